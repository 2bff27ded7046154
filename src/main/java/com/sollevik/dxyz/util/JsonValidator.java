/*
 * Checks that a string holds exactly one complete JSON value by letting a strict streaming reader
 * skip over it.
 */
package com.sollevik.dxyz.util;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

/**
 * 校验字符串是否是合法的JSON（接口返回非JSON时不解析）
 */
public class JsonValidator {

    /**
     * @return 整个字符串是一个合法的JSON值时返回true
     */
    public boolean validate(String input) {
        // Null or blank input is rejected before reading.
        if (input == null || input.trim().length() == 0) {
            return false;
        }
        JsonReader reader = new JsonReader(new StringReader(input.trim()));
        reader.setLenient(false);
        try {
            reader.skipValue();
            // Content after the first value makes this false or throws, so "{} {}" is rejected.
            return reader.peek() == JsonToken.END_DOCUMENT;
        } catch (IOException | IllegalStateException e) {
            return false;
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }
}
