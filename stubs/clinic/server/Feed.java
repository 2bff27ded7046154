// Stand-in for the clinic's API server (dxyz backend): builds the feed rows (ArticleItem, rendered by astyle) from the seeds.
package clinic.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Seeds: categories (gid, gtitle, gstyle; server keys _parent = index/life/doctor, a parent gid or old (asked for
 * by title by the older version only), _kind, _role, _of),
 * articles, videos, doctors, hospitals, qa, notices. A category's _kind says how its items become rows:
 * article → one astyle-1 card per article, video → one astyle-8 section, livevideo → astyle 39,
 * shortvideo → astyle 48 (a grid of short videos), doctor → astyle 9,
 * hospital → one astyle-10 row per hospital, qa → astyle 32 (opens the Q&amp;A detail, astyle 33 rows),
 * notice → astyle 42, form → astyle 41 (quick appointment), search → astyle 62, drug → one astyle-13/14/15 row per
 * drug (the drug's own astyle), category → astyle 36 (a grid of the child categories, each opening its own gstyle).
 * Counts (likes, comments, collects, shares) are the seed numbers plus what the store holds.
 */
final class Feed {
    static final List<String> TABS = Arrays.asList("index", "life", "doctor");

    static final String[] DOCTOR_ITEM_KEYS = {"did", "dimgurl", "dname", "dposition", "dsection", "dhospital", "ddesc",
            "dpeoplehot", "dlink", "dasknumber", "dbusinesslink", "ddiseasecategory", "dwidth", "dheight", "dgrade",
            "dscore", "dexpert", "dgoodtitle", "dgooddesc", "dintrotitle", "dintrodesc", "isrecommend", "gtitle", "gstyle"};
    static final String[] HOSPITAL_KEYS = {"hid", "hname", "hnature", "hdesc", "hscore", "hcity", "hgrade", "hcontent",
            "hlink", "gstyle", "himgurl"};
    static final String[] HOSPITAL_ROW_KEYS = {"hid", "hname", "hnature", "hdesc", "hscore", "hcity", "hgrade", "hlink",
            "himgurl", "haddress", "tagname", "dbusinesslink"};

    private final Store store;

    Feed(Store store) {
        this.store = store;
    }

    // ---- categories ----

    JsonObject category(String gid) {
        return gid.isEmpty() ? null : store.find("categories", "gid", gid);
    }

    /** By gid, else by title. */
    JsonObject category(String gid, String gtitle) {
        JsonObject c = category(gid);
        if (c == null && !gtitle.isEmpty()) {
            c = store.find("categories", "gtitle", gtitle);
        }
        return c;
    }

    JsonObject byRole(String role) {
        return store.find("categories", "_role", role);
    }

    List<JsonObject> children(String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.list("categories")) {
            if (Json.str(c, "_parent").equals(parent)) {
                out.add(c);
            }
        }
        return out;
    }

    /**
     * Tab list for the app: [{gid, gtitle, gstyle}], with the picture, width and link of those that have them. A cell
     * with _of (a grid's way in to another section) carries that section's gid, so its screen lists that section.
     */
    static JsonArray tabs(List<JsonObject> cats) {
        JsonArray a = new JsonArray();
        for (JsonObject c : cats) {
            JsonObject tab = Json.pick(c, "gid", "gtitle", "gstyle", "gimgurl", "gwidth", "glink", "sglobalarticleitem");
            if (c.has("_of")) {
                tab.addProperty("gid", Json.str(c, "_of"));
            }
            a.add(tab);
        }
        return a;
    }

    /** The bottom-bar feed a complex call means (index, life, doctor), or null for a category gid. */
    static String tab(String gid, String gtitle) {
        if (TABS.contains(gid)) {
            return gid;
        }
        if ("0".equals(gid) && "doctor".equals(gtitle)) {
            return "doctor";
        }
        if (gid.isEmpty()) {
            if (gtitle.isEmpty() || "首页".equals(gtitle)) {
                return "index";
            }
            if ("生活".equals(gtitle)) {
                return "life";
            }
            if ("医生".equals(gtitle) || "doctor".equals(gtitle)) {
                return "doctor";
            }
        }
        return null;
    }

    /** The category's gid and those of all categories below it. */
    List<String> gids(JsonObject cat) {
        List<String> out = new ArrayList<>();
        out.add(Json.str(cat, "gid"));
        for (JsonObject c : children(Json.str(cat, "gid"))) {
            out.addAll(gids(c));
        }
        return out;
    }

    // ---- rows ----

    List<JsonObject> rowsForTab(String tab) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : children(tab)) {
            rows.addAll(rowsFor(c));
        }
        return rows;
    }

    List<JsonObject> rowsFor(JsonObject cat) {
        List<String> gids = gids(cat);
        List<JsonObject> rows = new ArrayList<>();
        switch (Json.str(cat, "_kind")) {
            case "article":
                for (JsonObject a : in("articles", "gid", gids)) {
                    rows.add(article(a));
                }
                break;
            case "video":
            case "livevideo":
            case "shortvideo":
                List<JsonObject> videos = new ArrayList<>();
                for (JsonObject v : in("videos", "gid", gids)) {
                    videos.add(article(v));
                }
                String kind = Json.str(cat, "_kind");
                addSection(rows, cat, "video".equals(kind) ? 8 : "livevideo".equals(kind) ? 39 : 48, "doctorvideolist", videos);
                break;
            case "doctor":
                List<JsonObject> doctors = new ArrayList<>();
                for (JsonObject d : in("doctors", "_gid", gids)) {
                    doctors.add(doctorItem(d));
                }
                addSection(rows, cat, 9, "doctorvideolist", doctors);
                break;
            case "hospital":
                for (JsonObject h : in("hospitals", "_gid", gids)) {
                    rows.add(hospitalRow(h));
                }
                break;
            case "qa":
                List<JsonObject> qa = new ArrayList<>();
                for (JsonObject q : in("qa", "gid", gids)) {
                    qa.add(qaItem(q));
                }
                addSection(rows, cat, 32, "qalist", qa);
                break;
            case "notice":
                List<JsonObject> latest = notices();
                addSection(rows, cat, 42, "shufflinglist", latest.subList(0, Math.min(3, latest.size())));
                break;
            case "form":
                rows.add(section(cat, 41));
                break;
            case "search":
                rows.add(section(cat, 62));
                break;
            case "drug":
                for (JsonObject m : in("drugs", "gid", gids)) {
                    JsonObject row = Json.clean(m);
                    row.addProperty("aid", "m" + Json.str(m, "mid"));
                    rows.add(group(row, category(Json.str(m, "gid"))));
                }
                break;
            case "category":
                List<JsonObject> cells = Json.objects(tabs(children(Json.str(cat, "gid"))));
                if (!cells.isEmpty()) {
                    JsonObject row = section(cat, 36);
                    row.add("gaiList", Json.array(cells));
                    rows.add(row);
                }
                break;
            default:
                break;
        }
        return rows;
    }

    /**
     * A category's own feed (complex with its gid): a video category lists one astyle-31 row per video (the
     * short-video pager pages through these), any other category the rows it shows in the bottom-bar feeds.
     */
    List<JsonObject> categoryRows(JsonObject cat) {
        if (!Json.str(cat, "_kind").endsWith("video")) {
            return rowsFor(cat);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : in("videos", "gid", gids(cat))) {
            JsonObject row = article(v);
            row.addProperty("astyle", 31);
            row.addProperty("isshowhead", "false");
            rows.add(row);
        }
        return rows;
    }

    List<JsonObject> in(String seed, String key, List<String> gids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.list(seed)) {
            if (gids.contains(Json.str(o, key))) {
                out.add(o);
            }
        }
        return out;
    }

    private void addSection(List<JsonObject> rows, JsonObject cat, int astyle, String listKey, List<JsonObject> items) {
        if (!items.isEmpty()) {
            JsonObject row = section(cat, astyle);
            row.add(listKey, Json.array(items));
            rows.add(row);
        }
    }

    /** A row that stands for a whole category (section header from the category). */
    JsonObject section(JsonObject cat, int astyle) {
        JsonObject row = new JsonObject();
        row.addProperty("aid", "g" + Json.str(cat, "gid"));
        row.addProperty("astyle", astyle);
        group(row, cat);
        return row;
    }

    /** Section fields: the header shows gtitle when isshowhead is "true"; a click opens style gstyle. */
    static JsonObject group(JsonObject item, JsonObject cat) {
        if (cat != null) {
            for (String k : new String[]{"gid", "gtitle", "gstyle", "gisfree", "gfree"}) {
                if (cat.has(k)) {
                    item.addProperty(k, Json.str(cat, k));
                }
            }
            item.addProperty("isshowhead", cat.has("_showhead") ? Json.str(cat, "_showhead") : "true");
        }
        return item;
    }

    /** An article, video or notice as the app gets it: seed fields, its category, live counts. */
    JsonObject article(JsonObject a) {
        JsonObject item = Json.clean(a);
        group(item, category(Json.str(a, "gid")));
        return live(item);
    }

    JsonObject live(JsonObject item) {
        String aid = Json.str(item, "aid");
        item.addProperty("alikenumber", Integer.toString(Json.num(item, "alikenumber") + reactions(aid, "like")));
        item.addProperty("acollectnumber", Integer.toString(Json.num(item, "acollectnumber") + reactions(aid, "collect")));
        item.addProperty("asharenumber", Integer.toString(Json.num(item, "asharenumber")
                + store.count("shares", r -> aid.equals(r.get("aid")))));
        item.addProperty("acommentnumber", Integer.toString(Json.num(item, "acommentnumber")
                + store.count("comments", r -> aid.equals(r.get("aid")))));
        return item;
    }

    private int reactions(String aid, String action) {
        return store.count("reactions", r -> aid.equals(r.get("aid")) && action.equals(r.get("action")));
    }

    /** A doctor as an ArticleItem (d* fields) inside a doctor section. */
    JsonObject doctorItem(JsonObject d) {
        return Json.pick(d, DOCTOR_ITEM_KEYS);
    }

    JsonObject hospitalRow(JsonObject h) {
        JsonObject row = Json.pick(h, HOSPITAL_ROW_KEYS);
        row.addProperty("aid", Json.str(h, "hid"));
        row.addProperty("astyle", 10);
        group(row, category(Json.str(h, "_gid")));
        return row;
    }

    /** A question in a Q&amp;A list: the question, its first answer's doctor, live counts. */
    JsonObject qaItem(JsonObject q) {
        JsonObject item = article(q);
        List<JsonObject> answers = Json.objects(q.getAsJsonArray("_answers"));
        if (!answers.isEmpty()) {
            JsonObject d = store.find("doctors", "did", Json.str(answers.get(0), "did"));
            if (d != null) {
                for (String k : new String[]{"dname", "dimgurl", "dposition", "dsection", "dhospital", "dbusinesslink"}) {
                    item.addProperty(k, Json.str(d, k));
                }
            }
        }
        return item;
    }

    /** The Q&amp;A detail rows (astyle 33): one per answer, each carrying the question; row 0 shows it. */
    List<JsonObject> qaDetail(JsonObject q) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray heads = new JsonArray();
        for (JsonObject ans : Json.objects(q.getAsJsonArray("_answers"))) {
            JsonObject d = store.find("doctors", "did", Json.str(ans, "did"));
            if (d != null) {
                heads.add(Json.str(d, "dimgurl"));
            }
        }
        for (JsonObject ans : Json.objects(q.getAsJsonArray("_answers"))) {
            JsonObject row = Json.pick(q, "aid", "atitle", "qadate", "qadescribe", "apublishername", "apubheadpicurl",
                    "aglancenumber", "gid", "gtitle", "gstyle");
            row.addProperty("astyle", 33);
            row.addProperty("adescribe", Json.str(ans, "adescribe"));
            row.addProperty("adate", Json.str(ans, "adate"));
            row.addProperty("alikenumber", Json.str(ans, "alikenumber"));
            JsonObject d = store.find("doctors", "did", Json.str(ans, "did"));
            if (d != null) {
                for (String k : new String[]{"dname", "dimgurl", "dposition", "dhospital", "dbusinesslink"}) {
                    row.addProperty(k, Json.str(d, k));
                }
            }
            row.add("doctorheadlist", heads.deepCopy());
            rows.add(row);
        }
        return rows;
    }

    List<JsonObject> notices() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : store.list("notices")) {
            out.add(article(n));
        }
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Json.str(b, "adate").compareTo(Json.str(a, "adate"));
            }
        });
        return out;
    }

    /** An article, video, question or notice by aid (the seed object), or null. */
    JsonObject findItem(String aid) {
        for (String seed : new String[]{"articles", "videos", "qa", "notices"}) {
            JsonObject o = store.find(seed, "aid", aid);
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    /** Title and text of anything that has a page: articles, videos, questions, notices, doctors, hospitals, diseases. */
    String[] pageText(String type, String id) {
        JsonObject o;
        switch (type) {
            case "doctor":
                o = store.find("doctors", "did", id);
                return o == null ? null : new String[]{Json.str(o, "dname") + " " + Json.str(o, "dposition"),
                        Json.str(o, "ddesc"), Json.str(o, "dhospital"), id};
            case "hospital":
                o = store.find("hospitals", "hid", id);
                return o == null ? null : new String[]{Json.str(o, "hname"), Json.str(o, "hcontent"),
                        Json.str(o, "haddress"), id};
            case "drug":
                o = store.find("drugs", "mid", id);
                return o == null ? null : new String[]{Json.str(o, "mdrugname") + " " + Json.str(o, "mdrugsnumber"),
                        Json.str(o, "mdesc"), Json.str(o, "mcompanyname") + " " + Json.str(o, "mprice"), id};
            case "disease":
                for (JsonObject c : Json.objects(store.object("diseases").getAsJsonArray("category"))) {
                    for (JsonObject s : Json.objects(c.getAsJsonArray("sglobalarticleitem"))) {
                        if (Json.str(s, "sgid").equals(id)) {
                            return new String[]{Json.str(s, "sgtitle"), Json.str(s, "sgdesc"), Json.str(c, "gtitle"), id};
                        }
                    }
                }
                return null;
            default:
                o = findItem(id);
                return o == null ? null : new String[]{Json.str(o, "atitle"),
                        o.has("_content") ? Json.str(o, "_content") : Json.str(o, "adescribe"),
                        Json.str(o, "adate") + " " + Json.str(o, "asource"), id};
        }
    }

    // ---- doctors and hospitals ----

    /** The Doctor object of the doctor page: fields, schedule (weekdays "1".."7"), tags, videos, info entries. */
    JsonObject doctorDetail(JsonObject d) {
        JsonObject doc = Json.clean(d);
        String did = Json.str(d, "did");
        doc.add("dschedulingdatelist", Json.strings(Json.stringList(d, "_weekdays")));
        // the doctor page splits these at ':' into a label and a value
        doc.addProperty("dasknumber", "咨询量:" + Json.str(d, "dasknumber"));
        doc.addProperty("dpeoplehot", "人气:" + Json.str(d, "dpeoplehot"));
        doc.addProperty("dscore", "评分:" + Json.str(d, "dscore"));
        if (!doc.has("ducomment")) {
            doc.add("ducomment", new JsonArray());
        }
        JsonArray videos = new JsonArray();
        for (JsonObject v : store.list("videos")) {
            if (Json.str(v, "_did").equals(did)) {
                videos.add(article(v));
            }
        }
        doc.add("relevantvideo", videos);
        JsonArray info = new JsonArray();
        for (JsonObject a : store.list("articles")) {
            if (Json.str(a, "_did").equals(did)) {
                info.add(Json.obj("did", did, "dtitle", Json.str(a, "atitle"), "ddesc", Json.str(a, "adescribe"),
                        "dimgurl", Json.str(a, "aimgurl"), "dwidth", "300", "dheight", "200", "dlink", Json.str(a, "alink")));
            }
        }
        if (info.size() == 0) {
            info.add(Json.obj("did", did, "dtitle", Json.str(d, "dintrotitle"), "ddesc", Json.str(d, "dintrodesc"),
                    "dimgurl", Json.str(d, "dimgurl"), "dwidth", "300", "dheight", "200", "dlink", Json.str(d, "dlink")));
        }
        doc.add("infolist", info);
        return doc;
    }

    /** Doctor objects (for doctorlist containers). */
    JsonObject doctor(JsonObject d) {
        JsonObject doc = Json.clean(d);
        doc.add("dschedulingdatelist", Json.strings(Json.stringList(d, "_weekdays")));
        return doc;
    }

    JsonObject hospital(JsonObject h) {
        return Json.pick(h, HOSPITAL_KEYS);
    }

    /** The hospital page rows: [0] facts, [1] pictures, [2..] its doctors. */
    List<JsonObject> hospitalDetail(JsonObject h) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject top = Json.pick(h, "hid", "hname", "hgrade", "hscore", "hnature", "hcity", "htitme", "hcontent", "himgurl");
        top.addProperty("hgradetitle", "医院等级");
        top.addProperty("htitmetile", "门诊时间");
        top.addProperty("hcitytitle", "所在城市");
        top.addProperty("hinfotitle", "医院简介");
        rows.add(top);
        JsonObject pics = Json.obj("gtitle", "医院环境", "gid", Json.str(h, "_gid"), "gstyle", "6");
        pics.add("amultiimgurl", Json.strings(Json.stringList(h, "_images")));
        rows.add(pics);
        for (JsonObject d : store.list("doctors")) {
            if (Json.str(d, "_hid").equals(Json.str(h, "hid"))) {
                JsonObject row = doctorItem(d);
                row.addProperty("gtitle", "本院专家");
                row.addProperty("gid", Json.str(d, "_gid"));
                row.addProperty("gstyle", "4");
                rows.add(row);
            }
        }
        return rows;
    }

    /** The hospital a doctor works at, or null. */
    JsonObject hospitalOf(JsonObject d) {
        return store.find("hospitals", "hid", Json.str(d, "_hid"));
    }

    static boolean matches(String value, String wanted) {
        return wanted.isEmpty() || value.contains(wanted) || (!value.isEmpty() && wanted.contains(value));
    }
}
