/*
 * Inherits pinyin conversion and adds getPinYin1, which keeps only the lowercase ASCII letters and
 * digits of the getPinYin result.
 */
package com.sollevik.dxyz.weidgt.pinyin;

/**
 * 汉字转拼音：getPinYin 同 {@link com.sollevik.dxyz.ui.widget.pinyin.PinYin#getPinYin(String)}；
 * getPinYin1 只留拼音字母（去掉 "#" 等符号），如 "#北京" → "beijing"，用于城市搜索。
 */
public class PinYin extends com.sollevik.dxyz.ui.widget.pinyin.PinYin {

    public static String getPinYin1(String input) {
        String pinyin = getPinYin(input);
        StringBuilder letters = new StringBuilder(pinyin.length());
        for (int i = 0; i < pinyin.length(); i++) {
            char c = pinyin.charAt(i);
            // Uppercase letters, spaces and symbols such as "#" are all dropped. How complete the
            // result is therefore depends on the letter case getPinYin returns.
            if ((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')) {
                letters.append(c);
            }
        }
        return letters.toString();
    }
}
