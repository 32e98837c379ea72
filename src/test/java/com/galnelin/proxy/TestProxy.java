package com.galnelin.proxy;

import android.app.Application;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;

/**
 * Test helper: runs the app's ProxyService under Robolectric against the stand-in, the way the
 * host starts it, and sends it real HTTP requests.
 */
final class TestProxy {

    /**
     * Null whenever no service runs, which lets stop be called more than once.
     */
    private static ServiceController<ProxyService> service;

    private TestProxy() {}

    /** The app's settings, pointed at the stand-in; change them before start() where needed. */
    static Config config() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return StandIn.configure(Config.get(app));
    }

    /** Starts the service and waits until plain HTTP answers; gives its address. */
    static String start() throws Exception {
        config();
        service = Robolectric.buildService(ProxyService.class).create().startCommand(0, 1);
        waitForPort(ProxyService.HTTP_PORT);
        return "http://127.0.0.1:" + ProxyService.HTTP_PORT;
    }

    static void stop() {
        if (service != null) service.destroy();
        service = null;
    }

    static void waitForPort(int port) throws Exception {
        // 300 connects 50 ms apart, about 15 s. A refused connect means nothing listens yet and is
        // retried.
        for (int i = 0; i < 300; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(50);
            }
        }
        throw new IOException("Nothing listens on " + port);
    }

    /** The number of entries in an Atom feed. */
    static int entries(String feed) {
        // With limit -1, split keeps trailing empty pieces, so the pieces minus one equal the
        // occurrences. "a<entry>b<entry>" gives three pieces, so two entries.
        return feed.split("<entry>", -1).length - 1;
    }

    /** A finished request: status, headers and body. */
    static final class Answer {
        int status;
        HttpURLConnection connection;
        byte[] body;

        String text() {
            return new String(body, java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** GET (or, with a body, POST) of a URL; redirects are not followed. */
    static Answer fetch(String url, byte[] post, String... headers) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setInstanceFollowRedirects(false);
        conn.setReadTimeout(30000);
        // headers holds name, value pairs. A last name without a value is ignored.
        for (int i = 0; i + 1 < headers.length; i += 2) conn.setRequestProperty(headers[i], headers[i + 1]);
        if (post != null) {
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(post);
            }
        }
        Answer answer = new Answer();
        answer.connection = conn;
        answer.status = conn.getResponseCode();
        // HttpURLConnection throws from getInputStream on 4xx and 5xx, so error bodies come from
        // getErrorStream. That may be null when there is no body, leaving an empty array.
        InputStream in = answer.status >= 400 ? conn.getErrorStream() : conn.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buf = new byte[16384];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            in.close();
        }
        answer.body = bytes.toByteArray();
        return answer;
    }
}
