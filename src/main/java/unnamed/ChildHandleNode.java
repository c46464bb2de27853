package unnamed;

/**
 * Holds job state e; childCancelled and invoke both act on the parent from l().
 */
public final class ChildHandleNode extends JobNode implements ChildHandle {
  public final JobState e;

  public ChildHandleNode(JobState e) {
    this.e = e;
  }

  @Override
  public final boolean childCancelled(Throwable cause) {
    return this.l().x(cause);
  }

  @Override
  public final s41 getParent() {
    return this.l();
  }

  @Override
  public final boolean m() {
    return true;
  }

  @Override
  public final void invoke(Throwable cause) {
    this.e.t(this.l());
  }
}
