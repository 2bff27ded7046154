/*
 * Replaces the inherited synth with the platform TextToSpeech engine. Each tap writes the field's
 * text to an audio file in the app's files directory, and the engine is shut down with the
 * activity.
 */
package com.sollevik.dxyz.other.baiduvoice;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.sollevik.dxyz.R;

import java.io.File;

/**
 * 语音合成到文件：把输入的文字合成为应用目录下的音频文件
 */
public class SaveFileActivity extends SynthActivity {

    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tts = new TextToSpeech(this, null);
    }

    @Override
    protected void synth(String text) {
        // The file name is fixed, so each synthesis overwrites the previous output.
        File file = new File(getFilesDir(), "tts.wav");
        tts.synthesizeToFile(text, null, file, "dxyz");
        synthStatus.setText(getString(R.string.baidu_saved, file.getPath()));
    }

    @Override
    protected void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }
}
