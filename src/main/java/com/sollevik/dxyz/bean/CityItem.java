/*
 * Immutable province-list entry. Both names are set once in the constructor and have no setters.
 * getDisplayInfo returns nickName, and fullName is kept alongside it for search.
 */
package com.sollevik.dxyz.bean;

import com.sollevik.dxyz.weidgt.ContactItemInterface;

import java.io.Serializable;

/**
 * 选择省份列表的一项：nickName 为显示的名称（"#"开头的是热门/当前项），fullName 为其拼音，用于搜索。
 * 实现旧版 weidgt.ContactItemInterface，它也是新版 ui.widget.ContactItemInterface，两版列表都能用。
 */
public class CityItem implements ContactItemInterface, Serializable {
    private String nickName;
    private String fullName;

    /**
     * Neither argument is checked, so a null nickName leads getDisplayInfo to return null.
     */
    public CityItem(String nickName, String fullName) {
        this.nickName = nickName;
        this.fullName = fullName;
    }

    @Override
    public String getDisplayInfo() {
        return nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFullName() {
        return fullName;
    }
}
