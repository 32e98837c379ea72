package com.galnelin.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

@RunWith(RobolectricTestRunner.class)
public class ProxyServiceTest {

    @After
    public void tearDown() {
        // stop does nothing when no service runs, so it is harmless after a test that already
        // stopped the service itself.
        TestProxy.stop();
    }

    @Test
    public void servesTheRoutesAndAnswers404ForOthers() throws Exception {
        String base = TestProxy.start();
        TestProxy.Answer categories = TestProxy.fetch(base + "/feeds/api/videoCategories", null);
        assertEquals(200, categories.status);
        assertTrue(categories.text().contains("YouTube video categories"));
        assertEquals(404, TestProxy.fetch(base + "/nothing/here", null).status);
        assertEquals(204, TestProxy.fetch(base + "/device_204", null).status);
        // Play Music's route is there only while gpm_enabled was on at the start.
        assertEquals(404, TestProxy.fetch(base + "/music/mplay", null).status);
        // The setting is read only when the service starts, so it takes a stop and a new start to
        // take effect. start binds the same fixed port, so base stays valid, and 400 instead of
        // 404 shows the route is now registered.
        TestProxy.stop();
        TestProxy.config().setBool("gpm_enabled", true);
        TestProxy.start();
        assertEquals(400, TestProxy.fetch(base + "/music/mplay", null).status);
    }

    @Test
    public void servesHttpsWithTheLocalCertificateAndStopFreesBothPorts() throws Exception {
        TestProxy.start();
        LocalCertificate local = LocalCertificate.loadOrCreate(RuntimeEnvironment.getApplication());
        // The store's file name is OpenSSL's old subject hash of CN=localhost.
        assertEquals("27542cee.0", local.androidStoreFileName());
        // The client trusts the PEM, as curl --cacert does.
        Certificate pem = CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(local.toPem().getBytes(StandardCharsets.US_ASCII)));
        assertEquals(local.certificate(), pem);
        // The factory trusts only this certificate. awaitHttps retries until a handshake succeeds,
        // so the requests below do not race the listener's start.
        SSLSocketFactory tls = ProxyStart.trusting(pem);
        ProxyStart.awaitHttps(tls);
        // Both names the certificate holds: dNSName localhost and iPAddress 127.0.0.1.
        for (String host : new String[]{"localhost", "127.0.0.1"}) {
            HttpsURLConnection conn = (HttpsURLConnection) new URL("https://" + host + ":"
                    + ProxyService.HTTPS_PORT + "/feeds/api/videoCategories").openConnection();
            // Without this factory the default trust store would reject the local certificate. The
            // default hostname check still applies, so each host passes only because the
            // certificate names it.
            conn.setSSLSocketFactory(tls);
            assertEquals(200, conn.getResponseCode());
            assertTrue(new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8)
                    .contains("YouTube video categories"));
        }
        TestProxy.stop();
        // Binding each port again proves stop closed both listeners, because a port still held
        // would throw a BindException here.
        for (int port : new int[]{ProxyService.HTTP_PORT, ProxyService.HTTPS_PORT}) {
            new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1")).close();
        }
    }
}
