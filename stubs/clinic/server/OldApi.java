// Stand-in for the clinic's API server (dxyz backend): the older version's paths (HttpConstants, loopj) with their own reply shapes.
package clinic.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The older version (activity/, fragment/) reads other keys than the current one (api.md §3): categorya, categoryd,
 * articlec, notice, contactus, shuffling, imgInfo, user{id,username,face,sex}, getcode1 ... These handlers answer its
 * paths from the same seeds and state. Its "type" parameter is a category name (gtitle); start/end are pageNo/pageSize.
 * Old items: articles and videos become Categorya (videos carry videourl), hospitals Categorya/Articlec, doctors Categoryd.
 * Registered after the aliases of ClinicServer, so these shapes win where both exist.
 */
final class OldApi {
    private static final String HOSPITALS = "推荐医院";

    private final Store store;
    private final Feed feed;
    private final ClinicServer server;

    OldApi(Store store, Feed feed, ClinicServer server) {
        this.store = store;
        this.feed = feed;
        this.server = server;
    }

    void register(ClinicServer s) {
        s.route("contactus", this::contactus);
        s.route("selkeyword", this::selkeyword);
        s.route("lunbo", this::lunbo);
        s.route("category", r -> Reply.ok("加载成功").put("category", seed("category")));
        s.route("categoryvedio", r -> Reply.ok("加载成功").put("category", seed("categoryvedio")));
        s.route("videoeids", this::videoeids);
        s.route("OnlyColumn", this::onlyColumn);
        s.route("articlec", this::articlec);
        s.route("pointhos", this::pointhos);
        s.route("selswt", r -> Reply.ok("加载成功").put("selswt", consultLink(r.get("type"))));
        s.route("onecaseswt", this::onecaseswt);
        s.route("getphone1", this::getphone1);
        s.route("selhospital", this::selhospital);
        s.route("catedoctorname", this::catedoctorname);
        s.route("categoryd", this::categoryd);
        s.route("docs", this::docs);
        s.route("kidexpertsco", this::kidexpertsco);
        s.route("notice", this::notice);
        s.route("disease", this::disease);
        s.route("keyword_content", this::keywordContent);
        s.route("rename", this::rename);
        s.route("repass", this::repass);
        s.route("RequestHead", this::requestHead);
        s.route("reface", this::reface);
        s.route("logins", this::logins);
        s.route("getcode1", r -> code(r, "isregister"));
        s.route("fpwdcode", r -> code(r, ""));
        s.route("fpwdrcode", this::fpwdrcode);
    }

    private JsonArray seed(String key) {
        return store.object("old").getAsJsonArray(key);
    }

    // ---- item shapes ----

    private static JsonArray one(String s) {
        JsonArray a = new JsonArray();
        a.add(s);
        return a;
    }

    /**
     * An article or video as Categorya: lists show an item with a link as a picture-only topic that opens the page in
     * WebViewActivity, one without as title + text that opens the detail screen; a video (videourl) opens VedioActivity.
     * So list items carry no link; articlec (a page asked for by its title) carries the page.
     */
    private static JsonObject categorya(JsonObject a, boolean video) {
        JsonObject o = Json.obj("id", Json.str(a, "aid"), "sid", Json.str(a, "sid"), "sort", "1",
                "title", Json.str(a, "atitle"), "describe", Json.str(a, "adescribe"), "content", Json.str(a, "_content"),
                "img", Json.str(a, "aimgurl"), "link", "",
                "videourl", video ? Json.str(a, "alink") : "", "videoimgurl", video ? Json.str(a, "aimgurl") : "",
                "name", Json.str(a, video ? "apublishername" : "asource"), "time", Json.str(a, "adate"),
                "num", Json.str(a, "aglancenumber"), "source", Json.str(a, "asource"));
        o.add("imgs", one(Json.str(a, "aimgurl")));
        return o;
    }

    /** A hospital as Categorya / Articlec (no link: the app opens the detail screen). */
    private static JsonObject hospital(JsonObject h) {
        JsonObject o = Json.obj("id", Json.str(h, "hid"), "title", Json.str(h, "hname"), "describe", Json.str(h, "hdesc"),
                "content", Json.str(h, "hcontent"), "img", Json.str(h, "himgurl"), "bigpic", Json.str(h, "himgurl"),
                "link", "", "name", Json.str(h, "hname"), "nature", Json.str(h, "hnature"),
                "specialty", Json.str(h, "tagname"), "source", Json.str(h, "haddress"), "time", "");
        o.add("imgs", one(Json.str(h, "himgurl")));
        return o;
    }

