package unnamed;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHandwritingHelper {
    public final InputMethodManager inputMethodManager;
    public final View view;

    public StylusHandwritingHelper(View view, InputMethodManager inputMethodManager, ks0 holder) {
        if (Build.VERSION.SDK_INT >= 33) {
            view.setAutoHandwritingEnabled(false);
        }
        this.view = view;
        this.inputMethodManager = inputMethodManager;
        holder.s = this;
    }

    public final boolean isStylusHandwritingSupported() {
        return Build.VERSION.SDK_INT >= 34 && inputMethodManager.isStylusHandwritingAvailable();
    }

    public final boolean isStylusHandwritingAvailable() {
        return inputMethodManager.isStylusHandwritingAvailable();
    }

    public final void startStylusHandwriting() {
        inputMethodManager.startStylusHandwriting(view);
    }
}
