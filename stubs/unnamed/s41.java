// Replacement of outside code (kotlinx JobSupport under its obfuscated name): a real kotlinx job.
package unnamed;

import kotlinx.coroutines.JobSupport;

public class s41 extends JobSupport implements JobState {
    public s41() {
        super(true);
    }

    public boolean x(Throwable cause) {
        return childCancelled(cause);
    }

    @Override
    public void t(s41 parent) {
        parentCancelled(parent);
    }
}
