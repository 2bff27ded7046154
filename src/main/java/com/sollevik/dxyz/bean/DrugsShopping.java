/*
 * Holds one drug listing as serializable strings: name, image address, company, description,
 * current price, inquiry link, item number and key. Each field has a plain getter and setter and
 * is null until set.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

public class DrugsShopping implements Serializable{
	
	String mdrugname;	//	 药品name
	String mimgurl;	//	 药品图片
	String mcompanyname;	//	 所属单位 
	String mdesc;	//	 描述
	/**
	 * The price stays text, so totals or comparisons need parsing; joining "12.5" and "3" as
	 * strings gives "12.53", not 15.5.
	 */
	String mprice;	//	 现价格
	String asklink;	//	 询价链接地址
	String mdrugsnumber;    /** 药品货号   **/
	
	String mid;		//主键
	
	/**
	 * Accessors do no checking, so a null or empty value passes through unchanged.
	 */
	public String getMimgurl() {
		return mimgurl;
	}
	public void setMimgurl(String mimgurl) {
		this.mimgurl = mimgurl;
	}

	public String getMdrugname() {
		return mdrugname;
	}
	public void setMdrugname(String mdrugname) {
		this.mdrugname = mdrugname;	
	}
	public String getMcompanyname() {
		return mcompanyname;
	}
	public void setMcompanyname(String mcompanyname) {
		this.mcompanyname = mcompanyname;
	}
	public String getMdesc() {
		return mdesc;
	}
	public void setMdesc(String mdesc) {
		this.mdesc = mdesc;
	}

	public String getMprice() {
		return mprice;
	}
	public void setMprice(String mprice) {
		this.mprice = mprice;
	}

	public String getAsklink() {
		return asklink;
	}
	public void setAsklink(String asklink) {
		this.asklink = asklink;
	}
	public String getMdrugsnumber() {
		return mdrugsnumber;
	}
	public void setMdrugsnumber(String mdrugsnumber) {
		this.mdrugsnumber = mdrugsnumber;
	}
	public String getMid() {
		return mid;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}

}
