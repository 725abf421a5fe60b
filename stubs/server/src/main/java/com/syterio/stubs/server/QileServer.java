/*
 * Stand-in for the app's backend servers: the HTTP API that ApiConstants.HOST points at and the
 * socket.io chat hub that the login reply's member.chatHost/chatPort point at.
 *
 * It is not the product's server. It was written from the app's callers (https/*, socket/* and the
 * pages that parse replies) and keeps everything in memory: users, devices, sessions, posts of
 * four kinds (works, invites, announcements, places), replies, likes, collections, visits,
 * follows, blacklists, chats and groups, red packets, coins, orders, addresses, favourites,
 * albums, model cards, reports and system notices. Uploaded files are written under --data and
 * served back by GET under their relative path. Outside services stay plain stand-ins: the SMS
 * code is printed on the console (see lastSmsCode), no SMS is sent, and payment orders answer
 * with an order string and stay unpaid. The device data that common/signIn.do carries is
 * decrypted with the app's DES key of the given index and names the device.
 *
 * Build and start (from the repository root): mvn -q -f stubs/server/pom.xml package, then
 *   java -jar stubs/server/target/qile-server-1.0.jar [--bind 127.0.0.1] [--https-port 443]
 *        [--chat-port 9092] [--data stubs/server/target/data] [--host-name api.example]
 * It speaks HTTPS with a self-signed certificate for the host name (made on first start in DIR),
 * and writes DIR/truststore.p12 (password "changeit") for clients: -Djavax.net.ssl.trustStore.
 * Tests: QileServer.start(bind, httpsPort, chatPort, dataDir), lastSmsCode(phone), lastCaptchaCode(),
 * trustStore(), httpsPort(), stop().
 */
package com.syterio.stubs.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.net.ssl.KeyManagerFactory;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.*;

public class QileServer {
    static final ObjectMapper JSON = new ObjectMapper();
    static final char[] PASS = "changeit".toCharArray();

    /** A failed call: answered as {"result":false,"reason":...} with HTTP 200. */
    static class Fail extends RuntimeException {
        Fail(String reason) { super(reason); }
    }

    /** Raw bytes to send instead of the JSON envelope. */
    record Raw(byte[] body, String type) {}

    interface Handler { Object handle(Req r) throws Exception; }

    /** An uploaded file part. */
    record Part(String name, String fileName, byte[] bytes) {}

    /** One request: query string and form/multipart fields merged into one multimap. */
    final class Req {
        final String path;
        final Map<String, List<String>> p = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();
        String sid;

        Req(String path) { this.path = path; }

        String s(String k) { List<String> v = p.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        String s(String k, String def) { String v = s(k); return v == null ? def : v; }
        boolean has(String k) { String v = s(k); return v != null && !v.isEmpty() && !v.equals("null"); }
        long l(String k, long def) {
            try { return has(k) ? (long) Double.parseDouble(s(k).trim()) : def; } catch (NumberFormatException e) { return def; }
        }
        int i(String k, int def) { return (int) l(k, def); }
        long id(String k) {
            long v = l(k, -1);
            if (v < 0) throw new Fail("缺少参数 " + k);
            return v;
        }
        List<String> all(String k) {
            List<String> v = p.getOrDefault(k, List.of());
            List<String> out = new ArrayList<>();
            for (String x : v) if (x != null && !x.isEmpty() && !x.equals("null")) out.add(x);
            return out;
        }
        /** The logged-in user, or null. */
        Map<String, Object> user() {
            Long uid = sid == null ? null : store.sessions.get(sid);
            return uid == null ? null : store.user(uid);
        }
        /** The logged-in user; a call without one fails with the reason the app reacts to. */
        Map<String, Object> me() {
            Map<String, Object> u = user();
            if (u == null) throw new Fail("登录失效");
            return u;
        }
        long uid() { return Store.L(me().get("uid")); }
        int target() { return Math.max(1, i("target", 1)); }
    }

    final Store store;
    final Path dataDir;
    final String hostName;
    final int chatPort;
    final Map<String, Handler> routes = new HashMap<>();
    private HttpsFront http;
    ChatHub hub;

    QileServer(Path dataDir, String hostName, int chatPort) {
        this.dataDir = dataDir;
        this.hostName = hostName;
        this.chatPort = chatPort;
        this.store = new Store(this);
        Api.register(this);
    }

    void route(Handler h, String... paths) { for (String p : paths) routes.put(p, h); }

