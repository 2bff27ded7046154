/*
 * Serializable doctor record for older endpoints. Thirteen String fields, each with a plain getter
 * and setter, and any missing value stays null. No serialVersionUID is declared, so changing the
 * fields breaks copies serialized earlier.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 旧版医生（categoryd、catedoctorname、docs 的 categorydoc）
 */
public class Categoryd implements Serializable {
    /**
     * The id is text and is compared with equals, not numerically.
     */
    private String id;
    private String name;
    private String img;
    private String describe;
    private String hospital;
    private String position;
    /**
     * reservations is a String; counting with it needs Integer.parseInt, which throws on null or
     * non-numeric text.
     */
    private String reservations;
    private String good;
    private String title;
    private String link;
    private String asks;
    private String hzyw;
    /**
     * score is text, so sorting by it as strings would put "10" before "9".
     */
    private String score;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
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

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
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

    public String getAsks() {
        return asks;
    }

    public void setAsks(String asks) {
        this.asks = asks;
    }

    public String getHzyw() {
        return hzyw;
    }

    public void setHzyw(String hzyw) {
        this.hzyw = hzyw;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