    private static JsonObject categoryd(JsonObject d) {
        return Json.obj("id", Json.str(d, "did"), "name", Json.str(d, "dname"), "img", Json.str(d, "dimgurl"),
                "describe", Json.str(d, "ddesc"), "hospital", Json.str(d, "dhospital"), "position", Json.str(d, "dposition"),
                "reservations", Json.str(d, "dasknumber"), "good", Json.str(d, "dgooddesc"), "title", Json.str(d, "dtitle"),
                "link", Json.str(d, "dbusinesslink"), "asks", Json.str(d, "dasknumber"), "hzyw", Json.str(d, "dpeoplehot"),
                "score", Json.str(d, "dscore"));
    }

    /** The articles, videos or hospitals of the category named type (and its sub-categories). */
    private List<JsonObject> itemsOf(String type, String province) {
        List<JsonObject> out = new ArrayList<>();
        if (HOSPITALS.equals(type)) {
            for (JsonObject h : store.list("hospitals")) {
                if (Feed.matches(Json.str(h, "hcity"), province)) {
                    out.add(hospital(h));
                }
            }
            return out;
        }
        for (JsonObject cat : store.list("categories")) {
            if (!type.isEmpty() && type.equals(Json.str(cat, "gtitle"))) {
                List<String> gids = feed.gids(cat);
                for (JsonObject a : feed.in("articles", "gid", gids)) {
                    out.add(categorya(a, false));
                }
                for (JsonObject v : feed.in("videos", "gid", gids)) {
                    out.add(categorya(v, true));
                }
            }
        }
        return out;
    }

