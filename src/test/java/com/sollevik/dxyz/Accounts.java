package com.sollevik.dxyz;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.User;
import com.sollevik.dxyz.ui.activity.HomeFeed;
import com.sollevik.dxyz.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

/** Test accounts: made on the local server through its own calls, and the program's start with the first-run dialog passed. */
public final class Accounts {
    /**
     * Password given to every account registered here.
     */
    public static final String PWD = "123456";

    private Accounts() {
    }

    /** MainActivity as the launcher opens it once the agreement has been accepted. */
    public static MainActivity main() {
        return HomeFeed.home();
    }

    /** Switches MainActivity to the mine tab and waits for the tab's replies: the notices and the three counts. */
    public static void mine(MainActivity main) {
        // Waits on "pushsize" and "phonenumber" because the tab stores them when its replies
        // arrive. Gives up after Screens.waitFor's ten seconds.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_mine);
        if (!Screens.waitFor(() -> app.getProperty("pushsize") != null && app.getProperty("phonenumber") != null)) {
            throw new AssertionError("the mine tab's replies did not come");
        }
    }

    /** Registers phone (nickname uname, real name name, password PWD) through getcode and userregister. */
    public static void register(String phone, String uname, String name) {
        // The verification code comes back in resultvalue.user.ucode and is sent straight into
        // userregister.
        String code = call("getcode", "telphone", phone, "type", "isregister").getAsJsonObject("resultvalue")
                .getAsJsonObject("user").get("ucode").getAsString();
        call("userregister", "telphone", phone, "pwd", PWD, "username", uname, "sex", "女", "code", code, "name", name);
    }

    /** Registers phone and saves its login as the login screen does. */
    public static User login(String phone, String uname) {
        // Always registers first. The real name is "测试" + uname.
        register(phone, uname, "测试" + uname);
        JsonObject u = call("userlogin", "telphone", phone, "pwd", PWD).getAsJsonObject("resultvalue").getAsJsonObject("user");
        User user = new User();
        // Copies the fields the app keeps for a logged-in user. The phone and password come from
        // the arguments, not from the reply.
        user.setUid(u.get("uid").getAsString());
        user.setUname(u.get("uname").getAsString());
        user.setUface(u.get("uface").getAsString());
        user.setUsex(u.get("usex").getAsString());
        user.setUtelphone(phone);
        user.setUpwd(PWD);
        ((MyApplication) RuntimeEnvironment.getApplication()).saveLoginInfo(user);
        return user;
    }

    /** The server's users row of this phone. */
    public static Map<String, String> stored(String phone) {
        // If several rows share the phone, the last one is kept; returns null when there is none.
        return Screens.server().stored("users").stream().filter(u -> phone.equals(u.get("telphone")))
                .reduce((a, b) -> b).orElse(null);
    }

    /**
     * params alternate name, value, so their count must be even. Values are URL-encoded as UTF-8;
     * names are sent as given. Any IOException becomes an AssertionError carrying the path.
     */
    public static JsonObject call(String path, String... params) {
        try {
            StringBuilder query = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                query.append(i == 0 ? "?" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(Screens.server().api() + path + query).openConnection();
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
                // The "\\A" delimiter makes next() return the whole body as one token.
                return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(path, e);
        }
    }
}
