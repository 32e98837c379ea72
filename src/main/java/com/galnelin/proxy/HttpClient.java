/*
 * HTTP and cache-file helpers built on HttpURLConnection. initTls changes process-wide state
 * (keep-alive system properties, the first security provider and the default HTTPS socket
 * factory), so it affects only connections opened after it runs. The text fetchers postJson and
 * getUrl send Accept-Encoding: gzip, unwrap the body through decode and turn any non-2xx status
 * into an IOException after logging the request, the response or the failure with CrashReporter.
 * postBytes and getRange return raw bytes instead. getRange retries up to three times and logs
 * only when every attempt fails. findInUrl scans a streamed page with a regex, and the file
 * helpers read and write cache entries whose freshness is judged by modification time.
 */
package com.galnelin.proxy;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Security;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.conscrypt.Conscrypt;

public class HttpClient
{
    /**
     * Any exception during provider or context setup is printed and swallowed, so the platform's
     * own provider and default socket factory stay in use.
     */
    public static void initTls()
    {
        System.setProperty("http.keepAlive", "true");
        // Upper bound on idle keep-alive connections the URL stack keeps pooled.
        System.setProperty("http.maxConnections", "16");
        // Install Conscrypt at position 1 so HttpsURLConnection uses
        // modern TLS.
        try
        {
            Security.insertProviderAt(
                Conscrypt.newProvider(), 1);
            // The context is created from the Conscrypt provider by name; init with three nulls
            // picks the provider's default key managers, trust managers and random source.
            SSLContext sc =
                SSLContext.getInstance("TLSv1.2", "Conscrypt");
            sc.init(null, null, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(
                sc.getSocketFactory());
        }
        catch (Exception e) { e.printStackTrace(); }
    }

    public static String postJson(
        String urlStr, String json, String ua) throws IOException
    {
        return postJson(urlStr, json, ua, null);
    }

    /** POST with extra request headers. */
    public static String postJson(
        String urlStr, String json, String ua, Map<String, String> headers)
        throws IOException
    {
        // Default timeouts: 10 s to connect and 15 s per read.
        return postJson(urlStr, json, ua, headers, 10000, 15000);
    }

    /** POST with extra headers and explicit timeouts. */
    public static String postJson(
        String urlStr, String json, String ua,
        Map<String, String> headers, int connectMs, int readMs)
        throws IOException
    {
        // Logged before the URL is parsed, so even a malformed URL leaves a request entry.
        CrashReporter.logHttpRequest("POST", urlStr, json);
        HttpURLConnection conn = null;
        try
        {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty(
                "Content-Type", "application/json; charset=UTF-8");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Accept-Encoding", "gzip");
            conn.setRequestProperty("User-Agent", ua);
            if (headers != null)
            {
                for (Map.Entry<String, String> h : headers.entrySet())
                    conn.setRequestProperty(h.getKey(), h.getValue());
            }
            conn.setDoOutput(true);
            conn.setConnectTimeout(connectMs);
            conn.setReadTimeout(readMs);

            OutputStream os = conn.getOutputStream();
            try { os.write(json.getBytes("UTF-8")); }
            finally { os.close(); }

            // getResponseCode sends the request and waits for the status line; the body is read
            // after this.
            int status = conn.getResponseCode();
            // Surface error bodies rather than swallowing them.
            InputStream in = (status >= 200 && status < 300)
                ? conn.getInputStream() : conn.getErrorStream();
            // getErrorStream can return null when an error response has no body, in which case the
            // body is treated as empty.
            String body = (in == null) ? "" : readStream(decode(conn, in));
            CrashReporter.logHttpResponse("POST", urlStr, status, body);
            if (status < 200 || status >= 300)
            {
                // Only the first 500 characters of an error body go into the exception message;
                // the full body was already logged above.
                String msg = (body.length() > 500)
                    ? body.substring(0, 500) : body;
                // The exception is thrown inside the try, so it also reaches the catch below,
                // which logs it as a failure and disconnects.
                throw new IOException("HTTP " + status + " from " + urlStr
                    + (msg.isEmpty() ? "" : ": " + msg));
            }
            return body;
        }
        catch (IOException e)
        {
            // Only the failure path calls disconnect; a successful call leaves the connection
            // alone.
            CrashReporter.logHttpFailure("POST", urlStr, e);
            if (conn != null) conn.disconnect();
            throw e;
        }
    }

    public static String getUrl(String urlStr, String ua)
        throws IOException
    {
        // Same 10 s connect and 15 s read defaults as postJson.
        return getUrl(urlStr, ua, 10000, 15000);
    }

    public static String getUrl(
        String urlStr, String ua, int connectMs, int readMs)
        throws IOException
    {
        HttpURLConnection conn = null;
        CrashReporter.logHttpRequest("GET", urlStr, null);
        try
        {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("User-Agent", ua);
            conn.setRequestProperty("Accept-Encoding", "gzip");
            conn.setConnectTimeout(connectMs);
            conn.setReadTimeout(readMs);

            int status = conn.getResponseCode();
            InputStream in = (status >= 200 && status < 300)
                ? conn.getInputStream() : conn.getErrorStream();
            String body = (in == null) ? "" : readStream(decode(conn, in));
            CrashReporter.logHttpResponse("GET", urlStr, status, body);
            // Unlike postJson, the error body is logged but not copied into the exception message.
            if (status < 200 || status >= 300)
                throw new IOException("HTTP " + status + " from " + urlStr);
            return body;
        }
        catch (IOException e)
        {
            CrashReporter.logHttpFailure("GET", urlStr, e);
            if (conn != null) conn.disconnect();
            throw e;
        }
    }

    /**
     * Synchronous POST returning the raw response bytes, so binary
     * bodies are not UTF-8-decoded. Uses the caller timeouts and the
     * same gzip decode as postJson.
     */
    public static byte[] postBytes(
        String urlStr, byte[] body,
        String ua, String contentType, int connectMs, int readMs)
        throws IOException
    {
        // Unlike postJson and getUrl, this method does not log to CrashReporter.
        HttpURLConnection conn = null;
        try
        {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("User-Agent", ua);
            conn.setRequestProperty("Content-Type", contentType);
            conn.setRequestProperty("Accept-Encoding", "gzip");
            // Known-size payload: send it with a fixed length instead of
            // chunking.
            conn.setFixedLengthStreamingMode(body.length);
            conn.setConnectTimeout(connectMs);
            conn.setReadTimeout(readMs);

            OutputStream os = conn.getOutputStream();
            try { os.write(body); }
            finally { os.close(); }

            // A status of 400 or above reads the error stream; every lower status, including 1xx
            // and 3xx, reads the normal input stream.
            int status = conn.getResponseCode();
            // Drain whichever stream is present; only a transport/HTTP
            // failure throws.
            InputStream in = (status >= 400)
                ? conn.getErrorStream() : conn.getInputStream();
            // An error response with no body stream fails here, before the status check below.
            if (in == null)
                throw new IOException("HTTP " + status + " with no body");
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1 << 16);
            try
            {
                InputStream d = decode(conn, in);
                byte[] chunk = new byte[1 << 14];
                int n;
                while ((n = d.read(chunk)) > 0)
                    bos.write(chunk, 0, n);
            }
            finally { in.close(); }
            // The body is drained before this check, so a non-2xx reply still consumes its stream
            // but is then rejected.
            if (status < 200 || status >= 300)
                throw new IOException("HTTP " + status + " from " + urlStr);
            return bos.toByteArray();
        }
        catch (IOException e)
        {
            if (conn != null) conn.disconnect();
            throw e;
        }
    }

