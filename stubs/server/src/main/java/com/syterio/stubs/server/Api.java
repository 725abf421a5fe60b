/*
 * The HTTP endpoints of the stand-in backend (see QileServer): accounts, profiles, social links
 * and the four kinds of posts (works, invites, announcements, places) with their replies, likes,
 * collections and visits. Money, chat, groups and the rest are in More.java.
 */
package com.syterio.stubs.server;

import com.syterio.stubs.server.QileServer.Fail;
import com.syterio.stubs.server.QileServer.Req;

import java.util.*;
import java.util.function.Predicate;

import static com.syterio.stubs.server.Store.*;

/**
 * Serves the app's accounts, profiles and posts as routes on the server. Each route is a lambda
 * from a request to a reply map, and every route works on the shared Store: users, the post
 * tables, the rel set of "what:kind:id:uid" keys for likes and collects, the visits map, sessions
 * and SMS codes. The four post kinds share one flow. savePost writes the request's fields. view
 * shapes a stored post for the app. matches applies the Q_ filters, posts keeps and sorts, and
 * page cuts the result. A post is stored with status 2 while showing, and view reports that as 1.
 * register must run before any of these routes can be served.
 */
final class Api {
    final QileServer srv;
    final Store db;

    private Api(QileServer srv) { this.srv = srv; this.db = srv.store; }

    /**
     * Builds one Api over the server's store, registers the account, profile and post routes, then
     * hands this instance to More so its routes can use the same helpers.
     */
    static void register(QileServer srv) {
        Api a = new Api(srv);
        a.accounts();
        a.profiles();
        a.posts();
        new More(srv, a).register();
    }

    // ================================================================ accounts

    private Map<String, Object> login(Req r, Map<String, Object> u, String eqCode) {
        // The session id is a random UUID with its dashes removed (32 hex characters), mapped to
        // the user's uid; earlier sessions of the same user are left in place. r.sid carries the
        // new id on the request. _eq is only overwritten when an eqCode is given, and online.do
        // later checks against it.
        String sid = UUID.randomUUID().toString().replace("-", "");
        db.sessions.put(sid, L(u.get("uid")));
        r.sid = sid;
        if (eqCode != null) u.put("_eq", eqCode);
        u.put("lastSessionID", sid);
        u.put("lastLoginTime", now());
        u.put("loginCount", (int) L(u.get("loginCount")) + 1);
        return M("member", db.member(u), "sessionID", sid);
    }

    /**
     * A null phone or code fails, as does a code other than the last one sent to this phone; a
     * match removes the code, so each SMS code can be used only once.
     */
    private void checkCode(String tel, String code) {
        if (tel == null || code == null || !code.equals(db.smsCodes.get(tel))) throw new Fail("验证码错误");
        db.smsCodes.remove(tel);
    }

    /** The device data (androidID, MAC) that signIn.do carries, DES-decrypted with the key the app names by index. */
    private static String device(String info, int index) {
        String[] keys = {"q7Lm2xKa", "Vd9sPw4e", "h3Ty8ZcN", "Ju6bR1fo"};   // the app's utils/Encryption.DESKeys
        // info is Base64 text of DES/ECB ciphertext. Bad Base64, a wrong key, bad padding and an
        // index outside 0..3 (such as the route's default of -1, which makes keys[index] throw)
        // all end in the same device-data failure.
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, javax.crypto.SecretKeyFactory.getInstance("DES")
                    .generateSecret(new javax.crypto.spec.DESKeySpec(keys[index].getBytes(java.nio.charset.StandardCharsets.UTF_8))));
            return new String(c.doFinal(Base64.getDecoder().decode(info)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail("设备信息无效");
        }
    }

