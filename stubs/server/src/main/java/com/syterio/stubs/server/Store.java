/*
 * In-memory data of the stand-in backend (see QileServer): tables of records (plain maps), the
 * sessions, SMS codes, relations (likes, collections, visits) and the start-up lists the app
 * needs to be usable (labels, roles, cities, platforms, help questions, goods, VIP and coin types).
 */
package com.syterio.stubs.server;

import java.security.SecureRandom;
import java.util.*;

final class Store {
    final QileServer srv;
    private long seq = 100000;
    final Random random = new SecureRandom();
    final Map<String, Map<Long, Map<String, Object>>> tables = new HashMap<>();
    /** session id -> uid */
    final Map<String, Long> sessions = new HashMap<>();
    /** phone -> last SMS code */
    final Map<String, String> smsCodes = new HashMap<>();
    /** eqCode -> device key sent by common/signIn.do */
    final Map<String, String> devices = new HashMap<>();
    /** "support|collect:kind:id:uid" */
    final Set<String> rel = new HashSet<>();
    /** "kind:uid" -> post id -> time of the last visit */
    final Map<String, LinkedHashMap<Long, Long>> visits = new HashMap<>();
    long serviceUid;
    String lastCaptcha;

    Store(QileServer srv) {
        this.srv = srv;
        seed();
    }

    synchronized long nextId() { return ++seq; }

    Map<Long, Map<String, Object>> table(String name) { return tables.computeIfAbsent(name, k -> new LinkedHashMap<>()); }

    Map<String, Object> add(String table, Map<String, Object> rec) {
        long id = nextId();
        rec.put("id", id);
        rec.putIfAbsent("actionTime", now());
        table(table).put(id, rec);
        return rec;
    }

    Map<String, Object> get(String table, long id) {
        Map<String, Object> r = table(table).get(id);
        if (r == null) throw new QileServer.Fail("记录不存在");
        return r;
    }

    static long now() { return System.currentTimeMillis(); }

