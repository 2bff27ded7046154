/*
 * Reads text aloud with the platform TextToSpeech engine and imitates pause and resume by
 * remembering the last text and a paused flag. pause stops playback and sets the flag, resume
 * replays the remembered text from its start, and stop clears the flag so that a later resume does
 * nothing.
 */
package com.sollevik.dxyz.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 语音播报：用设备的TextToSpeech朗读文字，支持暂停和继续
 */
public class VoiceUtil implements TextToSpeech.OnInitListener {

    private TextToSpeech tts;
    private String text;
    private boolean paused;

    public VoiceUtil(Context context) {
        // Engine setup is asynchronous; the result arrives later through onInit.
        tts = new TextToSpeech(context, this);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.CHINESE);
        }
    }

    /** 朗读一段文字（打断正在朗读的内容） */
    public void batchSpeak(String text) {
        this.text = text;
        paused = false;
        // QUEUE_FLUSH drops anything still queued or playing before this text starts.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "dxyz");
    }

    public void pause() {
        if (tts.isSpeaking()) {
            paused = true;
            tts.stop();
        }
    }

    /** TextToSpeech没有暂停，继续时从头朗读这段文字 */
    public void resume() {
        if (paused && text != null) {
            batchSpeak(text);
        }
    }

    public void stop() {
        paused = false;
        tts.stop();
    }
}
