package com.sollevik.dxyz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 登录用户：旧版字段 id/telphone/pwd/face/username/sex，新版字段 uid/utelphone/upwd/uface/uname/usex
 */
public class User implements Serializable {
	private String id;
	private String telphone;
	private String pwd;
	private String face;
	public String username;
	private String sex;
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

	public void setId(String id) {
		this.id = id;
	}

	public String getTelphone() {
		return telphone;
	}

	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getFace() {
		return face;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUtelphone() {
		return utelphone;
	}

	public void setUtelphone(String utelphone) {
		this.utelphone = utelphone;
	}

	public String getUpwd() {
		return upwd;
	}

	public void setUpwd(String upwd) {
		this.upwd = upwd;
	}

	public String getUface() {
		return uface;
	}

	public void setUface(String uface) {
		this.uface = uface;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public String getUsex() {
		return usex;
	}

	public void setUsex(String usex) {
		this.usex = usex;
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

	public void setCheckindatelist(List<String> checkindatelist) {
		this.checkindatelist = checkindatelist;
	}
}
