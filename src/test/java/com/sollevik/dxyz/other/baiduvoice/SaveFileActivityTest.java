/*
 * Opens the save-to-file screen from the voice menu, types text and presses start. It then checks
 * through the TextToSpeech shadow that the text went to synthesizeToFile and that the status label
 * ends with the path of the target file.
 */
package com.sollevik.dxyz.other.baiduvoice;

import android.widget.TextView;

import com.sollevik.dxyz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaveFileActivityTest {

    @Test
    public void theTypedTextIsSynthesisedToAFile() {
        BaiduMainActivity main = Robolectric.buildActivity(BaiduMainActivity.class).setup().get();
        main.findViewById(R.id.saveTtsFileButton).performClick();
        SaveFileActivity save = Robolectric.buildActivity(SaveFileActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        ((TextView) save.findViewById(R.id.synthText)).setText("睡前服药");
        save.findViewById(R.id.synthStart).performClick();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("睡前服药", tts.getLastSynthesizeToFileText());
        // The path comes from the shadow's record of the synthesizeToFile call, so the check does
        // not depend on where the screen chooses to write.
        String path = tts.getLastSynthesizeToFile().getPath();
        assertTrue(((TextView) save.findViewById(R.id.synthStatus)).getText().toString().endsWith(path));
    }
}