    /** One bounded ranged GET of bytes start..end (inclusive). */
    public static byte[] getRange(
        String urlStr, long start, long end, String ua) throws IOException
    {
        // Inclusive bounds: start 0 and end 1048575 give a length of 1048576. The span must fit in
        // an int because one array holds it.
        int length = (int) (end - start + 1);
        IOException last = null;
        // Up to three attempts; the connection is only dropped on failure.
        for (int attempt = 0; attempt < 3; attempt++)
        {
            HttpURLConnection conn = null;
            try
            {
                // Each attempt opens a fresh connection with a 10 s connect and 20 s read timeout.
                conn = (HttpURLConnection) new URL(urlStr).openConnection();
                conn.setRequestProperty("User-Agent", ua);
                conn.setRequestProperty("Range", "bytes=" + start + "-" + end);
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(20000);
                int status = conn.getResponseCode();
                // 206 means the server honoured the Range header. 200 means it sent the full
                // resource from offset 0, which is handled below.
                if (status != 206 && status != 200)
                    throw new IOException("HTTP " + status + " for media range");
                InputStream in = conn.getInputStream();
                try
                {
                    // Example: start 1000 and a 200 reply. skip is called until 1000 bytes are
                    // consumed, and a skip that makes no progress fails the attempt.
                    if (status == 200 && start > 0)
                    {
                        // A 200 carries the whole body: skip to the
                        // requested offset.
                        long skipped = 0;
                        while (skipped < start)
                        {
                            long n = in.skip(start - skipped);
                            if (n <= 0)
                                throw new IOException("Could not skip to media range");
                            skipped += n;
                        }
                    }
                    byte[] bytes = new byte[length];
                    int filled = 0;
                    while (filled < length)
                    {
                        int n = in.read(bytes, filled, length - filled);
                        // End of stream ends the loop early; the length check below then turns the
                        // short read into a failed attempt.
                        if (n < 0) break;
                        filled += n;
                    }
                    if (filled != length)
                        throw new IOException("Short media range: "
                            + filled + "/" + length);
                    return bytes;
                }
                finally
                {
                    in.close();
                }
            }
            catch (IOException e)
            {
                last = e;
                if (conn != null) conn.disconnect();
            }
        }
        // Reached only after all three attempts fail, so last holds the third attempt's exception.
        CrashReporter.logHttpFailure("GET", urlStr, last);
        throw last;
    }

