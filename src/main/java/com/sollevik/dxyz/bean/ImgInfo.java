/*
 * Serializable avatar choice: an id and an image address, both Strings.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 可选头像（RequestHead 的 imgInfo）
 */
public class ImgInfo implements Serializable {
    private String id;
    /**
     * Null when the source omits it; nothing here supplies a default.
     */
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
