/*
 * Holds the settings as one JSON object, read from config.json once when the instance is made and
 * written back only by save. get hands out one instance and makes a new one when the application's
 * files directory differs from the current instance's. The getters and setters change only the
 * object in memory, so a setter needs a later save to last past the process. save writes a
 * temporary file and renames it over config.json.
 */
package com.galnelin.proxy;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

/**
 * The settings: a JSON object kept in files/config.json. One instance is shared by the whole
 * process, so the screens and the service see the same values; every access is synchronized.
 * A key that was never set gives the caller's default.
 */
public final class Config {

    /** Where the outside services are; settings too, so runs and tests can point them elsewhere. */
    static final String YOUTUBE_URL = "https://www.youtube.com";
    static final String DATA_API_URL = "https://www.googleapis.com/youtube/v3";

    private static final String FILE = "config.json";
    private static final String API_KEY = "youtube_api_key";

    /**
     * Created and replaced only inside get, under the class lock.
     */
    private static Config instance;

    private final File file;
    private JSONObject values;

    private Config(File file) {
        this.file = file;
        JSONObject loaded = new JSONObject();
        try {
            // A missing file, or one that cannot be read or parsed, starts the settings empty. A
            // bad file is logged and left in place until the next save overwrites it.
            if (file.exists()) loaded = new JSONObject(HttpClient.readFile(file));
        } catch (IOException | JSONException e) {
            Log.w("Config", "Could not read " + file + ": " + e);
        }
        values = loaded;
    }

    static synchronized Config get(Context context) {
        File file = new File(context.getApplicationContext().getFilesDir(), FILE);
        // A different files directory gives a fresh instance read from that directory; unsaved
        // values of the old instance are not carried over.
        if (instance == null || !instance.file.equals(file)) instance = new Config(file);
        return instance;
    }

    /** The app's files directory, where config.json is. */
    File dir() {
        return file.getParentFile();
    }

    synchronized boolean getBool(String key, boolean def) {
        return values.optBoolean(key, def);
    }

    synchronized void setBool(String key, boolean value) {
        put(key, value);
    }

    synchronized String getString(String key, String def) {
        // has is checked first, so a missing key gives def. A stored value that is not a string
        // comes back in its string form.
        return values.has(key) ? values.optString(key, def) : def;
    }

    synchronized void setString(String key, String value) {
        // null is stored as "", so getString then returns "" rather than the caller's default.
        put(key, value == null ? "" : value);
    }

    synchronized String getYouTubeApiKey() {
        return values.optString(API_KEY, "");
    }

    synchronized void setYouTubeApiKey(String key) {
        put(API_KEY, key == null ? "" : key);
    }

    /** Writes the settings to files/config.json; the old file stays until the new one is whole. */
    synchronized void save() throws IOException {
        File dir = file.getParentFile();
        // Fails early when the directory is missing and cannot be made, before any file is
        // written.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File temp = new File(file.getPath() + ".tmp");
        HttpClient.writeFile(temp, values.toString());
        // When the rename fails, the temporary file is deleted and config.json is left as it was.
        if (!temp.renameTo(file)) {
            temp.delete();
            throw new IOException("Cannot write " + file);
        }
    }

    private void put(String key, Object value) {
        try {
            values.put(key, value);
        } catch (JSONException e) {
            // Turns the checked JSONException into an unchecked one, so the setters need no throws
            // clause.
            throw new IllegalArgumentException(key, e);
        }
    }
}
