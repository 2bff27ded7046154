/*
 * Serializable announcement with title, info, address and type, all Strings with plain getters and
 * setters.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 公告（notice）：type 为 "1" 时单条横向滚动，否则按“，”分条竖向滚动；address 为点击打开的网页
 */
public class Notice implements Serializable {
    private String title;
    private String info;
    private String address;
    /**
     * type is text, so the "1" check is string equality; null, " 1" or "01" all take the other
     * branch.
     */
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
