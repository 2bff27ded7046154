/*
 * Describes one second-level disease category by id and title only; unlike the first-level item,
 * it has no link field.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 疾病库二级分类（sbtwocase）
 */
public class sbtwocase implements Serializable {
    private String id;
    private String title;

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
}
