// Stand-in for the clinic's API server (dxyz backend): seeded reads (feeds, lists, details, search, site info).
package clinic.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/** Feeds, categories, doctors, hospitals, videos, notices, keywords, search, about/version/links. */
final class ContentApi {
    private final Store store;
    private final Feed feed;
    private final Random random = new Random();

    ContentApi(Store store, Feed feed) {
        this.store = store;
        this.feed = feed;
    }

    void register(ClinicServer s) {
        s.route("complex", this::complex);
        s.route("whatshot", this::whatshot);
        s.route("epilepsywiki", this::epilepsywiki);
        s.route("askbar", this::askbar);
        s.route("askbarbottom", this::askbarbottom);
        s.route("pagequery", this::pagequery);
        s.route("getQadetail", this::getQadetail);
        s.route("getdoctorsort", this::getdoctorsort);
        s.route("complexorder", this::complexorder);
        s.route("getdoctorlist", this::getdoctorlist);
        s.route("recommend", this::recommend);
        s.route("homevideo", this::homevideo);
        s.route("healthvideo", this::healthvideo);
        s.route("videoRoom", this::videoRoom);
        s.route("relatedvideos", this::relatedvideos);
        s.route("loadDataHomeService", this::loadDataHomeService);
        s.route("hospitalcategory", this::hospitalcategory);
        s.route("hospitaldetail", this::hospitaldetail);
        s.route("doctordetail", this::doctordetail);
        s.route("doctorScheduling", this::doctorScheduling);
        s.route("pushs", this::pushs);
        s.route("loadkeyword", this::loadkeyword);
        s.route("submitkey", this::submitkey);
        s.route("getHomeGid", this::getHomeGid);
        s.route("aboutme", this::aboutme);
        s.route("getversion", this::getversion);
        s.route("getbusinesslinks", this::getbusinesslinks);
        s.route("choosedoctor", this::choosedoctor);
        s.route("choosehospital", this::choosehospital);
        s.route("getpiccode", this::getpiccode);
    }

    private static String listMsg(List<?> page) {
        return page.isEmpty() ? "没有更多内容了" : "加载成功";
    }

    private Reply rows(List<JsonObject> all, Req r) {
        List<JsonObject> page = r.page(all);
        return Reply.ok(listMsg(page)).put("articleItem", Json.array(page));
    }

    /** A header-less section made of the given items (search hits, sorted doctors, video lists). */
    private static JsonObject looseSection(String id, String title, int astyle, String listKey, List<JsonObject> items) {
        JsonObject row = Json.obj("aid", id, "gid", id, "gtitle", title, "gstyle", "8", "gisfree", "0", "isshowhead", "false");
        row.addProperty("astyle", astyle);
        row.add(listKey, Json.array(items));
        return row;
    }

    private void putAds(Reply reply, String key) {
        JsonArray ads = new JsonArray();
        for (JsonObject ad : store.list("ads")) {
            if (Json.stringList(ad, "_gids").contains(key)) {
                ads.add(Json.clean(ad));
            }
        }
        if (ads.size() > 0) {
            reply.put("adisshow", "1").put("advList", ads);
        }
    }

    // ---- feeds ----

    /** complex · gid, gtitle, pageNo, pageSize: a bottom-bar feed (index/life/doctor) or a category feed. */
    Reply complex(Req r) {
        String tab = Feed.tab(r.get("gid"), r.get("gtitle"));
        if (tab != null) {
            return rows(feed.rowsForTab(tab), r);
        }
        JsonObject cat = feed.category(r.get("gid"), r.get("gtitle"));
        if (cat == null) {
            return Reply.fail("栏目不存在");
        }
        Reply reply = rows(feed.categoryRows(cat), r);
        if (r.pageNo() == 1) {
            String gid = Json.str(cat, "gid");
            List<JsonObject> kids = feed.children(gid);
            if (!kids.isEmpty()) {
                reply.put("category", Feed.tabs(kids));
                InteractionApi.putCounters(store, reply);
            }
            putAds(reply, gid);
        }
        return reply;
    }