    static Map<String, Object> M(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static long L(Object o) {
        if (o == null) return 0;
        if (o instanceof Number n) return n.longValue();
        try { return (long) Double.parseDouble(o.toString().trim()); } catch (NumberFormatException e) { return 0; }
    }

    static String S(Object o) { return o == null ? "" : o.toString(); }

    static String join(Collection<?> c, String sep) {
        StringBuilder b = new StringBuilder();
        for (Object o : c) { if (b.length() > 0) b.append(sep); b.append(o); }
        return b.toString();
    }

    /** {"page":{"result":[...],"count":n,"pageSize":size}} for page `target` of the list. */
    static Map<String, Object> page(List<?> items, QileServer.Req r) {
        int size = Math.max(1, r.i("pageSize", 10)), from = (r.target() - 1) * size;
        List<?> slice = from >= items.size() ? List.of() : items.subList(from, Math.min(items.size(), from + size));
        return M("page", M("result", new ArrayList<>(slice), "count", items.size(), "pageSize", size));
    }

    // ---------------------------------------------------------------- users

    Map<String, Object> user(long uid) { return table("user").get(uid); }

    Map<String, Object> userOrFail(long uid) {
        Map<String, Object> u = user(uid);
        if (u == null) throw new QileServer.Fail("用户不存在");
        return u;
    }

    Map<String, Object> userByTel(String tel) {
        for (Map<String, Object> u : table("user").values()) if (tel.equals(u.get("tel"))) return u;
        return null;
    }

    Map<String, Object> newUser(String tel, String username) {
        long uid = nextId();
        Map<String, Object> u = M("uid", uid, "username", username == null ? tel : username, "nickName", "",
                "avatar", "", "autograph", "", "sex", 0, "birthday", 0, "city", "", "role", 0, "roles", "",
                "vip", 0L, "coin", 0, "money", 0, "score", 0, "tel", tel, "guarantee", null, "identityPersonal", null,
                "modelName", "", "height", "", "weight", "", "bust", "", "waist", "", "hips", "", "shoes", "",
                "inPool", true, "indexEnable", true, "custom", false, "privacy", "", "harass", "", "tips", "",
                "lastSignUpDate", 0, "lastLoginTime", now(), "lastSessionID", "", "memberCode", code(6),
                "invite", 0, "inviteCount", 0, "loginCount", 0, "statu", 0, "enable", true, "email", "",
                "qq", "", "wx", "", "addressID", 0, "longitude", 0.0, "latitude", 0.0, "popular", 0, "quality", 0,
                "actionTime", now());
        u.put("_idols", new LinkedHashSet<Long>());
        u.put("_blacks", new LinkedHashSet<Long>());
        u.put("_files", new ArrayList<Long>());
        table("user").put(uid, u);
        return u;
    }

    String code(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    @SuppressWarnings("unchecked")
    static Set<Long> set(Map<String, Object> u, String k) { return (Set<Long>) u.get(k); }

    int fansCount(long uid) {
        int n = 0;
        for (Map<String, Object> u : table("user").values()) if (set(u, "_idols").contains(uid)) n++;
        return n;
    }

    List<Long> friends(Map<String, Object> u) {
        List<Long> out = new ArrayList<>();
        long uid = L(u.get("uid"));
        for (Long id : set(u, "_idols")) { Map<String, Object> o = user(id); if (o != null && set(o, "_idols").contains(uid)) out.add(id); }
        return out;
    }

    List<Long> groupsOf(long uid) {
        List<Long> out = new ArrayList<>();
        for (Map<String, Object> m : table("groupMember").values()) if (L(m.get("uid")) == uid) out.add(L(m.get("gid")));
        return out;
    }

    /** Files by id as {id, info, file, type, original, preview, actionTime}. */
    List<Map<String, Object>> files(Collection<?> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : ids) { Map<String, Object> f = table("file").get(L(id)); if (f != null) out.add(new LinkedHashMap<>(f)); }
        return out;
    }

    /** A file id (or an already relative path) as a relative path. */
    String path(String v) {
        if (v == null || v.isEmpty()) return "";
        if (v.matches("\\d+")) { Map<String, Object> f = table("file").get(Long.parseLong(v)); if (f != null) return S(f.get("file")); }
        return v;
    }

    /** The whole member object of the login reply (no internal fields). */
    @SuppressWarnings("unchecked")
    Map<String, Object> member(Map<String, Object> u) {
        Map<String, Object> m = pub(u);
        long uid = L(u.get("uid"));
        m.put("idols", join(set(u, "_idols"), ","));
        m.put("blacks", join(set(u, "_blacks"), ","));
        m.put("friends", join(friends(u), ","));
        m.put("groups", join(groupsOf(uid), ","));
        m.put("fansCount", fansCount(uid));
        m.put("fanCount", fansCount(uid));
        m.put("idolCount", set(u, "_idols").size());
        List<Map<String, Object>> files = files((List<Long>) u.get("_files")), plats = platsOf(uid);
        for (Map<String, Object> f : files) f.remove("id");    // these are stored as local rows, whose id is the row's own
        for (Map<String, Object> p : plats) p.remove("id");
        m.put("files", files);
        m.put("plats", plats);
        m.put("chatHost", srv.hostName);
        m.put("chatPort", srv.chatPort);
        m.put("fileHost", "https://" + srv.hostName + "/");
        return m;
    }

    /** A notice as the app stores it (Support.sid, Collect.cid, the others' uni), without the server's bookkeeping. */
    static Map<String, Object> noticeView(Map<String, Object> n) {
        Map<String, Object> v = pub(n);
        for (String k : new String[]{"id", "owner", "kind", "sure"}) v.remove(k);
        return v;
    }

    static Map<String, Object> pub(Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        u.forEach((k, v) -> { if (!k.startsWith("_")) m.put(k, v); });
        return m;
    }

    /** Short user object for lists (fans, idols, talent pool, chat member). */
    Map<String, Object> brief(Map<String, Object> u, Map<String, Object> viewer) {
        Map<String, Object> m = M();
        for (String k : new String[]{"uid", "nickName", "avatar", "sex", "role", "roles", "city", "vip", "identityPersonal",
                "guarantee", "lastLoginTime", "autograph", "birthday", "longitude", "latitude", "modelName", "height", "weight"})
            m.put(k, u.get(k));
        long uid = L(u.get("uid"));
        if (S(m.get("city")).isEmpty()) m.put("city", null);
        m.put("guaranteed", u.get("guarantee") == null ? null : "1");   // the app shows the badge for any value
        m.put("files", files(lastOf(u)));
        List<Map<String, Object>> first = files(lastOf(u));
        m.put("file", first.isEmpty() ? "" : first.get(0).get("file"));
        m.put("preview", first.isEmpty() ? "" : first.get(0).get("preview"));
        m.put("fansCount", fansCount(uid));
        m.put("online", srv.hub != null && srv.hub.online(uid));
        if (viewer != null) m.put("followed", set(viewer, "_idols").contains(uid) ? 1 : 0);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static List<Long> lastOf(Map<String, Object> u) {
        List<Long> f = (List<Long>) u.get("_files");
        return f.subList(0, Math.min(3, f.size()));
    }

    List<Map<String, Object>> platsOf(long uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : table("platAccount").values()) {
            if (L(a.get("uid")) != uid) continue;
            Map<String, Object> v = new LinkedHashMap<>(a), p = table("platform").get(L(a.get("pid")));
            v.put("name", p == null ? "" : p.get("name"));
            v.put("logo", p == null ? "" : p.get("logo"));
            out.add(v);
        }
        return out;
    }

    boolean isVip(Map<String, Object> u) { return L(u.get("vip")) > now(); }

    /** Adds coins (negative to spend) and writes the coin log; fails when the balance is short. */
    void coin(Map<String, Object> u, long delta, String reason) {
        long c = L(u.get("coin"));
        if (c + delta < 0) throw new QileServer.Fail("金币不足");
        u.put("coin", (int) (c + delta));
        add("coinLog", M("uid", u.get("uid"), "coin", delta, "reason", reason));
    }

    /** Queues a system notice (supports/collects/follows/notices/sysTips) and pushes it if the user is online. */
    void notice(long uid, String kind, Map<String, Object> body) {
        if (uid <= 0) return;
        Map<String, Object> n = add("notice", body);
        long id = L(n.get("id"));
        n.put("owner", uid);
        n.put("kind", kind);
        n.put("uni", id);
        n.putIfAbsent("sid", id);
        n.putIfAbsent("cid", id);
        n.put("sure", false);
        if (srv.hub != null) srv.hub.pushNotice(uid, kind, n);
    }

    // ---------------------------------------------------------------- seed data

    private void seed() {
        // the app's identity codes (YuePaiConstants, the filter screens' tags): 4 修图师, 5 商家, 7 摄像师
        String[] roles = {"模特", "摄影师", "化妆师", "修图师", "商家", "造型师", "摄像师", "经纪人", "其他"};
        for (int i = 0; i < roles.length; i++) table("role").put((long) i + 1, M("roleID", i + 1, "name", roles[i]));
        // type 1: invite labels, 3: work labels, 2: red-person (platform account) fields,
        // 4: the labels a venue is published and filtered with
        String[][] labels = {{"1", "室内"}, {"1", "外景"}, {"1", "影棚"}, {"1", "咖啡馆"}, {"1", "民宿"}, {"1", "街拍"},
                {"3", "日系"}, {"3", "古风"}, {"3", "婚纱"}, {"3", "写真"}, {"3", "商业"}, {"3", "汉服"},
                {"2", "美妆"}, {"2", "穿搭"}, {"2", "美食"}, {"2", "旅行"},
                {"4", "自然光"}, {"4", "白棚"}, {"4", "复古"}};
        for (int i = 0; i < labels.length; i++)
            table("label").put((long) i + 1, M("labelID", i + 1, "name", labels[i][1], "type", Integer.parseInt(labels[i][0])));
        String[][] cities = {{"110100", "北京"}, {"310100", "上海"}, {"440100", "广州"}, {"440300", "深圳"}, {"330100", "杭州"},
                {"510100", "成都"}, {"420100", "武汉"}, {"320100", "南京"}, {"610100", "西安"}, {"500100", "重庆"},
                {"120100", "天津"}, {"430100", "长沙"}, {"350200", "厦门"}, {"370200", "青岛"}, {"530100", "昆明"}};
        for (String[] c : cities) table("city").put(Long.parseLong(c[0]), M("id", c[0], "name", c[1], "hot", table("city").size() < 6));
        String[] plats = {"抖音", "快手", "小红书", "微博", "B站"};
        for (int i = 0; i < plats.length; i++)
            table("platform").put((long) i + 1, M("id", i + 1, "name", plats[i], "logo", "", "window", true, "label", true,
                    "labelInfo", "{\"id_13\":\"美妆\",\"id_14\":\"穿搭\",\"id_15\":\"美食\",\"id_16\":\"旅行\"}", "support", true, "guide", "在" + plats[i] + "个人主页复制主页链接"));
        String[][] qs = {{"如何发布约拍？", "点击底部中间的加号，选择约拍，填写内容与图片后发布。"},
                {"如何成为会员？", "在我的页面点击开通会员，选择会员类型并支付。"},
                {"金币有什么用？", "金币可用于发红包、打赏以及与非好友发起聊天。"},
                {"如何实名认证？", "在我的页面进入实名认证，上传证件照片后提交。"}};
        for (String[] q : qs) add("question", M("question", q[0], "answer", q[1]));
        Object[][] goods = {{"聊天气泡", 100, 1, 50}, {"头像挂件", 300, 1, 20}, {"定制相册", 9900, 2, 10}, {"摄影道具套装", 19900, 2, 5}};
        for (Object[] g : goods) add("goods", M("title", g[0], "icon", "", "price", g[1], "type", g[2], "count", g[3], "url", ""));
        Object[][] vips = {{"月度", 30, "100", "30.00"}, {"季度", 90, "300", "80.00"}, {"年度", 365, "1200", "288.00"}};
        for (Object[] v : vips) add("vipType", M("name", v[0], "days", v[1], "gift", v[2], "amount", v[3], "price", v[3]));
        Object[][] coins = {{"60金币", "6.00", 60, "0"}, {"300金币", "30.00", 300, "0"}, {"1280金币", "128.00", 1280, "5"}};
        for (Object[] c : coins) add("coinType", M("name", c[0], "amount", c[1], "coin", c[2], "discount", c[3]));
        // the announcement kinds under the ids that the app's chooser maps to its publish screens (group = id / 100)
        String[] groups = {"红人推广", "作品创作", "合作招募", "电商拍摄", "广告宣传", "影视视频", "商业活动"};
        String[][] kinds = {{"种草推广", "探店"}, {"发型创作", "人像创作", "婚样创作", "妆面创作", "医美案例", "服装创作", "绘画创作"},
                {"合作主播", "合作模特", "合作演员"}, {"电商样片", "网拍寄拍"}, {"平面广告", "视频广告", "宣传片", "公益片"},
                {"剧情视频", "网剧拍摄", "电视剧拍摄", "电影拍摄", "MV拍摄"},
                {"展会活动", "会议活动", "开业活动", "庆典活动", "品牌发布", "婚礼活动", "节目录制", "社交活动", "演出活动"}};
        for (int g = 0; g < kinds.length; g++)
            for (int k = 0; k < kinds[g].length; k++)
                table("proclamationType").put((long) (g + 1) * 100 + k + 1, M("id", (g + 1) * 100 + k + 1, "group", String.valueOf(g + 1),
                        "groupName", groups[g], "name", kinds[g][k], "hot", k == 0));
        // the 45 card templates under the ids that MoKaMakeHAty (type 1, styles 1-4) and MoKaMakeVAty (type 2, one a style 5-16)
        // map to their Make fragments, each with the number of photos its fragment takes
        int[][] cards = {{1, 1, 5}, {2, 1, 6}, {3, 1, 7}, {4, 1, 8}, {5, 1, 10}, {6, 1, 10}, {7, 1, 13}, {8, 2, 6}, {9, 2, 7}, {10, 2, 8},
                {11, 2, 9}, {12, 2, 10}, {13, 2, 12}, {14, 3, 5}, {15, 3, 6}, {16, 3, 7}, {17, 3, 8}, {18, 3, 9}, {19, 3, 10}, {20, 3, 11},
                {21, 3, 13}, {40, 4, 4}, {41, 4, 5}, {43, 4, 6}, {45, 4, 7}, {46, 4, 9}, {47, 4, 12}, {34, 4, 3}, {35, 4, 6}, {36, 4, 8},
                {37, 4, 9}, {38, 4, 10}, {39, 4, 13}, {22, 5, 4}, {23, 6, 5}, {24, 7, 5}, {25, 8, 6}, {26, 9, 7}, {27, 10, 7}, {28, 11, 8},
                {29, 12, 9}, {30, 13, 10}, {31, 14, 11}, {32, 15, 12}, {33, 16, 13}};
        for (int[] c : cards) table("cardTemplate").put((long) c[0], M("id", c[0], "title", "模卡模板" + c[0], "module", "", "picCount", c[2],
                "type", c[1] <= 4 ? 1 : 2, "style", c[1]));
        Map<String, Object> service = newUser("", "service");   // the app's customer-service chat uses uid 16888
        table("user").remove(L(service.get("uid")));
        serviceUid = 16888;
        service.put("uid", serviceUid);
        service.put("nickName", "客服");
        table("user").put(serviceUid, service);
    }
}
