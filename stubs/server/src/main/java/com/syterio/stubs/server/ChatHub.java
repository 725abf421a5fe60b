/*
 * The chat hub of the stand-in backend (see QileServer): a socket.io server over TLS (netty-socketio,
 * Engine.IO 3 as the app's socket.io-client 1.0.x speaks) that binds a socket to its user on
 * `join`, stores every message, forwards it to the target user or the group's members, queues it
 * for users who are offline until their client acknowledges it, pushes system notices and
 * red-packet tips, and relays recall, typing, position, share, model-card and call signalling.
 */
package com.syterio.stubs.server;

import com.corundumstudio.socketio.AckCallback;
import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.*;

import static com.syterio.stubs.server.Store.*;

final class ChatHub {
    interface Event { void on(SocketIOClient c, Map<String, Object> d, AckRequest ack, long uid) throws Exception; }

    final QileServer srv;
    final Store db;
    private final SocketIOServer io;
    private final Map<Long, Set<SocketIOClient>> sockets = new HashMap<>();
    private final Map<UUID, Long> bound = new HashMap<>();
    /** uid -> ids of messages not yet acknowledged by that user's client */
    private final Map<Long, LinkedHashSet<Long>> pending = new HashMap<>();

    ChatHub(QileServer srv, String bind, int port) throws java.io.IOException {
        this.srv = srv;
        this.db = srv.store;
        Configuration conf = new Configuration();
        conf.setHostname(bind);
        conf.setPort(port);
        // TLS with the HTTPS front's key and certificate (QileServer makes it first)
        conf.setKeyStoreFormat("PKCS12");
        conf.setKeyStore(new java.io.ByteArrayInputStream(java.nio.file.Files.readAllBytes(srv.keyStore())));   // read whole: the hub never closes the stream
        conf.setKeyStorePassword(new String(QileServer.PASS));
        conf.setSSLProtocol("TLS");
        conf.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(conf);
        io.addConnectListener(client -> client.sendEvent("welcome", M("time", now())));
        io.addDisconnectListener(client -> {
            synchronized (db) {
                Long uid = bound.remove(client.getSessionId());
                if (uid != null) sockets.getOrDefault(uid, new HashSet<>()).remove(client);
            }
        });
        io.addEventListener("join", Object.class, (client, data, ack) -> {
            synchronized (db) {
                Map<String, Object> d = map(data);
                long uid = L(d.get("uid"));
                Long owner = db.sessions.get(S(d.get("sid")));
                if (owner == null || owner != uid) { client.sendEvent("goodbye", M("reason", "登录失效")); return; }
                bound.put(client.getSessionId(), uid);
                sockets.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(client);
                for (Long id : new ArrayList<>(pending.getOrDefault(uid, new LinkedHashSet<>()))) {
                    Map<String, Object> m = db.table("msg").get(id);
                    if (m != null) send(client, uid, m);
                }
                for (Map<String, Object> n : db.table("notice").values())
                    if (L(n.get("owner")) == uid && !Boolean.TRUE.equals(n.get("sure"))) client.sendEvent(S(n.get("kind")), List.of(noticeView(n)));
            }
        });
        on("usermsg", (c, d, ack, uid) -> {
            String at = S(d.get("at")), with = S(d.get("with"));
            Map<String, Object> obj = M("type", S(d.get("type")), "message", S(d.get("message")), "index", S(d.get("index")));
            Map<String, Object> m = route("usermsg", uid, at.isEmpty() ? with : at, at.isEmpty(), obj);
            ack.sendAckData(M("id", m == null ? "" : S(m.get("id")), "status", m == null ? 9 : 1));
        });
        on("position", (c, d, ack, uid) -> {
            Map<String, Object> obj = new LinkedHashMap<>(d);
            obj.put("msg", "[位置]" + S(d.get("name")));
            Map<String, Object> m = route("position", uid, S(d.get("target")), false, obj);
            ack.sendAckData(M("id", m == null ? "" : S(m.get("id")), "status", m == null ? 9 : 1));
        });
        on("share", (c, d, ack, uid) -> {
            Map<String, Object> obj = M("bean", S(d.get("favourite")), "index", S(d.get("index")), "msg", "[分享]");
            Map<String, Object> m = route("share", uid, S(d.get("target")), false, obj);
            ack.sendAckData(M("id", m == null ? "" : S(m.get("id")), "status", m == null ? 9 : 1));
        });
        on("modelCard", (c, d, ack, uid) -> {
            Map<String, Object> obj = M("type", "9", "bean", S(d.get("modelCard")), "index", S(d.get("index")), "msg", "[模卡]");
            Map<String, Object> m = route("modelCard", uid, S(d.get("addressee")), false, obj);
            ack.sendAckData(M("id", m == null ? "" : S(m.get("id")), "status", m == null ? 9 : 1));
        });
        on("usermsgOK", (c, d, ack, uid) -> pending.getOrDefault(uid, new LinkedHashSet<>()).remove(L(d.get("index"))));
        on("inputting", (c, d, ack, uid) -> emit(L(d.get("targetUID")), "inputting", M("uid", uid, "status", L(d.get("status")))));
        on("operate", (c, d, ack, uid) -> {
            Map<String, Object> m = db.table("msg").get(L(d.get("msgid")));
            if (m == null || L(m.get("from")) != uid) { ack.sendAckData(M("id", S(d.get("msgid")), "status", 0)); return; }
            m.put("deleted", true);
            m.put("recall", M("operateType", L(d.get("operateType")), "reason", S(d.get("reason")), "desc", S(d.get("desc"))));
            for (long r : recipients(m)) {
                pending.getOrDefault(r, new LinkedHashSet<>()).remove(L(m.get("id")));
                emit(r, "operate", M("operateType", L(d.get("operateType")), "msgid", S(m.get("id")), "uid", uid));
            }
            ack.sendAckData(M("id", S(m.get("id")), "status", 9));
        });
        on("rtcmsg", (c, d, ack, uid) -> {
            long target = L(d.get("targetID"));
            if (online(target)) emit(target, "rtcmsg", M("msg", S(d.get("msg"))));
            else {
                Map<String, Object> bean = map(QileServer.JSON.readValue(S(d.get("msg")), Map.class));
                bean.put("reject", "3");
                c.sendEvent("rtcmsg", M("msg", QileServer.JSON.writeValueAsString(bean)));
            }
            if (ack.isAckRequested()) ack.sendAckData(M("status", online(target) ? 1 : 3));
        });
        on("deleteGroupMSG", (c, d, ack, uid) -> {
            long gid = L(d.get("target")), max = L(d.get("maxID"));
            if (memberOf(gid, uid))
                for (Map<String, Object> m : db.table("msg").values())
                    if (L(m.get("gid")) == gid && (max <= 0 || L(m.get("id")) <= max)) m.put("deleted", true);
            if (ack.isAckRequested()) ack.sendAckData(M("status", 1));
        });
        on("chatWith", (c, d, ack, uid) -> { });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : M("value", o);
    }

