/*
 * Holds one hospital's details as serializable strings: identity, name, ownership, description,
 * score, city, grade, type, introduction, detail and business addresses, an image address and a
 * style value. Every method reads or replaces one field with no checks, and every field is null
 * until set.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

public class Hospital implements Serializable {
	String hid;	//	主健
	String hname;	//	 医院name
	String hnature;	//	 医院所有制
	String hdesc;	//	 描述
	/**
	 * The score is text, so ranking hospitals by it needs parsing; compared as strings, "4.5"
	 * sorts after "10".
	 */
	String hscore;	//	 评分
	String hcity;	//	所在城市
	String hgrade;	//	 医院等级
	String htype;	//	 医院类型
	String hcontent;//简介
	String hlink;//详情地址
	String hbusinesslink;//商务地址
	/**
	 * This field carries no comment and uses the g prefix rather than h, matching the gstyle field
	 * and accessors that Doctor and GlobalArticleItem also have.
	 */
	String gstyle;
	String himgurl;//图片地址
	public String getHcontent() {
		return hcontent;
	}

	public void setHcontent(String hcontent) {
		this.hcontent = hcontent;
	}

	public String getGstyle() {
		return gstyle;
	}

	public void setGstyle(String gstyle) {
		this.gstyle = gstyle;
	}

	public String getHimgurl() {
		return himgurl;
	}

	public void setHimgurl(String himgurl) {
		this.himgurl = himgurl;
	}

	public String getHlink() {
		return hlink;
	}

	public void setHlink(String hlink) {
		this.hlink = hlink;
	}

	public String getHbusinesslink() {
		return hbusinesslink;
	}

	public void setHbusinesslink(String hbusinesslink) {
		this.hbusinesslink = hbusinesslink;
	}

	public String getHid() {
		return hid;
	}

	public void setHid(String hid) {
		this.hid = hid;
	}

	public String getHname() {
		return hname;
	}

	public void setHname(String hname) {
		this.hname = hname;
	}

	public String getHnature() {
		return hnature;
	}

	public void setHnature(String hnature) {
		this.hnature = hnature;
	}

	public String getHdesc() {
		return hdesc;
	}

	public void setHdesc(String hdesc) {
		this.hdesc = hdesc;
	}

	public String getHscore() {
		return hscore;
	}

	public void setHscore(String hscore) {
		this.hscore = hscore;
	}

	public String getHcity() {
		return hcity;
	}

	public void setHcity(String hcity) {
		this.hcity = hcity;
	}

	public String getHgrade() {
		return hgrade;
	}

	public void setHgrade(String hgrade) {
		this.hgrade = hgrade;
	}

	public String getHtype() {
		return htype;
	}

	public void setHtype(String htype) {
		this.htype = htype;
	}
	
}
