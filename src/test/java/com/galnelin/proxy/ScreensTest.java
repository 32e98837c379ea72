package com.galnelin.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The two screens and the crash report, used the way a person uses them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Robolectric's application, whose files directory holds the config.json that stored() reads
     * and whose cache directory the storage test fills.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mainScreenTogglesAreStoredAndDriveTheService() throws Exception {
        ShadowApplication shadow = shadowOf(app);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the default settings the proxy is on, so building MainActivity starts ProxyService
        // at once.
        assertEquals(ProxyService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());

        // views walks the tree depth first, so the indexes follow layout order: 0 is the proxy
        // toggle and 1 the one that stores gpm_enabled.
        List<ToggleButton> toggles = views(main.getWindow().getDecorView(), ToggleButton.class);
        toggles.get(0).performClick();
        assertFalse(stored().getBoolean("proxy_enabled"));
        // Turning the proxy off stores false and stops the service. Turning it on again stores
        // true and starts it.
        assertNotNull(shadow.getNextStoppedService());
        toggles.get(0).performClick();
        assertTrue(stored().getBoolean("proxy_enabled"));
        assertNotNull(shadow.getNextStartedService());

        // Changing gpm_enabled both stops and starts the service, because routes are chosen only
        // when it starts.
        toggles.get(1).performClick();
        assertTrue(stored().getBoolean("gpm_enabled"));
        assertNotNull(shadow.getNextStoppedService());
        assertNotNull(shadow.getNextStartedService());

        button(main, "Settings").performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // The main screen's Settings button opens the overview without a category. A category
        // extra would open a single group instead.
        assertNull(settings.getStringExtra(SettingsActivity.EXTRA_CATEGORY));
    }

    @Test
    public void aToggleThatCannotBeSavedSwitchesBack() {
        // With a directory in the place of config.json, nothing can be written there, so every
        // save fails.
        new File(app.getFilesDir(), "config.json").mkdirs();  // a directory where the file goes
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ToggleButton proxy = views(main.getWindow().getDecorView(), ToggleButton.class).get(0);
        proxy.performClick();
        // After the failed save the toggle is back on, the stored value is still true, and a toast
        // says why.
        assertTrue(proxy.isChecked());
        assertTrue(Config.get(app).getBool("proxy_enabled", false));
        assertEquals("Could not update proxy state", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsGroupsShowAndSaveTheirValues() throws Exception {
        Activity overview = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        for (String title : new String[]{"Playback", "Watch page", "Data", "Storage"}) {
            // The title's grandparent is the clickable row, so the click lands where a person taps
            // and not on the label alone.
            View row = (View) text(overview, title).getParent().getParent();
            row.performClick();
            assertNotNull(shadowOf(overview).getNextStartedActivity().getStringExtra(SettingsActivity.EXTRA_CATEGORY));
        }

        Activity playback = group("playback").get();
        List<EditText> fields = views(playback.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("http://127.0.0.1:1");
        // A blank address is stored as the empty string, so input is trimmed before it is saved.
        fields.get(1).setText(" ");
        radio(playback, "720p").setChecked(true);
        radio(playback, "Low").setChecked(true);
        button(playback, "Save settings").performClick();
        // Saving also finishes the group screen.
        assertTrue(playback.isFinishing());
        JSONObject saved = stored();
        assertEquals("http://127.0.0.1:1", saved.getString("invidious_instance"));
        assertEquals("", saved.getString("invidious_list_url"));
        assertEquals("mux720", saved.getString("playback_mode"));
        assertEquals("low", saved.getString("audio_quality"));
        // A fresh screen loads what was saved, showing that the choices round-trip through
        // config.json.
        Activity again = group("playback").get();
        assertTrue(radio(again, "720p").isChecked());
        assertEquals("http://127.0.0.1:1", views(again.getWindow().getDecorView(), EditText.class).get(0).getText().toString());

        // With no instance, no list and no token, "Select in app" is greyed and a stored "select" saves as 360p.
        Config.get(app).setString("playback_mode", "select");
        Config.get(app).setString("invidious_instance", "");
        Activity empty = group("playback").get();
        assertFalse(radio(empty, "Select in app").isEnabled());
        button(empty, "Save settings").performClick();
        assertEquals("360p", stored().getString("playback_mode"));

        ActivityController<SettingsActivity> watch = group("watch");
        views(watch.get().getWindow().getDecorView(), CheckBox.class).get(0).setChecked(false);
        watch.pause();  // leaving for another app saves too
        assertFalse(stored().getBoolean("show_comments"));

        Activity data = group("data").get();
        views(data.getWindow().getDecorView(), EditText.class).get(0).setText("key-1");
        button(data, "Save settings").performClick();
        // The key typed into the first field of the data group is what getYouTubeApiKey returns,
        // and a new data screen shows it again.
        assertEquals("key-1", Config.get(app).getYouTubeApiKey());
        assertEquals("key-1", views(group("data").get().getWindow().getDecorView(), EditText.class).get(0).getText().toString());
    }

    @Test
    public void storageClearsTheCacheAndCountsTheFiles() throws Exception {
        File dir = new File(app.getCacheDir(), "feeds");
        dir.mkdirs();
        // Two 4-byte files, one in a subfolder, show the count reaches into folders. Their 8 bytes
        // are reported as 1 KB.
        HttpClient.writeFile(new File(dir, "a.json"), "1234");
        HttpClient.writeFile(new File(app.getCacheDir(), "b.json"), "5678");
        Activity storage = group("storage").get();
        button(storage, "Clear cache").performClick();
        // The toast is waited for by idling the main looper rather than read right after the
        // click.
        String toast = awaitToast("Cache cleared");
        assertEquals("Cache cleared: 2 files, 1 KB", toast);
        assertFalse(new File(dir, "a.json").exists());
    }

    @Test
    public void lowMemoryTrimsTheCaches() throws Exception {
        Config config = StandIn.configure(Config.get(app));
        assertNotNull(InvidiousLookup.streams("gtrLesson01", config));
        config.setString("invidious_list_url", "http://127.0.0.1:1/instances.json");  // nothing answers now
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE);
        assertNotNull("a mild trim keeps the caches", InvidiousLookup.streams("gtrLesson01", config));
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        // A low-memory trim empties the caches, so the same lookup now finds nothing and returns
        // null.
        assertNull(InvidiousLookup.streams("gtrLesson01", config));
    }

    @Test
    public void aCrashIsAskedAboutAndSentWithTheLog() throws Exception {
        StandIn.configure(Config.get(app)).save();
        HttpClient.getUrl(StandIn.url() + "/instances.json", "test");
        // An uncaught exception on another thread reaches the app's crash handler on that thread.
        // join makes sure the handler has run before a pending report is checked for.
        Thread crashing = new Thread(() -> { throw new IllegalStateException("boom in test"); }, "crasher");
        crashing.start();
        crashing.join();
        assertTrue(CrashReporter.hasPendingCrash(app));

        Robolectric.buildActivity(MainActivity.class).setup();
        // The next MainActivity asks about the pending crash in a dialog, and its positive button
        // sends the report.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Crash report sent. Thank you.", awaitToast("Crash report "));
        assertFalse(CrashReporter.hasPendingCrash(app));
        String reports = TestProxy.fetch(StandIn.url() + "/crash", null).text();
        assertTrue(reports.contains("boom in test"));
        assertTrue(reports.contains("/instances.json"));

        // Without an address the toast names the error, and the report stays.
        Config.get(app).setString("crash_report_url", "");
        new Thread(() -> { throw new IllegalStateException("second"); }).start();
        // This thread is not joined. The 200 ms sleep gives the handler time to record the second
        // crash before MainActivity looks for it.
        Thread.sleep(200);
        Robolectric.buildActivity(MainActivity.class).setup();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With crash_report_url empty the send fails, and the toast names the exception's class
        // and message.
        assertEquals("Could not send crash report: IOException (No crash report address is set)",
                awaitToast("Could not send"));
        assertTrue(CrashReporter.hasPendingCrash(app));
    }

    /**
     * Opens SettingsActivity on one category and runs it to resumed. The controller is returned so
     * a test can pause it later.
     */
    private ActivityController<SettingsActivity> group(String category) {
        Intent intent = new Intent(app, SettingsActivity.class).putExtra(SettingsActivity.EXTRA_CATEGORY, category);
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup();
    }

    /**
     * Reads config.json straight from disk, so assertions see what was saved and not only what
     * Config holds.
     */
    private JSONObject stored() throws Exception {
        return new JSONObject(HttpClient.readFile(new File(app.getFilesDir(), "config.json")));
    }

    /** Idles the main looper until a toast starting with the prefix shows; gives its text. */
    private static String awaitToast(String prefix) throws Exception {
        // 200 rounds of 50 ms allow about ten seconds. An older toast with another prefix does not
        // end the wait.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            CharSequence text = ShadowToast.getTextOfLatestToast();
            if (text != null && text.toString().startsWith(prefix)) return text.toString();
            Thread.sleep(50);
        }
        throw new AssertionError("no toast " + prefix + ", last: " + ShadowToast.getTextOfLatestToast());
    }

    private static Button button(Activity activity, String label) {
        return (Button) text(activity, label);
    }

    private static RadioButton radio(Activity activity, String labelStart) {
        return (RadioButton) text(activity, labelStart);
    }

    /**
     * Gives the first TextView in tree order whose text starts with start. Buttons, radio buttons,
     * check boxes and edit fields are TextViews too, so a label that begins an earlier view's text
     * finds that view, and the casts in button and radio then fail.
     */
    private static TextView text(Activity activity, String start) {
        for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
            if (view.getText().toString().startsWith(start)) return view;
        }
        throw new AssertionError("no view " + start);
    }

    /**
     * Depth first, parent before children, so list indexes follow layout order. root itself is
     * included when it matches.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }
}
