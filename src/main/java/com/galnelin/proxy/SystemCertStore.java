package com.galnelin.proxy;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pushes the proxy certificate into the Android system trust store
 * (/system/etc/security/cacerts) and removes it again.
 *
 * Writing to /system needs root; without it the commands fail and only a log
 * line is written.
 */
final class SystemCertStore {

    private static final String TAG = "SystemCertStore";
    private static final String CACERTS_DIR = "/system/etc/security/cacerts/";

    private SystemCertStore() {
    }

    /** True when command execution as root works on this device. */
    static boolean rootAvailable() {
        // Running "id" through su exits 0 only when su grants a shell. A missing su gives -1.
        return run("id", "check root") == 0;
    }

    /** Copies the certificate into the system store. True on success. */
    static boolean install(Context context, LocalCertificate cert) {
        // The file name inside the system store comes from LocalCertificate.
        String target = CACERTS_DIR + cert.androidStoreFileName();

        // Staged under the app's cache so the root shell can copy it from a plain path. Each
        // install overwrites the same file name.
        File staged = new File(context.getCacheDir(), "cacert.pem");
        try {
            FileOutputStream out = new FileOutputStream(staged);
            try {
                // PEM text is ASCII, so UTF-8 yields exactly those bytes.
                out.write(cert.toPem().getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (Exception e) {
            Log.w(TAG, "Could not stage certificate for install", e);
            return false;
        }

        // Remount writable, copy, set root-owned 644, label it as a system
        // file where possible, then remount read-only again.
        String cmd = remountReadWrite()
                + "cp '" + staged.getAbsolutePath() + "' '" + target + "' && chmod 644 '" + target + "'"
                + " && chown 0:0 '" + target + "'"
                + " ; s=$? ; chcon u:object_r:system_file:s0 '" + target + "' 2>/dev/null ; "
                + remountReadOnly() + " ; exit $s";
        // chcon follows a ";", so it is tried whatever cp, chmod and chown did, and its errors are
        // discarded. The exit status is that of cp, chmod and chown, kept across the remount.
        int exit = run(cmd, "install certificate");
        // The staged copy is deleted whether or not the command succeeded.
        staged.delete();

        if (exit == 0) {
            Log.i(TAG, "Installed HTTPS certificate at " + target
                    + " (removed again when the proxy stops). Start the proxy before opening"
                    + " YouTube so the app picks up the certificate.");
            return true;
        }
        Log.i(TAG, "Could not install HTTPS certificate (su exit " + exit
                + "); HTTPS will not be trusted on this device.");
        return false;
    }

    static void remove(LocalCertificate cert) {
        String target = CACERTS_DIR + cert.androidStoreFileName();
        // rm -f does not fail on a missing file, so removing a certificate that is not there is
        // not an error.
        String cmd = remountReadWrite() + "rm -f '" + target + "' ; " + remountReadOnly();
        int exit = run(cmd, "remove certificate");
        if (exit == 0) {
            Log.i(TAG, "Removed HTTPS certificate " + target);
        } else {
            Log.w(TAG, "Could not remove HTTPS certificate " + target
                    + " (su exit " + exit + "); remove it manually if needed.");
        }
    }

    // --- helpers ---

    /** Runs one shell command as root, waits, returns the exit code (-1 on error). */
    private static int run(String command, String action) {
        Process process = null;
        try {
            // su -c hands the whole string to a shell, so the ";", "&&" and "||" in it act as
            // shell operators.
            process = Runtime.getRuntime().exec(new String[]{"su", "-c", command});
            // Waits with no timeout until the shell exits.
            return process.waitFor();
        } catch (IOException e) {
            Log.i(TAG, "Could not " + action + " (root access unavailable)");
            return -1;
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
            return -1;
        } catch (SecurityException e) {
            Log.i(TAG, "Could not " + action + " (command execution denied)");
            return -1;
        } finally {
            if (process != null) {
                // Runs on every path, including after a normal exit.
                process.destroy();
            }
        }
    }

    // Remounts /system, or / where /system is not a mount of its own.
    private static String remountReadOnly() {
        // The trailing "|| true" means this step never fails.
        return "mount -o ro,remount /system 2>/dev/null"
                + " || mount -o ro,remount / 2>/dev/null || true";
    }

    private static String remountReadWrite() {
        // Ends with "; " so the command appended after it runs even if both remounts fail.
        return "mount -o rw,remount /system 2>/dev/null"
                + " || mount -o rw,remount / 2>/dev/null ; ";
    }
}
