// Replacement of outside code (emoji library's key handling): deletes a whole emoji span before/after the cursor.
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;

public class EmojiKeyHandler {
    public static boolean handleDelete(Editable text, KeyEvent event, boolean forward) {
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int cur = Selection.getSelectionStart(text);
        if (cur == -1 || cur != Selection.getSelectionEnd(text)) {
            return false;
        }
        for (EmojiSpan span : text.getSpans(cur, cur, EmojiSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            if (forward ? (start <= cur && cur < end) : (start < cur && cur <= end)) {
                text.delete(start, end);
                return true;
            }
        }
        return false;
    }
}