    /**
     * The outbox of the SMS gateway and of the picture codes: each line goes to the console and
     * to DATA/sms.log, where a person (or a test) reads the code the phone would show.
     */
    synchronized void outbox(String line) {
        System.out.println(line);
        try {
            Files.writeString(dataDir.resolve("sms.log"), line + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (java.io.IOException e) {
            System.out.println("sms.log: " + e);
        }
    }

    /**
     * DATA/settings.properties, read at each call (none: all defaults): device.<eqCode>=<status> gives that device
     * the status of common/signIn.do (2 blocked, 9 the decoy page; the console names each new device as
     * "DEVICE <eqCode>"), versionName and downUrl the published version that common/service.do names.
     */
    Properties settings() {
        Properties p = new Properties();
        try (java.io.Reader in = Files.newBufferedReader(dataDir.resolve("settings.properties"), StandardCharsets.UTF_8)) {
            p.load(in);
        } catch (IOException e) {
            // no settings
        }
        return p;
    }

    // ---------------------------------------------------------------- Java API for tests

    /** Starts both servers with host name api.example. */
    public static QileServer start(String bind, int httpsPort, int chatPort, Path dataDir) throws Exception {
        return start(bind, httpsPort, chatPort, dataDir, "api.example");
    }

    public static QileServer start(String bind, int httpsPort, int chatPort, Path dataDir, String hostName) throws Exception {
        QileServer s = new QileServer(dataDir, hostName, chatPort);
        s.run(bind, httpsPort);
        return s;
    }

    /** The last SMS code made for this phone number (null if none). */
    public String lastSmsCode(String phone) {
        synchronized (store) { return store.smsCodes.get(phone); }
    }

    /** The code drawn in the last picture served by vCode.do (null if none). */
    public String lastCaptchaCode() {
        synchronized (store) { return store.lastCaptcha; }
    }

    /** PKCS12 truststore (password "changeit") holding the server's certificate. */
    public Path trustStore() { return dataDir.resolve("truststore.p12"); }

    /** PKCS12 keystore (password PASS) holding the server's key and certificate, for the HTTPS front and the chat hub. */
    Path keyStore() { return dataDir.resolve("server-" + hostName + ".p12"); }

    public int httpsPort() { return http.port(); }

    public void stop() {
        if (http != null) http.stop();
        if (hub != null) hub.stop();
    }

    // ---------------------------------------------------------------- start-up

    public static void main(String[] args) throws Exception {
        String bind = "127.0.0.1", host = "api.example";
        int port = 443, chat = 9092;
        Path data = Paths.get("stubs/server/target/data");
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--bind" -> bind = args[i + 1];
                case "--https-port" -> port = Integer.parseInt(args[i + 1]);
                case "--chat-port" -> chat = Integer.parseInt(args[i + 1]);
                case "--data" -> data = Paths.get(args[i + 1]);
                case "--host-name" -> host = args[i + 1];
                default -> throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        QileServer s = start(bind, port, chat, data, host);
        System.out.println("qile server: https://" + host + ":" + s.httpsPort() + "/ on " + bind
                + ", chat hub on port " + chat + ", truststore " + s.trustStore().toAbsolutePath());
        System.out.println("READY");
    }

    private void run(String bind, int port) throws Exception {
        Files.createDirectories(dataDir.resolve("files"));
        http = new HttpsFront(this, sslContext(bind), bind, port);
        hub = new ChatHub(this, bind, chatPort);
        hub.start();
    }

    /** Makes (once) a self-signed certificate for the host name and the bound address, and a truststore holding it. */
    private KeyManagerFactory sslContext(String bind) throws Exception {
        Path ks = keyStore();
        if (!Files.exists(ks)) {
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "qile", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + hostName,
                    "-ext", "SAN=dns:" + hostName + ",dns:localhost,ip:127.0.0.1,ip:" + bind,
                    "-keystore", ks.toString(), "-storetype", "PKCS12",
                    "-storepass", "changeit", "-keypass", "changeit").inheritIO().start();
            if (p.waitFor() != 0) throw new IOException("keytool failed");
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ks)) { store.load(in, PASS); }
        Certificate cert = store.getCertificate("qile");
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("qile", cert);
        try (OutputStream out = Files.newOutputStream(trustStore())) { trust.store(out, PASS); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASS);
        return kmf;
    }

    // ---------------------------------------------------------------- HTTP

    /** An HTTP answer: status, body, content type and the session cookie to set (or null). */
    record Reply(int code, byte[] body, String type, String cookie) {}

