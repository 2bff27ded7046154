// Stand-in for the clinic's API server (dxyz backend): likes, collects, shares, comments, counters, feedback, questions, bookings.
package clinic.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Tables: reactions (aid, action like/collect, type, uid, appid; present = on), shares (aid, type, uid, appid),
 * comments (id, aid, uid, appid, ucname, ucface, content, type, alink, gstyle), counters (one record:
 * appointmentnumber, consultnumber, phonenumber), feedback (id, info), problems (id, content),
 * bookings (id, kind booking|week, the submitted fields). Who acts: a logged-in uid, else the app's appid.
 */
final class InteractionApi {
    private final Store store;
    private final Feed feed;

    InteractionApi(Store store, Feed feed) {
        this.store = store;
        this.feed = feed;
    }

    void register(ClinicServer s) {
        s.route("getArticleInfo", this::getArticleInfo);
        s.route("like", this::like);
        s.route("comment", this::comment);
        s.route("loaddatacommentvideos", this::loaddatacommentvideos);
        s.route("personalCenter", this::personalCenter);
        s.route("appointmentclicknumber", r -> count("appointmentnumber"));
        s.route("consultclicknumber", r -> count("consultnumber"));
        s.route("feedback", this::feedback);
        s.route("submitproblem", this::submitproblem);
        s.route("submitbooking", this::submitbooking);
        s.route("submitbookingweek", this::submitbookingweek);
    }

    /** The uid when it is a known user, else "" (the call then counts for the appid). */
    private String uid(Req r) {
        return AccountApi.user(store, r.get("uid")) == null ? "" : r.get("uid");
    }

    private static boolean sameActor(Map<String, String> row, String uid, String appid) {
        return uid.isEmpty() ? "".equals(row.get("uid")) && appid.equals(row.get("appid")) : uid.equals(row.get("uid"));
    }

    // ---- likes, collects, shares ----

    /** getArticleInfo · aid, type, alink, uid, appid: counts, and whether this user liked / collected it. */
    Reply getArticleInfo(Req r) {
        String aid = r.get("aid");
        JsonObject item = feed.findItem(aid);
        JsonObject counts = feed.live(item == null ? Json.obj("aid", aid) : Json.pick(item, "aid", "alikenumber",
                "acommentnumber", "acollectnumber", "asharenumber"));
        String uid = uid(r);
        String appid = r.get("appid");
        boolean known = !uid.isEmpty() || !appid.isEmpty();
        JsonObject d = Json.pick(counts, "alikenumber", "acommentnumber", "asharenumber", "acollectnumber");
        d.addProperty("aislike", Boolean.toString(known && has(aid, "like", uid, appid)));
        d.addProperty("aiscollect", Boolean.toString(known && has(aid, "collect", uid, appid)));
        String ask = item == null ? "" : Json.str(item, "dbusinesslink");
        d.addProperty("dbusinesslink", ask.isEmpty() ? Json.str(store.object("links"), "defaultbusinesslink") : ask);
        return Reply.ok("加载成功").put("articledetail", d);
    }

    private Map<String, String> reaction(String aid, String action, String uid, String appid) {
        return store.first("reactions", x -> aid.equals(x.get("aid")) && action.equals(x.get("action"))
                && sameActor(x, uid, appid));
    }

    private boolean has(String aid, String action, String uid, String appid) {
        return reaction(aid, action, uid, appid) != null;
    }

    /** like · aid, type, alink, uid, appid, action: like / collect toggle, share counts one more. */
    Reply like(Req r) {
        String aid = r.get("aid");
        String action = r.get("action");
        String uid = uid(r);
        String appid = r.get("appid");
        if (aid.isEmpty()) {
            return Reply.fail("内容不存在");
        }
        if (uid.isEmpty() && appid.isEmpty()) {
            return Reply.fail("请先登录");
        }
        if ("share".equals(action)) {
            store.insert("shares", null, "aid", aid, "type", r.get("type"), "uid", uid, "appid", appid);
            return Reply.ok("分享成功").flag("dotlaud");
        }
        if (!"like".equals(action) && !"collect".equals(action)) {
            return Reply.fail("不支持的操作");
        }
        String what = "like".equals(action) ? "点赞" : "收藏";
        Map<String, String> old = reaction(aid, action, uid, appid);
        if (old != null) {
            store.remove("reactions", old);
            return Reply.ok("已取消" + what).flag("dotlaud");
        }
        store.insert("reactions", null, "aid", aid, "action", action, "type", r.get("type"), "uid", uid, "appid", appid);
        return Reply.ok(what + "成功").flag("dotlaud");
    }

    // ---- comments ----

