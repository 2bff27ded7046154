/*
 * Drives the voice demo screens through Robolectric's TextToSpeech shadow. A button on the menu
 * activity starts the synth or mini screen. The test builds that screen from the started intent,
 * presses start and reads what the last TextToSpeech instance spoke. Each test clears the static
 * MyApplication.vu before building the menu.
 */
package com.sollevik.dxyz.other.baiduvoice;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaiduMainActivityTest {

    @Test
    public void theSynthScreenReadsTheTextAloud() {
        MyApplication.vu = null; // the voice is static and would still speak through an earlier test's engine
        BaiduMainActivity main = Robolectric.buildActivity(BaiduMainActivity.class).setup().get();
        main.findViewById(R.id.synthButton).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The screen is built from the very intent the menu started, so any extras the menu sets
        // reach it.
        SynthActivity synth = Robolectric.buildActivity(SynthActivity.class, next).setup().get();
        ((TextView) synth.findViewById(R.id.synthText)).setText("按时服药");
        synth.findViewById(R.id.synthStart).performClick();
        // getLastTextToSpeechInstance is static on the shadow and gives the newest engine created
        // in this run.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("按时服药", tts.getLastSpokenText());
        // The status label must also echo the spoken text.
        assertTrue(((TextView) synth.findViewById(R.id.synthStatus)).getText().toString().contains("按时服药"));
    }

    @Test
    public void theMiniScreenReadsTheSampleWithoutInput() {
        // Same reset as in the first test, done before the menu is built.
        MyApplication.vu = null;
        BaiduMainActivity main = Robolectric.buildActivity(BaiduMainActivity.class).setup().get();
        main.findViewById(R.id.miniButton).performClick();
        MiniActivity mini = Robolectric.buildActivity(MiniActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The mini screen hides the input field, so start speaks the sample string resource
        // instead of typed text.
        assertEquals(View.GONE, mini.findViewById(R.id.synthText).getVisibility());
        mini.findViewById(R.id.synthStart).performClick();
        assertEquals(mini.getString(R.string.baidu_sample),
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }
}
