/*
 * More endpoints of the stand-in backend (see QileServer): uploads, chat and groups, system
 * notices, red packets, coins, VIP/coin/guarantee orders (answered with an order string and left
 * unpaid), goods and addresses, favourites, photo albums, model cards, platform accounts, reports,
 * feedback, help and the static pages.
 */
package com.syterio.stubs.server;

import com.syterio.stubs.server.QileServer.Fail;
import com.syterio.stubs.server.QileServer.Raw;
import com.syterio.stubs.server.QileServer.Req;

import javax.imageio.ImageIO;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.List;

import static com.syterio.stubs.server.Store.*;

/**
 * Registers more request handlers on the shared server: register() calls each group method once,
 * and each of those passes srv.route a lambda that takes the parsed request and returns either a
 * map or a Raw byte body for the HTML pages and PNG images. All state sits in the Store tables
 * reached through db, whose rows are maps edited in place, so a handler's put or remove is the
 * whole write. mine() lists one user's rows by reversing the table's iteration order. owned() and
 * requireManager() throw Fail when the caller neither owns the row nor owns or manages the group.
 * Chat side effects such as red packets, tips and shares go through srv.hub, and uploads are
 * stored by srv.saveUpload.
 */
final class More {
    final QileServer srv;
    final Store db;
    final Api api;

    More(QileServer srv, Api api) { this.srv = srv; this.db = srv.store; this.api = api; }

    void register() {
        uploads();
        chat();
        groups();
        money();
        shop();
        misc();
        pages();
    }