    Reply serve(String uri, String cookieHeader, String contentType, byte[] body) throws IOException {
        int q = uri.indexOf('?');
        String path = URLDecoder.decode(q < 0 ? uri : uri.substring(0, q), StandardCharsets.UTF_8).replaceAll("/{2,}", "/");
        while (path.startsWith("/")) path = path.substring(1);
        Req r = new Req(path);
        parseForm(q < 0 ? null : uri.substring(q + 1), r.p);
        String type = String.valueOf(contentType);
        if (type.startsWith("multipart/")) parseMultipart(body, type, r);
        else if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8), r.p);
        String oldSid = cookie(cookieHeader, "JSESSIONID");
        r.sid = oldSid;
        Handler h = routes.get(path);
        Object out;
        if (h == null) {
            Path files = dataDir.resolve("files"), f = files.resolve(path).normalize();
            if (path.isEmpty() || !f.startsWith(files) || !Files.isRegularFile(f))
                return new Reply(404, JSON.writeValueAsBytes(Map.of("result", false, "reason", "没有这个接口: " + path)), "application/json;charset=utf-8", null);
            out = new Raw(Files.readAllBytes(f), contentType(path));
        } else {
            try {
                synchronized (store) { out = h.handle(r); }
            } catch (Fail f) {
                out = Store.M("result", false, "reason", f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                out = Store.M("result", false, "reason", "服务器错误: " + e);
            }
        }
        String setCookie = r.sid != null && !r.sid.equals(oldSid) ? "JSESSIONID=" + r.sid + "; Path=/; HttpOnly" : null;
        if (out instanceof Raw raw) return new Reply(200, raw.body(), raw.type(), setCookie);
        @SuppressWarnings("unchecked") Map<String, Object> m = out == null ? new LinkedHashMap<>() : (Map<String, Object>) out;
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("result", true);
        env.putAll(m);
        return new Reply(200, JSON.writeValueAsBytes(env), "application/json;charset=utf-8", setCookie);
    }

    static String contentType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".amr")) return "audio/amr";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        if (p.endsWith(".m4a") || p.endsWith(".aac")) return "audio/aac";
        if (p.endsWith(".html")) return "text/html;charset=utf-8";
        return "application/octet-stream";
    }

    private static String cookie(String header, String name) {
        if (header == null) return null;
        for (String c : header.split(";")) {
                int e = c.indexOf('=');
            if (e > 0 && c.substring(0, e).trim().equals(name)) return c.substring(e + 1).trim();
        }
        return null;
    }

    /** k=v&k=v into the multimap; values the app did not encode are taken as they are. */
    static void parseForm(String q, Map<String, List<String>> m) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            String k = decode(e < 0 ? kv : kv.substring(0, e));
            String v = e < 0 ? "" : decode(kv.substring(e + 1));
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    private static void parseMultipart(byte[] body, String type, Req r) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) return;
        String b = type.substring(bi + 9).replace("\"", "");
        int semi = b.indexOf(';');
        if (semi >= 0) b = b.substring(0, semi);
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerParam(head, "name"), file = headerParam(head, "filename");
            if (name != null) {
                if (file != null) r.files.put(name, new Part(name, file, content));
                else r.p.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) continue;
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) return part.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Writes an uploaded part under data/files/upload/ and records it; returns the file record. */
    Map<String, Object> saveUpload(Req r, String partName, int type) throws IOException {
        Part part = r.files.get(partName);
        if (part == null && !r.files.isEmpty()) part = r.files.values().iterator().next();
        if (part == null || part.bytes().length == 0) throw new Fail("没有收到文件");
        String ext = r.s("ext", "");
        if (ext.isEmpty() && part.fileName().contains(".")) ext = part.fileName().substring(part.fileName().lastIndexOf('.') + 1);
        ext = ext.replaceAll("[^A-Za-z0-9]", "");
        long id = store.nextId();
        String rel = "upload/" + id + (ext.isEmpty() ? "" : "." + ext);
        Path f = dataDir.resolve("files").resolve(rel);
        Files.createDirectories(f.getParent());
        Files.write(f, part.bytes());
        Map<String, Object> rec = Store.M("id", id, "info", String.valueOf(id), "file", rel, "type", type,
                "original", rel, "preview", rel, "actionTime", Store.now());
        Map<String, Object> me = r.user();
        if (me != null) rec.put("uid", me.get("uid"));
        store.table("file").put(id, rec);
        return rec;
    }
}
