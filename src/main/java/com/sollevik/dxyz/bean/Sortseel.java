/*
 * Carries one recommended picture for the top of the institution page as five plain strings; the
 * pointhos reply delivers a list of these in ResponseData.Value.sortseel.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 机构页顶部的推荐图（pointhos 的 sortseel）
 */
public class Sortseel implements Serializable {
    /**
     * id is a String like every other field here, so it is stored and passed on as text, never as
     * a number.
     */
    private String id;
    private String title;
    private String describe;
    private String img;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