    /** A listener that runs under the store's lock and only for a joined socket. */
    private void on(String name, Event e) {
        io.addEventListener(name, Object.class, (client, data, ack) -> {
            synchronized (db) {
                Long uid = bound.get(client.getSessionId());
                if (uid == null) {
                    if (ack.isAckRequested()) ack.sendAckData(M("id", "", "status", 9));
                    return;
                }
                try { e.on(client, map(data), ack, uid); } catch (Exception ex) { ex.printStackTrace(); }
            }
        });
    }

    void start() { io.start(); }

    void stop() { io.stop(); }

    boolean online(long uid) { return !sockets.getOrDefault(uid, Set.of()).isEmpty(); }

    boolean memberOf(long gid, long uid) {
        for (Map<String, Object> m : db.table("groupMember").values()) if (L(m.get("gid")) == gid && L(m.get("uid")) == uid) return true;
        return false;
    }

    /** Checks that a private or group message may go, then stores and delivers it (null: refused). */
    private Map<String, Object> route(String event, long from, String target, boolean group, Map<String, Object> obj) {
        long to = L(target);
        if (db.table("group").containsKey(to) && (group || db.user(to) == null)) {   // the service chat sends no at either
            for (Map<String, Object> m : db.table("groupMember").values())
                if (L(m.get("gid")) == to && L(m.get("uid")) == from)
                    return Boolean.FALSE.equals(m.get("speak")) ? null : deliver(event, from, 0, to, obj, null);
            return null;
        }
        Map<String, Object> t = db.user(to);
        if (t == null || set(t, "_blacks").contains(from)) return null;
        return deliver(event, from, to, 0, obj, null);
    }

