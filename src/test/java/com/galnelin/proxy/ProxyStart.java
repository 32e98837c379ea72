/*
 * Runs the proxy on the host until it is stopped, reusing the app's own start path. The optional
 * settings file is copied before MainActivity is built, so the first read of config sees it. The
 * intent MainActivity recorded is then run by hand as ProxyService, and once HTTPS completes a
 * handshake the test thread keeps idling the main looper so the service's posted work runs. A
 * shutdown hook, a volatile flag and a latch make Ctrl-C end the loop and destroy the service
 * before the JVM exits. trusting and awaitHttps are shared with ProxyServiceTest.
 */
package com.galnelin.proxy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.ConnectException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * The host's start of the app, not a test (its name is outside Surefire's test patterns, so
 * `mvn test` leaves it out): builds the application and MainActivity, whose onCreate starts
 * ProxyService when the proxy is on, runs that service and idles the main looper while it serves,
 * until Ctrl-C or -Dproxy.seconds=N. -Dproxy.settings=FILE becomes the app's config.json first.
 *
 *   mvn -q test -Dtest=ProxyStart -Dsurefire.failIfNoSpecifiedTests=false -Dproxy.settings=stubs/settings.json
 */
@RunWith(RobolectricTestRunner.class)
public class ProxyStart {

    /**
     * The shutdown hook's thread writes this flag and the serving loop on the test thread reads
     * it. volatile makes the write visible to the loop without a lock.
     */
    private static volatile boolean stopping;

    @Test
    public void serve() throws Exception {
        // Sends the app's Log output to the console, so its lines show while the proxy serves.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        File files = app.getFilesDir();
        String settings = System.getProperty("proxy.settings", "");
        if (!settings.isEmpty()) {
            // REPLACE_EXISTING lets a rerun overwrite a config.json that is already there.
            Files.copy(new File(settings).toPath(), new File(files, "config.json").toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        // Robolectric only records a service start. The intent MainActivity sent is taken here and
        // run below, and null means onCreate started nothing.
        Intent started = shadowOf(app).getNextStartedService();
        if (started == null) {
            System.out.println("The proxy is off (proxy_enabled is false in the settings)");
            return;
        }
        ServiceController<ProxyService> service =
                Robolectric.buildService(ProxyService.class, started).create().startCommand(0, 1);
        // Blocks until a TLS handshake succeeds, so the addresses printed next already answer.
        awaitHttps(trusting(LocalCertificate.loadOrCreate(app).certificate()));
        System.out.println("\nServing http://127.0.0.1:" + ProxyService.HTTP_PORT + " and https://127.0.0.1:"
                + ProxyService.HTTPS_PORT + " (Ctrl-C stops)\nApp files (a temporary directory): " + files
                + "\nCertificate as PEM: openssl x509 -inform der -in " + new File(files, "https/localhost.crt")
                + " -out localhost.pem\n");

        // Ctrl-C runs the shutdown hooks: this one lets the loop below stop the service first.
        CountDownLatch done = new CountDownLatch(1);
        // The hook only raises the flag and then waits up to ten seconds on the latch, which gives
        // the loop time to destroy the service before the JVM goes on exiting.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            stopping = true;
            try {
                done.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        }));
        long seconds = Long.getLong("proxy.seconds", 0);
        // A missing, zero or negative proxy.seconds gives Long.MAX_VALUE, so only Ctrl-C ends the
        // loop. A value of 30 ends it 30000 ms from now.
        long end = seconds > 0 ? System.currentTimeMillis() + seconds * 1000 : Long.MAX_VALUE;
        while (!stopping && System.currentTimeMillis() < end) {
            // Runs whatever the service posted to the main looper. The 100 ms sleep keeps the loop
            // from spinning.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        service.destroy();
        System.out.println("Proxy stopped");
        // Releases the shutdown hook, which is waiting on this latch.
        done.countDown();
    }

    /** A TLS client that trusts only the app's certificate, as curl --cacert does. */
    static SSLSocketFactory trusting(Certificate certificate) throws Exception {
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null, null) creates an empty in-memory store, so the one certificate added next is
        // the only trust anchor.
        trusted.load(null, null);
        trusted.setCertificateEntry("proxy", certificate);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext tls = SSLContext.getInstance("TLS");
        // Null key managers mean the client presents no certificate of its own. A null
        // SecureRandom selects the default source.
        tls.init(null, trust.getTrustManagers(), null);
        return tls.getSocketFactory();
    }

    /** Waits for a TLS handshake on the HTTPS port: a bare connect makes the server log an error. */
    static void awaitHttps(SSLSocketFactory tls) throws Exception {
        // Only ConnectException, meaning nothing listens yet, is retried: 301 attempts 50 ms
        // apart, about 15 s, after which the last one is rethrown. A failed handshake, such as an
        // untrusted certificate, propagates at once.
        for (int i = 0; ; i++) {
            try (SSLSocket socket = (SSLSocket) tls.createSocket("127.0.0.1", ProxyService.HTTPS_PORT)) {
                socket.startHandshake();
                return;
            } catch (ConnectException notYet) {
                if (i == 300) throw notYet;
                Thread.sleep(50);
            }
        }
    }
}
