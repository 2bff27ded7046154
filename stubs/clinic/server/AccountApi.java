// Stand-in for the clinic's API server (dxyz backend): accounts (SMS codes, register, login, password, profile, sign-in).
package clinic.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Tables: users (uid, telphone, pwd, uname, name, usex, uface, points, canceled), codes (telphone, code, purpose,
 * expires, used), checkins (uid, date). Codes are 4 digits, valid 5 minutes, used once; getcode returns the code
 * in user.ucode (there is no SMS gateway). Purpose "isregister" (register, SMS login, booking) or "fpwd" (reset).
 */
final class AccountApi {
    static final long CODE_TTL_MS = 5 * 60 * 1000L;
    static final int SIGNIN_POINTS = 1;

    private final Store store;
    private final Random random = new Random();

    AccountApi(Store store) {
        this.store = store;
    }

    void register(ClinicServer s) {
        s.route("getcode", this::getcode);
        s.route("userregister", this::userregister);
        s.route("userlogin", this::userlogin);
        s.route("fupdatepwd", this::fupdatepwd);
        s.route("updateuname", this::updateuname);
        s.route("personalCenterCpwd", this::personalCenterCpwd);
        s.route("loadDataheadlist", this::loadDataheadlist);
        s.route("updatehead", this::updatehead);
        s.route("canceluser", this::canceluser);
        s.route("getuserScore", this::getuserScore);
        s.route("getsignin", this::getsignin);
        s.route("getsigninDate", this::getsigninDate);
    }

    // ---- helpers shared with the other groups ----

    /** The active (not canceled) user with this uid, or null. */
    static Map<String, String> user(Store store, String uid) {
        if (Req.toInt(uid, 0) < 1) {
            return null;
        }
        return store.first("users", u -> uid.trim().equals(u.get("uid")) && !"true".equals(u.get("canceled")));
    }

    static Map<String, String> userByPhone(Store store, String phone) {
        return store.first("users", u -> phone.equals(u.get("telphone")) && !"true".equals(u.get("canceled")));
    }

    /** The user as the app saves it after a login (no ucode: a ucode would mean "this is a code reply"). */
    static JsonObject loginUser(Map<String, String> u) {
        return Json.obj("uid", u.get("uid"), "uname", u.get("uname"), "uface", u.get("uface"), "usex", u.get("usex"),
                "utelphone", u.get("telphone"));
    }

    /** Checks an unexpired, unused code for this phone and purpose, and uses it up. */
    static boolean useCode(Store store, String phone, String code, String purpose) {
        if (code.isEmpty()) {
            return false;
        }
        long now = System.currentTimeMillis();
        Map<String, String> row = store.first("codes", c -> phone.equals(c.get("telphone")) && code.equals(c.get("code"))
                && purpose.equals(c.get("purpose")) && !"true".equals(c.get("used"))
                && Long.parseLong(c.get("expires")) > now);
        if (row == null) {
            return false;
        }
        row.put("used", "true");
        store.save("codes");
        return true;
    }

    static Map<String, String> createUser(Store store, String phone, String pwd, String uname, String name, String sex) {
        List<JsonObject> heads = store.list("headimgs");
        return store.insert("users", "uid", "telphone", phone, "pwd", pwd, "uname", uname, "name", name,
                "usex", sex.isEmpty() ? "男" : sex, "uface", heads.isEmpty() ? "" : Json.str(heads.get(0), "imgurl"),
                "points", "0", "canceled", "false");
    }

    // ---- handlers ----

