package unnamed;

import static org.junit.Assert.*;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkFeaturesTest {
    static final String MD5_ABC = "900150983cd24fb0d6963f7d28e17f72";

    @Before
    public void reset() {
        CrashGuard.crashingClasses.clear();
        ServerRequest.executed.clear();
        AppSettingsManager.cache.clear();
        SdkSettings.applicationId = "app";
        s12.enabled = zc1.enabled = wj.enabled = z32.enabled = sb2.enabled = dl1.enabled = pr1.enabled = PrivacySandbox.enabled = d62.enabled = ib0.enabled = false;
        cu0.a.set(false);
        zc1.t = null;
        wj.c = null;
    }

    static void j(int kind, boolean enabled) {
        new TypeDispatcher((byte) kind).onCompleted(enabled);
    }

    @Test
    public void featureFlagSwitchesModuleOnOnlyWhenEnabled() {
        for (int k = 0; k <= 11; k++) j(k, false);
        assertFalse(s12.enabled || cu0.a.get() || pr1.enabled || PrivacySandbox.enabled || d62.enabled || ib0.enabled);
        assertTrue(ServerRequest.executed.isEmpty());
        for (int k : new int[] {0, 7, 8, 9, -3}) j(k, true);
        assertTrue(s12.enabled && pr1.enabled && cu0.a.get() && d62.enabled && ib0.enabled);
    }

    @Test
    public void settingsDrivenModules() {
        FetchedAppSettings s = new FetchedAppSettings();
        s.n = new JSONArray().put("n");
        s.o = new JSONArray().put("x").put("y");
        s.p = new JSONArray().put("p");
        s.q = new JSONArray();
        s.r = new JSONArray();
        AppSettingsManager.cache.put("app", s);
        for (int k = 1; k <= 4; k++) j(k, true);
        assertSame(s.n, zc1.t);
        assertTrue(zc1.enabled && wj.enabled && z32.enabled);
        assertTrue(wj.c.contains("x") && wj.c.contains("y"));
        assertFalse(sb2.enabled);
        s.r.put("d");
        j(4, true);
        assertTrue(sb2.enabled);
    }

    @Test
    public void requestPrivacySandboxAndBackgroundKinds() {
        j(5, true);
        ServerRequest r = ServerRequest.executed.get(0);
        assertEquals("app/cloudbridge_settings", r.path);
        assertEquals(HttpMethod.GET, r.method);
        assertNull(r.token);
        assertTrue(r.callback instanceof CloudBridgeCallback);
        SdkSettings.applicationContext = RuntimeEnvironment.getApplication();
        j(6, true);
        assertSame(SdkSettings.applicationContext, PrivacySandbox.measurementService.context);
        assertEquals("https://www." + SdkSettings.domain + "/privacy_sandbox/mobile/register/trigger", PrivacySandbox.triggerUrl);
        SdkSettings.executor = null;
        j(10, true);
        assertFalse(dl1.enabled);
        SdkSettings.executor = Runnable::run;
        j(10, true);
        assertTrue(dl1.enabled);
        SdkSettings.applicationId = null;
        assertThrows(NullPointerException.class, () -> j(5, true));
    }

    @Test
    public void crashShieldKeepsModulesOff() {
        CrashGuard.crashingClasses.add(s12.class);
        j(0, true);
        assertFalse(s12.enabled);
        // A failed settings fetch shields the instance; the stored value is still evaluated.
        SdkSettings.applicationId = null;
        zc1.t = new JSONArray();
        j(1, true);
        assertTrue(CrashGuard.crashingClasses.contains(zc1.instance) && !CrashGuard.crashingClasses.contains(zc1.class));
        assertTrue(zc1.enabled);
    }

    static class Named extends ae0 {}

    @Test
    public void applyNamesItemByClass() {
        OneArgFunction f = new TypeDispatcher((byte) 0);
        assertEquals("ae0", f.apply(new ae0()));
        assertEquals("Named", f.apply(new Named()));
        assertThrows(ClassCastException.class, () -> f.apply("x"));
    }

    @Test
    public void viewIndexIsScheduledAndSubmittedOnTheTimer() throws Exception {
        IndexingScheduler scheduler = new IndexingScheduler();
        Timer old = new Timer();
        scheduler.setTimer(old);
        scheduler.setLastDigest(MD5_ABC);
        AtomicInteger runs = new AtomicInteger();
        IndexingTask task = new IndexingTask(scheduler, () -> { runs.incrementAndGet(); return "abc"; });
        new DispatchRunnable(scheduler, task, (byte) 9).run();
        for (int i = 0; i < 40 && runs.get() < 2; i++) Thread.sleep(100);
        Timer timer = scheduler.getTimer();
        timer.cancel();
        assertTrue(runs.get() >= 2);
        assertNotSame(old, timer);
        assertThrows(IllegalStateException.class, () -> old.schedule(new TimerTask() { public void run() {} }, 0));
        // The reset digest makes unchanged text go out once.
        assertEquals(1, ServerRequest.executed.size());
        assertEquals(MD5_ABC, scheduler.getLastDigest());
        // The same task cannot be scheduled twice: logged, not shielded.
        new DispatchRunnable(scheduler, task, (byte) 9).run();
        assertTrue(ShadowLog.getLogsForTag(IndexingScheduler.TAG).get(0).msg.contains("Error scheduling"));
        assertFalse(CrashGuard.crashingClasses.contains(IndexingScheduler.class));
    }

    @Test
    public void indexSubmittedOnlyWhenDigestChanges() {
        IndexingScheduler scheduler = new IndexingScheduler();
        IndexRequests.accessToken = "tok";
        new DispatchRunnable("abc", scheduler, (byte) 10).run();
        new DispatchRunnable("abc", scheduler, (byte) 10).run();
        assertEquals(1, ServerRequest.executed.size());
        ServerRequest r = ServerRequest.executed.get(0);
        assertEquals("tok", r.token);
        assertEquals("abc", r.params.getString("tree"));
        assertTrue(r.path.startsWith("app/"));
        new DispatchRunnable("abd", scheduler, (byte) 10).run();
        assertEquals(2, ServerRequest.executed.size());
        // A crash takes the indexer off for good.
        new DispatchRunnable(null, scheduler, (byte) 10).run();
        assertTrue(CrashGuard.crashingClasses.contains(IndexingScheduler.class));
        new DispatchRunnable("xyz", scheduler, (byte) 10).run();
        assertEquals(2, ServerRequest.executed.size());
        IndexRequests.accessToken = null;
    }

    @Test
    public void eventLogEntryIsRecorded() {
        int before = EventLog.entries.size();
        new DispatchRunnable("name", "value", (byte) 11).run();
        EventLog.Entry e = EventLog.entries.get(before);
        assertEquals("name", e.getName());
        assertEquals("value", e.getValue());
        assertEquals(0, e.getFeatures().length);
        assertThrows(NullPointerException.class, () -> new DispatchRunnable("n", null, (byte) 11).run());
    }
}
