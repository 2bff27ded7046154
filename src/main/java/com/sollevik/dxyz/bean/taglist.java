/*
 * Holds one entry of an expert's introduction as three strings (title, content and an icon
 * reference); a list of these forms the taglist of kidexpertsco.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 专家介绍的条目（kidexpertsco 的 taglist）
 */
public class taglist implements Serializable {
    private String title;
    private String content;
    private String icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
