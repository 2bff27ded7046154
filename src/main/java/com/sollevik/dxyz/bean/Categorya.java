/*
 * Serializable holder shared by older article, video and question items. Every field except imgs
 * is a String with a plain getter and setter, and whatever the source omits stays null.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 旧版文章/视频/问答项（OnlyColumn、articlec 的 categorya）
 */
public class Categorya implements Serializable {
    /**
     * Ids are text, so "7" and "07" count as different values when compared with equals.
     */
    private String id;
    /**
     * sid and sort are separate fields and nothing here keeps them consistent with each other.
     */
    private String sid;
    private String sort;
    private String title;
    private String describe;
    private String content;
    private String img;
    private String link;
    private String videourl;
    private String videoimgurl;
    private String name;
    /**
     * time and num stay as received; date handling or arithmetic needs explicit parsing, with a
     * fallback for null or malformed text.
     */
    private String time;
    private String num;
    private String source;
    private String nature;
    private String specialty;
    /**
     * The only list field. When the source has no images it stays null rather than empty, so check
     * for null before iterating.
     */
    private ArrayList<String> imgs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    /**
     * Returns the stored list itself, so changes made by a caller are visible through this object
     * too.
     */
    public ArrayList<String> getImgs() {
        return imgs;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }
}