    /** getcode · telphone, type: type "isregister" → 200 + user.ucode; no type (password reset) → 201 + user.ucode. */
    Reply getcode(Req r) {
        String phone = r.get("telphone");
        if (!Req.PHONE.matcher(phone).matches()) {
            return Reply.fail("请输入正确的手机号码");
        }
        boolean reset = r.get("type").isEmpty();
        String purpose = reset ? "fpwd" : "isregister";
        if (reset && userByPhone(store, phone) == null) {
            return Reply.fail("该手机号尚未注册");
        }
        for (Map<String, String> old : store.select("codes", c -> phone.equals(c.get("telphone"))
                && purpose.equals(c.get("purpose")) && !"true".equals(c.get("used")))) {
            old.put("used", "true");
        }
        String code = Integer.toString(1000 + random.nextInt(9000));
        store.insert("codes", null, "telphone", phone, "code", code, "purpose", purpose,
                "expires", Long.toString(System.currentTimeMillis() + CODE_TTL_MS), "used", "false");
        Reply reply = reset ? Reply.of("201", "验证码已发送，请注意查收") : Reply.ok("验证码已发送");
        return reply.put("user", Json.obj("ucode", code));
    }

    /** userregister · telphone, pwd, username, sex, code, name: needs a valid code and a phone not yet registered. */
    Reply userregister(Req r) {
        String phone = r.get("telphone");
        if (phone.isEmpty() || r.get("pwd").isEmpty() || r.get("username").isEmpty()) {
            return Reply.fail("手机号、密码和昵称不能为空");
        }
        if (!Req.PHONE.matcher(phone).matches()) {
            return Reply.fail("请输入正确的手机号码");
        }
        if (userByPhone(store, phone) != null) {
            return Reply.fail("该手机号已注册，请直接登录");
        }
        if (!useCode(store, phone, r.get("code"), "isregister")) {
            return Reply.fail("验证码错误或已过期");
        }
        createUser(store, phone, r.get("pwd"), r.get("username"), r.get("name"), r.get("sex"));
        return Reply.ok("注册成功，请登录").flag("registers");
    }

    /** userlogin · telphone, pwd. */
    Reply userlogin(Req r) {
        String phone = r.get("telphone");
        Map<String, String> u = userByPhone(store, phone);
        if (u == null) {
            boolean canceled = store.first("users", x -> phone.equals(x.get("telphone"))) != null;
            return Reply.fail(canceled ? "该账号已注销" : "手机号或密码错误");
        }
        if (!u.get("pwd").equals(r.get("pwd")) || r.get("pwd").isEmpty()) {
            return Reply.fail("手机号或密码错误");
        }
        return Reply.ok("登录成功，欢迎").put("user", loginUser(u));
    }

    /**
     * fupdatepwd · telphone, npwd, code (reset with the code of getcode without type), or
     * telphone, username, name, npwd (reset when nickname and real name match the account).
     */
    Reply fupdatepwd(Req r) {
        String phone = r.get("telphone");
        Map<String, String> u = userByPhone(store, phone);
        if (u == null) {
            return Reply.fail("该手机号尚未注册");
        }
        if (r.get("npwd").isEmpty()) {
            return Reply.fail("新密码不能为空");
        }
        if (r.has("code")) {
            if (!useCode(store, phone, r.get("code"), "fpwd")) {
                return Reply.fail("验证码错误或已过期");
            }
        } else if (!r.get("username").equals(u.get("uname")) || !r.get("name").equals(u.get("name"))) {
            return Reply.fail("昵称或姓名与注册信息不符");
        }
        u.put("pwd", r.get("npwd"));
        store.save("users");
        return Reply.ok("密码已重置，请重新登录");
    }

    /** updateuname · uid, username. */
    Reply updateuname(Req r) {
        Map<String, String> u = user(store, r.get("uid"));
        if (u == null) {
            return Reply.fail("请先登录");
        }
        if (r.get("username").isEmpty()) {
            return Reply.fail("昵称不能为空");
        }
        u.put("uname", r.get("username"));
        store.save("users");
        return Reply.ok("昵称修改成功").flag("username");
    }

