/*
 * Keeps a crash report on disk until upload sends it. The logHttp methods append to a bounded
 * in-memory list of recent request and response entries. recordCrash works only after initialize,
 * and writes the trace, thread name, app version and a snapshot of that list to crash.json.
 * hasPendingCrash tells whether a report is waiting. upload adds the device fields, posts the
 * report, and deletes the file only after the post succeeds.
 */
package com.galnelin.proxy;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayDeque;

/**
 * Keeps a crash until the user agrees to send it. A crash is written to files/crash.json at once,
 * with the log of the recent YouTube requests and responses; {@link #upload} sends it with the
 * device model and Android version to the "crash_report_url" setting and deletes it once sent.
 */
final class CrashReporter {

    /** Told the outcome of an upload: null when the report was sent. */
    interface Callback {
        void done(Exception error);
    }

    private static final String FILE = "crash.json";
    /**
     * At most 60 entries are kept, each cut to 2000 characters.
     */
    private static final int LOG_ENTRIES = 60;
    private static final int BODY_CHARS = 2000;

    private static final ArrayDeque<String> LOG = new ArrayDeque<>();
    /**
     * Set by initialize; recordCrash does nothing while it is null.
     */
    private static Context appContext;

    private CrashReporter() {}

    static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    static void recordCrash(Thread thread, Throwable throwable) {
        if (appContext == null) return;
        try {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            JSONObject report = new JSONObject()
                    .put("time", System.currentTimeMillis())
                    .put("thread", thread.getName())
                    .put("app_version", BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")")
                    .put("crash", trace.toString())
                    .put("log", recentLog());
            // Overwrites any report still waiting, so only the latest crash is kept.
            HttpClient.writeFile(pendingFile(appContext), report.toString());
        } catch (IOException | JSONException e) {
            // Only IO and JSON failures are caught here; any other exception thrown while
            // recording propagates to the caller.
            Log.e("CrashReporter", "Could not record the crash", e);
        }
    }

    static boolean hasPendingCrash(Context context) {
        return pendingFile(context).exists();
    }

    /** Sends the pending report; runs on the calling (background) thread. */
    static void upload(Context context, Callback callback) {
        try {
            String url = Config.get(context).getString("crash_report_url", "");
            // With no address set, the callback gets this error and the report stays on disk.
            if (url.isEmpty()) throw new IOException("No crash report address is set");
            File file = pendingFile(context);
            JSONObject report = new JSONObject(HttpClient.readFile(file))
                    .put("model", Build.MODEL)
                    .put("android", Build.VERSION.RELEASE);
            HttpClient.postJson(url, report.toString(), "YouTubeProxy/" + BuildConfig.VERSION_NAME);
            // Reached only when postJson returns without throwing. Any failure, including a
            // missing or unreadable file, goes to the callback and leaves the file where it is.
            file.delete();
            callback.done(null);
        } catch (Exception e) {
            callback.done(e);
        }
    }

    static void logHttpRequest(String method, String url, String body) {
        add(method + " " + url + (body == null ? "" : "\n" + body));
    }

    static void logHttpResponse(String method, String url, int status, String body) {
        add(status + " for " + method + " " + url + "\n" + body);
    }

    static void logHttpFailure(String method, String url, Exception e) {
        add("failed " + method + " " + url + ": " + e);
    }

    private static void add(String entry) {
        // For example, a 2500-character entry is stored as its first 2000 characters plus "...",
        // 2003 in all.
        if (entry.length() > BODY_CHARS) entry = entry.substring(0, BODY_CHARS) + "...";
        synchronized (LOG) {
            // The oldest entry is dropped when the list is full, so it never holds more than
            // LOG_ENTRIES.
            if (LOG.size() == LOG_ENTRIES) LOG.removeFirst();
            LOG.addLast(entry);
        }
    }

    private static JSONArray recentLog() {
        synchronized (LOG) {
            // The copy is made under the lock, so the report gets a consistent snapshot while
            // other threads keep logging.
            return new JSONArray(LOG);
        }
    }

    private static File pendingFile(Context context) {
        // The same path for every caller, so recordCrash, hasPendingCrash and upload all use one
        // file.
        return new File(context.getFilesDir(), FILE);
    }
}
