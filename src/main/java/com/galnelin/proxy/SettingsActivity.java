/*
 * Builds the proxy's settings screens in code, with no layout files. Started without a category
 * extra, it lists four groups; each row starts this same activity again with EXTRA_CATEGORY set,
 * so onCreate builds only that group's controls. Controls are filled from the shared Config when
 * built. apply writes back only the keys of the group on screen, then saves; it runs from the Save
 * button, which closes the screen on success, and from onPause when the screen is left without
 * finishing. Small listener classes tie "Select in app" to its sources, and cache clearing runs on
 * a background thread and reports back on the UI thread.
 */
package com.galnelin.proxy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

/**
 * Proxy settings: an overview of the groups of settings, each of which opens
 * on its own screen.
 */
public class SettingsActivity extends Activity {

    /**
     * View ids of the playback radio buttons, set with setId. RadioGroup.check and
     * getCheckedRadioButtonId work on these ids, and idOfMode and modeOfId map them to and from
     * the stored playback_mode strings.
     */
    private static final int MODE_360P = 101;
    private static final int MODE_1080P = 102;
    private static final int MODE_AUDIO = 103;
    private static final int MODE_MUX720 = 104;
    private static final int MODE_SELECT = 105;

    /**
     * Ids of the audio quality radio buttons, kept in a range apart from the mode ids. idOfQuality
     * and qualityOfId map them to the stored audio_quality strings.
     */
    private static final int AUDIO_HIGH = 201;
    private static final int AUDIO_NORMAL = 202;
    private static final int AUDIO_LOW = 203;

    /** Which group of settings this screen shows (EXTRA_CATEGORY). */
    static final String EXTRA_CATEGORY = "com.galnelin.proxy.CATEGORY";

    // Each group is its own screen.
    private static final String PLAYBACK = "playback";
    /**
     * Values carried in EXTRA_CATEGORY. onCreate compares the extra to them with equals, and any
     * string other than playback, watch or data builds the storage screen.
     */
    private static final String WATCH = "watch";
    private static final String DATA = "data";
    /**
     * Storage holds an action and no fields, so it gets no Save button and onPause skips it.
     */
    private static final String STORAGE = "storage";

    /**
     * Loaded once in onCreate. The controls below are filled from it when built, and apply writes
     * their values back into it.
     */
    private Config config;
    /**
     * Screen density, which dp uses to turn dp sizes into pixels.
     */
    private float density;

    /**
     * Null for the overview. It decides both which controls onCreate builds and which keys apply
     * writes.
     */
    private String category;

    /**
     * Only the controls of the group on screen are ever created; the rest stay null. That is why
     * apply reads each group's fields only under its own category check.
     */
    private EditText apiKey;
    private RadioGroup playbackModes;
    private EditText invidious;
    private EditText invidiousList;
    private CheckBox poToken;
    private RadioGroup audioQuality;
    private CheckBox comments;
    private CheckBox captions;
    private CheckBox preload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = Config.get(this);
        density = getResources().getDisplayMetrics().density;

