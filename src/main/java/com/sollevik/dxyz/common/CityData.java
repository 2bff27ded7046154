/*
 * Turns a fixed JSON list of region names into CityItem rows for ContactItemInterface lists,
 * pairing each name with its PinYin.getPinYin1 form.
 */
package com.sollevik.dxyz.common;

import com.sollevik.dxyz.bean.CityItem;
import com.sollevik.dxyz.weidgt.ContactItemInterface;
import com.sollevik.dxyz.weidgt.pinyin.PinYin;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityData {


	static String cityJson = "{'cities':['#北京','上海','北京','广东','新疆','西藏','黑龙江','青海','广西','云南','贵州','四川','甘肃','陕西','山西','湖南',"
			+"'湖北','内蒙古','吉林','辽宁','山东','江苏','天津','河北','河南','福建','重庆','江西','安徽','香港','澳门','台湾','浙江','海南','宁夏',"
			+"]}";

	/**
	 * On a JSONException the trace is printed and the items added so far are returned, so the list
	 * can be partial or empty but is never null.
	 */
	public static List<ContactItemInterface> getSampleContactList() {
		List<ContactItemInterface> list = new ArrayList<ContactItemInterface>();
		JSONObject jobj;
		try {
			jobj = new JSONObject(cityJson);
			JSONArray jsonArray = jobj.getJSONArray("cities");
			for (int i = 0; i < jsonArray.length(); i++) {
				String cityName = jsonArray.getString(i);
				CityItem contact = new CityItem(cityName, PinYin.getPinYin1(cityName));
				list.add(contact);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return list;
	}

}
