// Replacement of outside code (kotlinx ChildHandle): the parent's link to a child job.
package unnamed;

import kotlinx.coroutines.JobSupport;

public interface ChildHandle {
    boolean childCancelled(Throwable cause);

    JobSupport getParent();
}
