/*
 * Serializable holder for article and hospital entries from several older endpoints. Each field is
 * a String with a plain getter and setter, and anything the source leaves out stays null.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 旧版接口 articlec / selhospital / keyword_content 返回的文章、医院项
 */
public class Articlec implements Serializable {
    /**
     * Every value, ids included, is kept as raw text, so callers must parse numbers and check for
     * null themselves. No serialVersionUID is declared, so adding, removing or retyping a field
     * changes the derived one, and copies serialized before the change can no longer be read.
     */
    private String id;
    private String title;
    private String describe;
    private String content;
    /**
     * img and bigpic are independent fields; setting one does not fill the other.
     */
    private String img;
    private String bigpic;
    private String name;
    private String nature;
    private String specialty;
    /**
     * link is stored exactly as given, with no parsing or checking here.
     */
    private String link;
    private String videourl;
    private String videoimgurl;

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

    public String getBigpic() {
        return bigpic;
    }

    public void setBigpic(String bigpic) {
        this.bigpic = bigpic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getVideoimgurl() {
        return videoimgurl;
    }

    public void setVideoimgurl(String videoimgurl) {
        this.videoimgurl = videoimgurl;
    }
}
