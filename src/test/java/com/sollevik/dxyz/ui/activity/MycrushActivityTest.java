/*
 * Checks crash handling. An exception thrown on a thread that does not catch it is expected to
 * start `MycrushActivity`, with the message in the `CRASH_MODEL` extra, and to kill the process.
 * The crash page is then built from that intent, and its free consult link must open
 * `ConsultActivity`.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.Application;
import android.content.Intent;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MycrushActivityTest {

    @Test
    public void anUncaughtExceptionOpensTheCrashPageWhichOffersAFreeConsult() throws InterruptedException {
        Screens.server();
        Application app = RuntimeEnvironment.getApplication();
        // The lambda catches nothing, so the exception leaves the thread and goes to the default
        // uncaught exception handler.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("数据解析失败");
        });
        worker.start();
        // Joining waits until that handler has run, so the started intent and the kill can be
        // checked.
        worker.join();

        Intent crash = shadowOf(app).getNextStartedActivity();
        assertEquals(MycrushActivity.class.getName(), crash.getComponent().getClassName());
        assertTrue(crash.getStringExtra(MycrushActivity.CRASH_MODEL).contains("数据解析失败"));
        // Under Robolectric the kill is recorded by `ShadowProcess` instead of ending the JVM, so
        // the test can go on.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

        MycrushActivity page = Robolectric.buildActivity(MycrushActivity.class, crash).setup().get();
        assertTrue(Screens.texts(page).containsAll(java.util.Arrays.asList("程序出错了", "免费咨询")));
        page.findViewById(R.id.freeonlineask_tv).performClick();
        assertEquals(ConsultActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
