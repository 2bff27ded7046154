/*
 * Serializable record for a locally saved article or video: id, title, content, image, type and
 * link, all Strings with plain getters and setters.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 本地收藏的文章/视频
 */
public class MyCollect implements Serializable {
    /**
     * The id is text; spotting a duplicate needs equals on this value, and this class does not do
     * that itself.
     */
    private String id;
    private String title;
    private String content;
    private String img;
    /**
     * type is a free String, and this class places no limit on which values it accepts.
     */
    private String type;
    private String link;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
