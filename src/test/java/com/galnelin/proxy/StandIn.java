package com.galnelin.proxy;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

/**
 * Test helper: starts the stand-in of stubs/ (YouTube, the Data API, Invidious, the crash-report
 * receiver) once for the test JVM on a free port of 127.0.0.1, and points a Config at it.
 */
final class StandIn {

    private static String base;

    private StandIn() {}

    /** The stand-in's address, e.g. http://127.0.0.1:PORT, started on first use. */
    static synchronized String url() throws Exception {
        if (base != null) return base;
        int port;
        // Port 0 makes the system choose a free port. The socket is closed right away so the
        // Python process can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The reports directory is named after the port, so each run writes its own.
        File reports = new File(System.getProperty("java.io.tmpdir"), "standin-reports-" + port);
        Process process = new ProcessBuilder("python3", "stubs/standin.py", String.valueOf(port),
                "--reports", reports.getPath()).inheritIO().start();
        // Ends the Python process when the JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        String url = "http://127.0.0.1:" + port;
        // Polls up to 100 times for a 200 from /instances.json. base is set only on success, so
        // after a failed start the next call launches the server again.
        for (int i = 0; i < 100; i++) {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url + "/instances.json").openConnection();
                if (conn.getResponseCode() == 200) return base = url;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IOException("The stand-in did not start on port " + port);
    }

    /** Points every outside address of the config at the stand-in. */
    static Config configure(Config config) throws Exception {
        String url = url();
        config.setString("youtube_url", url);
        config.setString("data_api_url", url + "/youtube/v3");
        config.setString("invidious_list_url", url + "/instances.json");
        config.setString("crash_report_url", url + "/crash");
        return config;
    }
}
