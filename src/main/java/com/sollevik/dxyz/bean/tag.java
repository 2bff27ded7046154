/*
 * Holds one labelled section of a disease's details: a name and its content text, both plain
 * strings.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 疾病详情的标签段落（disease 的 tag）
 */
public class tag implements Serializable {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
