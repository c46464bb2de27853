/*
 * Decorates a KeyListener so that the backward and forward delete keys go first to
 * EmojiKeyHandler.handleDelete. When that call reports the key handled, the meta state is adjusted
 * and the delegate never sees the key. Other keys and all other callbacks pass straight to the
 * wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;

    public KeyListenerWrapper(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable originalContents, int states) {
        delegate.clearMetaKeyState(view, originalContents, states);
    }

    @Override
    public final int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        boolean handled;
        // handleDelete gets false for backward delete and true for forward delete; any other key
        // code skips it entirely.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            handled = EmojiKeyHandler.handleDelete(text, event, false);
        } else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
            handled = EmojiKeyHandler.handleDelete(text, event, true);
        } else {
            handled = false;
        }
        if (handled) {
            // Resets one-shot meta states as a normal keypress would, since the delegate never
            // processes this key.
            MetaKeyKeyListener.adjustMetaAfterKeypress(text);
            return true;
        }
        return delegate.onKeyDown(view, text, keyCode, event) ? true : false;
    }

    @Override
    public final boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return delegate.onKeyOther(view, text, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, text, keyCode, event);
    }
}