    /**
     * Search for a regex (capture group 1) in the body of a remote page
     * without holding the whole body in memory. The body is read 64 KB
     * at a time and only a 4 KB tail is kept between chunks, so a match
     * straddling a chunk boundary is still found if it fits in that
     * overlap. Returns "" if there is no match.
     */
    public static String findInUrl(
        String urlStr, Pattern pattern, String ua) throws IOException
    {
        // Timeouts are 10 s to connect and 20 s per read; a non-2xx status throws before any body
        // is read.
        HttpURLConnection conn =
            (HttpURLConnection) new URL(urlStr).openConnection();
        conn.setRequestProperty("User-Agent", ua);
        conn.setRequestProperty("Accept-Encoding", "gzip");
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        InputStream raw = null;
        try
        {
            int status = conn.getResponseCode();
            if (status < 200 || status >= 300)
                throw new IOException("HTTP " + status + " from " + urlStr);
            raw = decode(conn, conn.getInputStream());
            BufferedReader reader = new BufferedReader(
                new InputStreamReader(raw, "UTF-8"), 65536);
            final int CHUNK = 65536;
            final int OVERLAP = 4096;
            char[] buf = new char[CHUNK];
            StringBuilder sb = new StringBuilder(131072);
            int n;
            // read returns chars, not bytes, after gzip unwrapping and UTF-8 decoding.
            while ((n = reader.read(buf)) > 0)
            {
                sb.append(buf, 0, n);
                // The regex runs over the whole retained buffer on every read, so the first match
                // found is returned. The pattern must have at least one capturing group.
                Matcher m = pattern.matcher(sb);
                if (m.find()) return m.group(1);
                // Example: with 70000 chars buffered and no match, the first 65904 are deleted,
                // leaving the last 4096 chars to join the next read.
                if (sb.length() > CHUNK)
                    sb.delete(0, sb.length() - OVERLAP);
            }
            return "";
        }
        finally
        {
            if (raw != null) raw.close();
            // disconnect runs on every exit, including an early return on a match, so the rest of
            // the body is never read.
            conn.disconnect();
        }
    }