    /** Stores a message (private when to > 0, else to group gid) and sends it to every recipient, queueing it until acknowledged. */
    Map<String, Object> deliver(String event, long from, long to, long gid, Map<String, Object> obj, String objStr) {
        Map<String, Object> u = db.user(from);
        if (u != null) obj.putIfAbsent("member", sender(u));
        Map<String, Object> m = db.add("msg", M("event", event, "from", from, "to", to, "gid", gid, "obj", obj, "objStr", objStr, "time", now()));
        // a photo, voice or video goes out when its file has come (patch), so that it arrives with it
        if ("usermsg".equals(event) && Set.of("2", "3", "4").contains(S(obj.get("type")))) m.put("held", true);
        else out(m);
        return m;
    }

    private void out(Map<String, Object> m) {
        for (long r : recipients(m)) {
            pending.computeIfAbsent(r, k -> new LinkedHashSet<>()).add(L(m.get("id")));
            for (SocketIOClient c : sockets.getOrDefault(r, Set.of())) send(c, r, m);
        }
    }

    private List<Long> recipients(Map<String, Object> m) {
        long from = L(m.get("from")), gid = L(m.get("gid"));
        if (gid <= 0) return List.of(L(m.get("to")));
        List<Long> out = new ArrayList<>();
        for (Map<String, Object> g : db.table("groupMember").values())
            if (L(g.get("gid")) == gid && (L(g.get("uid")) != from || "tips".equals(m.get("event")))) out.add(L(g.get("uid")));
        return out;
    }

    private Map<String, Object> sender(Map<String, Object> u) {
        Map<String, Object> s = M();
        for (String k : new String[]{"uid", "nickName", "avatar", "vip", "identityPersonal", "guarantee", "longitude", "latitude", "sex", "role"})
            s.put(k, u.get(k));
        return s;
    }

    /** The message as recipient `uid` gets it (with = the other user, or the group). */
    Map<String, Object> envelope(Map<String, Object> m, long uid) {
        long from = L(m.get("from")), gid = L(m.get("gid"));
        Map<String, Object> e = M("id", S(m.get("id")), "type", m.get("event"), "uid", uid, "from", from,
                "with", S(gid > 0 ? gid : uid == from ? L(m.get("to")) : from), "obj", m.get("obj"), "time", m.get("time"));
        if (m.get("objStr") != null) e.put("objStr", m.get("objStr"));
        return e;
    }

    private void send(SocketIOClient c, long uid, Map<String, Object> m) {
        long id = L(m.get("id"));
        c.sendEvent(S(m.get("event")), new AckCallback<>(Object.class, 30) {
            @Override public void onSuccess(Object result) {
                synchronized (db) { pending.getOrDefault(uid, new LinkedHashSet<>()).remove(id); }
            }
        }, envelope(m, uid));
    }

    private void emit(long uid, String event, Object data) {
        for (SocketIOClient c : sockets.getOrDefault(uid, Set.of())) c.sendEvent(event, data);
    }

    /** Media of a message arrived: patch it, and send the held message or tell the recipients (sureMSG). */
    @SuppressWarnings("unchecked")
    void patch(Map<String, Object> m, Map<String, Object> fields) {
        ((Map<String, Object>) m.get("obj")).putAll(fields);
        if (m.remove("held") != null) out(m);
        else for (long r : recipients(m)) emit(r, "sureMSG", M("id", S(m.get("id")), "obj", fields));
    }

    void pushNotice(long uid, String kind, Map<String, Object> n) { emit(uid, kind, List.of(noticeView(n))); }

    void kick(long uid) {
        for (SocketIOClient c : new ArrayList<>(sockets.getOrDefault(uid, Set.of()))) { c.sendEvent("goodbye", M("reason", "账号已注销")); c.disconnect(); }
        sockets.remove(uid);
        pending.remove(uid);
    }
}
