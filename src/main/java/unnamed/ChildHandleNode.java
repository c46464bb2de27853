package unnamed;

import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.JobSupport;

/**
 * Holds the child job; childCancelled and invoke both act on the parent from getJob().
 */
public final class ChildHandleNode extends JobNode implements ChildHandle {
  public final ChildJob childJob;

  public ChildHandleNode(ChildJob childJob) {
    this.childJob = childJob;
  }

  @Override
  public final boolean childCancelled(Throwable cause) {
    return this.getJob().childCancelled(cause);
  }

  @Override
  public final JobSupport getParent() {
    return this.getJob();
  }

  @Override
  public final boolean m() {
    return true;
  }

  @Override
  public final void invoke(Throwable cause) {
    this.childJob.parentCancelled(this.getJob());
  }
}
