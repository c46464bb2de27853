// Replacement of outside code (kotlinx JobNode): a completion handler installed on a job.
package unnamed;

public abstract class JobNode {
    public s41 job;

    public s41 l() {
        return job;
    }

    public abstract boolean m();

    public abstract void invoke(Throwable cause);
}