    private void accounts() {
        // signIn.do decodes the device data and looks up its eq code, making one on first sight.
        // The reply carries that code, a status taken from the server setting device.<eqCode> (0
        // when the setting is absent) and the sysInfo list of links and share switches.
        srv.route(r -> {
            String key = r.s("info");
            if (key == null || key.isEmpty()) throw new Fail("设备信息缺失");
            key = device(key, r.i("index", -1));
            String eq = null;
            // Linear scan over every known device; if several entries hold the same decoded value,
            // the last one visited wins.
            for (Map.Entry<String, String> e : db.devices.entrySet()) if (e.getValue().equals(key)) eq = e.getKey();
            // A new code is "EQ" + the next id + a 6-character code; it is stored against the
            // decoded device data and printed so it can be found in the log.
            if (eq == null) { eq = "EQ" + db.nextId() + db.code(6); db.devices.put(eq, key); System.out.println("DEVICE " + eq); }
            String base = "https://" + srv.hostName + "/";
            List<Map<String, Object>> sys = new ArrayList<>();
            // The guide and licence links are built on the server's host name, and every share
            // switch is "1".
            String[][] kv = {{"safeTip", base + "guide.html"}, {"license1", base + "license/business.png"}, {"license2", base + "license/permit.png"},
                    {"shareWechat", "1"}, {"sharePYQ", "1"}, {"shareQQ", "1"}, {"shareQZone", "1"}, {"shareWeibo", "1"}};
            for (String[] p : kv) sys.add(M("code", p[0], "paramValue", p[1]));
            return M("status", (int) L(srv.settings().getProperty("device." + eq, "0").trim()), "eqCode", eq, "sysInfo", sys);
        }, "common/signIn.do");
        srv.route(r -> {
            // Resumes a login only for the device that logged in last: eqCode must equal the _eq
            // that login stored, so a login from another device with an eqCode makes this device's
            // resume fail.
            Map<String, Object> u = db.user(r.l("uid", 0));
            String eq = r.s("eqCode");
            if (u == null || eq == null || !eq.equals(u.get("_eq"))) throw new Fail("请重新登录");
            return login(r, u, eq);
        }, "online.do");
        srv.route(r -> {
            String tel = r.s("tel");
            // An optional + followed by 5 to 15 digits: "+12345" passes, "1234" fails.
            if (tel == null || !tel.matches("\\+?\\d{5,15}")) throw new Fail("请输入正确的手机号");
            if (r.p.containsKey("VCode")) {   // the picture code of vCode.do, used once
                // The picture answer is trimmed and lower-cased before lookup, so " AbC " finds
                // "captcha:abc"; removing the entry consumes it.
                String key = "captcha:" + r.s("VCode", "").trim().toLowerCase();
                if (db.smsCodes.remove(key) == null) throw new Fail("图形验证码错误");
            }
            // A new code replaces any unused one for this number; it is passed to srv.outbox
            // rather than to a phone network.
            String code = db.code(6);
            db.smsCodes.put(tel, code);
            srv.outbox("SMS " + tel + " " + code);
            return M();
        }, "checkMobile.do");
        srv.route(r -> {
            // Two ways in. The first is tel plus the SMS code, which creates the account and sends
            // a welcome notice on first use. When the code does not match, tel is read as a user
            // name and smsCode as the gesture password kept by resetHandPass2.do.
            String tel = r.s("tel"), code = r.s("smsCode");
            if (tel == null || code == null) throw new Fail("请输入手机号和验证码");
            if (code.equals(db.smsCodes.get(tel))) {
                db.smsCodes.remove(tel);
                Map<String, Object> u = db.userByTel(tel);
                if (u == null) {
                    u = db.newUser(tel, null);
                    db.notice(L(u.get("uid")), "notices", M("title", "欢迎", "content", "欢迎加入，完善资料后就可以发布作品和约拍了"));
                }
                return login(r, u, r.s("eqCode"));
            }
            for (Map<String, Object> u : db.table("user").values())      // gesture login: user name + gesture pass
                if (tel.equals(u.get("username")) && code.equals(u.get("_hand"))) return login(r, u, r.s("eqCode"));
            throw new Fail("验证码错误");
        }, "login.do");
        srv.route(r -> {
            String name = r.s("username"), tel = r.s("tel");
            // Checks run in this order: name and password present, SMS code, unique name, unique
            // phone. The code is consumed before the duplicate checks, so a register call that
            // then fails needs a new code.
            if (name == null || name.isEmpty() || !r.has("pwd")) throw new Fail("请填写用户名和密码");
            checkCode(tel, r.s("vCode"));
            for (Map<String, Object> u : db.table("user").values()) if (name.equals(u.get("username"))) throw new Fail("用户名已存在");
            if (db.userByTel(tel) != null) throw new Fail("手机号已注册");
            Map<String, Object> u = db.newUser(tel, name);
            // The password is kept as given under _pwd.
            u.put("_pwd", r.s("pwd"));
            // linkID is the uid that checkLink.do returned; when it names a user, the new account
            // records that inviter and the inviter's inviteCount goes up by one.
            Map<String, Object> inviter = db.user(r.l("linkID", 0));
            if (inviter != null) {
                u.put("invite", (int) L(inviter.get("uid")));
                inviter.put("inviteCount", (int) L(inviter.get("inviteCount")) + 1);
            }
            return M();
        }, "register.do");
        srv.route(r -> {
            // The SMS code is checked and consumed first; username is optional, but when it is
            // given it must match the account found by phone.
            checkCode(r.s("tel"), r.s("vcode"));
            Map<String, Object> u = db.userByTel(r.s("tel"));
            if (u == null || (r.has("username") && !r.s("username").equals(u.get("username")))) throw new Fail("账号不存在");
            if (!r.has("password")) throw new Fail("请输入新密码");
            u.put("_pwd", r.s("password"));
            return M();
        }, "repass.do");
        srv.route(r -> {
            // The first user in table order whose memberCode matches ignoring case, or whose uid
            // text matches exactly, is returned as the link.
            String code = r.s("code", "");
            for (Map<String, Object> u : db.table("user").values())
                if (code.equalsIgnoreCase(S(u.get("memberCode"))) || code.equals(S(u.get("uid"))))   // InviteAty's link ends with the uid
                    return M("linkID", u.get("uid"));
            throw new Fail("邀请码无效");
        }, "checkLink.do");
        srv.route(r -> {
            Map<String, Object> u = r.me();
            String a = r.s("newPassword1"), b = r.s("newPassword2");
            // Both entries must be equal and non-empty; the value becomes _hand, the gesture
            // password that login.do's second path compares.
            if (a == null || a.isEmpty() || !a.equals(b)) throw new Fail("两次手势密码不一致");
            u.put("_hand", a);
            return M();
        }, "member/resetHandPass2.do");
        srv.route(r -> {
            // Closes the account. It removes the user row, every session of that uid, the uid from
            // everyone's follow and block sets, and the user's posts of all four kinds. The user
            // is kicked from the hub when one is running, and clearing r.sid ends the caller's
            // session.
            long uid = r.uid();
            db.table("user").remove(uid);
            db.sessions.values().removeIf(v -> v == uid);
            for (Map<String, Object> o : db.table("user").values()) { set(o, "_idols").remove(uid); set(o, "_blacks").remove(uid); }
            for (String k : new String[]{"album", "invite", "proclamation", "place"}) db.table(k).values().removeIf(p -> L(p.get("uid")) == uid);
            if (srv.hub != null) srv.hub.kick(uid);
            r.sid = null;
            return M();
        }, "member/writeOFF.do");
    }

    // ================================================================ profiles and social

    private static final Set<String> PROFILE = Set.of("modelName", "height", "weight", "bust", "waist", "hips", "shoes",
            "avatar", "nickName", "sex", "birthday", "role", "roles", "city", "autograph", "inPool", "indexEnable", "custom",
            "privacy", "harass", "tips", "email", "qq", "wx");
    /**
     * The PROFILE fields that updateMember.do stores as ints (read through r.l, default 0) and as
     * booleans (through truthy); the other fields are kept as text, and avatar is stored through
     * db.path.
     */
    private static final Set<String> INTS = Set.of("sex", "birthday", "role");
    private static final Set<String> BOOLS = Set.of("inPool", "indexEnable", "custom");

    List<Map<String, Object>> briefs(Collection<Long> uids, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        // Keeps the given order and drops ids that no longer name a user; each brief is built as
        // the current caller sees it.
        for (Long id : uids) { Map<String, Object> u = db.user(id); if (u != null) out.add(db.brief(u, r.user())); }
        return out;
    }

    /** The uid a list is about: Q_L_uid / uid / id when given, else the caller. */
    long subject(Req r) {
        // Only Q_L_uid and then uid are consulted, each only when above 0; otherwise the caller's
        // uid.
        for (String k : new String[]{"Q_L_uid", "uid"}) if (r.l(k, 0) > 0) return r.l(k, 0);
        return r.uid();
    }

    /**
     * Only "1" and "true" in any case count as true; null, "0" and "yes" are false.
     */
    static boolean truthy(String v) { return v != null && (v.equals("1") || v.equalsIgnoreCase("true")); }