    /** personalCenterCpwd · pwd (old), uid, npwd. A wrong old password is 404 with the userpwd flag. */
    Reply personalCenterCpwd(Req r) {
        Map<String, String> u = user(store, r.get("uid"));
        if (u == null) {
            return Reply.fail("请先登录");
        }
        if (!u.get("pwd").equals(r.get("pwd"))) {
            return Reply.fail("原密码错误").flag("userpwd");
        }
        if (r.get("npwd").isEmpty()) {
            return Reply.fail("新密码不能为空").flag("userpwd");
        }
        u.put("pwd", r.get("npwd"));
        store.save("users");
        return Reply.ok("密码修改成功").flag("userpwd");
    }

    /** loadDataheadlist: the avatars to choose from. */
    Reply loadDataheadlist(Req r) {
        List<JsonObject> heads = new ArrayList<>();
        for (JsonObject h : store.list("headimgs")) {
            heads.add(Json.pick(h, "id", "imgurl"));
        }
        return Reply.ok("加载成功").put("uheadimglist", Json.array(heads));
    }

    /** updatehead · id, uid. */
    Reply updatehead(Req r) {
        Map<String, String> u = user(store, r.get("uid"));
        if (u == null) {
            return Reply.fail("请先登录");
        }
        JsonObject img = store.find("headimgs", "id", r.get("id"));
        if (img == null) {
            return Reply.fail("头像不存在");
        }
        u.put("uface", Json.str(img, "imgurl"));
        store.save("users");
        return Reply.ok("头像修改成功").flag("reface");
    }

    /** canceluser · uid: the account is closed (login refused, the phone may register again). */
    Reply canceluser(Req r) {
        Map<String, String> u = user(store, r.get("uid"));
        if (u == null) {
            return Reply.fail("账号不存在或已注销");
        }
        u.put("canceled", "true");
        store.save("users");
        return Reply.ok("账号已注销");
    }

    private boolean signedToday(String uid) {
        String today = Clock.today();
        return store.first("checkins", c -> uid.equals(c.get("uid")) && today.equals(c.get("date"))) != null;
    }

    /** getuserScore · uid: points in user.ucode, user.ischeckin = signed in today. */
    Reply getuserScore(Req r) {
        Map<String, String> u = user(store, r.get("uid"));
        if (u == null) {
            return Reply.fail("请先登录");
        }
        return Reply.ok("加载成功").put("user", Json.obj("uid", u.get("uid"), "ucode", u.get("points"),
                "ischeckin", Boolean.toString(signedToday(u.get("uid")))));
    }

    /** getsignin · uid: once a day, +1 point; a second time is 404 with the usersignin flag. */
    Reply getsignin(Req r) {
        Map<String, String> u = user(store, r.get("uid"));
        if (u == null) {
            return Reply.fail("请先登录");
        }
        if (signedToday(u.get("uid"))) {
            return Reply.fail("今天已经签到过了，明天再来吧").flag("usersignin");
        }
        store.insert("checkins", null, "uid", u.get("uid"), "date", Clock.today());
        u.put("points", Integer.toString(Req.toInt(u.get("points"), 0) + SIGNIN_POINTS));
        store.save("users");
        return Reply.ok("签到成功，积分+" + SIGNIN_POINTS).flag("usersignin");
    }

    /** getsigninDate · uid: the sign-in dates (yyyy-MM-dd) in user.checkindatelist. */
    Reply getsigninDate(Req r) {
        Map<String, String> u = user(store, r.get("uid"));
        if (u == null) {
            return Reply.fail("请先登录");
        }
        List<String> dates = new ArrayList<>();
        for (Map<String, String> c : store.select("checkins", c -> u.get("uid").equals(c.get("uid")))) {
            dates.add(c.get("date"));
        }
        Collections.sort(dates);
        JsonObject user = Json.obj("uid", u.get("uid"));
        user.add("checkindatelist", Json.strings(dates));
        return Reply.ok("累计签到" + dates.size() + "天").put("user", user);
    }
}
