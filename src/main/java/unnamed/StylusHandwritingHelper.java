/*
 * Ties one view to an InputMethodManager for stylus handwriting and registers itself on the given
 * TextInputPlugin at construction. The support check gates on both API level and IME availability,
 * while start hands the view to the manager.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHandwritingHelper {
    public final InputMethodManager inputMethodManager;
    public final View view;

    public StylusHandwritingHelper(View view, InputMethodManager inputMethodManager, TextInputPlugin holder) {
        // setAutoHandwritingEnabled exists from API 33; turning it off leaves handwriting to
        // explicit startStylusHandwriting calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            view.setAutoHandwritingEnabled(false);
        }
        this.view = view;
        this.inputMethodManager = inputMethodManager;
        holder.stylusHandwritingHelper = this;
    }

    public final boolean isStylusHandwritingSupported() {
        // isStylusHandwritingAvailable is an API 34 method, so the version check comes first and
        // short-circuits on older devices.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && inputMethodManager.isStylusHandwritingAvailable();
    }

    public final boolean isStylusHandwritingAvailable() {
        return inputMethodManager.isStylusHandwritingAvailable();
    }

    public final void startStylusHandwriting() {
        inputMethodManager.startStylusHandwriting(view);
    }
}
