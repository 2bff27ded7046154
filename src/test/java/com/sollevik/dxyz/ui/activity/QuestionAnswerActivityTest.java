/*
 * Opens the doctor tab's voice entry to reach `QuestionAnswerActivity` and waits for the question
 * and an answer to load. Tapping an answer's voice area must make the last `TextToSpeech` instance
 * speak that answer and show a GIF wave. Tapping the other answer must switch the spoken text.
 * `row` climbs from an answer's text to the row that holds its voice button.
 */
package com.sollevik.dxyz.ui.activity;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.sollevik.dxyz.Flows;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;
import com.sollevik.dxyz.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionAnswerActivityTest {

    @Test
    public void showsTheAnswersOfTheQuestionAndReadsOneAloud() {
        MyApplication.vu = null; // a voice made by an earlier test in this JVM would hide this one
        MainActivity main = Flows.main();
        main.findViewById(R.id.navigation_doctor).performClick();
        // The voice entry is polled because it appears on the doctor tab only after loading.
        assertTrue(Screens.waitFor(() -> Flows.find(main, R.id.doctor_voice_ll) != null));
        Flows.find(main, R.id.doctor_voice_ll).performClick();
        QuestionAnswerActivity activity = Flows.next(main, QuestionAnswerActivity.class);
        assertEquals("问答详情页", activity.getToolbarTitle().getText().toString());
        String answer = "先让孩子侧卧，移开周围的硬物，不要往嘴里塞东西，记录发作时间；超过5分钟要立即送医。";
        assertTrue(Screens.waitFor(() -> Flows.text(activity, answer) != null));
        assertTrue(Flows.text(activity, "孩子癫痫发作时家长该怎么做？") != null);

        // The tap is made on the row's `doctor_voice_eye_bg_LL`, not on the text itself.
        row(activity, answer).findViewById(R.id.doctor_voice_eye_bg_LL).performClick();
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals(answer, shadowOf(voice).getLastSpokenText());
        // its sound wave is an animated picture (loaded as a GIF); then the other answer is read instead
        ImageView wave = row(activity, answer).findViewById(R.id.move_wave_double);
        assertTrue(Screens.waitFor(() -> wave.getDrawable() instanceof GifDrawable));
        String other = "发作后尽快到医院做脑电图和头颅核磁检查，明确病因后规范治疗。";
        // The same `voice` instance is checked again, so the second answer must be spoken through
        // the engine the first tap used.
        row(activity, other).findViewById(R.id.doctor_voice_eye_bg_LL).performClick();
        assertEquals(other, shadowOf(voice).getLastSpokenText());
    }

    /** The row of the answer that shows this text. */
    private static View row(QuestionAnswerActivity activity, String answer) {
        View row = Flows.text(activity, answer);
        // Starts at the text view itself and walks up parents. It stops at the nearest view that
        // contains a voice button, which is that answer's own row.
        while (row.findViewById(R.id.doctor_voice_eye_bg_LL) == null) {
            row = (View) row.getParent();
        }
        return row;
    }
}
