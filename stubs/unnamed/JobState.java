// Replacement of outside code (kotlinx ChildJob): a job that is told its parent was cancelled.
package unnamed;

public interface JobState {
    void t(s41 parent);
}
