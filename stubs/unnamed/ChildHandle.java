// Replacement of outside code (kotlinx ChildHandle): the parent's link to a child job.
package unnamed;

public interface ChildHandle {
    boolean childCancelled(Throwable cause);

    s41 getParent();
}