    private static List<JsonObject> page(List<JsonObject> all, Req r) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("pageNo", r.get("start"));
        p.put("pageSize", r.get("end"));
        return new Req(r.name, p).page(all);
    }

    private String consultLink(String city) {
        JsonObject links = store.object("links");
        for (JsonObject l : Json.objects(links.getAsJsonArray("businesslinks"))) {
            if (!city.isEmpty() && Feed.matches(Json.str(l, "city"), city)) {
                return Json.str(l, "link");
            }
        }
        return Json.str(links, "defaultbusinesslink");
    }

    // ---- home ----

    /** contactus: the call-centre number and the about page (about = the default consult page of the home). */
    Reply contactus(Req r) {
        JsonObject a = store.object("aboutme").getAsJsonObject("aboutme");
        return Reply.ok("加载成功").put("contactus", Json.obj("phone", Json.str(a, "phone"), "about", Json.str(a, "web")));
    }

    /** selkeyword: the search keywords as [{title}]; resultmsg = their version stamp. */
    Reply selkeyword(Req r) {
        JsonObject k = store.object("keywords");
        List<JsonObject> words = new ArrayList<>();
        for (String w : Json.stringList(k, "keywords")) {
            words.add(Json.obj("title", w));
        }
        return Reply.ok(Json.str(k, "version")).put("selkeyword", Json.array(words));
    }

    /** lunbo: the home banners (the activity ads) as [{content = picture, link}]. */
    Reply lunbo(Req r) {
        List<JsonObject> pics = new ArrayList<>();
        for (JsonObject ad : store.list("ads")) {
            pics.add(Json.obj("content", Json.str(ad, "activityimg"), "link", Json.str(ad, "url")));
        }
        return Reply.ok("加载成功").put("shuffling", Json.array(pics));
    }

    /** OnlyColumn: the home column list, the hot articles and the doctors' videos of the home feed. */
    Reply onlyColumn(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : feed.in("articles", "gid", feed.gids(feed.category("13")))) {
            items.add(categorya(a, false));
        }
        for (JsonObject v : feed.in("videos", "gid", feed.gids(feed.category("14")))) {
            items.add(categorya(v, true));
        }
        return Reply.ok("加载成功").put("categorya", Json.array(items));
    }

    /**
     * articlec · type [, province] [, start, end]: the items of the category named type. Paged (start) → categorya;
     * otherwise articlec (hospitals of the province for 推荐医院), the same items as categorya too (VedioMainActivity
     * reads that key); nothing found → 404 (the app reads articlec[0]).
     */
    Reply articlec(Req r) {
        List<JsonObject> items = itemsOf(r.get("type"), r.get("province"));
        if (r.has("start")) {
            List<JsonObject> page = page(items, r);
            return Reply.ok(page.isEmpty() ? "没有更多内容了" : "加载成功").put("categorya", Json.array(page));
        }
        if (items.isEmpty()) {
            return Reply.fail("没有找到“" + r.get("type") + "”的内容");
        }
        for (JsonObject item : items) {
            if (item.has("sid")) {
                JsonObject a = feed.findItem(Json.str(item, "id"));
                item.addProperty("link", a == null ? "" : Json.str(a, "alink"));
            }
        }
        return Reply.ok("加载成功").put("articlec", Json.array(items)).put("categorya", Json.array(items));
    }

    /** videoeids · id: the video of that id, to play, as categorya [item]. */
    Reply videoeids(Req r) {
        JsonObject v = store.find("videos", "aid", r.get("id"));
        if (v == null) {
            return Reply.fail("视频不存在");
        }
        JsonArray a = new JsonArray();
        a.add(categorya(v, true));
        return Reply.ok("加载成功").put("categorya", a);
    }

    /** pointhos: the banners of the hospital list (every hospital). */
    Reply pointhos(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : store.list("hospitals")) {
            out.add(Json.obj("id", Json.str(h, "hid"), "img", Json.str(h, "himgurl"), "title", Json.str(h, "hname"),
                    "describe", Json.str(h, "hdesc"), "content", Json.str(h, "hcontent")));
        }
        return Reply.ok("加载成功").put("sortseel", Json.array(out));
    }

    /** onecaseswt · type (city): the consult page of that city as [{link}]. */
    Reply onecaseswt(Req r) {
        JsonArray a = new JsonArray();
        a.add(Json.obj("link", consultLink(r.get("type"))));
        return Reply.ok("加载成功").put("onecaseswt", a);
    }

    /** getphone1: the device report sent when the location is known (stored as it came). */
    Reply getphone1(Req r) {
        List<String> kv = new ArrayList<>();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            kv.add(e.getKey());
            kv.add(e.getValue());
        }
        store.insert("devices", "id", kv.toArray(new String[0]));
        return Reply.ok("记录成功");
    }

    // ---- doctors and booking ----

    /** selhospital · type (disease), province: names of the hospitals of the province as articlec [{title}]. */
    Reply selhospital(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : store.list("hospitals")) {
            if (Feed.matches(Json.str(h, "hcity"), r.get("province"))) {
                out.add(Json.obj("title", Json.str(h, "hname")));
            }
        }
        return Reply.ok(out.isEmpty() ? "该地区暂无可预约的医院" : "加载成功").put("articlec", Json.array(out));
    }

    /** catedoctorname · type (disease): names of the doctors for that disease as categoryd [{name}]. */
    /** docs · id: one doctor (categorydoc) and the patients' appraisals of the doctor. */
    Reply docs(Req r) {
        for (JsonObject d : store.list("doctors")) {
            if (Json.str(d, "did").equals(r.get("id"))) {
                return Reply.ok("加载成功").put("categorydoc", categoryd(d)).put("appraise", d.get("ducomment"));
            }
        }
        return Reply.fail("没有这位医生");
    }

    /** kidexpertsco · id: one doctor's introduction page (kidexpertsco, its sections as taglist). */
    Reply kidexpertsco(Req r) {
        for (JsonObject d : store.list("doctors")) {
            if (Json.str(d, "did").equals(r.get("id"))) {
                List<JsonObject> tags = new ArrayList<>();
                tags.add(Json.obj("title", Json.str(d, "dgoodtitle"), "content", Json.str(d, "dgooddesc")));
                tags.add(Json.obj("title", Json.str(d, "dintrotitle"), "content", Json.str(d, "dintrodesc")));
                JsonObject k = Json.obj("img", Json.str(d, "dimgurl"), "dname", Json.str(d, "dname"),
                        "position", Json.str(d, "dposition"), "score", Json.str(d, "dscore"),
                        "traffic", Json.str(d, "dpeoplehot"), "link", Json.str(d, "dbusinesslink"));
                k.add("taglist", Json.array(tags));
                return Reply.ok("加载成功").put("kidexpertsco", k);
            }
        }
        return Reply.fail("没有这位医生");
    }

    Reply catedoctorname(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.list("doctors")) {
            if (Feed.matches(Json.str(d, "ddiseasecategory"), r.get("type"))) {
                out.add(Json.obj("name", Json.str(d, "dname")));
            }
        }
        return Reply.ok("加载成功").put("categoryd", Json.array(out));
    }

    /**
     * categoryd · type [, start, end] [, weekday]: the doctors of the category named type (else those whose expertise
     * or disease matches type). weekday as in doctorScheduling (0 = Sunday ... 6 = Saturday; absent = every day).
     */
    Reply categoryd(Req r) {
        String type = r.get("type");
        List<String> gids = new ArrayList<>();
        for (JsonObject cat : store.list("categories")) {
            if (type.equals(Json.str(cat, "gtitle"))) {
                gids.addAll(feed.gids(cat));
            }
        }
        int w = Req.toInt(r.get("weekday"), -1);
        String day = !r.has("weekday") || w < 0 || w > 7 ? "" : (w % 7 == 0 ? "7" : Integer.toString(w));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.list("doctors")) {
            boolean of = gids.isEmpty() ? Feed.matches(Json.str(d, "dexpert"), type)
                    || Feed.matches(Json.str(d, "ddiseasecategory"), type) : gids.contains(Json.str(d, "_gid"));
            if (of && (day.isEmpty() || Json.stringList(d, "_weekdays").contains(day))) {
                out.add(categoryd(d));
            }
        }
        if (r.has("start")) {
            out = page(out, r);
        }
        return Reply.ok(out.isEmpty() ? "当天没有出诊的专家" : "加载成功").put("categoryd", Json.array(out));
    }

    /** notice: the notices, newest first, as [{title, info, address (page), type}] (type "1": only one to show). */
    Reply notice(Req r) {
        List<JsonObject> all = feed.notices();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : all) {
            out.add(Json.obj("title", Json.str(n, "atitle"), "info", Json.str(n, "atitle") + "：" + Json.str(n, "adescribe"),
                    "address", Json.str(n, "alink"), "type", all.size() == 1 ? "1" : "2"));
        }
        return Reply.ok("加载成功").put("notice", Json.array(out));
    }

    // ---- search ----

    private List<JsonObject[]> diseases() {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject cat : Json.objects(store.object("diseases").getAsJsonArray("category"))) {
            for (JsonObject s : Json.objects(cat.getAsJsonArray("sglobalarticleitem"))) {
                out.add(new JsonObject[]{cat, s});
            }
        }
        return out;
    }

    /** disease · id: a disease of the library: picture, introduction and its tags (kind, where to read more). */
    Reply disease(Req r) {
        for (JsonObject[] cs : diseases()) {
            if (Json.str(cs[1], "sgid").equals(r.get("id"))) {
                JsonArray tags = new JsonArray();
                tags.add(Json.obj("name", "疾病分类", "content", Json.str(cs[0], "gtitle")));
                tags.add(Json.obj("name", "详细介绍", "content", Json.str(cs[1], "swturl")));
                JsonObject d = Json.obj("id", r.get("id"), "title", Json.str(cs[1], "sgtitle"),
                        "img", "{host}/static/img/disease" + r.get("id") + ".png", "info", Json.str(cs[1], "sgdesc"));
                d.add("tag", tags);
                return Reply.ok("加载成功").put("disease", d);
            }
        }
        return Reply.fail("疾病不存在");
    }

    /**
     * keyword_content · type (keyword): articles and videos (articlec), doctors (categoryd), hospitals (categorya) whose
     * texts contain it, and the disease of that name. Only the non-empty groups are sent; nothing found → 404 + message.
     */
    Reply keywordContent(Req r) {
        String kw = r.get("type");
        if (kw.isEmpty()) {
            return Reply.fail("请输入搜索内容");
        }
        List<JsonObject> articles = new ArrayList<>();
        for (JsonObject a : store.list("articles")) {
            if (hit(kw, a, "atitle", "adescribe")) {
                articles.add(categorya(a, false));
            }
        }
        for (JsonObject v : store.list("videos")) {
            if (hit(kw, v, "atitle", "adescribe")) {
                articles.add(categorya(v, true));
            }
        }
        List<JsonObject> doctors = new ArrayList<>();
        for (JsonObject d : store.list("doctors")) {
            if (hit(kw, d, "dname", "ddesc", "dgooddesc")) {
                doctors.add(categoryd(d));
            }
        }
        List<JsonObject> hospitals = new ArrayList<>();
        for (JsonObject h : store.list("hospitals")) {
            if (hit(kw, h, "hname", "hdesc")) {
                hospitals.add(hospital(h));
            }
        }
        JsonObject disease = null;
        for (JsonObject[] cs : diseases()) {
            if (Json.str(cs[1], "sgtitle").equals(kw)) {
                disease = Json.obj("id", Json.str(cs[1], "sgid"), "title", kw);
            }
        }
        int hits = articles.size() + doctors.size() + hospitals.size() + (disease == null ? 0 : 1);
        Reply reply = hits == 0 ? Reply.fail("没有找到与“" + kw + "”相关的内容") : Reply.ok("为您找到" + hits + "条相关内容");
        putIf(reply, "articlec", articles);
        putIf(reply, "categoryd", doctors);
        putIf(reply, "categorya", hospitals);
        if (disease != null) {
            reply.put("disease", disease);
        }
        return reply;
    }

    private static void putIf(Reply reply, String key, List<JsonObject> items) {
        if (!items.isEmpty()) {
            reply.put(key, Json.array(items));
        }
    }

    private static boolean hit(String kw, JsonObject o, String... keys) {
        for (String k : keys) {
            if (Json.str(o, k).contains(kw)) {
                return true;
            }
        }
        return false;
    }

    // ---- account: the older version names the user by telphone ----

    /** Calls a current handler with the user's uid in place of the telphone; 404 when no account has that phone. */
    private Reply asUser(Req r, String current, String... rename) {
        Map<String, String> u = AccountApi.userByPhone(store, r.get("telphone"));
        if (u == null) {
            return Reply.fail("请先登录");
        }
        Map<String, String> p = new LinkedHashMap<>(r.params);
        p.put("uid", u.get("uid"));
        for (int i = 0; i + 1 < rename.length; i += 2) {
            p.put(rename[i + 1], r.get(rename[i]));
        }
        Reply cur = server.handler(current).handle(new Req(current, p));
        return Reply.of(cur.code, cur.msg);
    }

    /** rename · telphone, username. */
    Reply rename(Req r) {
        return asUser(r, "updateuname");
    }

    /** repass · pwd (old), telphone, npwd. */
    Reply repass(Req r) {
        return asUser(r, "personalCenterCpwd");
    }

    /** reface · telphone, id (picture). */
    Reply reface(Req r) {
        return asUser(r, "updatehead");
    }

    /** RequestHead: the avatars to choose from as imgInfo [{id, imgurl}]. */
    Reply requestHead(Req r) {
        JsonElement heads = server.handler("loadDataheadlist").handle(r).value.get("uheadimglist");
        return Reply.ok("加载成功").put("imgInfo", heads);
    }

    /** logins · telphone, pwd → user{id, username, face, sex, telphone}. */
    Reply logins(Req r) {
        Reply cur = server.handler("userlogin").handle(r);
        if (!"200".equals(cur.code)) {
            return cur;
        }
        JsonObject u = cur.value.getAsJsonObject("user");
        return Reply.ok(cur.msg).put("user", Json.obj("id", Json.str(u, "uid"), "username", Json.str(u, "uname"),
                "face", Json.str(u, "uface"), "sex", Json.str(u, "usex"), "telphone", Json.str(u, "utelphone")));
    }

    /** getcode1 / fpwdcode · mobile: a code for registering / for a password reset, sent back as getcode1. */
    private Reply code(Req r, String type) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("telphone", r.get("mobile"));
        if (!type.isEmpty()) {
            p.put("type", type);
        }
        Reply cur = server.handler("getcode").handle(new Req("getcode", p));
        if (!cur.value.has("user")) {
            return cur;
        }
        return Reply.ok(cur.msg).put("getcode1", Json.str(cur.value.getAsJsonObject("user"), "ucode"));
    }

    /** fpwdrcode · mobile, code: whether the reset code is right (it stays valid for fpwd). */
    Reply fpwdrcode(Req r) {
        String phone = r.get("mobile");
        long now = System.currentTimeMillis();
        boolean ok = store.first("codes", c -> phone.equals(c.get("telphone")) && r.get("code").equals(c.get("code"))
                && "fpwd".equals(c.get("purpose")) && !"true".equals(c.get("used"))
                && Long.parseLong(c.get("expires")) > now) != null;
        return ok ? Reply.ok("验证码正确") : Reply.fail("验证码错误或已过期");
    }
}