    /** getHomeGid · categorygtitle (home/homelife/homedoctor): the tabs and ads of a bottom-bar feed. */
    Reply getHomeGid(Req r) {
        String t = r.get("categorygtitle");
        String tab = "home".equals(t) ? "index" : "homelife".equals(t) ? "life" : "homedoctor".equals(t) ? "doctor"
                : Feed.tab(t, t);
        if (tab == null) {
            return Reply.fail("栏目不存在");
        }
        List<JsonObject> tabs = new ArrayList<>();
        for (JsonObject c : feed.children(tab)) {
            String kind = Json.str(c, "_kind");
            if (!"search".equals(kind) && !"notice".equals(kind) && !"form".equals(kind)) {
                tabs.add(c);
            }
        }
        Reply reply = Reply.ok("加载成功").put("category", Feed.tabs(tabs));
        putAds(reply, tab);
        return reply;
    }

    /** whatshot · [gid, gtitle,] pageNo, pageSize: the lectures (doctors' videos), most liked first. */
    Reply whatshot(Req r) {
        JsonObject cat = feed.category(r.get("gid"), r.get("gtitle"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject v : store.list("videos")) {
            if (v.has("_did") && (cat == null || feed.gids(cat).contains(Json.str(v, "gid")))) {
                items.add(lecture(v));
            }
        }
        Collections.sort(items, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Json.num(b, "alikenumber") - Json.num(a, "alikenumber");
            }
        });
        return rows(items, r);
    }

    /** A video with its doctor as lecturer (adoctor, shown by the lecture list) and the doctor's consult page. */
    private JsonObject lecture(JsonObject a) {
        JsonObject item = feed.article(a);
        JsonObject d = store.find("doctors", "did", Json.str(a, "_did"));
        if (d != null) {
            JsonArray lecturers = new JsonArray();
            lecturers.add(feed.doctor(d));
            item.add("adoctor", lecturers);
            if (!item.has("dbusinesslink")) {
                item.addProperty("dbusinesslink", Json.str(d, "dbusinesslink"));
            }
        }
        return item;
    }

    /** epilepsywiki · gid, gtitle [, pageNo, pageSize]: without paging the tabs and the first page, with it a page. */
    Reply epilepsywiki(Req r) {
        JsonObject cat = feed.category(r.get("gid"), r.get("gtitle"));
        if (cat == null) {
            cat = feed.byRole("wiki");
        }
        Reply reply = rows(feed.rowsFor(cat), r);
        if (!r.has("pageNo")) {
            reply.put("category", Feed.tabs(feed.children(Json.str(cat, "gid"))));
        }
        return reply;
    }

    /** askbar: the question-bar tabs. */
    Reply askbar(Req r) {
        return Reply.ok("加载成功").put("category", Feed.tabs(feed.children(Json.str(feed.byRole("askbar"), "gid"))));
    }

    /** askbarbottom · [gid, gtitle,] pageNo, pageSize: the questions of a tab. */
    Reply askbarbottom(Req r) {
        JsonObject cat = feed.category(r.get("gid"), r.get("gtitle"));
        return rows(feed.rowsFor(cat == null ? feed.byRole("askbar") : cat), r);
    }

    /** pagequery · gid, gtitle, pageNo, pageSize: a category page in the container of its kind. */
    Reply pagequery(Req r) {
        JsonObject cat = feed.category(r.get("gid"), r.get("gtitle"));
        if (cat == null) {
            return Reply.fail("栏目不存在");
        }
        List<String> gids = feed.gids(cat);
        JsonObject box = Json.pick(cat, "gid", "gtitle", "gstyle");
        Reply reply = Reply.ok("加载成功");
        String kind = Json.str(cat, "_kind");
        List<JsonObject> items = new ArrayList<>();
        if ("video".equals(kind) || "livevideo".equals(kind)) {
            for (JsonObject v : feed.in("videos", "gid", gids)) {
                items.add(feed.article(v));
            }
            box.add("articleItem", Json.array(r.page(items)));
            reply.put("recommendvideo", box);
        } else if ("doctor".equals(kind)) {
            for (JsonObject d : feed.in("doctors", "_gid", gids)) {
                items.add(feed.doctor(d));
            }
            box.add("doctorlist", Json.array(r.page(items)));
            reply.put("recommenddoctor", box);
        } else if ("hospital".equals(kind)) {
            for (JsonObject h : feed.in("hospitals", "_gid", gids)) {
                items.add(feed.hospital(h));
            }
            box.add("hospitallist", Json.array(r.page(items)));
            reply.put("recommendhospital", box);
        } else {
            for (JsonObject a : feed.in("articles", "gid", gids)) {
                items.add(feed.article(a));
            }
            box.add("articleItem", Json.array(r.page(items)));
            reply.put("recommendarticle", box);
        }
        if (!reply.value.has("recommenddoctor")) {
            // ProfessorListActivity reads recommenddoctor.doctorlist of any 200 reply
            JsonObject none = Json.pick(cat, "gid", "gtitle");
            none.add("doctorlist", new JsonArray());
            reply.put("recommenddoctor", none);
        }
        return reply;
    }

    /** getQadetail · aid, pageNo, pageSize: a question with its answers. */
    Reply getQadetail(Req r) {
        JsonObject q = store.find("qa", "aid", r.get("aid"));
        if (q == null) {
            for (JsonObject c : cases()) {
                if (Json.str(c, "id").equals(r.get("aid"))) {
                    JsonObject row = Json.obj("aid", r.get("aid"), "gtitle", "病历详情", "isshowhead", "false");
                    row.addProperty("astyle", 61);
                    row.add("casehistory", c);
                    List<JsonObject> rows = new ArrayList<>();
                    rows.add(row);
                    return rows(rows, r);
                }
            }
            return Reply.fail("问答不存在");
        }
        return rows(feed.qaDetail(q), r);
    }

    /** getdoctorsort: the sort columns, each with its two toggle values. */
    Reply getdoctorsort(Req r) {
        JsonArray cols = new JsonArray();
        for (JsonObject c : store.list("doctorsort")) {
            cols.add(Json.clean(c));
        }
        return Reply.ok("加载成功").put("category", cols);
    }

    /**
     * complexorder · order, pageNo, pageSize: doctors sorted by the first column whose value is not "-1"
     * (order = the columns' values joined by "a"; a column's gorder[0] sorts high to low, gorder[1] low to high).
     */
    Reply complexorder(Req r) {
        String[] values = r.get("order").split("a");
        Reply cases = caseOrder(values, r);
        if (cases != null) {
            return cases;
        }
        List<JsonObject> docs = new ArrayList<>(store.list("doctors"));
        List<JsonObject> cols = store.list("doctorsort");
        for (int i = 0; i < values.length && i < cols.size(); i++) {
            List<String> gorder = Json.stringList(cols.get(i), "gorder");
            if (gorder.contains(values[i])) {
                final String field = Json.str(cols.get(i), "_field");
                final int sign = values[i].equals(gorder.get(0)) ? -1 : 1;
                Collections.sort(docs, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return sign * Double.compare(toDouble(Json.str(a, field)), toDouble(Json.str(b, field)));
                    }
                });
                break;
            }
        }
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject d : r.page(docs)) {
            page.add(feed.doctorItem(d));
        }
        List<JsonObject> rows = new ArrayList<>();
        if (!page.isEmpty()) {
            rows.add(looseSection("doctorsort", "专家排序", 9, "doctorvideolist", page));
        }
        return Reply.ok(listMsg(page)).put("articleItem", Json.array(rows));
    }

    // ---- cases (the "soso" search) ----

    /** The cases as Casehistory objects: the case's own fields and its doctor's name, picture, hospital, title. */
    private List<JsonObject> cases() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Json.objects(store.object("cases").getAsJsonArray("casehistory"))) {
            JsonObject d = store.find("doctors", "did", Json.str(c, "did"));
            JsonObject item = Json.pick(c, "id", "casename", "patientname", "patientsex", "patientage", "patientlong",
                    "patientdesc");
            item.addProperty("doctorname", Json.str(d, "dname"));
            item.addProperty("doctorhead", Json.str(d, "dimgurl"));
            item.addProperty("doctorhospital", Json.str(d, "dhospital"));
            item.addProperty("doctorposition", Json.str(d, "dposition"));
            item.addProperty("doctordesc", Json.str(d, "dgooddesc"));
            item.addProperty("asklink", Json.str(d, "dbusinesslink"));
            out.add(item);
        }
        return out;
    }

    /**
     * complexorder with the soso conditions (one chosen msid or "-1" per condition row): the cases having every
     * chosen condition; null when the values are no condition choices (then they sort doctors).
     */
    private Reply caseOrder(String[] values, Req r) {
        List<String> chosen = new ArrayList<>();
        List<String> known = new ArrayList<>();
        for (JsonObject row : Json.objects(store.object("cases").getAsJsonArray("medicalscreening"))) {
            for (JsonObject son : Json.objects(row.getAsJsonArray("medicalscreeningson"))) {
                known.add(Json.str(son, "msid"));
            }
        }
        for (String v : values) {
            if (known.contains(v)) {
                chosen.add(v);
            } else if (!"-1".equals(v)) {
                return null;
            }
        }
        if (chosen.isEmpty()) {
            return null;
        }
        List<JsonObject> all = cases();
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> seeds = Json.objects(store.object("cases").getAsJsonArray("casehistory"));
        for (int i = 0; i < seeds.size(); i++) {
            if (Json.stringList(seeds.get(i), "_msids").containsAll(chosen)) {
                found.add(all.get(i));
            }
        }
        List<JsonObject> page = r.page(found);
        return Reply.ok(page.isEmpty() ? "没有符合条件的病历" : "找到" + found.size() + "份相似病历")
                .put("casehistory", Json.array(page));
    }

    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** getdoctorlist · type, pageNo, pageSize: doctors of a disease type as MyDoctor. */
    Reply getdoctorlist(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : store.list("doctors")) {
            if (Feed.matches(Json.str(d, "ddiseasecategory"), r.get("type"))
                    || Feed.matches(Json.str(d, "dexpert"), r.get("type"))) {
                list.add(Json.obj("id", Json.str(d, "did"), "title", Json.str(d, "dtitle"), "name", Json.str(d, "dname"),
                        "img", Json.str(d, "dimgurl"), "good", Json.str(d, "dgooddesc"), "position", Json.str(d, "dposition"),
                        "reservations", "咨询量:" + Json.str(d, "dasknumber"), "link", Json.str(d, "dlink")));
            }
        }
        List<JsonObject> page = r.page(list);
        return Reply.ok(listMsg(page)).put("categoryd", Json.array(page));
    }

    /** recommend: recommended articles, then the recommended videos as one section. */
    Reply recommend(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : store.list("articles")) {
            if ("true".equals(Json.str(a, "isrecommend"))) {
                rows.add(feed.article(a));
            }
        }
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject v : store.list("videos")) {
            if ("true".equals(Json.str(v, "isrecommend"))) {
                videos.add(feed.article(v));
            }
        }
        if (!videos.isEmpty()) {
            rows.add(looseSection("recommendvideo", "推荐视频", 8, "doctorvideolist", videos));
        }
        return rows(rows, r);
    }

    /** homevideo · pageNo, pageSize: a page of videos, as one video section. */
    Reply homevideo(Req r) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject v : store.list("videos")) {
            videos.add(feed.article(v));
        }
        List<JsonObject> page = r.page(videos);
        List<JsonObject> rows = new ArrayList<>();
        if (!page.isEmpty()) {
            rows.add(looseSection("homevideo", "健康视频", 8, "doctorvideolist", page));
        }
        return Reply.ok(listMsg(page)).put("articleItem", Json.array(rows));
    }

    private Reply videoReply(JsonObject v) {
        JsonObject box = Feed.group(new JsonObject(), feed.category(Json.str(v, "gid")));
        box.remove("isshowhead");
        JsonArray one = new JsonArray();
        one.add(feed.article(v));
        box.add("articleItem", one);
        return Reply.ok("加载成功").put("healthvideo", box);
    }

    /** healthvideo: the featured (first) video. */
    Reply healthvideo(Req r) {
        return videoReply(store.list("videos").get(0));
    }

    /** videoRoom · aid: one video. */
    Reply videoRoom(Req r) {
        JsonObject v = store.find("videos", "aid", r.get("aid"));
        return v == null ? Reply.fail("视频不存在") : videoReply(v);
    }

    /** relatedvideos · sid, gid: the other videos of the same category (sid = the current video). */
    Reply relatedvideos(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject v : store.list("videos")) {
            boolean sameGroup = r.get("gid").isEmpty() || r.get("gid").equals(Json.str(v, "gid"));
            if (sameGroup && !Json.str(v, "aid").equals(r.get("sid"))) {
                list.add(feed.article(v));
            }
        }
        return Reply.ok("加载成功").put("likevideo", list);
    }

    /** loadDataHomeService: home feed page 1, banners, home categories, headlines. */
    Reply loadDataHomeService(Req r) {
        List<JsonObject> banners = new ArrayList<>();
        List<JsonObject> recommended = new ArrayList<>();
        for (String seed : new String[]{"articles", "videos"}) {
            for (JsonObject a : store.list(seed)) {
                if ("true".equals(Json.str(a, "_banner"))) {
                    banners.add(feed.article(a));
                }
                if ("articles".equals(seed) && "true".equals(Json.str(a, "isrecommend"))) {
                    recommended.add(feed.article(a));
                }
            }
        }
        List<JsonObject> home = feed.rowsForTab("index");
        return Reply.ok("加载成功")
                .put("articleItem", Json.array(home.subList(0, Math.min(Req.DEFAULT_PAGE_SIZE, home.size()))))
                .put("shuffling", Json.array(banners))
                .put("category", Feed.tabs(feed.children("index")))
                .put("headlineone", Json.array(recommended.subList(0, Math.min(1, recommended.size()))))
                .put("headlinetwo", Json.array(recommended.subList(Math.min(1, recommended.size()),
                        Math.min(3, recommended.size()))));
    }

    // ---- hospitals, doctors ----

    /**
     * hospitalcategory: the main hospital, the two tab names, the disease categories, and the symptom words
     * (medicalscreening: groups {msid, mstitle, medicalscreeningson:[{msid, mstitle, msname}]}) that the
     * booking forms' description picker (SymptomswordsActivity) offers.
     */
    Reply hospitalcategory(Req r) {
        JsonObject diseases = store.object("diseases");
        return Reply.ok("加载成功")
                .put("hospitalc", feed.hospital(store.list("hospitals").get(0)))
                .put("tabname", Json.clean(diseases).getAsJsonArray("tabname"))
                .put("category", Json.clean(diseases).getAsJsonArray("category"))
                .put("medicalscreening", Json.array(store.list("symptoms")));
    }

    /** hospitaldetail · aid (= hid). */
    Reply hospitaldetail(Req r) {
        JsonObject h = store.find("hospitals", "hid", r.get("aid"));
        if (h == null) {
            return Reply.fail("医院不存在");
        }
        return Reply.ok("获取医院详情成功").put("articleItem", Json.array(feed.hospitalDetail(h)));
    }

    /** doctordetail · aid (= did). */
    Reply doctordetail(Req r) {
        JsonObject d = store.find("doctors", "did", r.get("aid"));
        if (d == null) {
            return Reply.fail("医生不存在");
        }
        return Reply.ok("获取医生详情成功").put("doctord", feed.doctorDetail(d));
    }

    /**
     * doctorScheduling · weekday, pageNo, pageSize: the doctors on duty that day. weekday follows
     * Calendar.DAY_OF_WEEK - 1 (0 = Sunday, 1 = Monday ... 6 = Saturday; 7 = Sunday too); anything else = every day.
     * Doctors' days (dschedulingdatelist) are "1" (Monday) ... "7" (Sunday).
     */
    Reply doctorScheduling(Req r) {
        int w = Req.toInt(r.get("weekday"), -1);
        String day = w < 0 || w > 7 ? "" : (w % 7 == 0 ? "7" : Integer.toString(w));
        List<JsonObject> docs = new ArrayList<>();
        for (JsonObject d : store.list("doctors")) {
            if (day.isEmpty() || Json.stringList(d, "_weekdays").contains(day)) {
                docs.add(feed.doctor(d));
            }
        }
        JsonObject box = Json.clean(store.object("links").getAsJsonObject("scheduling"));
        box.add("doctorlist", Json.array(r.page(docs)));
        return Reply.ok(docs.isEmpty() ? "当天暂无专家出诊" : "加载成功").put("recommenddoctor", box);
    }

    // ---- notices, keywords, search ----

    /** pushs · [pageNo, pageSize]: notices, newest first; without paging all of them, resultmsg = version stamp. */
    Reply pushs(Req r) {
        List<JsonObject> all = feed.notices();
        if (r.has("pageNo")) {
            List<JsonObject> page = r.page(all);
            return Reply.ok(listMsg(page)).put("articleItem", Json.array(page));
        }
        String stamp = all.isEmpty() ? "0" : all.size() + "-" + Json.str(all.get(0), "adate");
        return Reply.ok(stamp).put("articleItem", Json.array(all));
    }

    /** loadkeyword: the search keywords; resultmsg = their version stamp. */
    Reply loadkeyword(Req r) {
        JsonObject k = store.object("keywords");
        return Reply.ok(Json.str(k, "version")).put("selkeyword", Json.strings(Json.stringList(k, "keywords")))
                .put("medicalscreening", Json.clean(store.object("cases")).getAsJsonArray("medicalscreening"));
    }

    /** submitkey · keyword: substring search over titles and descriptions. */
    Reply submitkey(Req r) {
        String kw = r.get("keyword");
        if (kw.isEmpty()) {
            return Reply.fail("请输入搜索内容").put("articleItem", new JsonArray());
        }
        List<JsonObject> rows = new ArrayList<>();
        int hits = 0;
        for (String seed : new String[]{"articles", "notices"}) {
            for (JsonObject a : store.list(seed)) {
                if (hit(kw, a, "atitle", "adescribe")) {
                    rows.add(feed.article(a));
                    hits++;
                }
            }
        }
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject v : store.list("videos")) {
            if (hit(kw, v, "atitle", "adescribe")) {
                videos.add(feed.article(v));
            }
        }
        List<JsonObject> qa = new ArrayList<>();
        for (JsonObject q : store.list("qa")) {
            if (hit(kw, q, "atitle", "adescribe", "qadescribe")) {
                qa.add(feed.qaItem(q));
            }
        }
        List<JsonObject> doctors = new ArrayList<>();
        for (JsonObject d : store.list("doctors")) {
            if (hit(kw, d, "dname", "ddesc", "dsection", "dgooddesc")) {
                doctors.add(feed.doctorItem(d));
            }
        }
        if (!videos.isEmpty()) {
            rows.add(looseSection("searchvideo", "相关视频", 8, "doctorvideolist", videos));
        }
        if (!qa.isEmpty()) {
            rows.add(looseSection("searchqa", "相关问答", 32, "qalist", qa));
        }
        if (!doctors.isEmpty()) {
            rows.add(looseSection("searchdoctor", "相关医生", 9, "doctorvideolist", doctors));
        }
        for (JsonObject h : store.list("hospitals")) {
            if (hit(kw, h, "hname", "hdesc")) {
                rows.add(feed.hospitalRow(h));
                hits++;
            }
        }
        hits += videos.size() + qa.size() + doctors.size();
        String msg = hits == 0 ? "没有找到与“" + kw + "”相关的内容" : "为您找到" + hits + "条相关内容";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : cases()) {
            if (hit(kw, c, "casename", "patientdesc", "doctorname", "doctorhospital")) {
                found.add(c);
            }
        }
        return Reply.ok(msg).put("articleItem", Json.array(rows)).put("casehistory", Json.array(found));
    }

    private static boolean hit(String kw, JsonObject o, String... keys) {
        for (String k : keys) {
            if (Json.str(o, k).contains(kw)) {
                return true;
            }
        }
        return false;
    }

    // ---- site ----

    /** aboutme: contact and policy links, and the five bottom-bar titles (gaiList). */
    Reply aboutme(Req r) {
        JsonObject a = Json.clean(store.object("aboutme"));
        return Reply.ok("加载成功").put("aboutme", a.get("aboutme")).put("gaiList", a.get("gaiList"));
    }

    /** getversion: the latest app version (down). */
    Reply getversion(Req r) {
        JsonObject down = Json.clean(store.object("version"));
        return Reply.ok("发现新版本" + Json.str(down, "versionName")).put("down", down);
    }

    /** getbusinesslinks · city, diseasetype: the consult page for that city (the default one otherwise). */
    Reply getbusinesslinks(Req r) {
        JsonObject links = store.object("links");
        String link = Json.str(links, "defaultbusinesslink");
        for (JsonObject l : Json.objects(links.getAsJsonArray("businesslinks"))) {
            if (Feed.matches(Json.str(l, "city"), r.get("city")) && Feed.matches(Json.str(l, "diseasetype"), r.get("diseasetype"))
                    && !r.get("city").isEmpty()) {
                link = Json.str(l, "link");
                break;
            }
        }
        return Reply.ok("加载成功").put("businesslink", link);
    }

    /** choosedoctor · city, diseasetype: names of the doctors working in that city. */
    Reply choosedoctor(Req r) {
        List<String> names = new ArrayList<>();
        for (JsonObject d : store.list("doctors")) {
            JsonObject h = feed.hospitalOf(d);
            if (Feed.matches(h == null ? "" : Json.str(h, "hcity"), r.get("city"))
                    && Feed.matches(Json.str(d, "ddiseasecategory"), r.get("diseasetype"))) {
                names.add(Json.str(d, "dname"));
            }
        }
        return Reply.ok(names.isEmpty() ? "该地区暂无可预约的医生" : "加载成功").put("doctorlist", Json.strings(names));
    }

    /** choosehospital · city, diseasetype: names of the hospitals in that city. */
    Reply choosehospital(Req r) {
        List<String> names = new ArrayList<>();
        for (JsonObject h : store.list("hospitals")) {
            if (Feed.matches(Json.str(h, "hcity"), r.get("city"))) {
                names.add(Json.str(h, "hname"));
            }
        }
        return Reply.ok(names.isEmpty() ? "该地区暂无可预约的医院" : "加载成功").put("hospitallist", Json.strings(names));
    }

    /** getpiccode: a picture for the slide captcha (the match itself is checked by the app). */
    Reply getpiccode(Req r) {
        List<String> pics = Json.stringList(store.object("links"), "captcha");
        return Reply.ok("请拖动滑块完成验证").put("randomimg", pics.get(random.nextInt(pics.size())));
    }
}
