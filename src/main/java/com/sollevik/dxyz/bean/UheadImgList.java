/*
 * Pairs an avatar id with its image address as two strings, one entry of the list of avatars the
 * user can choose from.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 可选头像（loadDataheadlist 的 uheadimglist）
 */
public class UheadImgList implements Serializable {
    private String id;
    private String imgurl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
