// Replacement of outside code (Flutter embedding): makes a new surface transaction.
package unnamed;

import android.view.SurfaceControl;

public final class SurfaceTransactionFactory {
    public static SurfaceControl.Transaction create() {
        return new SurfaceControl.Transaction();
    }
}
