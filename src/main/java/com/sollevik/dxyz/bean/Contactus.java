/*
 * Serializable pair of a phone string and an about-page address, both plain getters and setters.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 旧版联系我们：客服电话与“关于我们”页面地址
 */
public class Contactus implements Serializable {
    /**
     * Kept as a String, so a leading zero or plus sign survives unchanged.
     */
    private String phone;
    private String about;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }
}
