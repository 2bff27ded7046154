/*
 * Serializable category record made of id, name, img and sort, all Strings. The empty constructor
 * leaves all four null, while the four-argument one sets them at once. No serialVersionUID is
 * declared, so changing the fields makes previously cached copies unreadable.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 旧版栏目（category / categoryvedio）：id、名称、图标、类别；首页栏目顺序用 ACache 缓存
 */
public class Category implements Serializable {
    private String id;
    private String name;
    private String img;
    /**
     * sort is text; comparing values as strings would put "10" before "9".
     */
    private String sort;

    public Category() {
    }

    /**
     * Arguments are assigned by position (id, name, img, sort). Since all four are Strings,
     * swapping two arguments compiles without any warning.
     */
    public Category(String id, String name, String img, String sort) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.sort = sort;
    }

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

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
