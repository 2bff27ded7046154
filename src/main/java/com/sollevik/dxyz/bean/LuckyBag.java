/*
 * Holds fourteen serializable strings, each with one getter and one setter. Every field is null
 * until set, and nothing checks or converts the values. The values include an id and a name,
 * several image-named values with sizes, a type, and two lmy values that each have a matching lose
 * counterpart.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

public class LuckyBag implements Serializable{
	String lapplyimg;
	/**
	 * lapplyheight and lapplywidth sit beside lapplyimg, while the height and width below have no
	 * prefix. Nothing in this class ties either pair to a particular image, so callers must pick
	 * the right pair.
	 */
	String lapplyheight;
	String lapplywidth;
	/**
	 * Sizes are strings and must be parsed before layout; width "750" and height "300" give a
	 * ratio of 2.5.
	 */
	String height;
	String width;
	String ltype;
	String lmybag;
	String lmyticket;
	/**
	 * Each lmy value has a separate lose counterpart, and all four are independent, so setting
	 * lmybag leaves lmybaglose unchanged.
	 */
	String lmybaglose;
	String lmyticketlose;
	String lname;
	String lid;
	String liconimg;
	String lexplainimg;
	
	public String getLapplyimg() {
		return lapplyimg;
	}
	public void setLapplyimg(String lapplyimg) {
		this.lapplyimg = lapplyimg;
	}
	public String getLapplyheight() {
		return lapplyheight;
	}
	public void setLapplyheight(String lapplyheight) {
		this.lapplyheight = lapplyheight;
	}
	public String getLapplywidth() {
		return lapplywidth;
	}
	public void setLapplywidth(String lapplywidth) {
		this.lapplywidth = lapplywidth;
	}
	public String getHeight() {
		return height;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public String getWidth() {
		return width;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public String getLtype() {
		return ltype;
	}
	public void setLtype(String ltype) {
		this.ltype = ltype;
	}
	public String getLmybag() {
		return lmybag;
	}
	public void setLmybag(String lmybag) {
		this.lmybag = lmybag;
	}
	public String getLmyticket() {
		return lmyticket;
	}
	public void setLmyticket(String lmyticket) {
		this.lmyticket = lmyticket;
	}
	public String getLmybaglose() {
		return lmybaglose;
	}
	public void setLmybaglose(String lmybaglose) {
		this.lmybaglose = lmybaglose;
	}
	public String getLmyticketlose() {
		return lmyticketlose;
	}
	public void setLmyticketlose(String lmyticketlose) {
		this.lmyticketlose = lmyticketlose;
	}
	public String getLname() {
		return lname;
	}
	public void setLname(String lname) {
		this.lname = lname;
	}
	public String getLid() {
		return lid;
	}
	public void setLid(String lid) {
		this.lid = lid;
	}
	public String getLiconimg() {
		return liconimg;
	}
	public void setLiconimg(String liconimg) {
		this.liconimg = liconimg;
	}
	public String getLexplainimg() {
		return lexplainimg;
	}
	public void setLexplainimg(String lexplainimg) {
		this.lexplainimg = lexplainimg;
	}
}
