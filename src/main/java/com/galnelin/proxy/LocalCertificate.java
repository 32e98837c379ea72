/*
 * Generates, stores and serves a self-signed RSA certificate for localhost. loadOrCreate first
 * tries to read a PKCS#8 key and a DER certificate from the app's files directory. If either file
 * is missing or unreadable, it generates a 2048-bit key, builds the certificate bytes by hand with
 * the small DER helpers (tlv, seq, concat), signs them and writes both files. An instance then
 * gives out the certificate as PEM text, an MD5-based file name for Android's certificate store,
 * and an SSL server socket factory for NanoHTTPD. The subject bytes always come from the fixed
 * subjectDer, so the store name is the same on every run.
 */
package com.galnelin.proxy;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLServerSocketFactory;

/** Self-signed certificate for the local HTTPS server on localhost. */
final class LocalCertificate {

    /**
     * Alias of the key entry in the in-memory key store; as characters it is also that entry's
     * password. The subject common name and the DNS alternative name use the same text.
     */
    private static final String ALIAS = "localhost";
    private static final char[] PASSWORD = ALIAS.toCharArray();

    /**
     * Pre-encoded object identifiers that already include their 0x06 tag and length byte, so they
     * can be concatenated straight into larger structures.
     */
    private static final byte[] OID_SHA256_RSA = {0x06, 0x09, 0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D, 0x01, 0x01, 0x0B};
    private static final byte[] OID_COMMON_NAME = {0x06, 0x03, 0x55, 0x04, 0x03};
    private static final byte[] OID_BASIC_CONSTRAINTS = {0x06, 0x03, 0x55, 0x1D, 0x13};
    private static final byte[] OID_KEY_USAGE = {0x06, 0x03, 0x55, 0x1D, 0x0F};
    private static final byte[] OID_SUBJECT_ALT_NAME = {0x06, 0x03, 0x55, 0x1D, 0x11};

    private final X509Certificate certificate;
    private final PrivateKey privateKey;
    private final String androidStoreHash;

    private LocalCertificate(X509Certificate certificate, PrivateKey privateKey, byte[] subjectDer) {
        this.certificate = certificate;
        this.privateKey = privateKey;
        this.androidStoreHash = opensslOldHash(subjectDer);
    }

    X509Certificate certificate() {
        return certificate;
    }

    String androidStoreFileName() {
        return androidStoreHash + ".0";
    }

    /**
     * Wraps the DER bytes in PEM armour and cuts the unwrapped Base64 into 64-character lines. A
     * 1000-character encoding gives 15 full lines and a last line of 40.
     */
    String toPem() {
        try {
            String base64 = Base64.encodeToString(certificate.getEncoded(), Base64.NO_WRAP);
            StringBuilder out = new StringBuilder("-----BEGIN CERTIFICATE-----\n");
            for (int i = 0; i < base64.length(); i += 64) {
                out.append(base64, i, Math.min(i + 64, base64.length())).append('\n');
            }
            out.append("-----END CERTIFICATE-----\n");
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException("Could not encode certificate", e);
        }
    }