    /**
     * comment · aid, type, alink, uid, appid, content (article page, guests with an appid allowed) or
     * comment · aid, uid, content, gstyle (lists, login needed) → recomment + the updated usercommentlist
     * (the article page tests recomment first, the lists refresh from usercommentlist).
     */
    Reply comment(Req r) {
        String aid = r.get("aid");
        String content = r.get("content");
        Map<String, String> u = AccountApi.user(store, r.get("uid"));
        if (aid.isEmpty()) {
            return Reply.fail("内容不存在");
        }
        if (content.isEmpty()) {
            return Reply.fail("评论内容不能为空");
        }
        if (u == null && (r.has("gstyle") || r.get("appid").isEmpty())) {
            return Reply.fail("请先登录后再评论");
        }
        List<JsonObject> heads = store.list("headimgs");
        store.insert("comments", "id", "aid", aid, "uid", u == null ? "" : u.get("uid"), "appid", r.get("appid"),
                "ucname", u == null ? "游客" : u.get("uname"),
                "ucface", u == null ? Json.str(heads.get(0), "imgurl") : u.get("uface"),
                "content", content, "type", r.get("type"), "alink", r.get("alink"), "gstyle", r.get("gstyle"));
        return Reply.ok("评论成功").flag("recomment").put("usercommentlist", comments(aid));
    }

    /** loaddatacommentvideos · aid: the comments, newest first. */
    Reply loaddatacommentvideos(Req r) {
        JsonArray list = comments(r.get("aid"));
        return Reply.ok("共" + list.size() + "条评论").put("usercommentlist", list);
    }

    JsonArray comments(String aid) {
        List<Map<String, String>> rows = store.select("comments", c -> aid.equals(c.get("aid")));
        Collections.sort(rows, new Comparator<Map<String, String>>() {
            @Override
            public int compare(Map<String, String> a, Map<String, String> b) {
                return Req.toInt(b.get("id"), 0) - Req.toInt(a.get("id"), 0);
            }
        });
        JsonArray out = new JsonArray();
        for (Map<String, String> c : rows) {
            String when = c.get("created");
            out.add(Json.obj("ucname", c.get("ucname"), "ucface", c.get("ucface"), "uccontent", c.get("content"),
                    "ucdate", when.length() >= 16 ? when.substring(0, 16) : when, "uclikenum", "0"));
        }
        return out;
    }

    // ---- counters ----

    private static Map<String, String> counters(Store store) {
        List<Map<String, String>> t = store.table("counters");
        if (t.isEmpty()) {
            store.insert("counters", null, "appointmentnumber", "0", "consultnumber", "0", "phonenumber", "0");
        }
        return t.get(0);
    }

    /** Adds the three numbers of the personal centre to a reply. */
    static Reply putCounters(Store store, Reply reply) {
        Map<String, String> c = counters(store);
        return reply.put("appointmentnumber", c.get("appointmentnumber")).put("consultnumber", c.get("consultnumber"))
                .put("phonenumber", c.get("phonenumber"));
    }

    /** personalCenter: how many booked, consulted, phoned. */
    Reply personalCenter(Req r) {
        return putCounters(store, Reply.ok("加载成功"));
    }

    /** appointmentclicknumber / consultclicknumber: one more, then the three numbers. */
    private Reply count(String key) {
        Map<String, String> c = counters(store);
        c.put(key, Integer.toString(Req.toInt(c.get(key), 0) + 1));
        store.save("counters");
        return putCounters(store, Reply.ok("操作成功"));
    }

    // ---- feedback, questions ----

    /** feedback · info. */
    Reply feedback(Req r) {
        if (r.get("info").isEmpty()) {
            return Reply.fail("反馈内容不能为空");
        }
        store.insert("feedback", "id", "info", r.get("info"));
        return Reply.ok("感谢您的反馈，我们会尽快处理");
    }

    /** submitproblem · content. */
    Reply submitproblem(Req r) {
        if (r.get("content").isEmpty()) {
            return Reply.fail("问题内容不能为空");
        }
        store.insert("problems", "id", "content", r.get("content"));
        return Reply.ok("提问成功，医生会尽快回复您").flag("askcontent");
    }

    // ---- bookings ----

    /** submitbooking · username, sex, age, desc, telphone, datatime, address, type, hospital, doctor. */
    Reply submitbooking(Req r) {
        if (r.get("username").isEmpty() || r.get("telphone").isEmpty()) {
            return Reply.fail("请填写姓名和联系电话");
        }
        store.insert("bookings", "id", fields(r, "kind", "booking",
                "username", "sex", "age", "desc", "telphone", "datatime", "address", "type", "hospital", "doctor"));
        return Reply.ok("预约成功，客服会尽快与您联系").flag("appointment");
    }

    /** submitbookingweek · doctor, section, username, address, telphone, code, desc, week: needs the SMS code. */
    Reply submitbookingweek(Req r) {
        if (r.get("username").isEmpty() || r.get("telphone").isEmpty()) {
            return Reply.fail("请填写姓名和手机号");
        }
        if (!AccountApi.useCode(store, r.get("telphone"), r.get("code"), "isregister")) {
            return Reply.fail("验证码错误或已过期");
        }
        store.insert("bookings", "id", fields(r, "kind", "week",
                "doctor", "section", "username", "address", "telphone", "desc", "week"));
        return Reply.ok("预约成功，请按时就诊").flag("appointment");
    }

    /** kind pair, then name, value pairs of the given parameters. */
    private static String[] fields(Req r, String kindKey, String kind, String... names) {
        List<String> kv = new ArrayList<>();
        kv.add(kindKey);
        kv.add(kind);
        for (String n : names) {
            kv.add(n);
            kv.add(r.get(n));
        }
        return kv.toArray(new String[0]);
    }
}
