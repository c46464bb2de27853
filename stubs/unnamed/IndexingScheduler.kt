// Replacement of outside code (analytics SDK's view indexer): holds the indexing timer and the last submitted digest.
package unnamed

import java.util.Timer

class IndexingScheduler {
    var timer: Timer? = null
    var lastDigest: String? = null

    fun submitIndex(request: ServerRequest, digest: String?) {
        request.execute()
        lastDigest = digest
    }

    companion object {
        const val TAG = "IndexingScheduler"
    }
}