    private void profiles() {
        srv.route(r -> {
            Map<String, Object> u = r.me();
            // The location is updated only for the coordinates sent; text that is not a number
            // makes Double.parseDouble throw.
            if (r.has("longitude")) u.put("longitude", Double.parseDouble(r.s("longitude")));
            if (r.has("latitude")) u.put("latitude", Double.parseDouble(r.s("latitude")));
            return M("info", db.member(u));
        }, "member/myData.do");
        srv.route(r -> {
            Map<String, Object> u = r.me();
            // Only keys in PROFILE are copied, so any other parameter is ignored.
            for (String k : r.p.keySet()) {
                if (!PROFILE.contains(k)) continue;
                String v = r.s(k);
                if (k.equals("avatar")) u.put(k, db.path(v));
                else if (INTS.contains(k)) u.put(k, (int) r.l(k, 0));
                else if (BOOLS.contains(k)) u.put(k, truthy(v));
                else u.put(k, v);
            }
            // The info values replace the whole file list, so sending one id leaves one file.
            if (r.p.containsKey("info")) {
                List<Long> ids = new ArrayList<>();
                for (String s : r.all("info")) ids.add(L(s));
                u.put("_files", ids);
            }
            Map<String, Object> m = db.member(u);
            Map<String, Object> out = M();
            // The reply repeats these profile fields from db.member, plus the file list as JSON
            // text in "file" and the full member map.
            for (String k : new String[]{"nickName", "avatar", "role", "sex", "birthday", "autograph", "city", "modelName", "height", "weight", "bust", "waist", "hips", "shoes"}) out.put(k, m.get(k));
            out.put("file", QileServer.JSON.writeValueAsString(m.get("files")));
            out.put("member", m);
            return out;
        }, "member/updateMember.do");
        srv.route(r -> {
            Map<String, Object> u = r.me();
            Map<String, Object> ext = M();
            // Every parameter except uid, first value only, replaces the stored extension map as a
            // whole; models/memberIndex.do returns it as JSON text in "infos".
            r.p.forEach((k, v) -> { if (!k.equals("uid")) ext.put(k, v.get(0)); });
            u.put("_ext", ext);
            return M();
        }, "member/updateMemberExtention.do");
        srv.route(r -> M("roles", new ArrayList<>(db.table("role").values())), "common/roles.do");
        srv.route(r -> M("labels", new ArrayList<>(db.table("label").values())), "common/labels.do");
        srv.route(r -> {
            List<Object> all = new ArrayList<>(), hot = new ArrayList<>();
            for (Map<String, Object> c : db.table("city").values()) {
                Map<String, Object> v = M("id", c.get("id"), "name", c.get("name"));
                all.add(v);
                // Only a hot value that is Boolean TRUE counts; the same entry map goes into both
                // lists.
                if (Boolean.TRUE.equals(c.get("hot"))) hot.add(v);
            }
            return M("allCitys", all, "hotCitys", hot);
        }, "common/citys.do");
        srv.route(r -> {
            Map<String, Object> me = r.me(), u = db.userOrFail(r.id("id"));
            long uid = L(u.get("uid"));
            // Records the caller's visit under the "member:<caller uid>" key; qualityList.do reads
            // these visits back.
            visit("member", uid, L(me.get("uid")));
            boolean online = srv.hub != null && srv.hub.online(uid);
            Map<String, Object> member = M("uid", uid, "nickName", u.get("nickName"), "avatar", u.get("avatar"),
                    "authenticate", u.get("identityPersonal") != null, "vip", u.get("vip"), "special", false,
                    "longitude", u.get("longitude"), "latitude", u.get("latitude"), "address", "", "actionTime", u.get("lastLoginTime"), "online", online);
            // out starts as the target's brief and the fields below then override it, several of
            // them as numbers, such as authenticate 1 or 0 and coordinates 0 when missing.
            Map<String, Object> out = M("member", member, "mate", db.brief(me, null));
            out.putAll(db.brief(u, me));
            out.put("authenticate", u.get("identityPersonal") != null ? 1 : 0);   // the card reads numbers here
            out.put("longitude", u.get("longitude") == null ? 0 : u.get("longitude"));
            out.put("latitude", u.get("latitude") == null ? 0 : u.get("latitude"));
            out.put("actionTime", u.get("lastLoginTime"));
            out.put("address", "");
            // type is 1 when the caller follows the target, 0 otherwise.
            out.put("type", set(me, "_idols").contains(uid) ? 1 : 0);
            out.put("age", age(u));
            out.put("idolCount", set(u, "_idols").size());
            for (String k : new String[]{"quality", "popular", "vip"}) out.put(k, u.get(k));
            out.put("special", 0);
            out.put("status", u.get("statu"));
            return out;
        }, "friend/memberIndex.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> u = db.userOrFail(r.l("uid", r.l("id", 0)));
            long uid = L(u.get("uid"));
            // Looking at one's own profile neither records a visit nor raises quality; any other
            // viewer adds a visit and adds 1 to the target's quality each time.
            if (uid != L(me.get("uid"))) { visit("member", uid, L(me.get("uid"))); u.put("quality", (int) L(u.get("quality")) + 1); }
            Map<String, Object> info = db.member(u);
            // tel, money, lastSessionID and blacks are left out of the info sent to the viewer.
            for (String k : new String[]{"tel", "money", "lastSessionID", "blacks"}) info.remove(k);
            info.put("infos", QileServer.JSON.writeValueAsString(u.getOrDefault("_ext", M())));
            List<Object> makes = new ArrayList<>();
            for (Map<String, Object> c : db.table("card").values()) if (L(c.get("uid")) == uid) makes.add(c);
            info.put("makes", makes);
            info.put("followed", set(me, "_idols").contains(uid) ? 1 : 0);
            info.put("blacked", set(me, "_blacks").contains(uid) ? 1 : 0);
            return M("info", info);
        }, "models/memberIndex.do", "model/memberIndex.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            long target = r.id("target");
            Map<String, Object> t = db.userOrFail(target);
            if (target == L(me.get("uid"))) throw new Fail("不能关注自己");
            // operateType 1 follows and any other value unfollows. Following fails when the target
            // has blocked the caller. The notice is sent only when the set did not already hold
            // the target, so repeated follows notify once.
            int op = r.i("operateType", 1);
            if (op == 1) {
                if (set(t, "_blacks").contains(L(me.get("uid")))) throw new Fail("对方已将你拉黑");
                if (set(me, "_idols").add(target))
                    db.notice(target, "follows", follower(me));
            } else set(me, "_idols").remove(target);
            // status echoes operateType, and idols is the caller's follow set joined with commas.
            return M("status", op, "idols", join(set(me, "_idols"), ","));
        }, "member/follow.do");
        srv.route(r -> {
            long uid = r.l("Q_L_uid", 0) > 0 ? r.l("Q_L_uid", 0) : r.uid();
            List<Long> fans = new ArrayList<>();
            // Fans are found by scanning every user for the uid in their _idols set.
            for (Map<String, Object> u : db.table("user").values()) if (set(u, "_idols").contains(uid)) fans.add(L(u.get("uid")));
            return page(briefs(fans, r), r);
        }, "member/fansList.do");
        srv.route(r -> {
            long uid = r.l("Q_L_uid", 0) > 0 ? r.l("Q_L_uid", 0) : r.uid();
            List<Long> ids = new ArrayList<>(set(db.userOrFail(uid), "_idols"));
            // The ids are sent in the reverse of the order the follow set yields them.
            Collections.reverse(ids);
            return page(briefs(ids, r), r);
        }, "member/idolList.do");
        srv.route(r -> {   // the friends I invited (MyInviteFriendListAty, 我邀请的好友)
            long me = L(r.me().get("uid"));
            List<Long> ids = new ArrayList<>();
            for (Map<String, Object> u : db.table("user").values()) if (L(u.get("invite")) == me) ids.add(L(u.get("uid")));
            return page(briefs(ids, r), r);
        }, "member/myFriends.do");
        srv.route(r -> {   // who liked the caller's posts
            // Reads every rel key as support:kind:id:uid and keeps likes on items that still exist
            // and belong to the caller. Liked replies count too, since a reply row carries its
            // author's uid. For example, "support:album:7:42" with album 7 owned by the caller
            // adds 42. The LinkedHashSet lists each liker once.
            long me = r.uid();
            Set<Long> ids = new LinkedHashSet<>();
            for (String k : db.rel) {
                String[] p = k.split(":");
                if (!p[0].equals("support") || !db.table(p[1]).containsKey(L(p[2]))) continue;
                if (L(db.table(p[1]).get(L(p[2])).get("uid")) == me) ids.add(L(p[3]));
            }
            return page(briefs(ids, r), r);
        }, "member/popularList.do");
        srv.route(r -> {   // who looked at the caller's profile, latest first
            // visit stores a viewer's visits under "member:<viewer uid>", so a key whose map holds
            // the caller's uid names one of the caller's visitors; the order is the map's
            // iteration order over those keys.
            List<Long> ids = new ArrayList<>();
            for (Map.Entry<String, LinkedHashMap<Long, Long>> e : db.visits.entrySet())
                if (e.getKey().startsWith("member:") && e.getValue().containsKey(r.uid())) ids.add(L(e.getKey().substring(7)));
            return page(briefs(ids, r), r);
        }, "member/qualityList.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            long t = r.id("target");
            db.userOrFail(t);
            // Any path containing "add" blocks, and blocking also drops the target from the
            // caller's follows; the other path unblocks.
            if (r.path.contains("add")) { set(me, "_blacks").add(t); set(me, "_idols").remove(t); }
            else set(me, "_blacks").remove(t);
            return M("blacks", join(set(me, "_blacks"), ","));
        }, "member/addBlock.do", "member/removeBlock.do");
        srv.route(r -> {
            if (!r.has("target")) for (String k : r.p.keySet()) if (k.matches("\\d+")) r.p.put("target", List.of(k));
            List<Long> ids = new ArrayList<>(set(r.me(), "_blacks"));
            return page(briefs(ids, r), r);
        }, "member/blockList.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> other = null;
            // The last user in table order whose name matches is bound; the bind row records the
            // caller, the target and the relation text ("" when none is given).
            for (Map<String, Object> u : db.table("user").values()) if (S(u.get("username")).equals(r.s("username"))) other = u;
            if (other == null) throw new Fail("账号不存在");
            db.add("bind", M("uid", me.get("uid"), "target", other.get("uid"), "relation", r.s("relation", "")));
            return M();
        }, "member/bindAccount.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            if (!r.has("name") || !r.has("idNumber")) throw new Fail("请填写姓名和证件号码");
            // Every parameter except info is copied (first value each), and the image fields are
            // stored through db.path. The record replaces any earlier one of the caller, and statu
            // 1 marks it pending for identityPersonalCheck.do.
            Map<String, Object> rec = M("uid", me.get("uid"), "statu", 1);
            r.p.forEach((k, v) -> { if (!k.equals("info")) rec.put(k, v.get(0)); });
            for (String k : new String[]{"idPic1", "idPic2", "safe", "hand", "write"}) if (rec.containsKey(k)) rec.put(k, db.path(S(rec.get(k))));
            rec.put("files", db.files(r.all("info")));
            db.table("identity").values().removeIf(x -> L(x.get("uid")) == L(me.get("uid")));
            db.add("identity", rec);
            return M();
        }, "member/identityPersonal.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            // Fails when the caller is already verified or already has a pending record (statu 1).
            if (me.get("identityPersonal") != null) throw new Fail("你已完成实名认证");
            for (Map<String, Object> x : db.table("identity").values())
                if (L(x.get("uid")) == L(me.get("uid")) && L(x.get("statu")) == 1) throw new Fail("实名认证审核中，请耐心等待");
            return M();
        }, "member/identityPersonalCheck.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            // Today as a yyyyMMdd number in the JVM's default time zone. Comparing it with
            // lastSignUpDate allows one 5-coin reward per calendar day.
            int today = Integer.parseInt(new java.text.SimpleDateFormat("yyyyMMdd").format(new Date()));
            if (L(me.get("lastSignUpDate")) == today) throw new Fail("今天已经签到过了");
            me.put("lastSignUpDate", today);
            db.coin(me, 5, "每日签到");
            return M("lastSignUpDate", today, "coin", 5);   // the reward, which the app adds to its balance
        }, "member/signUp.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            // The application is stored as sent. A truthy black blocks the target, otherwise
            // status 1 follows it; any other status only records the row.
            Map<String, Object> rec = M("uid", me.get("uid"), "target", r.l("id", 0), "status", r.i("status", 0),
                    "remark", r.s("remark", ""), "black", truthy(r.s("black")));
            db.add("friendApply", rec);
            if (truthy(r.s("black"))) set(me, "_blacks").add(r.l("id", 0));
            else if (r.i("status", 0) == 1) set(me, "_idols").add(r.l("id", 0));
            return M();
        }, "friend/dealFriendlyApplication.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            // The remark text is kept per target uid in the caller's remark map.
            remarks(me).put(r.id("id"), r.s("remark", ""));
            return M();
        }, "friend/remark.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            // Keyed by the long value of the string hash of, for example, "voice:12", so these
            // settings share the map that friend/remark.do fills with uid keys.
            String key = (r.path.contains("voice") ? "voice:" : "video:") + r.id("id");
            remarks(me).put((long) key.hashCode(), r.s("type", "0"));
            return M();
        }, "friend/voiceTel.do", "friend/videoTel.do");
    }

    @SuppressWarnings("unchecked")
    private Map<Long, String> remarks(Map<String, Object> u) {
        // The remark map is created on first use and kept inside the user row.
        return (Map<Long, String>) u.computeIfAbsent("_remarks", k -> new HashMap<Long, String>());
    }

    Map<String, Object> follower(Map<String, Object> me) {
        // The caller's brief, seen without a viewer, plus the time and the text of the follow
        // notice.
        Map<String, Object> f = db.brief(me, null);
        f.put("actionTime", now());
        f.put("content", S(me.get("nickName")) + " 关注了你");
        return f;
    }

    static int age(Map<String, Object> u) {
        // The birthday is a yyyyMMdd number. Anything below 19000101, including 0, gives 0.
        // Otherwise it is only the difference in years: 19950610 gives the current year minus
        // 1995, whether or not the birthday has passed this year.
        long b = L(u.get("birthday"));
        if (b < 19000101) return 0;
        return Calendar.getInstance().get(Calendar.YEAR) - (int) (b / 10000);
    }

    void visit(String kind, long id, long uid) {
        // Keyed by kind and visitor, mapping each visited id to its time. Removing before putting
        // moves a repeated id to the end, so iteration runs from the oldest to the latest visit.
        LinkedHashMap<Long, Long> m = db.visits.computeIfAbsent(kind + ":" + uid, k -> new LinkedHashMap<>());
        m.remove(id);
        m.put(id, now());
    }

    // ================================================================ posts

    /** kind table -> favourite type of member/memberFavourites.do (1 invite, 2 announcement, 3 work, 4 place) */
    static final Map<String, Integer> KIND_TYPE = Map.of("invite", 1, "proclamation", 2, "album", 3, "place", 4);
    /**
     * Post fields parsed with num; blank, missing or "null" text is stored as null.
     */
    private static final Set<String> NUMS = Set.of("amount", "amountMin", "amountMax", "peopleCount", "fansMin", "fansMax",
            "cutOffDate", "costMode", "type", "sex", "role", "city", "area", "longitude", "latitude", "productPrice",
            "rewardType", "unit", "plat");
    /**
     * Post fields stored as booleans through truthy.
     */
    private static final Set<String> FLAGS = Set.of("restitution", "guarantee", "free", "hideBrand", "checkFans", "subOffer", "owner");
    /**
     * Never copied from the request, so a client cannot set the owner, id, status, counters or
     * labels directly; labels and files are handled apart.
     */
    private static final Set<String> SKIP = Set.of("info", "label", "id", "uid", "target", "ext", "status", "visit", "support");

    /** Creates (or edits, with `id`) a post of a kind from the request's fields, files and labels. */
    Map<String, Object> savePost(String kind, Req r) {
        Map<String, Object> me = r.me();
        Map<String, Object> p;
        // Editing needs an existing id that the caller owns. An id that is absent or not found
        // creates a new post instead, which shows at once (status 2) with 0 visits.
        if (r.l("id", 0) > 0 && db.table(kind).containsKey(r.l("id", 0))) {
            p = db.get(kind, r.l("id", 0));
            if (L(p.get("uid")) != L(me.get("uid"))) throw new Fail("只能修改自己发布的内容");
        } else {
            p = db.add(kind, M("uid", me.get("uid"), "status", 2, "visit", 0, "refreshTime", now()));
            p.put("actionIP", "127.0.0.1");
        }
        for (String k : r.p.keySet()) {
            // Q_ parameters are list filters, not post fields.
            if (SKIP.contains(k) || k.startsWith("Q_")) continue;
            String v = r.s(k);
            if (FLAGS.contains(k) || kind.equals("proclamation") && k.equals("address")) p.put(k, truthy(v));   // an announcement's address is a yes/no
            else if (NUMS.contains(k)) p.put(k, v == null || v.isBlank() || v.equals("null") ? null : num(v));
            else if (k.equals("cover")) p.put(k, db.path(v));
            else p.put(k, v);
        }
        if (r.p.containsKey("info")) {
            List<Long> ids = new ArrayList<>();
            for (String s : r.all("info")) ids.add(L(s));
            p.put("_files", ids);
        }
        // Labels are joined with commas, so label=a&label=b gives "a,b", the form matches splits
        // on.
        if (r.p.containsKey("label")) p.put("labels", join(r.all("label"), ","));
        // When only one of area and city is given, each fills the other, so either filter finds
        // the post.
        if (p.get("area") == null && p.get("city") != null) p.put("area", p.get("city"));
        if (p.get("city") == null && p.get("area") != null) p.put("city", p.get("area"));
        return p;
    }

    static Object num(String v) {
        // Tries a long, then a double, else keeps the text: "12" gives 12, "3.5" gives 3.5, "abc"
        // stays "abc".
        try { return Long.parseLong(v.trim()); } catch (NumberFormatException e) {
            try { return Double.parseDouble(v.trim()); } catch (NumberFormatException e2) { return v; }
        }
    }

    @SuppressWarnings("unchecked")
    List<Long> fileIds(Map<String, Object> p) { return (List<Long>) p.getOrDefault("_files", List.of()); }

    int count(String what, String kind, long id) {
        // Counts the keys of every user. The trailing colon keeps id 7 ("support:album:7:") from
        // also counting id 70.
        String pre = what + ":" + kind + ":" + id + ":";
        int n = 0;
        for (String k : db.rel) if (k.startsWith(pre)) n++;
        return n;
    }

    boolean has(String what, String kind, long id, Map<String, Object> u) {
        // With no viewer this is always false.
        return u != null && db.rel.contains(what + ":" + kind + ":" + id + ":" + u.get("uid"));
    }

    /** A post as the app reads it: its fields, the author's, counts, the viewer's states and files. */
    Map<String, Object> view(String kind, Map<String, Object> p, Map<String, Object> viewer) {
        Map<String, Object> v = pub(p);
        if (L(p.get("status")) == 2) v.put("status", 1);   // the app reads 0 pending, 1 showing, 2 rejected, 3 off
        long id = L(p.get("id"));
        Map<String, Object> a = db.user(L(p.get("uid")));
        if (a != null) {
            // putIfAbsent lets the post's own fields win over the author's.
            for (String k : new String[]{"nickName", "avatar", "sex", "role", "roles", "vip", "identityPersonal", "lastLoginTime"})
                v.putIfAbsent(k, a.get(k));
            v.putIfAbsent("guarantee", a.get("guarantee") == null ? null : true);
            v.put("guaranteed", a.get("guarantee") == null ? null : "1");   // the app shows the badge for any value
            // A post without a city takes the author's, turned into a number where it parses as
            // one.
            if (v.get("city") == null && !S(a.get("city")).isEmpty()) v.put("city", num(S(a.get("city"))));
        }
        if (kind.equals("proclamation")) v.put("sex", p.get("sex"));   // the sex an announcement asks for; none is any
        if (kind.equals("place")) v.putIfAbsent("area", v.get("city"));   // GroundDetailAty names the place's city from area
        List<Map<String, Object>> files = db.files(fileIds(p));
        List<String> photos = new ArrayList<>(), previews = new ArrayList<>();
        // files, photos and previews stay in the same order; photos and previews are joined with
        // "|", and an empty cover falls back to the first photo, or "" when there is none.
        for (Map<String, Object> f : files) { photos.add(S(f.get("file"))); previews.add(S(f.get("preview"))); }
        v.put("files", files);
        v.put("photos", join(photos, "|"));
        v.put("previews", join(previews, "|"));
        if (S(v.get("cover")).isEmpty()) v.put("cover", photos.isEmpty() ? "" : photos.get(0));
        v.putIfAbsent("labels", "");
        v.putIfAbsent("content", "");
        // Counts include every user's likes and collects; supported, collected and visited are 1
        // or 0 for this viewer.
        v.put("support", count("support", kind, id));
        v.put("collect", count("collect", kind, id));
        v.put("supported", has("support", kind, id, viewer) ? 1 : 0);
        v.put("collected", has("collect", kind, id, viewer) ? 1 : 0);
        v.put("visited", viewer != null && db.visits.getOrDefault(kind + ":" + L(viewer.get("uid")), new LinkedHashMap<>()).containsKey(id) ? 1 : 0);
        if (kind.equals("album")) {
            // Counts every reply to this work, both comments and their answers.
            int replies = 0;
            for (Map<String, Object> x : db.table("reply").values()) if (L(x.get("aid")) == id) replies++;
            v.put("replyCount", replies);
        }
        return v;
    }

    /** Does a view pass the request's Q_<type>_<field> filters (limit, uid and value are handled elsewhere)? */
    static boolean matches(Map<String, Object> v, Req r) {
        // Keys take the form Q_<type>_<field>, and the field is everything after the second
        // underscore: Q_L_city filters city and Q_St_value is the text search. Every filter must
        // pass.
        for (String k : r.p.keySet()) {
            if (!k.startsWith("Q_") || k.indexOf('_', 2) < 0) continue;
            String field = k.substring(k.indexOf('_', 2) + 1), want = r.s(k);
            if (Set.of("limit", "value", "uid", "aid", "rid").contains(field)) continue;
            // Empty, "null" and "-1" mean that the filter is not applied.
            if (want == null || want.isBlank() || want.equals("null") || want.equals("-1")) continue;
            if (!field.equals("sex") && !field.equals("free") && want.equals("0")) continue;   // sex 0 is a woman, free 0 a venue that charges
            // Q_B_ filters compare truthiness, so "true" matches a stored "1".
            if (k.startsWith("Q_B_")) { if (truthy(want) != truthy(S(v.get(field)))) return false; continue; }
            if (field.equals("area") || field.equals("city")) {
                // An area or city filter passes when either field of the post matches.
                if (!same(v.get("area"), want) && !same(v.get("city"), want)) return false;
            } else if (field.equals("label")) {
                // The label must be one whole entry of the comma list, so "ab" does not match
                // "abc".
                if (!Arrays.asList(S(v.get("labels")).split(",")).contains(want)) return false;
            } else if (field.equals("type") && want.length() == 1 && L(v.get("type")) >= 100) {   // an announcement kind's group (id / 100)
                // A one-digit type against a stored type of 100 or more compares the hundreds
                // digit: stored 203 matches "2".
                if (!same(L(v.get("type")) / 100, want)) return false;
            } else if (!same(v.get(field), want)) return false;
        }
        String q = r.s("Q_St_value");
        if (q != null && !q.isBlank()) {
            String text = S(v.get("content")) + " " + S(v.get("name")) + " " + S(v.get("nickName")) + " " + S(v.get("place"))
                    + " " + S(v.get("address")) + " " + S(v.get("title"));
            // A case-sensitive substring search over several text fields, using the trimmed query.
            return text.contains(q.trim());
        }
        return true;
    }

    static boolean same(Object have, String want) {
        // Matches equal text, or equal numbers when both sides parse, so "3" matches 3.0; a
        // missing value never matches.
        if (have == null) return false;
        String h = S(have);
        if (h.equals(want)) return true;
        try { return Double.parseDouble(h) == Double.parseDouble(want); } catch (NumberFormatException e) { return false; }
    }

    /** Posts of a kind that pass `keep` and the request's filters, as views, ordered for `limit`. */
    List<Map<String, Object>> posts(String kind, Req r, Predicate<Map<String, Object>> keep, int limit) {
        Map<String, Object> me = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : db.table(kind).values()) {
            if (!keep.test(p)) continue;
            // Posts by authors the viewer has blocked are skipped before the filters run.
            if (me != null && set(me, "_blacks").contains(L(p.get("uid")))) continue;
            Map<String, Object> v = view(kind, p, me);
            if (matches(v, r)) out.add(v);
        }
        // Newest means the latest refreshTime, or actionTime when a post has none.
        Comparator<Map<String, Object>> newest = Comparator.comparingLong(v -> -L(v.getOrDefault("refreshTime", v.get("actionTime"))));
        // limit 0 ranks by likes×3 + visits + collects×2, with newer posts first on ties. For
        // example, 2 likes, 5 visits and 1 collect give 6+5+2 = 13. Any other limit sorts newest
        // first.
        if (limit == 0) out.sort(Comparator.<Map<String, Object>>comparingLong(v -> -(L(v.get("support")) * 3 + L(v.get("visit")) + L(v.get("collect")) * 2)).thenComparing(newest));
        else out.sort(newest);
        return out;
    }

    /** Posts of kind `kind` that the subject user has `what`-ed (support/collect) or visited. */
    List<Map<String, Object>> related(String kind, String what, long uid, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> me = r.user();
        if (what.equals("visit")) {
            // Visits are reversed into latest-first order, and posts deleted since the visit are
            // skipped.
            List<Long> ids = new ArrayList<>(db.visits.getOrDefault(kind + ":" + uid, new LinkedHashMap<>()).keySet());
            Collections.reverse(ids);
            for (Long id : ids) { Map<String, Object> p = db.table(kind).get(id); if (p != null) out.add(view(kind, p, me)); }
            return out;
        }
        // Walks the whole table checking each post's rel key, then reverses table order.
        for (Map<String, Object> p : db.table(kind).values())
            if (db.rel.contains(what + ":" + kind + ":" + p.get("id") + ":" + uid)) out.add(view(kind, p, me));
        Collections.reverse(out);
        return out;
    }

    private void toggle(String what, String kind, Req r) {
        Map<String, Object> me = r.me();
        Map<String, Object> p = db.get(kind, r.id("id"));
        // operateType 1 adds the key and any other value removes it. A notice goes to the author
        // only when the key is newly added and the caller is not the author, so repeating a like
        // sends nothing.
        String key = what + ":" + kind + ":" + p.get("id") + ":" + me.get("uid");
        boolean on = r.i("operateType", 1) == 1;
        if (on && db.rel.add(key) && L(p.get("uid")) != L(me.get("uid"))) {
            String text = S(me.get("nickName")) + (what.equals("support") ? " 赞了你的" : " 收藏了你的") + TITLES.get(kind);
            db.notice(L(p.get("uid")), what.equals("support") ? "supports" : "collects", M("type", NOTICE_TYPE.get(kind), "uid", me.get("uid"),
                    "nickName", me.get("nickName"), "avatar", me.get("avatar"), "content", text, "target", p.get("id"),
                    "sid", p.get("id"), "cid", p.get("id"), "actionTime", now()));   // the app opens the item by type and sid/cid
        } else if (!on) db.rel.remove(key);
    }

    /** kind table -> the type of a like or collect notice (the app's SysMessageBase: 1 work, 2 invite, 3 announcement, 4 place) */
    static final Map<String, Integer> NOTICE_TYPE = Map.of("album", 1, "invite", 2, "proclamation", 3, "place", 4);
    /**
     * The words used for each kind in like and collect notice texts.
     */
    static final Map<String, String> TITLES = Map.of("album", "作品", "invite", "约拍", "proclamation", "通告", "place", "场地");

    private Map<String, Object> own(String kind, Req r) {
        Map<String, Object> p = db.get(kind, r.id("id"));
        // Only the author may delete, take down, put up or refresh a post.
        if (L(p.get("uid")) != r.uid()) throw new Fail("只能操作自己发布的内容");
        return p;
    }

    private void posts() {
        String[][] kinds = {   // table, list, search, detail, create, my, myCollect, myVisited, mySupport, models list, delete, off, on, refresh
                {"album", "album/albumList.do", "album/searchAlbum.do", "album/albumDetail.do", null, "member/myAlbums.do",
                        "member/myCollectAlbums.do", "member/myVisitedAlbums.do", "member/mySupportAlbums.do", "models/albumList.do",
                        "member/deleteAlbum.do", null, null, null},
                {"invite", "invite/inviteList.do", "invite/searchInvite.do", "invite/inviteDetail.do", "invite/editInvite.do",
                        "member/myInvites.do", "member/myCollectInvites.do", "member/myVisitedInvites.do", "member/mySupportInvites.do", "models/inviteList.do",
                        "member/deleteInvite.do", "member/offInvite.do", "member/onInvite.do", "member/refreshInvite.do"},
                {"proclamation", "proclamation/proclamationList.do", "proclamation/searchProclamation.do",
                        "proclamation/proclamationDetail.do", "proclamation/editProclamation.do", "member/myProclamationes.do",
                        "member/myCollectProclamationes.do", "member/myVisitedProclamationes.do", "member/mySupportProclamationes.do", null,
                        "member/deleteProclamation.do",
                        "member/offProclamation.do", "member/onProclamation.do", "member/refreshProclamation.do"},
                {"place", "place/placeList.do", "place/searchPlace.do", "place/placeDetail.do", "place/addPlace.do",
                        "member/myPlaces.do", "member/myCollectPlaces.do", "member/myVisitedPlaces.do", "member/mySupportPlaces.do",
                        "models/placeList.do", "member/deletePlace.do", null, null, null}};
        // Each kind's row registers its routes; a null column means that kind has no such route.
        for (String[] k : kinds) {
            String kind = k[0];
            srv.route(r -> {
                // Q_I_limit 2 from a logged-in user with a city, and no area or city filter,
                // limits the list to the user's city. Only showing posts (status 2) are listed,
                // and limit also chooses the sort order in posts.
                int limit = r.i("Q_I_limit", 0);
                Map<String, Object> me = r.user();
                String city = limit == 2 && me != null ? S(me.get("city")) : "";
                if (limit == 2 && !r.has("Q_L_area") && !r.has("Q_L_city") && !city.isEmpty()) r.p.put("Q_L_area", List.of(city));
                return page(posts(kind, r, p -> L(p.get("status")) == 2, limit), r);
            }, k[1], k[2]);
            srv.route(r -> {
                Map<String, Object> p = db.get(kind, r.id("id"));
                Map<String, Object> me = r.user();
                // A post that is not showing can only be opened by its author. The visit is
                // recorded only for a logged-in viewer, but the counter goes up for every open.
                if (L(p.get("status")) != 2 && (me == null || L(me.get("uid")) != L(p.get("uid")))) throw new Fail("内容已下架");
                if (me != null) visit(kind, L(p.get("id")), L(me.get("uid")));
                p.put("visit", (int) L(p.get("visit")) + 1);
                Map<String, Object> v = view(kind, p, me);
                if (me != null) v.put("followed", set(me, "_idols").contains(L(p.get("uid"))) ? 1 : 0);
                if (kind.equals("proclamation")) {   // the detail names the wanted sex sex1; sex is the author's
                    v.put("sex1", p.get("sex"));
                    Map<String, Object> a = db.user(L(p.get("uid")));
                    v.put("sex", a == null ? null : a.get("sex"));
                }
                return M("details", v, "deal", "");
            }, k[3]);
            // Only kinds with a create route use savePost here; works go through
            // album/addAlbum.do.
            if (k[4] != null) srv.route(r -> M("id", savePost(kind, r).get("id")), k[4]);
            srv.route(r -> {   // own list (any status, or Q_I_limit as status) or someone's showing list with Q_L_uid
                long uid = subject(r);
                boolean mine = uid == r.uid();
                int limit = r.i("Q_I_limit", 0);
                // For announcements, limit 4 becomes 3 (off) and 3 becomes 4. For the caller's own
                // list, a state of 0 or less shows every status; someone else's list shows only
                // showing posts. Both are sorted newest first.
                int state = kind.equals("proclamation") && limit >= 3 ? 7 - limit : limit;   // its tabs send 4 for off, 3 for rejected
                return page(posts(kind, r, p -> L(p.get("uid")) == uid && (mine ? state <= 0 || L(p.get("status")) == state
                        : L(p.get("status")) == 2), 1), r);
            }, k[5]);
            if (k[9] != null) srv.route(r -> {
                long uid = subject(r);
                return page(posts(kind, r, p -> L(p.get("uid")) == uid && L(p.get("status")) == 2, 1), r);
            }, k[9]);
            if (k[6] != null) srv.route(r -> page(related(kind, "collect", subject(r), r), r), k[6]);
            if (k[7] != null) srv.route(r -> page(related(kind, "visit", subject(r), r), r), k[7]);
            if (k[8] != null) srv.route(r -> page(related(kind, "support", subject(r), r), r), k[8]);
            srv.route(r -> { toggle("support", kind, r); return M(); }, kind + "/support.do");
            srv.route(r -> { toggle("collect", kind, r); return M(); }, kind + "/collect.do");
            srv.route(r -> {
                Map<String, Object> p = own(kind, r);
                db.table(kind).remove(L(p.get("id")));
                // Deleting a post also drops every like and collect key on it, of all users.
                db.rel.removeIf(x -> x.split(":")[1].equals(kind) && x.split(":")[2].equals(S(p.get("id"))));
                return M();
            }, k[10]);
            if (k[11] != null) {
                // Off stores 3 and on stores 2. Refresh sets refreshTime to now, which moves the
                // post to the top of newest-first lists.
                srv.route(r -> { own(kind, r).put("status", 3); return M(); }, k[11]);
                srv.route(r -> { own(kind, r).put("status", 2); return M(); }, k[12]);
                srv.route(r -> { own(kind, r).put("refreshTime", now()); return M(); }, k[13]);
            }
        }
        srv.route(r -> {
            int type = r.i("type", 0);
            // Type 1 work, 2 invite, 3 announcement and anything else place, the numbering of
            // NOTICE_TYPE rather than KIND_TYPE.
            String kind = type == 1 ? "album" : type == 2 ? "invite" : type == 3 ? "proclamation" : "place";
            db.visits.getOrDefault(kind + ":" + r.uid(), new LinkedHashMap<>()).remove(r.l("id", 0));
            return M();
        }, "member/deleteVisited.do");
        srv.route(r -> {   // works are posted here too; photo albums carry a title
            // A title marks a photo album, which gets its own table; otherwise the request is
            // saved as a work.
            if (r.has("title")) return albumCreate(r);
            return M("id", savePost("album", r).get("id"));
        }, "album/addAlbum.do");
        srv.route(r -> {
            long uid = subject(r);
            int type = r.i("Q_I_type", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            // Type 0 takes every kind. Each view is tagged with its KIND_TYPE number, and all are
            // sorted by the posts' actionTime, newest first.
            for (Map.Entry<String, Integer> e : KIND_TYPE.entrySet())
                if (type == 0 || type == e.getValue()) for (Map<String, Object> v : related(e.getKey(), "collect", uid, r)) {
                    v.put("favouriteType", e.getValue());
                    out.add(v);
                }
            out.sort(Comparator.comparingLong(v -> -L(v.get("actionTime"))));
            return page(out, r);
        }, "member/memberFavourites.do");
        replies();
    }

    Map<String, Object> albumCreate(Req r) {
        Map<String, Object> me = r.me();
        // The photo album starts with an empty file list; type is read as a number (0 by default)
        // and icon is stored through db.path.
        Map<String, Object> a = db.add("photoAlbum", M("uid", me.get("uid"), "title", r.s("title"), "type", (int) r.l("type", 0),
                "info", r.s("info", ""), "icon", db.path(r.s("icon", "")), "password", r.s("password", "")));
        a.put("_files", new ArrayList<Long>());
        return M("albumID", a.get("id"));
    }

    // ---------------------------------------------------------------- replies to works

    private Map<String, Object> replyView(Map<String, Object> x, Map<String, Object> me) {
        Map<String, Object> v = pub(x);
        Map<String, Object> a = db.user(L(x.get("uid")));
        // The author's name, avatar and city override the reply's own fields, and the city id is
        // then turned into its name, or "" when unknown.
        if (a != null) for (String k : new String[]{"nickName", "avatar", "city"}) v.put(k, a.get(k));
        Map<String, Object> city = db.table("city").get(L(v.get("city")));   // WorkReplyAdapter shows the city as text
        v.put("city", city == null ? "" : city.get("name"));
        long id = L(x.get("id"));
        v.put("support", count("support", "reply", id));
        v.put("supported", has("support", "reply", id, me) ? 1 : 0);
        Map<String, Object> work = db.table("album").get(L(x.get("aid")));
        // authorSupported is 1 when the work's author has liked this reply.
        v.put("authorSupported", work != null && db.rel.contains("support:reply:" + id + ":" + work.get("uid")) ? 1 : 0);
        int talks = 0;
        for (Map<String, Object> y : db.table("reply").values()) if (L(y.get("rid")) == id) talks++;
        v.put("talkCount", talks);
        // hots is likes plus direct answers as a number; replyList.do then replaces it for
        // top-level comments.
        v.put("hots", L(v.get("support")) + talks);
        return v;
    }

    private void replies() {
        srv.route(r -> {
            // rid 0 lists a work's top-level comments and any other rid lists that comment's
            // answers. The work is Q_L_aid, falling back to aid.
            long aid = r.l("Q_L_aid", r.l("aid", 0)), rid = r.l("Q_L_rid", 0);
            Map<String, Object> me = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : db.table("reply").values())
                if (L(x.get("aid")) == aid && L(x.get("rid")) == rid) out.add(replyView(x, me));
            if (rid == 0) {
                Collections.reverse(out);
                // Each top-level comment carries its first answer in table order as JSON text in
                // hots, or "" when it has none.
                for (Map<String, Object> v : out) {   // the first answer comes with each comment, as JSON text in hots
                    v.put("hots", "");
                    for (Map<String, Object> y : db.table("reply").values())
                        if (L(y.get("rid")) == L(v.get("id"))) { v.put("hots", QileServer.JSON.writeValueAsString(replyView(y, me))); break; }
                }
            }
            return page(out, r);
        }, "album/replyList.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> work = db.get("album", r.id("aid"));
            String content = r.s("content", "").trim();
            if (content.isEmpty()) throw new Fail("请输入评论内容");
            long rid = r.l("rid", 0);
            // A non-zero rid must name an existing reply; talkID optionally names the reply being
            // answered, which fills the @ fields.
            if (rid > 0) db.get("reply", rid);
            Map<String, Object> rec = M("aid", work.get("id"), "rid", rid, "uid", me.get("uid"), "content", content, "atUID", null, "atNickName", null);   // no one @-ed unless talkID names a reply
            Map<String, Object> talk = db.table("reply").get(r.l("talkID", 0));
            if (talk != null) {
                Map<String, Object> at = db.user(L(talk.get("uid")));
                rec.put("atUID", talk.get("uid"));
                rec.put("atNickName", at == null ? "" : at.get("nickName"));
            }
            db.add("reply", rec);
            return M("id", rec.get("id"));
        }, "album/addReply.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> x = db.get("reply", r.id("rid"));
            String key = "support:reply:" + x.get("id") + ":" + me.get("uid");
            // Likes on replies send no notice, unlike the post likes made by toggle.
            if (r.i("operateType", 1) == 1) db.rel.add(key); else db.rel.remove(key);
            return M();
        }, "album/supportReply.do");
        srv.route(r -> {
            long me = r.uid();
            Map<String, Object> x = db.get("reply", r.id("id"));
            Map<String, Object> work = db.table("album").get(L(x.get("aid")));
            // Either the reply's author or the work's author may delete it; the reply goes
            // together with the answers whose rid points at it.
            if (L(x.get("uid")) != me && (work == null || L(work.get("uid")) != me)) throw new Fail("无权删除");
            long id = L(x.get("id"));
            db.table("reply").values().removeIf(y -> L(y.get("id")) == id || L(y.get("rid")) == id);
            return M();
        }, "album/deleteReply.do");
    }
}