        // A missing intent and a missing extra both give null, which shows the overview.
        category = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_CATEGORY);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(16);
        root.setPadding(pad, pad, pad, pad);

        if (category == null) {
            // The overview: the groups of settings, each opening its own screen.
            setTitle("Settings");
            categories(root);
        } else if (PLAYBACK.equals(category)) {
            setTitle("Playback");
            playback(root);
            saveButton(root);
        } else if (WATCH.equals(category)) {
            setTitle("Watch page");
            watchPage(root);
            saveButton(root);
        } else if (DATA.equals(category)) {
            setTitle("Data");
            data(root);
            saveButton(root);
        } else {
            // Any other category string, including an unknown one, lands here.
            setTitle("Storage");
            storage(root);
        }

        // The column is wrapped in a ScrollView so that groups with long hints, such as playback,
        // can scroll on small screens.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A group is saved when its screen is left without finishing, e.g. for
        // another app. The overview and the storage screen hold nothing to save.
        if (category != null && !STORAGE.equals(category) && !isFinishing()) {
            // Back finishes the activity, so edits left unsaved there are dropped. After the Save
            // button, which has already saved, finish likewise keeps this from saving a second
            // time.
            apply();
        }
    }

    /** The first screen: one row per group of settings. */
    private void categories(LinearLayout root) {
        TextView intro = hint("What the proxy serves to the YouTube apps, and what it keeps on this phone.");
        intro.setPadding(0, 0, 0, dp(6));
        root.addView(intro);
        // Each row's click starts a new SettingsActivity for its group, so the group screen stacks
        // above this overview.
        row(root, PLAYBACK, "Playback", android.R.drawable.ic_media_play,
                "Which file the apps play, and where it comes from.");
        row(root, WATCH, "Watch page", android.R.drawable.ic_menu_agenda,
                "What the apps from version 12 get under a video.");
        row(root, DATA, "Data", android.R.drawable.ic_menu_upload,
                "Where the feeds and the video details come from.");
        row(root, STORAGE, "Storage", android.R.drawable.ic_menu_delete,
                "What the proxy keeps on this phone.");
    }

    /**
     * Builds one clickable row: an icon beside a bold title and a grey summary, then a divider.
     * The category parameter shadows the field, so the listener gets the row's own group, not the
     * screen's.
     */
    private void row(LinearLayout root, final String category, String title, int icon, String summary) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(dp(4), dp(14), dp(4), dp(14));
        row.setClickable(true);
        // The list selector gives the row visible pressed feedback.
        row.setBackgroundResource(android.R.drawable.list_selector_background);
        row.setOnClickListener(new OpenCategory(this, category));

        ImageView image = new ImageView(this);
        image.setImageResource(icon);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(dp(28), dp(28));
        imageParams.rightMargin = dp(14);
        imageParams.topMargin = dp(2);
        row.addView(image, imageParams);

        LinearLayout text = new LinearLayout(this);
        text.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(17);
        text.addView(titleView);
        text.addView(hint(summary));
        row.addView(text);
        root.addView(row);

        // A hairline between the rows, so they read as a list.
        View line = new View(this);
        line.setBackgroundColor(0x33888888);
        // Math.max keeps the line at least one pixel tall. dp(1) rounds to 0 only below density
        // 0.5; for example, 0.4 gives (int)(0.4 + 0.5) = 0.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                Math.max(1, dp(1))));
    }

    /** Saves the group and takes the user back to the overview. */
    private void saveButton(LinearLayout root) {
        Button save = new Button(this);
        save.setText("Save settings");
        save.setOnClickListener(new SaveAndClose(this));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(18);
        root.addView(save, params);
    }

    /**
     * Builds the playback group: the mode radios, the two Invidious fields, the token box and the
     * audio quality radios, each loaded from Config with its own default.
     */
    private void playback(LinearLayout root) {
        playbackModes = new RadioGroup(this);
        playbackModes.setOrientation(RadioGroup.VERTICAL);
        playbackModes.addView(radio(MODE_360P, "360p video with audio"));
        playbackModes.addView(radio(MODE_1080P, "1080p video only (no audio)"));
        playbackModes.addView(radio(MODE_AUDIO, "Audio only (highest available quality)"));
        playbackModes.addView(radio(MODE_MUX720, "720p video with audio (muxed on this phone)"));
        // Kept as a local so that the InstanceWatcher can enable and disable it.
        RadioButton select = radio(MODE_SELECT, "Select in app (every quality there is)");
        playbackModes.addView(select);
        option(root, "Playback format", playbackModes, "One file straight from YouTube is what the old apps"
                + " play best. The qualities above 360p are put together on this phone out of an"
                + " Invidious instance's streams, so they need one below; \"Select in app\" lists"
                + " them all and leaves the choice to the app's own quality menu.");

        invidious = new EditText(this);
        invidious.setSingleLine(true);
        invidious.setHint("https://instance.example (optional)");
        // The empty default means no manual instance, which InstanceWatcher.possible and apply
        // both count as no source.
        invidious.setText(config.getString("invidious_instance", ""));
        option(root, "Invidious instance", invidious, "An instance to try before the list below."
                + " With one set, the playback links come from it, which is what makes 720p with"
                + " sound in one file possible, and its links keep working past the first minute,"
                + " which YouTube's own no longer do. Leave it empty to use only the list.");

        invidiousList = new EditText(this);
        invidiousList.setSingleLine(true);
        invidiousList.setHint("https://host/list.json");
        // When the key was never saved, the field starts with a default list link. A fresh setup
        // therefore already has a source, and "Select in app" starts enabled.
        invidiousList.setText(config.getString("invidious_list_url", "http://203.0.113.1/instances.json"));
        option(root, "Invidious instance list", invidiousList, "A link to a JSON list of Invidious"
                + " instances (its \"invidious\" field). The proxy fetches it and, for playback,"
                + " muxing and audio, tries the instances one after another until one answers - so a"
                + " dead instance is skipped by itself. Empty means the manual instance above only.");

        // The token option needs Android 6 (API 23); below that the box is shown disabled.
        boolean tokenSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        poToken = new CheckBox(this);
        poToken.setText(tokenSupported
                ? "Mint a proof-of-origin token"
                : "Mint a proof-of-origin token (needs Android 6)");
        // Checked only where it can actually run: on an old Android the box
        // would promise a token the proxy never makes.
        poToken.setChecked(tokenSupported && config.getBool("po_token", false));
        // Disabled on older Android, so the box stays unchecked there and apply stores false for
        // it.
        poToken.setEnabled(tokenSupported);
        option(root, null, poToken, "YouTube serves only the first minute of a video to a client it"
                + " cannot place. The token that vouches for one is made by a program of YouTube's"
                + " own that runs in a browser, so the proxy runs it in a hidden WebView and sends"
                + " it with the requests of the browser client. Android 6 and newer only. Off to"
                + " begin with: the links that token unlocks are signed in a way this proxy cannot"
                + " undo yet, so it changes nothing for playback today, and everything else works"
                + " the same without it.");

        // "Select in app" needs an instance, an instance list or the token.
        String mode = config.getString("playback_mode", "360p");
        // The watcher reads the current text and box state on each call, so the first enable and
        // every later edit are judged the same way.
        InstanceWatcher watcher = new InstanceWatcher(select, playbackModes, invidious, invidiousList, poToken);
        // Set before any listener is attached, so the option starts greyed out when the loaded
        // fields hold no source.
        select.setEnabled(watcher.possible());
        invidious.addTextChangedListener(watcher);
        invidiousList.addTextChangedListener(watcher);
        // Toggling the token box also re-runs update, since the token alone makes "Select in app"
        // possible.
        poToken.setOnCheckedChangeListener(new TokenWatcher(watcher));
        // The stored mode is selected last; a missing or unknown value selects 360p through
        // idOfMode.
        playbackModes.check(idOfMode(mode));

        audioQuality = new RadioGroup(this);
        audioQuality.setOrientation(RadioGroup.VERTICAL);
        audioQuality.addView(radio(AUDIO_HIGH, "High (best available)"));
        audioQuality.addView(radio(AUDIO_NORMAL, "Normal (~128 kbps)"));
        audioQuality.addView(radio(AUDIO_LOW, "Low (~48 kbps, saves data)"));
        // A missing or unknown stored value maps to High.
        audioQuality.check(idOfQuality(config.getString("audio_quality", "high")));
        option(root, "Audio quality", audioQuality, "The bitrate of the audio the proxy serves for"
                + " music and for background play (Play Music and audio-only). Higher sounds better;"
                + " lower uses less data and starts a touch faster.");
    }

    /**
     * Builds the watch page group: three boxes for comments, subtitles and read-ahead, with
     * defaults of on, on and off, plus a note that holds no setting.
     */
    private void watchPage(LinearLayout root) {
        comments = new CheckBox(this);
        comments.setText("Show comments under the video");
        comments.setChecked(config.getBool("show_comments", true));
        option(root, null, comments, "The comments follow the related videos, under a line of their"
                + " own: the related videos then end after one page and scrolling on goes through"
                + " the comments instead. Loading them makes a watch page a little slower.");

        captions = new CheckBox(this);
        captions.setText("Offer subtitles");
        captions.setChecked(config.getBool("show_captions", true));
        option(root, null, captions, "The subtitle tracks of a video are named in the answer and"
                + " served by this proxy, so the apps can turn them on from the player. Off means the"
                + " player is told the video has none.");

        preload = new CheckBox(this);
        preload.setText("Read ahead what comes next");
        preload.setChecked(config.getBool("preload", false));
        option(root, null, preload, "Guesses what will be opened next and reads it before it is"
                + " asked for: the page and the stream of the video that follows - the next entry of"
                + " a playlist, or the first related video - and the newest uploads of the channel of"
                + " the video being watched. It costs a few requests in the background and makes the"
                + " next video open at once.");

        // Text only; apply stores nothing for it.
        TextView next = hint("Playing the next video by itself is not a setting here: it is the"
                + " Autoplay switch of the app itself, in the \"Up next\" line above the related"
                + " videos.");
        next.setPadding(0, dp(14), 0, 0);
        root.addView(next);
    }

    /**
     * The data group has one field, read through getYouTubeApiKey and stored through
     * setYouTubeApiKey rather than a plain key name.
     */
    private void data(LinearLayout root) {
        apiKey = new EditText(this);
        apiKey.setSingleLine(true);
        apiKey.setHint("API key (optional)");
        apiKey.setText(config.getYouTubeApiKey());
        option(root, "YouTube Data API v3 key", apiKey, "Optional. With a key of your own the popular"
                + " feeds come from the Data API, and upload descriptions and exact view counts are"
                + " filled in. Without one everything is read from the same pages the apps would read.");
    }

    private void storage(LinearLayout root) {
        Button clear = new Button(this);
        clear.setText("Clear cache");
        // The button itself is passed on so that clearCache can disable it and ClearCacheDone can
        // restore it.
        clear.setOnClickListener(new ClearCache(this, clear));
        option(root, null, clear, "Forgets the feeds, videos, search results, comments and playback"
                + " links kept here, and what was searched for, which the home feed is built out of."
                + " Use it when something shows outdated or broken data; the settings are kept and"
                + " the next request simply asks YouTube again.");
    }

    /** Saves the current group into the config. Returns whether it was persisted. */
    boolean apply() {
        // Only the group on screen is its own to write: every other key is
        // left as it was loaded, so this screen never saves over what another
        // one holds.
        if (DATA.equals(category)) {
            // Stored as typed, without trimming, unlike the Invidious fields.
            config.setYouTubeApiKey(apiKey.getText().toString());
        }
        if (WATCH.equals(category)) {
            config.setBool("show_comments", comments.isChecked());
            config.setBool("show_captions", captions.isChecked());
            config.setBool("preload", preload.isChecked());
        }
        if (PLAYBACK.equals(category)) {
            config.setBool("po_token", poToken.isChecked());
            // Trimmed so that a field holding only spaces is saved as empty and counts as no
            // source, matching InstanceWatcher.possible.
            String instance = invidious.getText().toString().trim();
            config.setString("invidious_instance", instance);
            String list = invidiousList.getText().toString().trim();
            config.setString("invidious_list_url", list);

            // An id with no match, such as -1 when nothing is checked, maps to "360p" through the
            // default branch.
            String mode = modeOfId(playbackModes.getCheckedRadioButtonId());
            // "Select in app" is unusable without somewhere to ask: reset it
            // when the last source of the qualities above 360p was cleared.
            if (instance.isEmpty() && list.isEmpty() && !poToken.isChecked() && "select".equals(mode)) {
                // The radio is reset as well, so that if the screen stays open, as after onPause,
                // it shows what was stored.
                playbackModes.check(MODE_360P);
                mode = "360p";
            }
            config.setString("playback_mode", mode);
            config.setString("audio_quality", qualityOfId(audioQuality.getCheckedRadioButtonId()));
        }
        // config.save runs whatever the category, so the overview path and the data group reach it
        // the same way.
        try {
            config.save();
            return true;
        } catch (IOException e) {
            // The toast is the only report of a failed save. The false return keeps SaveAndClose
            // from closing the screen.
            Toast.makeText(this, "Could not save the settings", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Wipes the proxy's caches off the UI thread, then reports the result on it.
     */
    void clearCache(Button clear) {
        // Disabled first, so a second tap cannot start another clearing thread while one runs;
        // ClearCacheDone enables it again.
        clear.setEnabled(false);
        clear.setText("Clearing cache...");
        // Each click starts a new thread, which runs ClearCacheTask.
        new Thread(new ClearCacheTask(this, clear), "clear-cache").start();
    }

    /**
     * Maps a stored playback_mode string to its radio id, as the inverse of modeOfId. "360p" and
     * any unknown string both give MODE_360P.
     */
    private static int idOfMode(String mode) {
        if ("video1080".equals(mode)) return MODE_1080P;
        if ("audio".equals(mode)) return MODE_AUDIO;
        if ("mux720".equals(mode)) return MODE_MUX720;
        if ("select".equals(mode)) return MODE_SELECT;
        // Anything unrecognized falls back to the default.
        return MODE_360P;
    }

    /**
     * Turns the checked radio id back into the string stored as playback_mode. For example, 104
     * gives "mux720", and any id outside 102 to 105 gives "360p".
     */
    private static String modeOfId(int id) {
        switch (id) {
            case MODE_1080P:
                return "video1080";
            case MODE_AUDIO:
                return "audio";
            case MODE_MUX720:
                return "mux720";
            case MODE_SELECT:
                return "select";
            default:
                return "360p";
        }
    }

    /**
     * Maps a stored audio_quality string to its radio id. "high" has no branch of its own and is
     * reached through the fallback.
     */
    private static int idOfQuality(String quality) {
        if ("normal".equals(quality)) return AUDIO_NORMAL;
        if ("low".equals(quality)) return AUDIO_LOW;
        // Anything unrecognized falls back to the best there is.
        return AUDIO_HIGH;
    }

    /**
     * Inverse of idOfQuality: any id other than 202 or 203, including -1 for no selection, gives
     * "high".
     */
    private static String qualityOfId(int id) {
        if (id == AUDIO_NORMAL) return "normal";
        if (id == AUDIO_LOW) return "low";
        return "high";
    }

    /**
     * Greys out "Select in app" for as long as there is neither an Invidious
     * source (the manual instance or the list) nor the token, and falls back
     * to 360p if it was chosen.
     */
    private static final class InstanceWatcher implements TextWatcher {
        /**
         * Holds only the views it reads and changes and keeps no state of its own, so each call
         * sees the screen as it is now.
         */
        private final RadioButton select;
        private final RadioGroup modes;
        private final EditText instance;
        private final EditText list;
        private final CheckBox token;

        InstanceWatcher(RadioButton select, RadioGroup modes,
                        EditText instance, EditText list, CheckBox token) {
            this.select = select;
            this.modes = modes;
            this.instance = instance;
            this.list = list;
            this.token = token;
        }

        /**
         * True when the manual instance or list field has non-blank text, or the token box is
         * checked. For example, a list field holding only spaces, with the box off and no
         * instance, gives false.
         */
        boolean possible() {
            return instance.getText().toString().trim().length() > 0
                    || list.getText().toString().trim().length() > 0
                    || token.isChecked();
        }

        /**
         * Re-evaluated after each change. If no source is left, it disables the option and, if
         * that option was checked, moves the selection to 360p so no disabled choice stays
         * selected.
         */
        void update() {
            boolean has = possible();
            select.setEnabled(has);
            if (!has && select.isChecked()) {
                modes.check(MODE_360P);
            }
        }

        /**
         * Only afterTextChanged is used; the other two callbacks are required by TextWatcher and
         * do nothing.
         */
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
        /**
         * Attached to both text fields, so editing either one re-checks all three sources.
         */
        @Override public void afterTextChanged(Editable s) { update(); }
    }

    /**
     * Routes token box changes into the same update as text edits. The checked value it receives
     * is ignored, because possible() reads the box itself.
     */
    private static final class TokenWatcher implements CompoundButton.OnCheckedChangeListener {
        private final InstanceWatcher watcher;

        TokenWatcher(InstanceWatcher watcher) {
            this.watcher = watcher;
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
            watcher.update();
        }
    }

    /** Opens the given category on its own screen. */
    private static final class OpenCategory implements View.OnClickListener {
        private final Activity screen;
        private final String category;

        OpenCategory(Activity screen, String category) {
            this.screen = screen;
            this.category = category;
        }

        @Override
        public void onClick(View v) {
            // Starts this same class again; the extra is what makes the new instance build a group
            // instead of the overview.
            Intent intent = new Intent(screen, SettingsActivity.class);
            intent.putExtra(EXTRA_CATEGORY, category);
            screen.startActivity(intent);
        }
    }

    /**
     * Saves the group on screen and takes the user back to the overview. A
     * failed save keeps the screen open, so nothing typed is lost.
     */
    private static final class SaveAndClose implements View.OnClickListener {
        private final SettingsActivity screen;

        SaveAndClose(SettingsActivity screen) {
            this.screen = screen;
        }

        @Override
        public void onClick(View v) {
            // finish runs only after a successful save. Finishing then makes onPause skip its own
            // apply.
            if (screen.apply()) {
                Toast.makeText(screen, "Settings saved", Toast.LENGTH_SHORT).show();
                screen.finish();
            }
        }
    }

    /** Hands the work to a background thread — nothing here may block the UI. */
    private static final class ClearCache implements View.OnClickListener {
        private final SettingsActivity screen;
        private final Button button;

        ClearCache(SettingsActivity screen, Button button) {
            this.screen = screen;
            this.button = button;
        }

        @Override
        public void onClick(View v) {
            // Hands off to the activity, so the button state and the thread start live in one
            // place.
            screen.clearCache(button);
        }
    }

    /**
     * Background half of cache clearing: it does the work, then posts ClearCacheDone to the UI
     * thread.
     */
    private static final class ClearCacheTask implements Runnable {
        private final SettingsActivity screen;
        private final Button button;

        ClearCacheTask(SettingsActivity screen, Button button) {
            this.screen = screen;
            this.button = button;
        }

        @Override
        public void run() {
            // The clearing runs here, on the background thread. Its Result is carried to the UI
            // thread, where the button and the toast are touched.
            CacheReset.Result result = CacheReset.clear(screen.getApplicationContext());
            screen.runOnUiThread(new ClearCacheDone(screen, button, result));
        }
    }

    /**
     * UI thread half: restores the label and enabled state that clearCache changed, and shows the
     * Result's own text as a toast.
     */
    private static final class ClearCacheDone implements Runnable {
        private final SettingsActivity screen;
        private final Button button;
        private final CacheReset.Result result;

        ClearCacheDone(SettingsActivity screen, Button button, CacheReset.Result result) {
            this.screen = screen;
            this.button = button;
            this.result = result;
        }

        @Override
        public void run() {
            button.setText("Clear cache");
            button.setEnabled(true);
            Toast.makeText(screen, result.describe(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Adds an option, with an optional title above it and an explanation under it. */
    private void option(LinearLayout root, String title, View control, String description) {
        LinearLayout section = new LinearLayout(this);
        section.setOrientation(LinearLayout.VERTICAL);
        section.setPadding(0, dp(10), 0, dp(6));
        // A null title is used for boxes and buttons whose own label already names the option.
        if (title != null) {
            TextView heading = new TextView(this);
            heading.setText(title);
            heading.setTypeface(Typeface.DEFAULT_BOLD);
            section.addView(heading);
        }
        section.addView(control);
        section.addView(hint(description));
        root.addView(section);
    }

    /**
     * Small grey text used for every explanation and for the overview intro.
     */
    private TextView hint(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(13);
        view.setTextColor(0xFF888888);
        return view;
    }

    /**
     * The id is also the value RadioGroup.check and getCheckedRadioButtonId use, which the mode
     * and quality mappings rely on.
     */
    private RadioButton radio(int id, String label) {
        RadioButton button = new RadioButton(this);
        button.setId(id);
        button.setText(label);
        return button;
    }

    /**
     * Converts dp to pixels, rounded to nearest. At density 1.5, dp(16) is (int)(24.0 + 0.5) = 24
     * and dp(1) is (int)(1.5 + 0.5) = 2.
     */
    private int dp(int value) {
        return (int) (value * density + 0.5f);
    }
}
