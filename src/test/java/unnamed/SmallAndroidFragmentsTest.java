package unnamed;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import android.text.*;
import android.text.method.TextKeyListener;
import android.view.*;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class SmallAndroidFragmentsTest {
    private boolean handled;

    // EditText with text, emoji span [s, e) and selection [from, to); presses one key.
    private String press(String text, int s, int e, int from, int to, int key, int meta) {
        EditText view = new EditText(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(400, 400));
        view.setText(text);
        view.measure(400, 400);
        view.layout(0, 0, 400, 400);
        Editable ed = view.getText();
        if (s < e) ed.setSpan(new EmojiSpan(), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(ed, from, to);
        KeyEvent ev = new KeyEvent(0, 0, ACTION_DOWN, key, 0, meta);
        handled = new KeyListenerWrapper(TextKeyListener.getInstance()).onKeyDown(view, ed, key, ev);
        return ed + (from == to ? "@" + Selection.getSelectionStart(ed) : "");
    }

    @Test
    public void deleteRemovesTheWholeEmoji() {
        assertEquals("ab@1", press("a😀b", 1, 3, 3, 3, KEYCODE_DEL, 0));
        assertTrue(handled);
        assertEquals("ab@1", press("a😀b", 1, 3, 1, 1, KEYCODE_FORWARD_DEL, 0));
        assertEquals("ab@1", press("a😀b", 1, 3, 2, 2, KEYCODE_DEL, 0));
        assertEquals("ab@1", press("a😀b", 1, 3, 2, 2, KEYCODE_FORWARD_DEL, 0));
    }

    @Test
    public void otherCasesGoToTheWrappedListener() {
        assertEquals("😀b@0", press("a😀b", 1, 3, 1, 1, KEYCODE_DEL, 0));
        assertEquals("ab", press("a😀b", 1, 3, 1, 3, KEYCODE_DEL, 0));
        assertEquals("a😀b@4", press("a😀b", 1, 3, 4, 4, KEYCODE_FORWARD_DEL, 0));
        assertFalse(handled);
        assertEquals("abc@3", press("ab", 0, 0, 2, 2, KEYCODE_C, 0));
        assertEquals("@0", press("x a😀", 3, 5, 5, 5, KEYCODE_DEL, META_ALT_ON | META_ALT_LEFT_ON));
    }

    @Test
    public void emojiLoadIsTracedAndRunsOnlyWhenConfigured() {
        EmojiCompat.k = new EmojiCompat();
        try {
            new EmojiInitRunnable(null, 0).run();
            assertFalse(EmojiCompat.k.loaded);
            assertTrue(ShadowTrace.getPreviousSections().isEmpty());
            new EmojiInitRunnable().run();
            assertTrue(EmojiCompat.k.loaded);
        } finally {
            EmojiCompat.k = null;
        }
        new EmojiInitRunnable().run();
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertTrue(ShadowTrace.getPreviousSections().contains("EmojiCompat.EmojiCompatInitializer.run"));
    }

    @Test
    public void touchFocusesTheViewWithoutConsumingIt() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnTouchListener(new FocusOnTouchListener());
        assertFalse(view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        assertTrue(view.hasFocus());
    }

    // isFireTv is fixed when the class is first loaded, so each case loads it afresh.
    private static boolean fireTv(String maker, String model) throws Exception {
        ShadowBuild.setManufacturer(maker);
        ShadowBuild.setModel(model);
        ClassLoader up = SmallAndroidFragmentsTest.class.getClassLoader();
        byte[] b = up.getResourceAsStream("unnamed/FireTvDetector.class").readAllBytes();
        Class<?> c = new ClassLoader(up) {
            Class<?> fresh() { return defineClass("unnamed.FireTvDetector", b, 0, b.length); }
        }.fresh();
        return c.getField("isFireTv").getBoolean(null);
    }

    @Test
    public void fireTvFlagIsSetForTheTwoModelsOnly() throws Exception {
        assertTrue(fireTv("Amazon", "AFTM"));
        assertTrue(fireTv("Amazon", "AFTB"));
        assertFalse(fireTv("Amazon", "AFTX"));
        assertFalse(fireTv("robolectric", "AFTM"));
    }
}
