/*
 * Serializable doctor list item with eight String fields and plain getters and setters; any value
 * the source leaves out stays null.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 医生列表项（getdoctorlist 的 categoryd）
 */
public class MyDoctor implements Serializable {
    /**
     * The id is kept as text and compared with equals; "7" and "07" are different values.
     */
    private String id;
    private String title;
    private String name;
    private String img;
    private String good;
    private String position;
    /**
     * reservations is a String; arithmetic on it needs Integer.parseInt, which throws on null or
     * on text that is not a number.
     */
    private String reservations;
    /**
     * link is stored exactly as received and nothing here checks its form.
     */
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getReservations() {
        return reservations;
    }

    public void setReservations(String reservations) {
        this.reservations = reservations;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
