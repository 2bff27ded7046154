/*
 * Serializable holder for a single consultation link string.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 在线咨询地址（onecaseswt）
 */
public class Onecaseswt implements Serializable {
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