    /**
     * Builds a new in-memory key store on each call, holding only this key and its one-certificate
     * chain. load(null, null) must come first, because an uninitialised KeyStore rejects
     * setKeyEntry. The key manager unlocks the entry with the same password it was stored under.
     */
    SSLServerSocketFactory serverSocketFactory() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        keyStore.setKeyEntry(ALIAS, privateKey, PASSWORD, new Certificate[]{certificate});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        return NanoHTTPD.makeSSLSocketFactory(keyStore, keys);
    }

    /** Loads the stored localhost certificate if usable, otherwise creates and stores a new one. */
    static synchronized LocalCertificate loadOrCreate(Context context) throws Exception {
        // Synchronized so that concurrent callers cannot both generate and write the files.
        // Loading is tried only when both files exist. Any parse failure is logged and falls
        // through to regeneration, which overwrites both files.
        File directory = new File(context.getFilesDir(), "https");
        File keyFile = new File(directory, "localhost.pk8");
        File certFile = new File(directory, "localhost.crt");
        if (keyFile.exists() && certFile.exists()) {
            try {
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(readFile(keyFile)));
                byte[] encoded = readFile(certFile);
                X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                        .generateCertificate(new ByteArrayInputStream(encoded));
                // The subject is rebuilt rather than read from the stored certificate. Because it
                // is constant, the store hash matches the one from when the files were written.
                return new LocalCertificate(certificate, privateKey, subjectDer());
            } catch (Exception e) {
                Log.w("LocalCertificate", "Stored certificate unusable; regenerating", e);
            }
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        // Parsing the generated bytes through CertificateFactory yields a standard
        // X509Certificate, and a malformed encoding fails here before anything is written.
        byte[] certificateDer = buildSelfSigned(keyPair);
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(certificateDer));
        directory.mkdirs();
        writeFile(keyFile, keyPair.getPrivate().getEncoded());
        writeFile(certFile, certificateDer);
        return new LocalCertificate(certificate, keyPair.getPrivate(), subjectDer());
    }

    /**
     * A name with a single SET (tag 0x31) that holds the common-name OID and "localhost" as a
     * UTF8String (tag 0x0C). The same bytes serve as both issuer and subject.
     */
    private static byte[] subjectDer() {
        return seq(tlv(0x31, seq(concat(OID_COMMON_NAME, tlv(0x0C, bytes(ALIAS))))));
    }

    /** Builds a DER-encoded self-signed certificate for localhost. */
    private static byte[] buildSelfSigned(KeyPair keyPair) throws Exception {
        byte[] subjectDer = subjectDer();
        byte[] signatureAlgorithm = seq(concat(OID_SHA256_RSA, new byte[]{0x05, 0x00}));
        // Eight random serial bytes. Clearing the top bit keeps the DER INTEGER positive, and
        // replacing a zero first byte with 1 keeps the serial eight bytes long with no redundant
        // leading zero.
        byte[] serial = new byte[8];
        new SecureRandom().nextBytes(serial);
        serial[0] = (byte) (serial[0] & 0x7F);
        if (serial[0] == 0) serial[0] = 1;

        // The start time is set one day back, so a device clock that runs slightly behind still
        // accepts the certificate. The end time is 3650 days ahead.
        SimpleDateFormat utcTime = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
        utcTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        byte[] validity = seq(concat(
                tlv(0x17, bytes(utcTime.format(new Date(now - 24L * 60 * 60 * 1000)))),
                tlv(0x17, bytes(utcTime.format(new Date(now + 10L * 365 * 24 * 60 * 60 * 1000))))));

        byte[] publicKeyInfo = keyPair.getPublic().getEncoded(); // standard X.509 SPKI

        // Each extension is a SEQUENCE of the OID, an optional critical flag (bool() is DER TRUE)
        // and an OCTET STRING (0x04) wrapping the value. Basic constraints is critical and holds a
        // single TRUE.
        byte[] basicConstraints = seq(concat(
                OID_BASIC_CONSTRAINTS, bool(),
                tlv(0x04, seq(bool()))));
        byte[] keyUsage = seq(concat(
                OID_KEY_USAGE, bool(),
                tlv(0x04, new byte[]{0x03, 0x02, 0x02, (byte) 0xA4})));
        byte[] san = seq(concat(tlv(0x82, bytes(ALIAS)), tlv(0x87, new byte[]{127, 0, 0, 1})));
        byte[] extensions = tlv(0xA3, seq(concat(
                basicConstraints, keyUsage, seq(concat(OID_SUBJECT_ALT_NAME, tlv(0x04, san))))));

        // The body follows X.509 field order: explicit [0] version INTEGER 2, serial, algorithm,
        // issuer, validity, subject, key info, then extensions in [3]. The issuer and subject are
        // the same bytes, which makes the certificate self-signed.
        byte[] tbsCertificate = seq(concat(
                tlv(0xA0, new byte[]{0x02, 0x01, 0x02}),
                tlv(0x02, serial), signatureAlgorithm, subjectDer, validity, subjectDer, publicKeyInfo, extensions));

        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keyPair.getPrivate());
        signer.update(tbsCertificate);
        byte[] signature = signer.sign();

        // Signed body, the same algorithm identifier again, then the signature as a BIT STRING
        // whose leading 0x00 says no bits are unused.
        return seq(concat(tbsCertificate, signatureAlgorithm, tlv(0x03, concat(new byte[]{0x00}, signature))));
    }

    /** Hashes the subject to name the certificate file for Android's certificate store. */
    private static String opensslOldHash(byte[] subjectDer) {
        try {
            // Reads the first four MD5 digest bytes little-endian and prints them as eight
            // lowercase hex digits. For example, digest bytes 12 34 56 78 give "78563412". Masking
            // with 0xFF stops negative bytes from sign-extending.
            byte[] digest = MessageDigest.getInstance("MD5").digest(subjectDer);
            long word0 = ((long) (digest[0] & 0xFF))
                    | ((long) (digest[1] & 0xFF)) << 8
                    | ((long) (digest[2] & 0xFF)) << 16
                    | ((long) (digest[3] & 0xFF)) << 24;
            return String.format(Locale.US, "%08x", word0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] seq(byte[] content) {
        return tlv(0x30, content);
    }

    private static byte[] bool() {
        return new byte[]{0x01, 0x01, (byte) 0xFF};
    }

    /**
     * Encodes one tag-length-value. A length under 128 takes one byte. Longer lengths use 0x80
     * plus the count of length bytes, followed by those bytes big-endian. For 300 (0x012C) the
     * loop collects 2C, then 01, and writes 82 01 2C.
     */
    private static byte[] tlv(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = content.length;
        if (length < 0x80) {
            out.write(length);
        } else {
            byte[] lengthBytes = new byte[4];
            int count = 0;
            while (length != 0) {
                lengthBytes[count++] = (byte) (length & 0xFF);
                length >>>= 8;
            }
            out.write(0x80 | count);
            for (int i = count - 1; i >= 0; i--) out.write(lengthBytes[i] & 0xFF);
        }
        out.write(content, 0, content.length);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... arrays) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] array : arrays) out.write(array, 0, array.length);
        return out.toByteArray();
    }

    private static byte[] bytes(String value) {
        try {
            return value.getBytes("UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The loop is needed because read may return fewer bytes than asked for. It also stops early
     * at end of stream.
     */
    private static byte[] readFile(File file) throws Exception {
        byte[] bytes = new byte[(int) file.length()];
        FileInputStream in = new FileInputStream(file);
        try {
            int offset = 0;
            while (offset < bytes.length) {
                int read = in.read(bytes, offset, bytes.length - offset);
                if (read < 0) break;
                offset += read;
            }
        } finally {
            in.close();
        }
        return bytes;
    }

    /**
     * FileOutputStream truncates an existing file, so regenerated bytes replace the old content.
     */
    private static void writeFile(File file, byte[] data) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }
}