    private List<Map<String, Object>> mine(String table, long uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : db.table(table).values()) if (L(x.get("uid")) == uid) out.add(x);
        Collections.reverse(out);
        return out;
    }

    private Map<String, Object> owned(String table, Req r, String key) {
        Map<String, Object> x = db.get(table, r.id(key));
        if (L(x.get("uid")) != r.uid()) throw new Fail("无权操作");
        return x;
    }

    // ---------------------------------------------------------------- uploads

    private void uploads() {
        String[][] ups = {{"bbsPhoto", "photo", "1"}, {"bbsVideo", "video", "2"}, {"bbsVoice", "voice", "3"},
                {"albumPhoto", "photo", "1"}, {"albumVideo", "video", "2"}};
        for (String[] u : ups)
            srv.route(r -> { r.me(); return M("info", srv.saveUpload(r, u[1], Integer.parseInt(u[2])).get("info")); }, u[0]);
        srv.route(r -> { r.me(); return M("info", srv.saveUpload(r, "icon", 1).get("file")); }, "icon");
        String[][] fav = {{"favouritePhoto", "photo", "1"}, {"favouriteVideo", "video", "2"}, {"favouriteVoice", "voice", "3"}};
        for (String[] u : fav)   // AddFavouriteActivity keeps file and preview as the favourite's value
            srv.route(r -> { r.me(); Map<String, Object> f = srv.saveUpload(r, u[1], Integer.parseInt(u[2]));
                return M("file", f.get("file"), "preview", f.get("preview")); }, u[0]);
        srv.route(r -> {
            Map<String, Object> g = db.get("group", r.id("gid"));
            requireManager(g, r.uid());
            String path = S(srv.saveUpload(r, "icon", 1).get("file"));
            g.put("avatar", path);
            return M("info", path);
        }, "groupIcon");
        String[][] chat = {{"photo", "1"}, {"video", "2"}, {"voice", "3"}};
        for (String[] c : chat)
            srv.route(r -> {
                long me = r.uid();
                Map<String, Object> f = srv.saveUpload(r, c[0], Integer.parseInt(c[1]));
                String idx = r.s("msgidx", "");
                Map<String, Object> msg = null;
                for (Map<String, Object> m : db.table("msg").values()) {
                    @SuppressWarnings("unchecked") Map<String, Object> obj = (Map<String, Object>) m.get("obj");
                    if (L(m.get("from")) == me && idx.equals(S(obj.get("index")))) msg = m;
                }
                if (msg == null) throw new Fail("消息不存在");
                Map<String, Object> patch = M("file", f.get("file"), "original", f.get("original"), "preview", f.get("preview"));
                if (r.has("time")) patch.put("time", r.s("time"));
                // the message text of a photo, voice or video becomes its file (JSON), as the chat and the chat log read it
                patch.put("message", QileServer.JSON.writeValueAsString(patch));
                srv.hub.patch(msg, patch);
                return M("file", f.get("file"), "index", idx, "original", f.get("original"), "preview", f.get("preview"), "id", msg.get("id"));
            }, c[0]);
    }

    // ---------------------------------------------------------------- chat and notices

    private void chat() {
        srv.route(r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> t = db.userOrFail(r.id("uid"));
            long tid = L(t.get("uid")), uid = L(me.get("uid"));
            if (set(t, "_blacks").contains(uid)) throw new Fail("对方已将你拉黑");
            for (Map<String, Object> c : db.table("chat").values())
                if (L(c.get("uid")) == uid && L(c.get("target")) == tid && L(c.get("validTime")) > now())
                    return M("validTime", c.get("validTime"), "id", c.get("id"));
            boolean free = db.friends(me).contains(tid) || db.isVip(me) || tid == db.serviceUid;
            int price = 10;
            if (!free) {
                if (L(me.get("coin")) < price) return M("result", false, "coin", me.get("coin"), "price", price, "deal", "buyCoin", "reason", "金币不足");
                db.coin(me, -price, "建立对话");
            }
            Map<String, Object> c = db.add("chat", M("uid", uid, "target", tid, "validTime", now() + 7L * 24 * 3600 * 1000));
            return M("validTime", c.get("validTime"), "id", c.get("id"));
        }, "models/createChat.do");
        srv.route(r -> {
            long me = r.uid(), id = r.id("id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : db.table("msg").values()) {
                long from = L(m.get("from")), to = L(m.get("to")), gid = L(m.get("gid"));
                boolean mine = gid == id ? srv.hub.memberOf(gid, me) : (from == me && to == id) || (from == id && to == me);
                if (mine && !Boolean.TRUE.equals(m.get("deleted"))) out.add(srv.hub.envelope(m, me));
            }
            return M("data", QileServer.JSON.writeValueAsString(out));
        }, "chat/chatLog.do");
        srv.route(r -> {
            Map<String, Object> s = db.user(db.serviceUid), m = M("serviceID", db.serviceUid, "serviceAvatar", s.get("avatar"));
            Properties set = srv.settings();   // the published version, which SettingAty's version check offers
            for (String k : new String[]{"versionName", "downUrl"}) if (set.containsKey(k)) m.put(k, set.getProperty(k).trim());
            return m;
        }, "common/service.do");
        String[][] kinds = {{"tips", "sysTips"}, {"supports", "supports"}, {"collects", "collects"}, {"follows", "follows"}, {"notices", "notices"}};
        for (String[] k : kinds) {
            srv.route(r -> {
                long me = r.uid();
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> n : db.table("notice").values()) if (L(n.get("owner")) == me && k[1].equals(n.get("kind"))) out.add(noticeView(n));
                Collections.reverse(out);
                return M("datas", out);
            }, "models/" + k[0] + ".do");
            String sure = "models/sure" + Character.toUpperCase(k[0].charAt(0)) + k[0].substring(1) + ".do";
            srv.route(r -> {
                long me = r.uid();
                for (String key : r.p.keySet())   // id=<uni>, or id<type>=<sid/cid> for a like or collect
                    if (key.startsWith("id")) for (String v : r.all(key))
                        for (Map<String, Object> n : db.table("notice").values())
                            if (L(n.get("owner")) == me && k[1].equals(n.get("kind")) && S(n.get("sid")).equals(v)
                                    && (key.equals("id") || key.equals("id" + n.get("type")))) n.put("sure", true);
                return M();
            }, sure);
        }
    }

    // ---------------------------------------------------------------- groups

    Map<String, Object> membership(long gid, long uid) {
        for (Map<String, Object> m : db.table("groupMember").values()) if (L(m.get("gid")) == gid && L(m.get("uid")) == uid) return m;
        return null;
    }

    private void requireManager(Map<String, Object> g, long uid) {
        Map<String, Object> m = membership(L(g.get("id")), uid);
        if (L(g.get("owner")) != uid && (m == null || !Boolean.TRUE.equals(m.get("manager")))) throw new Fail("只有群主或管理员可以操作");
    }

    private Map<String, Object> member(Req r, String gmidKey) {
        Map<String, Object> m = db.get("groupMember", r.id(gmidKey));
        requireManager(db.get("group", L(m.get("gid"))), r.uid());
        return m;
    }

    private void groups() {
        srv.route(r -> {
            long gid = r.id("gid"), me = r.uid();
            Map<String, Object> g = db.get("group", gid);
            if (membership(gid, me) == null) throw new Fail("你不在该群中");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : db.table("groupMember").values()) {
                if (L(m.get("gid")) != gid) continue;
                Map<String, Object> u = db.user(L(m.get("uid")));
                if (u == null) continue;
                out.add(M("id", m.get("id"), "gmid", m.get("id"), "uid", u.get("uid"), "nickName", u.get("nickName"), "avatar", u.get("avatar"),
                        "authenticate", u.get("identityPersonal") == null ? 0 : 1, "vip", db.isVip(u) ? 1 : 0, "special", 0,
                        "coin", u.get("coin"), "money", u.get("money"), "longitude", u.get("longitude"), "latitude", u.get("latitude"),
                        "address", "", "speak", m.get("speak"), "manager", m.get("manager"), "owner", L(g.get("owner")) == L(u.get("uid")),
                        "remark", m.get("remark"), "yk", 0));
            }
            return M("groupMembers", out, "group", g);
        }, "group/groupMembers.do");
        srv.route(r -> { Map<String, Object> m = member(r, "gmid"); m.put("speak", r.i("type", 1) != 1); return M(); }, "group/shutUp.do");
        srv.route(r -> { Map<String, Object> m = member(r, "gmid"); m.put("manager", r.i("type", 1) == 1); return M(); }, "group/setManager.do");
        srv.route(r -> {
            Map<String, Object> m = member(r, "gmid");
            Map<String, Object> g = db.get("group", L(m.get("gid")));
            if (L(m.get("uid")) == L(g.get("owner"))) throw new Fail("不能移出群主");
            db.table("groupMember").remove(L(m.get("id")));
            if (Api.truthy(r.s("black"))) db.add("groupBlack", M("gid", g.get("id"), "uid", m.get("uid")));
            return M();
        }, "group/kickOut.do");
        srv.route(r -> {
            long me = r.uid();
            Map<String, Object> m = r.has("gmid") ? db.table("groupMember").get(r.l("gmid", 0)) : membership(r.l("uid", 0), me);
            if (m == null || L(m.get("uid")) != me) throw new Fail("你不在该群中");
            db.table("groupMember").remove(L(m.get("id")));
            return M();
        }, "group/exitGroup.do");
        srv.route(r -> {
            Map<String, Object> g = db.get("group", r.id("gid"));
            requireManager(g, r.uid());
            if (r.has("avatar")) g.put("avatar", db.path(r.s("avatar")));
            if (r.has("name")) g.put("name", r.s("name"));
            return M("avatar", g.get("avatar"), "name", g.get("name"));
        }, "group/updateGroup.do");
        srv.route(r -> {
            Map<String, Object> g = db.get("group", r.id("gid"));
            requireManager(g, r.uid());
            g.put("notice", r.s("notice", ""));
            return M();
        }, "group/addNotice.do");
        srv.route(r -> {
            Map<String, Object> m = db.get("groupMember", r.id("gmid"));
            if (L(m.get("uid")) != r.uid()) throw new Fail("无权操作");
            if (r.p.containsKey("remark")) m.put("remark", r.s("remark"));
            if (r.p.containsKey("remarkGroup")) m.put("remarkGroup", r.s("remarkGroup"));
            return M();
        }, "group/updateGroupMember.do");
    }

    // ---------------------------------------------------------------- coins, red packets, pay

    private void money() {
        srv.route(r -> {
            Map<String, Object> me = r.me();
            int type = r.i("type", 1), coin = r.i("coin", 0), count = type == 1 ? 1 : r.i("count", 1);
            if (coin <= 0 || count <= 0 || coin < count) throw new Fail("红包金额不正确");
            long target = r.id("target");
            if (type == 1) db.userOrFail(target);
            else if (!srv.hub.memberOf(target, L(me.get("uid")))) throw new Fail("你不在该群中");
            db.coin(me, -coin, "发红包");
            String code = db.code(8), msg = r.s("msg", "恭喜发财，大吉大利");
            Map<String, Object> red = db.add("red", M("uid", me.get("uid"), "type", type, "coin", coin, "count", count, "left", coin,
                    "msg", msg, "code", code, "target", target, "at", r.s("at", ""), "takers", new ArrayList<Long>()));
            Map<String, Object> objStr = M("coin", coin, "msg", msg, "rid", red.get("id"), "at", r.s("at", ""), "type", type, "code", code);
            srv.hub.deliver("reds", L(me.get("uid")), type == 1 ? target : 0, type == 1 ? 0 : target, M("msg", "[红包]" + msg),
                    QileServer.JSON.writeValueAsString(objStr));
            return M("msg", msg, "code", code, "rid", red.get("id"), "coin", coin);
        }, "game/sendReds.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> red = db.get("red", r.id("rid"));
            long uid = L(me.get("uid")), gid = L(red.get("target"));
            if (!S(red.get("code")).equals(r.s("code"))) throw new Fail("红包口令错误");
            int type = (int) L(red.get("type"));
            if (type == 1 ? gid != uid : !srv.hub.memberOf(gid, uid)) throw new Fail("这不是给你的红包");
            @SuppressWarnings("unchecked") List<Long> takers = (List<Long>) red.get("takers");
            if (takers.contains(uid)) throw new Fail("你已经领过这个红包了");
            int left = (int) L(red.get("left")), rest = (int) L(red.get("count")) - takers.size();
            if (rest <= 0 || left <= 0) throw new Fail("红包已被领完");
            int got = rest == 1 ? left : type == 2 ? 1 + db.random.nextInt(Math.max(1, left * 2 / rest - 1)) : left / rest;
            got = Math.min(got, left - (rest - 1));
            takers.add(uid);
            red.put("left", left - got);
            db.coin(me, got, "领取红包");
            db.add("redTake", M("uid", uid, "rid", red.get("id"), "coin", got));
            Map<String, Object> sender = db.user(L(red.get("uid")));
            String senderName = sender == null ? "" : S(sender.get("nickName"));
            Map<String, Object> args = M("sender", red.get("uid"), "getter", uid, "senderName", senderName, "getterName", me.get("nickName"), "rid", red.get("id"));
            String text = me.get("nickName") + " 领取了 " + senderName + " 的红包";
            Map<String, Object> obj = M("tipType", "3", "args", args, "msg", text, "message", text);
            if (type == 1) {
                srv.hub.deliver("tips", uid, L(red.get("uid")), 0, obj, null);
                srv.hub.deliver("tips", L(red.get("uid")), uid, 0, obj, null);
            } else srv.hub.deliver("tips", uid, 0, gid, obj, null);
            return M("coin", String.valueOf(got));
        }, "game/getReds.do");
        srv.route(r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> red : mine("red", r.uid())) out.add(redView(red, L(red.get("coin"))));
            return page(out, r);
        }, "game/sends.do");
        srv.route(r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : mine("redTake", r.uid())) {
                Map<String, Object> red = db.table("red").get(L(t.get("rid")));
                if (red == null) continue;
                Map<String, Object> v = redView(red, L(t.get("coin"))), sender = db.user(L(red.get("uid")));
                v.put("actionTime", t.get("actionTime"));
                v.put("nickName", sender == null ? "" : sender.get("nickName"));
                out.add(v);
            }
            return page(out, r);
        }, "game/getteds.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> t = db.userOrFail(r.id("targetUID"));
            int coin = r.i("coin", 0);
            if (coin <= 0) throw new Fail("请选择打赏金币");
            if (L(t.get("uid")) == L(me.get("uid"))) throw new Fail("不能打赏自己");
            db.coin(me, -coin, "打赏 " + t.get("nickName"));
            db.coin(t, coin, "收到 " + me.get("nickName") + " 的打赏");
            db.notice(L(t.get("uid")), "sysTips", M("title", "收到打赏", "content", me.get("nickName") + " 打赏了你 " + coin + " 金币"));
            return M("coin", me.get("coin"));
        }, "member/reward.do");
        srv.route(r -> page(mine("coinLog", r.uid()), r), "member/coinList.do");
        srv.route(r -> M("vips", list("vipType")), "common/vips.do");
        srv.route(r -> M("coins", list("coinType")), "common/coins.do");
        srv.route(r -> order(r, "vip", db.get("vipType", r.id("id"))), "pay/buyVIP.do");
        srv.route(r -> order(r, "coin", db.get("coinType", r.id("id"))), "pay/buyCoin.do");
        srv.route(r -> {
            if (r.me().get("guarantee") != null) throw new Fail("已缴纳保证金");
            return order(r, "guarantee", M("id", 0, "name", "保证金", "amount", "500.00"));
        }, "pay/guarantee.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            if (me.get("guarantee") == null) throw new Fail("未缴纳保证金");
            me.put("guarantee", null);
            Map<String, Object> deal = db.add("refund", M("uid", me.get("uid"), "amount", "500.00", "statu", 0));
            return M("deal", deal);
        }, "member/cancelGuarantee.do");
    }

    private Map<String, Object> redView(Map<String, Object> red, long coin) {
        @SuppressWarnings("unchecked") List<Long> takers = (List<Long>) red.get("takers");
        return M("id", red.get("id"), "type", red.get("type"), "cont", red.get("count"), "coin", coin, "message", red.get("msg"),
                "actionTime", red.get("actionTime"), "statu", takers.size() >= L(red.get("count")) ? 1 : 0, "rtn", 0);
    }

    private List<Map<String, Object>> list(String table) { return new ArrayList<>(db.table(table).values()); }

    /** A payment order: answered with an order string for the pay SDK; it stays unpaid here. */
    private Map<String, Object> order(Req r, String kind, Map<String, Object> item) {
        Map<String, Object> me = r.me();
        String no = "QL" + now() + db.code(4);
        Object amount = item.get("amount");
        db.add("payOrder", M("uid", me.get("uid"), "orderNo", no, "kind", kind, "item", item.get("id"), "amount", amount,
                "channel", r.s("channel", "alipay"), "statu", 0));
        String orderStr = "app_id=local&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + no
                + "&total_amount=" + amount + "&subject=" + kind;
        return M("orderStr", orderStr, "orderNo", no);
    }

    // ---------------------------------------------------------------- goods, orders, addresses

    private void shop() {
        srv.route(r -> {
            int type = r.i("Q_I_type", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : db.table("goods").values()) if (type <= 0 || L(g.get("type")) == type) out.add(g);
            return page(out, r);
        }, "store/goodsList.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> g = db.get("goods", r.id("gid"));
            if ("2".equals(r.s("type"))) db.userOrFail(r.id("targetUID"));   // a gift goes to someone
            int count = Math.max(1, r.i("count", 1));
            if (L(g.get("count")) < count) throw new Fail("库存不足");
            Map<String, Object> addr = db.table("address").get(r.l("addressID", 0));
            if (L(g.get("type")) == 2 && (addr == null || L(addr.get("uid")) != L(me.get("uid")))) throw new Fail("请选择收货地址");
            long cost = L(g.get("price")) * count;
            db.coin(me, -cost, "购买 " + g.get("title"));
            g.put("count", L(g.get("count")) - count);
            db.add("order", M("uid", me.get("uid"), "gid", g.get("id"), "title", g.get("title"), "icon", g.get("icon"), "amount", cost,
                    "count", count, "type", r.i("type", 1), "statu", 1, "remark", r.s("remark", ""), "address", addr,
                    "targetUID", r.l("targetUID", 0)));
            return M("coin", me.get("coin"));
        }, "store/buy.do");
        srv.route(r -> page(mine("order", r.uid()), r), "store/orderList.do");
        srv.route(r -> page(mine("address", r.uid()), r), "member/addressList.do");
        srv.route(r -> {
            Map<String, Object> a = r.l("id", 0) > 0 ? owned("address", r, "id") : db.add("address", M("uid", r.uid()));
            for (String k : new String[]{"name", "tel", "address", "postCode"}) if (r.p.containsKey(k)) a.put(k, r.s(k));
            if (S(a.get("name")).isEmpty() || S(a.get("tel")).isEmpty()) { if (r.l("id", 0) <= 0) db.table("address").remove(L(a.get("id"))); throw new Fail("请填写收货人和电话"); }
            return M("id", a.get("id"));
        }, "member/editAddress.do");
        srv.route(r -> { db.table("address").remove(L(owned("address", r, "id").get("id"))); return M(); }, "member/deleteAddress.do");
    }

    // ---------------------------------------------------------------- favourites, albums, cards, platforms, reports

    private void misc() {
        srv.route(r -> {
            Map<String, Object> f = db.add("favourite", M("uid", r.uid()));
            r.p.forEach((k, v) -> f.put(k, v.get(0)));
            f.put("uid", r.uid());
            f.put("type", (int) r.l("type", 0));
            for (String k : new String[]{"file", "preview", "value"}) if (f.containsKey(k)) f.put(k, db.path(S(f.get(k))));
            return M("id", f.get("id"));
        }, "member/addFavourite.do");
        srv.route(r -> {
            int type = r.i("Q_I_type", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : mine("favourite", r.uid())) if (type <= 0 || L(f.get("type")) == type) out.add(f);
            return page(out, r);
        }, "member/favouriteList.do");
        srv.route(r -> { db.table("favourite").remove(L(owned("favourite", r, "id").get("id"))); return M(); }, "member/deleteFavourite.do");
        srv.route(r -> {
            Map<String, Object> f = owned("favourite", r, "fid");
            List<String> uids = r.all("uid");
            if (uids.isEmpty()) throw new Fail("请选择分享对象");
            for (String u : uids) {
                db.userOrFail(L(u));
                srv.hub.deliver("share", r.uid(), L(u), 0, M("msg", "[收藏]" + S(f.get("name")),
                        "bean", QileServer.JSON.writeValueAsString(f)), null);
            }
            return M();
        }, "member/shareFavourite.do");

        // photo albums
        srv.route(r -> {
            long uid = r.l("Q_L_uid", r.l("uid", 0)) > 0 ? r.l("Q_L_uid", r.l("uid", 0)) : r.uid();
            List<Map<String, Object>> out = albums(uid, r.uid());
            Map<String, Object> m = page(out, r);
            m.put("result", out);
            return m;
        }, "album/albums.do");
        srv.route(r -> page(albums(api.subject(r), r.uid()), r), "friend/memberAlbums.do");
        srv.route(r -> {
            Map<String, Object> a = owned("photoAlbum", r, "albumID");
            for (String k : new String[]{"title", "type", "password", "info"}) if (r.p.containsKey(k)) a.put(k, k.equals("type") ? r.i(k, 0) : r.s(k));
            @SuppressWarnings("unchecked") Map<String, Object> descs = (Map<String, Object>) a.computeIfAbsent("_descs", k -> new HashMap<String, Object>());
            for (String k : r.p.keySet()) if (k.matches("desc_\\d+")) descs.put(k.substring(5), r.s(k));   // a photo's description, desc_<photoID>
            return M();
        }, "album/updateAlbum.do");
        srv.route(r -> {
            Map<String, Object> a = owned("photoAlbum", r, "albumID");
            List<Long> ids = api.fileIds(a);
            for (String s : r.all("info")) ids.add(L(s));
            List<Map<String, Object>> list = db.files(ids);   // MyAlbumDetailListActivity reads p_uri, photoID and desc
            Map<?, ?> descs = (Map<?, ?>) a.getOrDefault("_descs", Map.of());
            for (Map<String, Object> f : list) { f.put("photoID", f.get("id")); f.put("p_uri", f.get("file")); f.put("desc", S(descs.get(S(f.get("id"))))); }
            return M("list", list);
        }, "album/addPhotos.do");
        srv.route(r -> {
            long uid = r.l("uid", 0) > 0 ? r.l("uid", 0) : r.uid();   // files of the user's newest works
            List<Long> ids = new ArrayList<>();
            for (Map<String, Object> w : db.table("album").values())
                if (L(w.get("uid")) == uid && L(w.get("status")) == 2) ids.addAll(0, api.fileIds(w));
            return M("files", db.files(ids.subList(0, Math.min(9, ids.size()))));
        }, "album/albumNew.do");
        srv.route(r -> {   // a user's works as trends
            long uid = api.subject(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : api.posts("album", r, p -> L(p.get("uid")) == uid && L(p.get("status")) == 2, 1))
                out.add(M("id", v.get("id"), "content", v.get("content"), "preview", v.get("cover"), "photoCount", S(v.get("photos")).isEmpty() ? 0 : S(v.get("photos")).split("\\|").length,
                        "actionTime", v.get("actionTime"), "statu", v.get("status"), "zan", v.get("support")));
            return page(out, r);
        }, "friend/memberTrends.do");

        // model cards
        srv.route(r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.table("cardTemplate").values())
                if ((!r.has("type") || L(c.get("type")) == r.l("type", 0)) && (!r.has("style") || L(c.get("style")) == r.l("style", 0))) out.add(c);
            return M("cards", out);
        }, "common/modelCards.do");
        srv.route(r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> tpl = db.table("cardTemplate").get(r.l("cardID", 0));
            Map<String, Object> fields = M();
            List<String> photos = new ArrayList<>();
            for (String k : r.p.keySet()) {
                fields.put(k, r.s(k));
                if (k.matches("info\\d+") && !r.s(k, "").isEmpty()) photos.add(k);
            }
            photos.sort(Comparator.comparingInt(k -> Integer.parseInt(k.substring(4))));
            List<String> paths = new ArrayList<>();
            for (String k : photos) paths.add(db.path(r.s(k)));
            if (paths.isEmpty()) throw new Fail("请上传模卡照片");
            Map<String, Object> c = db.add("card", M("uid", me.get("uid"), "type", tpl == null ? 1 : tpl.get("type"), "cardID", r.l("cardID", 0),
                    "coverPreview", paths.get(0), "photos", String.join("|", paths), "json", QileServer.JSON.writeValueAsString(fields)));
            c.put("contentId", c.get("id"));
            return M("id", c.get("id"));
        }, "models/addModelCard.do");
        srv.route(r -> {
            int type = r.i("Q_I_type", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : mine("card", api.subject(r))) if (type <= 0 || L(c.get("type")) == type) out.add(c);
            return page(out, r);
        }, "models/cardList.do");
        srv.route(r -> { db.table("card").remove(L(owned("card", r, "id").get("id"))); return M(); }, "models/deleteModelCard.do");

        // talent pool
        srv.route(r -> {
            int limit = r.i("Q_I_limit", 0);
            Map<String, Object> me = r.user();
            if (limit == 3 && me != null && !r.has("Q_L_area") && !r.has("Q_L_city")) r.p.put("Q_L_city", List.of(S(me.get("city"))));
            if (r.has("Q_L_area") && !r.has("Q_L_city")) r.p.put("Q_L_city", r.p.get("Q_L_area"));
            r.p.remove("Q_L_area");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : db.table("user").values()) {
                if (L(u.get("uid")) == db.serviceUid || !Boolean.TRUE.equals(u.get("inPool")) || S(u.get("nickName")).isEmpty()) continue;
                if (me != null && set(me, "_blacks").contains(L(u.get("uid")))) continue;
                Map<String, Object> b = db.brief(u, me);
                b.put("popular", u.get("popular"));
                b.put("guarantee", u.get("guarantee") != null);
                if (Api.matches(b, r)) out.add(b);
            }
            out.sort(limit == 2 ? Comparator.comparingLong(b -> -L(db.user(L(b.get("uid"))).get("actionTime")))
                    : Comparator.comparingLong(b -> -(L(b.get("fansCount")) * 10 + L(b.get("popular")))));
            for (Map<String, Object> b : out) b.put("guarantee", db.user(L(b.get("uid"))).get("guarantee"));
            return page(out, r);
        }, "models/talentPool.do");

        // platform accounts
        srv.route(r -> M("platforms", list("platform")), "common/platforms.do");
        srv.route(r -> {
            Map<String, Object> ps = M();
            for (Map<String, Object> p : db.table("platform").values()) ps.put(S(p.get("id")), p);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : db.platsOf(r.uid())) {
                Map<String, Object> p = db.table("platform").get(L(a.get("pid")));
                a.put("pLogo", p == null ? "" : p.get("logo"));
                a.put("pName", p == null ? "" : p.get("name"));
                out.add(a);
            }
            return M("accounts", out, "platforms", ps);
        }, "member/myPlatformAccount.do");
        srv.route(r -> {
            Map<String, Object> a = r.l("id", 0) > 0 ? owned("platAccount", r, "id") : db.add("platAccount", M("uid", r.uid()));
            if (!a.containsKey("pid") && db.table("platform").get(r.l("pid", 0)) == null) { db.table("platAccount").remove(L(a.get("id"))); throw new Fail("请选择平台"); }
            for (String k : r.p.keySet()) if (!k.equals("id") && !k.equals("label") && !k.equals("uid")) a.put(k, r.s(k));
            for (String k : new String[]{"pid", "fans", "support"}) if (a.get(k) != null) a.put(k, Api.num(S(a.get(k))));
            if (a.get("window") != null) a.put("window", Api.truthy(S(a.get("window"))));
            a.put("labels", String.join(",", r.all("label")).replace("id_", ""));   // the app sends id_13, keeps 13
            a.put("size", r.all("label").size());
            return M("id", a.get("id"));
        }, "member/editPlatformAccount.do");
        srv.route(r -> { db.table("platAccount").remove(L(owned("platAccount", r, "id").get("id"))); return M(); }, "member/deletePlatformAccount.do");

        // reports, feedback, help, announcement types
        srv.route(r -> {
            Map<String, Object> rec = M("uid", r.uid());
            r.p.forEach((k, v) -> { if (!k.equals("info")) rec.put(k, v.get(0)); });
            if (!r.has("type") || !r.has("id") && !r.has("uid")) throw new Fail("举报信息不完整");
            rec.put("files", db.files(r.all("info")));
            db.add("report", rec);
            if (Api.truthy(r.s("black"))) set(r.me(), "_blacks").add(r.l("uid", r.l("id", 0)));
            return M();
        }, "member/report.do");
        srv.route(r -> {
            if (!r.has("content")) throw new Fail("请填写反馈内容");
            db.add("feedback", M("uid", r.uid(), "type", r.s("type", ""), "content", r.s("content"), "files", db.files(r.all("info"))));
            return M();
        }, "member/feedback.do");
        srv.route(r -> M("questions", list("question")), "common/questions.do");
        srv.route(r -> {
            Map<String, Object> groups = new TreeMap<>();
            for (Map<String, Object> t : db.table("proclamationType").values()) {
                @SuppressWarnings("unchecked") List<Object> l = (List<Object>) groups.computeIfAbsent(S(t.get("group")), k -> new ArrayList<>());
                l.add(M("id", t.get("id"), "name", t.get("name"), "hot", t.get("hot")));
            }
            return M("proclamations", groups);
        }, "common/proclamations.do");
    }

    private List<Map<String, Object>> albums(long uid, long viewer) {
        boolean mine = uid == viewer;
        Map<String, Object> owner = db.user(uid);
        boolean friend = owner != null && db.friends(owner).contains(viewer);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : mine("photoAlbum", uid)) {
            long type = L(a.get("type"));   // 0 public, 1 friends only, 2 password, 3 private
            if (!mine && (type == 3 || type == 1 && !friend)) continue;
            Map<String, Object> v = pub(a);
            List<Long> ids = api.fileIds(a);
            v.put("photoCount", ids.size());
            v.put("locked", !S(a.get("password")).isEmpty());
            if (!mine) v.remove("password");
            v.put("files", mine || S(a.get("password")).isEmpty() ? db.files(ids) : List.of());
            if (S(v.get("icon")).isEmpty() && !ids.isEmpty()) v.put("icon", db.path(S(ids.get(0))));
            out.add(v);
        }
        return out;
    }

    // ---------------------------------------------------------------- static pages and images

    private void pages() {
        String[][] html = {{"user.html", "用户协议", "使用本应用即表示你同意遵守平台规则，文明交流，不发布违法违规内容。"},
                {"yinsi.html", "隐私政策", "我们仅在提供服务所需的范围内收集你的手机号、设备信息与位置，不会出售你的个人信息。"},
                {"guide.html", "新手指南", "注册登录后完善资料，即可浏览作品、约拍、通告与场地，并发布你自己的内容。"},
                {"help/index.html", "帮助中心", "如有问题请在我的页面进入意见反馈，或联系在线客服。"},
                {"cancellation.html", "注销须知", "注销后账号数据将被删除且无法恢复，请谨慎操作。"}};
        for (String[] h : html)
            srv.route(r -> new Raw(("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + h[1] + "</title></head><body><h2>"
                    + h[1] + "</h2><p>" + h[2] + "</p></body></html>").getBytes(StandardCharsets.UTF_8), "text/html;charset=utf-8"), h[0]);
        srv.route(r -> {
            String code = db.code(4);
            db.smsCodes.put("captcha:" + code, r.s("t", ""));
            db.lastCaptcha = code;
            srv.outbox("CAPTCHA " + code);
            return new Raw(image(code, 120, 48), "image/png");
        }, "vCode.do");
        srv.route(r -> {
            Map<String, Object> g = db.get("group", r.id("gid"));
            return new Raw(image("群 " + g.get("id"), 240, 240), "image/png");
        }, "group/qrcode.do");
        // the licence pictures that the about screen shows (sysInfo license1 / license2)
        srv.route(r -> new Raw(image("营业执照", 360, 240), "image/png"), "license/business.png");
        srv.route(r -> new Raw(image("许可证", 360, 240), "image/png"), "license/permit.png");
        srv.route(r -> {
            long aid = r.l("aid", 0);
            return new Raw(("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>邀请码 " + aid + "</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8), "text/html;charset=utf-8");
        }, "activity/invite.do");
    }

    static byte[] image(String text, int w, int h) throws java.io.IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F4F8));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(0x2D5BD7));
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.min(h / 2, 28)));
        g.drawString(text, 10, h / 2 + 10);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
