package com.galnelin.proxy;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class TemplateStore {

    /**
     * Reads an asset bundled in the APK as UTF-8; returns an empty string if it cannot be read.
     */
    public static String loadRaw(Context context, String filename) {
        // Any IOException, including a missing asset, is logged and turns into an empty string
        // instead of an exception.
        try {
            InputStream in = context.getAssets().open(filename);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.w("TemplateStore", "Could not read " + filename + ": " + e);
            return "";
        }
    }

    /**
     * Reads a template, preferring a copy under files/templates over the one in the APK's assets/templates.
     */
    public static String load(Context context, String filename) throws IOException {
        File f = new File(new File(context.getFilesDir(), "templates"), filename);
        // A file under files/templates overrides the bundled asset of the same name. If neither
        // exists, opening the asset throws IOException to the caller.
        if (f.exists()) {
            return HttpClient.readFile(f);
        }
        InputStream in = context.getAssets().open("templates/" + filename);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] buf = new byte[2048];
        int n;
        while ((n = in.read(buf)) != -1) os.write(buf, 0, n);
        in.close();
        return os.toString("UTF-8");
    }
}
