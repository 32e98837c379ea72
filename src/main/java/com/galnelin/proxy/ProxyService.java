package com.galnelin.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import fi.iki.elonen.NanoHTTPD;

/**
 * The proxy itself: plain HTTP on port 8080 and HTTPS on 8443 with the localhost certificate, both
 * serving every route. The certificate goes into the system store when root is there and is
 * removed again when the service stops. Play Music's route is served only when "gpm_enabled" was
 * on at the start, which is why the main screen restarts the service to apply it.
 */
public class ProxyService extends Service {

    static final int HTTP_PORT = 8080;
    static final int HTTPS_PORT = 8443;
    private static final String TAG = "ProxyService";

    private Server http;
    private Server https;
    private LocalCertificate certificate;
    private boolean certificateInstalled;
    private boolean stopped;

    @Override
    public void onCreate() {
        super.onCreate();
        HttpClient.initTls();
        // The flag is read once here, so later changes take effect only in a new service instance.
        boolean gpm = Config.get(this).getBool("gpm_enabled", false);
        http = new Server(HTTP_PORT, gpm);
        https = new Server(HTTPS_PORT, gpm);
        try {
            // A failure to bind HTTP is only logged; HTTPS is still attempted.
            http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        } catch (IOException e) {
            Log.e(TAG, "Could not listen on " + HTTP_PORT, e);
        }
        // Making the key pair takes a moment the first time, so HTTPS starts off the main thread.
        new Thread(this::startHttps, "https-start").start();
    }

    private synchronized void startHttps() {
        // A service stopped before this thread ran must not take the port after onDestroy.
        if (stopped) return;
        try {
            certificate = LocalCertificate.loadOrCreate(this);
            // A null protocol list leaves the protocols to the socket factory's defaults.
            https.makeSecure(certificate.serverSocketFactory(), null);
            https.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
            if (SystemCertStore.rootAvailable()) {
                // The install result is recorded so onDestroy removes the certificate only if this
                // run installed it.
                certificateInstalled = SystemCertStore.install(this, certificate);
            } else {
                Log.i(TAG, "No root: the HTTPS certificate is not installed into the system store");
            }
        } catch (Exception e) {
            Log.e(TAG, "Could not start HTTPS on " + HTTPS_PORT, e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it has been killed.
        return START_STICKY;
    }

    @Override
    public synchronized void onDestroy() {
        stopped = true;
        // Both servers are stopped even if one never started.
        http.stop();
        https.stop();
        if (certificateInstalled) SystemCertStore.remove(certificate);
        certificateInstalled = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound; binding gets no interface.
        return null;
    }

    /** A handler and the path prefix before its segments. */
    static final class Route {
        final String prefix;
        final Endpoint endpoint;

        Route(String prefix, Endpoint endpoint) {
            this.prefix = prefix;
            this.endpoint = endpoint;
        }

        /**
         * Example: prefix "/feeds/api/standardfeeds/" and path
         * "/feeds/api/standardfeeds/US/most_popular" give ["US", "most_popular"]. Empty parts are
         * dropped, so doubled or trailing slashes add no segments, and Math.min keeps a path
         * shorter than its prefix from throwing.
         */
        String[] segments(String path) {
            List<String> out = new ArrayList<>();
            for (String part : path.substring(Math.min(prefix.length(), path.length())).split("/")) {
                if (!part.isEmpty()) out.add(part);
            }
            return out.toArray(new String[0]);
        }
    }

    /** The route of a path, the more specific first; null when there is none. */
    static Route route(String path) {
        // Order matters: known /youtubei/v1/ names are checked before the catch-all /youtubei/
        // route, and the captions pattern before the broader videos pattern.
        if (path.startsWith("/youtubei/v1/")) {
            String name = path.substring("/youtubei/v1/".length());
            switch (name) {
                case "config": case "guide": case "search": case "browse": case "next": case "player":
                    // The whole path is the prefix, so these handlers get no segments and work
                    // from the name alone.
                    return new Route(path, new YoutubeiEndpoint(name));
                case "navigation/resolve_url":
                    return new Route(path, new YoutubeiEndpoint("resolve_url"));
            }
        }
        // Any other youtubei path, including unknown v1 names, goes to the "unknown" handler.
        if (path.startsWith("/youtubei/")) return new Route(path, new YoutubeiEndpoint("unknown"));
        if (path.equals("/deviceregistration/v1/devices")) return new Route(path, new YoutubeiEndpoint("deviceregistration"));
        if (path.equals("/c2dm/register3")) return new Route(path, new YoutubeiEndpoint("c2dm"));
        if (path.equals("/device_204")) return new Route(path, new YoutubeiEndpoint("device_204"));
        if (path.startsWith("/video/")) return new Route("/video/", new VideoRedirectEndpoint());
        if (path.equals("/get_video")) return new Route(path, new VideoRedirectEndpoint());
        if (path.equals("/api/timedtext")) return new Route(path, new CaptionsEndpoint());
        // e.g. /feeds/api/videos/abc/captions gives the segments ["abc", "captions"].
        if (path.matches("/feeds/api/videos/[^/]+/captions/?")) {
            return new Route("/feeds/api/videos/", new CaptionsEndpoint("gdata"));
        }
        // Matches /feeds/api/videos, /feeds/api/videos/{id} and /feeds/api/videos/{id}/related,
        // each with an optional trailing slash.
        if (path.matches("/feeds/api/videos(/[^/]+(/related)?)?/?")) {
            return new Route("/feeds/api/videos", new InnertubeEndpoint());
        }
        if (path.startsWith("/feeds/api/standardfeeds/")) {
            return new Route("/feeds/api/standardfeeds/", new MostPopularEndpoint());
        }
        if (path.matches("/feeds/api/videoCategories/?")) return new Route(path, new VideoCategoriesEndpoint());
        if (path.matches("/feeds/api/channels/?")) return new Route(path, new ChannelSearchEndpoint());
        if (path.matches("/feeds/api/users/[^/]+/playlists/[^/]+/?")) {
            return new Route("/feeds/api/users/", new PlaylistEndpoint(true));
        }
        if (path.startsWith("/feeds/api/playlists/")) return new Route("/feeds/api/playlists/", new PlaylistEndpoint());
        if (path.matches("/feeds/api/users/[^/]+(/uploads|/playlists)?/?")) {
            return new Route("/feeds/api/users/", new ChannelEndpoint());
        }
        // Remaining gdata feeds get the stub handler rather than a 404.
        if (path.startsWith("/feeds/api/")) return new Route(path, new StubEndpoint());
        // A null route becomes a 404 in serve.
        return null;
    }

    /** One listening socket; both serve the same routes. */
    private final class Server extends NanoHTTPD {
        private final boolean gpm;

        Server(int port, boolean gpm) {
            // Bound to loopback, so only clients on this device can connect.
            super("127.0.0.1", port);
            this.gpm = gpm;
        }

        @Override
        public Response serve(IHTTPSession session) {
            String path = session.getUri();
            Config config = Config.get(ProxyService.this);
            try {
                // Play Music's route is checked before route(), which does not know it.
                if (gpm && path.equals("/music/mplay")) return GpmStream.serve(session, config, ProxyService.this);
                Route route = route(path);
                if (route == null) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "Not found: " + path);
                }
                return route.endpoint.handle(session, route.segments(path), config, ProxyService.this);
            } catch (Exception e) {
                Log.w(TAG, session.getMethod() + " " + path + " failed", e);
                // Any exception from routing or a handler becomes a 500 carrying the exception's
                // text.
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", "Error: " + e);
            }
        }
    }
}
