// Replacement of outside code (analytics SDK): background start-up tasks.
package unnamed;

public class StartupTask implements Runnable {
    public final byte type;

    public StartupTask(byte b) {
        this.type = b;
    }

    @Override
    public void run() {
        if (this.type == 11) {
            dl1.enabled = true;
        }
    }
}
