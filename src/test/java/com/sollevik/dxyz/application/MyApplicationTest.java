/*
 * Checks that properties, cached objects and the login written through one MyApplication are read
 * back by a second instance on the same base context, as after a restart. It also checks that
 * clearing the login through that second instance shows up in a third.
 */
package com.sollevik.dxyz.application;

import com.sollevik.dxyz.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import android.content.Context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /** A new instance of the application on the same storage, as after a restart of the app. */
    private static MyApplication restart(MyApplication app) {
        MyApplication fresh = new MyApplication();
        // attachBaseContext is protected, so it is called by reflection; the new instance then
        // shares the running application's base context, and with it whatever storage is reached
        // through that context.
        ReflectionHelpers.callInstanceMethod(fresh, "attachBaseContext",
                ClassParameter.from(Context.class, app.getBaseContext()));
        return fresh;
    }

    @Test
    public void keepsPropertiesObjectsAndLoginAcrossARestart() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The static getContext must return the very application Robolectric created, so identity
        // is compared rather than equality.
        assertTrue(MyApplication.getContext() == app);
        // getLoginInfo returns an object even when nobody is logged in; its uid is then null.
        assertEquals(null, app.getLoginInfo().getUid());
        app.setProperty("keytime", "20261210");
        app.saveObject("praise7", "praise7");
        User user = new User();
        user.setUid("7");
        user.setUname("小李");
        app.saveLoginInfo(user);

        MyApplication again = restart(app);
        assertEquals("20261210", again.getProperty("keytime"));
        assertTrue(again.isReadDataCache("praise7"));
        assertEquals("praise7", again.readObject("praise7"));
        assertEquals("小李", again.getLoginInfo().getUname());
        // The login is cleared through the second instance but checked through a fresh third one,
        // so the clearing has reached storage and is not only in memory.
        again.cleanLoginInfo();
        // After clearing, no cached object is left under "loginuser" either.
        assertEquals(null, restart(app).getLoginInfo().getUid());
        assertFalse(again.isReadDataCache("loginuser"));
    }
}