    private static InputStream decode(
        HttpURLConnection conn, InputStream raw) throws IOException
    {
        // The callers set Accept-Encoding themselves, so a gzip body is unwrapped here by checking
        // Content-Encoding case-insensitively; any other encoding is returned as is.
        String enc = conn.getContentEncoding();
        if (enc != null
            && enc.toLowerCase(Locale.US).contains("gzip"))
            return new GZIPInputStream(raw, 16384);
        return raw;
    }

    /**
     * Closes the stream it is given whether or not reading succeeds.
     */
    private static String readStream(InputStream in) throws IOException
    {
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream(65536);
            byte[] chunk = new byte[16384];
            int n;
            while ((n = in.read(chunk)) != -1)
                out.write(chunk, 0, n);
            // The text is decoded only once all bytes are collected, so a multi-byte UTF-8
            // character split across two 16 KB chunks still decodes correctly.
            return out.toString("UTF-8");
        }
        finally
        {
            in.close();
        }
    }

    /**
     * Cache file base/cat/id.json, creating the category directory;
     * characters outside [a-zA-Z0-9_-] in the id become '_'.
     */
    public static File cacheFile(File base, String cat, String id)
    {
        File dir = new File(base, cat);
        if (!dir.exists()) dir.mkdirs();
        // Example: id "a/b.c" becomes "a_b_c", so the file is base/cat/a_b_c.json. Different ids
        // can map to the same file.
        String safe = id.replaceAll("[^a-zA-Z0-9_-]", "_");
        return new File(dir, safe + ".json");
    }

    /** True when the cache file exists and is younger than maxAgeMs. */
    public static boolean isFresh(File f, long maxAgeMs)
    {
        // The age is now minus the file's modification time, and a file exactly maxAgeMs old
        // counts as stale.
        return f.exists() && (System.currentTimeMillis() - f.lastModified()) < maxAgeMs;
    }

    public static String readFile(File f) throws IOException
    {
        return readStream(new FileInputStream(f));
    }

    public static byte[] readBytes(File f) throws IOException
    {
        FileInputStream in = new FileInputStream(f);
        try
        {
            // Size the buffer from the file length; trim if the read
            // comes up short.
            int size = (int) f.length();
            // The buffer is sized from the file length at open time, so the file must fit in an
            // int-sized array.
            byte[] buf = new byte[size];
            int filled = 0;
            while (filled < size)
            {
                int n = in.read(buf, filled, size - filled);
                if (n < 0) break;
                filled += n;
            }
            // A short read returns a trimmed copy of only the bytes actually read.
            if (filled == size) return buf;
            byte[] out = new byte[filled];
            System.arraycopy(buf, 0, out, 0, filled);
            return out;
        }
        finally { in.close(); }
    }

    public static void writeBytes(File f, byte[] data) throws IOException
    {
        FileOutputStream out = new FileOutputStream(f);
        try { out.write(data); }
        finally { out.close(); }
    }

    public static void writeFile(File f, String data) throws IOException
    {
        FileOutputStream out = new FileOutputStream(f);
        // The file is replaced with the UTF-8 bytes of data rather than appended to.
        try { out.write(data.getBytes("UTF-8")); }
        finally { out.close(); }
    }

    /**
     * Write a feed cache file, ignoring I/O failure. Unless {@code fresh},
     * its mtime is set older than maxAgeMs so isFresh(f, maxAgeMs) is
     * false and the next read refetches.
     */
    public static void writeFeedCache(
        File f, String data, boolean fresh, long maxAgeMs)
    {
        try
        {
            writeFile(f, data);
            // Example: maxAgeMs 3600000 sets the age to about 3601000 ms, already past the isFresh
            // limit.
            if (!fresh)
                f.setLastModified(
                    System.currentTimeMillis() - maxAgeMs - 1000L);
        }
        catch (IOException ignored) {}
    }

}
