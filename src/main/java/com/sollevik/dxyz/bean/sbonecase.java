/*
 * Describes one top-level disease category by id, title and link, all strings. ResponseData.Value
 * holds a list of these for the sbonecase reply.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 疾病库一级分类（sbonecase）
 */
public class sbonecase implements Serializable {
    private String id;
    private String title;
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
