// Replacement of outside code (maps plugin / credentials library): hands one outcome to its target.
package unnamed;

import android.os.OutcomeReceiver;

public final class TaskCallback {
    public final Object target;
    public final byte variant;

    public TaskCallback(Object target, byte variant) {
        this.target = target;
        this.variant = variant;
    }

    public void onError(CredentialException e) {
        complete(null, e);
    }

    public void complete(Object value, Throwable error) {
        if (variant == 9) {
            TileFetch fetch = (TileFetch) target;
            fetch.tile = value;
            fetch.error = error;
        } else if (error != null) {
            ((OutcomeReceiver) target).onError(error);
        } else {
            ((OutcomeReceiver) target).onResult(value);
        }
    }
}
