/*
 * Builds the main screen in code: two toggles that save the proxy and Play Music settings through
 * Config, and a button that opens SettingsActivity. Turning the proxy toggle saves the setting and
 * starts or stops ProxyService. Turning the Play Music toggle saves it and, while the proxy is
 * enabled, stops and then starts that service. On creation the service is started if the proxy
 * setting is on. If CrashReporter reports a pending crash, the user is asked before anything is
 * uploaded on a background thread.
 */
package com.galnelin.proxy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.IOException;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Config config = Config.get(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Sizes are given in dp and scaled by display density; at density 2.0 the 24 dp padding
        // becomes 48 pixels.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("YouTube Proxy");
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(20);
        root.addView(title);

        ToggleButton proxy = new ToggleButton(this);
        proxy.setTextOn("Proxy enabled");
        proxy.setTextOff("Proxy disabled");
        // Initial states are set before the listeners are attached, so showing the saved value
        // neither saves nor starts anything. The proxy defaults to on and Play Music to off when
        // nothing is saved.
        proxy.setChecked(config.getBool("proxy_enabled", true));
        int height = (int) (64 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams proxyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        proxyParams.topMargin = (int) (20 * getResources().getDisplayMetrics().density);
        root.addView(proxy, proxyParams);

        ToggleButton gpm = new ToggleButton(this);
        gpm.setTextOn("Play Music API enabled");
        gpm.setTextOff("Play Music API disabled");
        gpm.setChecked(config.getBool("gpm_enabled", false));
        LinearLayout.LayoutParams gpmParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        gpmParams.topMargin = (int) (12 * getResources().getDisplayMetrics().density);
        root.addView(gpm, gpmParams);

        Button settings = new Button(this);
        settings.setText("Settings");
        settings.setOnClickListener(new OpenSettings(this));
        LinearLayout.LayoutParams settingsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        settingsParams.topMargin = (int) (12 * getResources().getDisplayMetrics().density);
        root.addView(settings, settingsParams);

        // If the save fails, both the in-memory value and the toggle go back to the previous state
        // and a toast is shown; the service is not touched.
        proxy.setOnCheckedChangeListener((button, checked) -> {
            config.setBool("proxy_enabled", checked);
            try {
                config.save();
                if (checked) startService(new Intent(this, ProxyService.class));
                else stopService(new Intent(this, ProxyService.class));
            } catch (IOException e) {
                config.setBool("proxy_enabled", !checked);
                proxy.setChecked(!checked);
                Toast.makeText(this, "Could not update proxy state", Toast.LENGTH_LONG).show();
            }
        });
        gpm.setOnCheckedChangeListener((button, checked) -> {
            config.setBool("gpm_enabled", checked);
            try {
                config.save();
                // Stopping and then starting puts the service through a fresh start after the
                // change is saved. Nothing happens while the proxy setting is off.
                if (config.getBool("proxy_enabled", true)) {
                    stopService(new Intent(this, ProxyService.class));
                    startService(new Intent(this, ProxyService.class));
                }
            } catch (IOException e) {
                config.setBool("gpm_enabled", !checked);
                gpm.setChecked(!checked);
                Toast.makeText(this, "Could not update Play Music state", Toast.LENGTH_LONG).show();
            }
        });

        // Runs on every creation, including the default-on case where no value was ever saved.
        if (proxy.isChecked()) startService(new Intent(this, ProxyService.class));
        setContentView(root);

        // Checked on each creation; "Not now" does nothing here beyond closing the dialog.
        if (CrashReporter.hasPendingCrash(this)) {
            askAboutCrash();
        }
    }

    /**
     * Asks (never silently) whether to send a crash report. Only does anything the user
     * explicitly agrees to.
     */
    private void askAboutCrash() {
        new AlertDialog.Builder(this)
                .setTitle("The app encountered a problem")
                .setMessage("Would you like to send an anonymous crash report? It includes "
                        + "crash details, YouTube request and response logs, your device model, "
                        + "and Android version. The hosting provider may see your IP address when "
                        + "the report is sent. No report is sent unless you tap Send logs.")
                .setPositiveButton("Send logs", new SendCrashReport(this))
                .setNegativeButton("Not now", null)
                .show();
    }

    /** Uploads the pending crash report in the background and shows the result. */
    private void sendCrashReport() {
        // The upload runs on a new thread, and its callback is posted through runOnUiThread
        // because it may arrive on that worker. A null error means success. Otherwise the text
        // names the exception class and message, such as "Could not send crash report: IOException
        // (timeout)".
        Toast.makeText(this, "Sending crash report...", Toast.LENGTH_SHORT).show();
        new Thread(() -> CrashReporter.upload(this, error ->
                runOnUiThread(() -> Toast.makeText(this,
                        error == null ? "Crash report sent. Thank you."
                                : "Could not send crash report: " + error.getClass().getSimpleName()
                                + (error.getMessage() == null ? "" : " (" + error.getMessage() + ")"),
                        Toast.LENGTH_LONG).show()))).start();
    }

    /**
     * Forwards the tap to sendCrashReport; the button index is ignored because this listener is
     * only set on the positive button.
     */
    private static final class SendCrashReport implements DialogInterface.OnClickListener {
        private final MainActivity activity;

        SendCrashReport(MainActivity activity) { this.activity = activity; }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.sendCrashReport();
        }
    }

    private static final class OpenSettings implements View.OnClickListener {
        private final Activity activity;

        OpenSettings(Activity activity) { this.activity = activity; }

        @Override
        public void onClick(View view) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        }
    }
}
