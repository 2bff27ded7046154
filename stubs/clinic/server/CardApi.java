// Stand-in for the clinic's API server (dxyz backend): prize wheel, prize claims, card bag, prizes by post.
package clinic.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Seeds: rotate (wheel images + luckybag prizes: lid, lname, ltype, images, _points), cardtabs (gid, gtitle).
 * Tables: cards (id, uid, lid, state 1 unused / 2 used), mails (id, username, telphone, address, lid).
 * A card older than CARD_DAYS is shown in the expired tab. ltype as the app reads it: prize ltype while unused
 * (2/4 apply by web, phone or post; 6 convert to points), 5 once used, 3 when expired.
 */
final class CardApi {
    static final int CARD_DAYS = 30;

    private final Store store;

    CardApi(Store store) {
        this.store = store;
    }

    void register(ClinicServer s) {
        s.route("getRotate", this::getRotate);
        s.route("getMessageLogin", this::getMessageLogin);
        s.route("getLuckybagcategory", this::getLuckybagcategory);
        s.route("getLuckybagconversion", this::getLuckybagconversion);
        s.route("getmail", this::getmail);
    }

    private JsonObject prize(String lid) {
        for (JsonObject p : Json.objects(store.object("rotate").getAsJsonArray("luckybag"))) {
            if (Json.str(p, "lid").equals(lid)) {
                return p;
            }
        }
        return null;
    }

    /** getRotate: the wheel's pictures and prizes (no user key: RotateActivity reads a user as "claimed"). */
    Reply getRotate(Req r) {
        JsonObject seed = store.object("rotate");
        JsonObject rotate = Json.pick(seed, "rotatetopimg", "rotatebgimg", "rotatebottomimg");
        JsonArray bags = new JsonArray();
        for (JsonObject p : Json.objects(seed.getAsJsonArray("luckybag"))) {
            bags.add(Json.pick(p, "lid", "lname", "liconimg", "lexplainimg"));
        }
        rotate.add("luckybag", bags);
        return Reply.ok("祝您好运").put("rotate", rotate);
    }

    /**
     * getMessageLogin · telphone, code, lid (guest: the SMS code logs in, creating the account if needed) or
     * uid, lid (logged in). The prize goes into the card bag; the reply's user has no ucode.
     */
    Reply getMessageLogin(Req r) {
        if (prize(r.get("lid")) == null) {
            return Reply.fail("奖品不存在");
        }
        Map<String, String> u;
        if (r.has("telphone")) {
            String phone = r.get("telphone");
            if (!Req.PHONE.matcher(phone).matches()) {
                return Reply.fail("请输入正确的手机号码");
            }
            if (!AccountApi.useCode(store, phone, r.get("code"), "isregister")) {
                return Reply.fail("验证码错误或已过期");
            }
            u = AccountApi.userByPhone(store, phone);
            if (u == null) {
                u = AccountApi.createUser(store, phone, "", "用户" + phone.substring(7), "", "");
            }
        } else {
            u = AccountApi.user(store, r.get("uid"));
            if (u == null) {
                return Reply.fail("请先登录");
            }
        }
        store.insert("cards", "id", "uid", u.get("uid"), "lid", r.get("lid"), "state", "1", "date", Clock.today());
        return Reply.ok("领取成功，奖品已放入您的卡包").put("user", AccountApi.loginUser(u));
    }

    /** The tab (gid) a card is in: 1 unused, 2 used, 3 expired. */
    private static String tabOf(Map<String, String> card) {
        if ("1".equals(card.get("state")) && card.get("date").compareTo(Clock.daysAgo(CARD_DAYS)) < 0) {
            return "3";
        }
        return card.get("state");
    }

    /**
     * getLuckybagcategory · uid: the card-bag tabs; getLuckybagcategory · uid, gid, pageNo, pageSize (or pageNo,
     * pageSize: every tab): that user's cards, newest first.
     */
    Reply getLuckybagcategory(Req r) {
        if (!r.has("pageNo")) {
            JsonArray tabs = new JsonArray();
            for (JsonObject t : store.list("cardtabs")) {
                tabs.add(Json.pick(t, "gid", "gtitle"));
            }
            return Reply.ok("加载成功").put("category", tabs);
        }
        Map<String, String> u = AccountApi.user(store, r.get("uid"));
        if (u == null) {
            return Reply.fail("请先登录");
        }
        String gid = r.get("gid");
        List<Map<String, String>> cards = store.select("cards", c -> u.get("uid").equals(c.get("uid"))
                && (gid.isEmpty() || gid.equals(tabOf(c))));
        Collections.reverse(cards);
        List<JsonObject> items = new ArrayList<>();
        for (Map<String, String> c : r.page(cards)) {
            JsonObject p = prize(c.get("lid"));
            if (p == null) {
                continue;
            }
            JsonObject item = Json.pick(p, "lid", "lname", "lmybag", "height", "width", "lapplyimg", "lapplyheight",
                    "lapplywidth");
            String tab = tabOf(c);
            item.addProperty("ltype", "1".equals(tab) ? Json.str(p, "ltype") : "2".equals(tab) ? "5" : "3");
            items.add(item);
        }
        return Reply.ok(items.isEmpty() ? "暂无卡券" : "加载成功").put("luckybagitem", Json.array(items));
    }

    private Map<String, String> unusedCard(String uid, String lid) {
        return store.first("cards", c -> uid.equals(c.get("uid")) && lid.equals(c.get("lid")) && "1".equals(tabOf(c)));
    }

    /**
     * getLuckybagconversion · uid, lid: converts an unused points card (ltype 6) into the user's points.
     * Always 201 + uintegralconversion; resultmsg says what happened.
     */
    Reply getLuckybagconversion(Req r) {
        Map<String, String> u = AccountApi.user(store, r.get("uid"));
        JsonObject p = prize(r.get("lid"));
        Map<String, String> card = u == null ? null : unusedCard(u.get("uid"), r.get("lid"));
        String msg;
        if (u == null) {
            msg = "请先登录";
        } else if (p == null || card == null) {
            msg = "没有可兑换的卡券";
        } else if (!"6".equals(Json.str(p, "ltype"))) {
            msg = "该卡券不能直接兑换，请选择申请方式";
        } else {
            int points = Json.num(p, "_points");
            card.put("state", "2");
            store.save("cards");
            u.put("points", Integer.toString(Req.toInt(u.get("points"), 0) + points));
            store.save("users");
            msg = "兑换成功，" + points + "积分已存入您的账户";
        }
        return Reply.of("201", msg).flag("uintegralconversion");
    }

    /** getmail · username, telphone, address, lid: a prize to be sent by post; the owner's card becomes used. */
    Reply getmail(Req r) {
        if (r.get("username").isEmpty() || r.get("telphone").isEmpty() || r.get("address").isEmpty()) {
            return Reply.fail("请填写完整的收件人、电话和地址");
        }
        store.insert("mails", "id", "username", r.get("username"), "telphone", r.get("telphone"),
                "address", r.get("address"), "lid", r.get("lid"));
        Map<String, String> u = AccountApi.userByPhone(store, r.get("telphone"));
        Map<String, String> card = u == null ? null : unusedCard(u.get("uid"), r.get("lid"));
        if (card != null) {
            card.put("state", "2");
            store.save("cards");
        }
        return Reply.ok("申请提交完成，我们会尽快为您寄出");
    }
}
