/*
 * Keeps one login record readable under two sets of names. Each of the six old/new field pairs is
 * written together by both of its setters, so whichever name a screen reads gives the last value
 * set through either one. The mirroring happens only in the setters: assigning the public fields
 * username or uid directly, or filling the object by reflection as Gson does, sets just one side
 * of a pair. ucode, ischeckin and checkindatelist have no twin and are plain storage.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 登录用户：旧版字段 id/telphone/pwd/face/username/sex，新版字段 uid/utelphone/upwd/uface/uname/usex
 * （两版共用一份登录信息：设置一边的字段时另一边的同名字段一起设置，旧版页面也认得新版登录）
 */
public class User implements Serializable {
	private String id;
	private String telphone;
	private String pwd;
	private String face;
	/**
	 * Public, so a direct write skips setUsername and leaves uname unchanged.
	 */
	public String username;
	private String sex;
	/**
	 * Public, so a direct write leaves id unchanged, unlike setUid.
	 */
	public String uid;
	private String utelphone;
	private String upwd;
	private String uface;
	private String uname;
	private String usex;
	private String ucode;
	private String ischeckin;
	private List<String> checkindatelist;

	public String getId() {
		return id;
	}

	/**
	 * Example: setId("42") makes both getId() and getUid() return "42"; a later setUid("43")
	 * changes both to "43".
	 */
	public void setId(String id) {
		this.id = id;
		this.uid = id;
	}

	public String getTelphone() {
		return telphone;
	}

	public void setTelphone(String telphone) {
		this.telphone = telphone;
		this.utelphone = telphone;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
		this.upwd = pwd;
	}

	public String getFace() {
		return face;
	}

	public void setFace(String face) {
		this.face = face;
		this.uface = face;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
		this.uname = username;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
		this.usex = sex;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
		this.id = uid;
	}

	public String getUtelphone() {
		return utelphone;
	}

	public void setUtelphone(String utelphone) {
		this.utelphone = utelphone;
		this.telphone = utelphone;
	}

	public String getUpwd() {
		return upwd;
	}

	public void setUpwd(String upwd) {
		this.upwd = upwd;
		this.pwd = upwd;
	}

	public String getUface() {
		return uface;
	}

	public void setUface(String uface) {
		this.uface = uface;
		this.face = uface;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
		this.username = uname;
	}

	public String getUsex() {
		return usex;
	}

	public void setUsex(String usex) {
		this.usex = usex;
		this.sex = usex;
	}

	public String getUcode() {
		return ucode;
	}

	public void setUcode(String ucode) {
		this.ucode = ucode;
	}

	public String getIscheckin() {
		return ischeckin;
	}

	public void setIscheckin(String ischeckin) {
		this.ischeckin = ischeckin;
	}

	public List<String> getCheckindatelist() {
		return checkindatelist;
	}

	/**
	 * Stores the caller's list itself, not a copy.
	 */
	public void setCheckindatelist(List<String> checkindatelist) {
		this.checkindatelist = checkindatelist;
	}
}
