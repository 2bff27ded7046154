/*
 * Converts Chinese text to toneless lowercase Latin with one lazily built ICU Transliterator
 * shared by all callers. If the transliterator throws a RuntimeException, it falls back to the
 * lowercased input. Spaces are then removed.
 */
package com.sollevik.dxyz.ui.widget.pinyin;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音（不带声调、小写、无空格），如 "北京" → "beijing"；非汉字原样保留（字母转小写）。
 */
public class PinYin {

    private static Transliterator transliterator;

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    private static synchronized Transliterator transliterator() {
        if (transliterator == null) {
            // The chain runs in order: Han-Latin gives pinyin with tone marks, Latin-ASCII strips
            // the marks, and Lower lowercases the result.
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator;
    }

    public static String getPinYin(String input) {
        if (input == null || input.length() == 0) {
            return "";
        }
        String result;
        try {
            result = transliterator().transliterate(input);
        } catch (RuntimeException e) {
            result = input.toLowerCase();
        }
        // Only plain ASCII spaces are removed, so syllables run together; the fallback path gets
        // the same treatment.
        return result.replace(" ", "");
    }
}
