/*
 * Holds the text and metadata of one entry: an ask and answer pair, a title, a name, a face value,
 * content, a date, two number strings and two ids. Every field is public and also has a getter and
 * setter. Direct field writes and setter calls change the same storage, and no method validates or
 * converts any value.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

public class UserComment  implements Serializable{
	public String getUask() {
		return uask;
	}
	public void setUask(String uask) {
		this.uask = uask;
	}
	public String getUanswer() {
		return uanswer;
	}
	public void setUanswer(String uanswer) {
		this.uanswer = uanswer;
	}
	/**
	 * These fields are public, so callers may assign them directly instead of using the setters.
	 * Any check added to a setter would therefore not cover direct assignments.
	 */
	public String uask,uanswer;
	public String getUaid() {
		return uaid;
	}
	public void setUaid(String uaid) {
		this.uaid = uaid;
	}
	public String uaid, uctitle;
	public String getUctitle() {
		return uctitle;
	}
	public void setUctitle(String uctitle) {
		this.uctitle = uctitle;
	}
	public String getUcname() {
		return ucname;
	}
	public void setUcname(String ucname) {
		this.ucname = ucname;
	}
	public String getUcface() {
		return ucface;
	}
	public void setUcface(String ucface) {
		this.ucface = ucface;
	}
	public String getUccontent() {
		return uccontent;
	}
	public void setUccontent(String uccontent) {
		this.uccontent = uccontent;
	}
	public String getUcdate() {
		return ucdate;
	}
	public void setUcdate(String ucdate) {
		this.ucdate = ucdate;
	}
	public String getUclikenum() {
		return uclikenum;
	}
	public void setUclikenum(String uclikenum) {
		this.uclikenum = uclikenum;
	}
	public String getUcsnum() {
		return ucsnum;
	}
	public void setUcsnum(String ucsnum) {
		this.ucsnum = ucsnum;
	}
	public String getUcid() {
		return ucid;
	}
	public void setUcid(String ucid) {
		this.ucid = ucid;
	}
	public String ucname,ucface;

	public String uccontent;
	public String ucdate;
	/**
	 * uclikenum and ucsnum are numeric in name only. They are stored as String, so a caller that
	 * needs arithmetic must parse them and handle null or non-numeric text.
	 */
	public String uclikenum;
	public String ucsnum;
	public String ucid;
}
