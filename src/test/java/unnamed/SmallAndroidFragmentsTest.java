package unnamed;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import android.text.*;
import android.text.method.TextKeyListener;
import android.view.*;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class SmallAndroidFragmentsTest {
    // Key in "a😀b", emoji span 1..3, cursor at pos; gives "handled text@cursor".
    private static String press(int pos, int key) {
        EditText view = new EditText(RuntimeEnvironment.getApplication());
        view.setText("a😀b");
        Editable ed = view.getText();
        ed.setSpan(new EmojiSpan(), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(ed, pos);
        boolean ok = new KeyListenerWrapper(TextKeyListener.getInstance())
                .onKeyDown(view, ed, key, new KeyEvent(ACTION_DOWN, key));
        return ok + " " + ed + "@" + Selection.getSelectionStart(ed);
    }

    @Test
    public void deleteKeysRemoveTheWholeEmojiOrGoToTheWrappedListener() {
        assertEquals("true ab@1", press(3, KEYCODE_DEL));
        assertEquals("true ab@1", press(1, KEYCODE_FORWARD_DEL));
        assertEquals("true 😀b@0", press(1, KEYCODE_DEL));
        assertEquals("false a😀b@4", press(4, KEYCODE_FORWARD_DEL));
        assertEquals("true a😀cb@4", press(3, KEYCODE_C));
    }

    @Test
    public void emojiLoadIsTracedAndRunsOnlyWhenConfigured() {
        EmojiCompat.instance = new EmojiCompat();
        new EmojiInitRunnable(null, 0).run();
        assertFalse(EmojiCompat.instance.loaded);
        assertTrue(ShadowTrace.getPreviousSections().isEmpty());
        new EmojiInitRunnable().run();
        assertTrue(EmojiCompat.instance.loaded);
        EmojiCompat.instance = null;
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

    // isFireTv is fixed at class load, so each case loads the class afresh.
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
