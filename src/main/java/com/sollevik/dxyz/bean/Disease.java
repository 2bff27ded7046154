/*
 * Serializable disease record: id, title, image, info text and a list of tag entries, each with a
 * plain getter and setter; fields the source omits stay null.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 旧版疾病：简介、图片与标签
 */
public class Disease implements Serializable {
    private String id;
    private String title;
    private String img;
    private String info;
    /**
     * The element class and the field are both named tag. Java keeps type names and field names
     * apart, so both resolve. A missing list stays null, not empty.
     */
    private ArrayList<tag> tag;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public ArrayList<tag> getTag() {
        return tag;
    }

    public void setTag(ArrayList<tag> tag) {
        this.tag = tag;
    }
}
