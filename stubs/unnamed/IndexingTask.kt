// Replacement of outside code (analytics SDK's view indexer): the timer task that hands the current text to the digest step.
package unnamed

import java.util.TimerTask

class IndexingTask(private val scheduler: IndexingScheduler, private val textSource: () -> String?) : TimerTask() {
    override fun run() {
        DispatchRunnable(textSource(), scheduler, 10.toByte()).run()
    }
}
