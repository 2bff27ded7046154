/*
 * Builds the province picker list: each name in CITIES becomes a CityItem paired with its pinyin,
 * in array order.
 */
package com.sollevik.dxyz.constans;

import com.sollevik.dxyz.bean.CityItem;
import com.sollevik.dxyz.ui.widget.ContactItemInterface;
import com.sollevik.dxyz.ui.widget.pinyin.PinYin;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择省份用的数据：每项为省份名及其拼音（"#"开头的是热门/当前项）
 */
public class CityData {

    /**
     * The order is kept exactly as written; "北京" appears twice, once with the "#" prefix at the
     * head of the array and once without it.
     */
    private static final String[] CITIES = {"#北京", "上海", "北京", "广东", "新疆", "西藏", "黑龙江", "青海",
            "广西", "云南", "贵州", "四川", "甘肃", "陕西", "山西", "湖南", "湖北", "内蒙古", "吉林", "辽宁",
            "山东", "江苏", "天津", "河北", "河南", "福建", "重庆", "江西", "安徽", "香港", "澳门", "台湾",
            "浙江", "海南", "宁夏"};

    /**
     * Returns a new list on every call, so callers may sort or edit it without affecting later
     * calls.
     */
    public static List<ContactItemInterface> getSampleContactList() {
        List<ContactItemInterface> list = new ArrayList<ContactItemInterface>();
        for (String cityName : CITIES) {
            list.add(new CityItem(cityName, PinYin.getPinYin(cityName)));
        }
        return list;
    }
}
