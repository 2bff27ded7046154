/*
 * Checks the 电话咨询 cell of the life section feed. The test first waits until the about-us phone
 * number is stored in the application properties. It then taps the cell twice. With no activity
 * that can take a tel: view intent, nothing starts. After a dialer activity with a tel filter is
 * registered in the shadow package manager, the cell starts a view intent whose data is the stored
 * number as a tel: URI.
 */
package com.sollevik.dxyz.bean;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.ui.activity.MainActivity;
import com.sollevik.dxyz.ui.activity.SectionFeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ActivityGotoTest {

    @Test
    public void thePhoneCellDialsTheAboutUsNumberWhenTheDeviceCanDial() {
        MainActivity main = SectionFeed.main(R.id.navigation_life, "电话咨询");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // waitFor keeps polling until the property holds this number; the dial URI checked below
        // is built from the same value.
        assertTrue(Screens.waitFor(() -> "400-800-1200".equals(app.getProperty("abouttelphone")))); // from aboutme
        SectionFeed.click(main, "电话咨询");
        assertNull(shadowOf(main).getNextStartedActivity()); // nothing here can dial

        // The first tap found no handler, so a dialer component is registered and the second tap
        // must resolve to it.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        packages.addActivityIfNotPresent(dialer);
        // ACTION_VIEW, CATEGORY_DEFAULT and the tel scheme are all needed before the package
        // manager resolves the cell's implicit intent to this component.
        IntentFilter tel = new IntentFilter(Intent.ACTION_VIEW);
        tel.addCategory(Intent.CATEGORY_DEFAULT);
        tel.addDataScheme("tel");
        packages.addIntentFilterForActivity(dialer, tel);
        SectionFeed.click(main, "电话咨询");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:400-800-1200", dial.getDataString());
    }
}
