/*
 * Carries one carousel slide as two strings, the image address and the page opened on tap, kept in
 * ResponseData.Value's shuffling list.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 首页轮播图（lunbo）：content 为图片地址，link 为点击打开的网页
 */
public class Shuffling implements Serializable {
    private String content;
    private String link;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
