/*
 * Reuses the synthesis screen with the text field hidden, so the inherited button synthesizes
 * whatever the hidden field holds.
 */
package com.sollevik.dxyz.other.baiduvoice;

import android.os.Bundle;
import android.view.View;

/**
 * 最简语音合成：不输入文字，直接朗读示例文字
 */
public class MiniActivity extends SynthActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synthText.setVisibility(View.GONE);
    }
}
