// Replacement of outside code (kotlinx JobNode): a completion handler installed on a job.
package unnamed;

import kotlinx.coroutines.JobSupport;

public abstract class JobNode {
    public JobSupport job;

    public JobSupport getJob() {
        return job;
    }

    public abstract boolean m();

    public abstract void invoke(Throwable cause);
}
