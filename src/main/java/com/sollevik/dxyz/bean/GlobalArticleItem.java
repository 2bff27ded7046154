/*
 * Describes one content entry with a title, image, link, description, style, colour, size and
 * several flag-like strings. It also holds nested lists of sub-entries, articles, hospitals,
 * drugs, doctors, tags and a list named gorder. All scalar values are strings, and no list is
 * given a starting value, so each stays null until its setter runs. Every method simply returns or
 * replaces one field with no validation or copying. An instance can therefore hold any mix of
 * these lists, and callers must check each for null before use.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GlobalArticleItem implements Serializable {
	String gid;
	String gtitle;
	String gimgurl;
	/**
	 * gisfree and gfree are two separate strings with no link kept between them; setting one
	 * leaves the other unchanged.
	 */
	String gisfree;
	String gfree;
	String grecommend;
	String gstyle;
	String gisvideos;
	String gtitlecolor;
	String glink;
	String gdesc;
	/**
	 * Width and height are text, so an aspect ratio needs both parsed; "640" and "360" give
	 * 640/360, about 1.78.
	 */
	String gwidth;
	String gheight;
	String gbanner;
	
	/**
	 * Holds SGlobalArticleItem entries, a type separate from the ArticleItem entries in
	 * articleItem.
	 */
	ArrayList<SGlobalArticleItem> sglobalarticleitem;
	/**
	 * Getters here return the stored list itself, so changes made through the result are seen by
	 * every holder of this object.
	 */
	public ArrayList<SGlobalArticleItem> getSglobalarticleitem() {
		return sglobalarticleitem;
	}

	public void setSglobalarticleitem(ArrayList<SGlobalArticleItem> sglobalarticleitem) {
		this.sglobalarticleitem = sglobalarticleitem;
	}

	ArrayList<ArticleItem> articleItem; // 专栏信息列表

	ArrayList<Hospital> hospitallist; // 医院列表
	/**
	 * A plain list of strings; nothing in this class relates its entries to the other lists.
	 */
	ArrayList<String> gorder;
	ArrayList<DrugsShopping> drugsshopping; //药品列表
	public ArrayList<DrugsShopping> getDrugsshopping() {
		return drugsshopping;
	}

	public void setDrugsshopping(ArrayList<DrugsShopping> drugsshopping) {
		this.drugsshopping = drugsshopping;
	}

	public ArrayList<String> getGorder() {
		return gorder;
	}

	public void setGorder(ArrayList<String> gorder) {
		this.gorder = gorder;
	}
	ArrayList<String> taglist;	//	目录
	ArrayList<Doctor> doctorlist;

	public ArrayList<Doctor> getDoctorlist() {
		return doctorlist;
	}

	public void setDoctorlist(ArrayList<Doctor> doctorlist) {
		this.doctorlist = doctorlist;
	}

	public String getGisvideos() {
		return gisvideos;
	}

	public void setGisvideos(String gisvideos) {
		this.gisvideos = gisvideos;
	}

	public String getGstyle() {
		return gstyle;
	}

	public void setGstyle(String gstyle) {
		this.gstyle = gstyle;
	}

	public ArrayList<String> getTaglist() {
		return taglist;
	}

	public void setTaglist(ArrayList<String> taglist) {
		this.taglist = taglist;
	}

	public String getGfree() {
		return gfree;
	}

	public void setGfree(String gfree) {
		this.gfree = gfree;
	}

	public String getGrecommend() {
		return grecommend;
	}

	public void setGrecommend(String grecommend) {
		this.grecommend = grecommend;
	}

	public String getGisfree() {
		return gisfree;
	}

	public void setGisfree(String gisfree) {
		this.gisfree = gisfree;
	}

	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	public String getGtitle() {
		return gtitle;
	}

	public void setGtitle(String gtitle) {
		this.gtitle = gtitle;
	}

	public String getGimgurl() {
		return gimgurl;
	}

	public void setGimgurl(String gimgurl) {
		this.gimgurl = gimgurl;
	}

	public ArrayList<ArticleItem> getArticleItem() {
		return articleItem;
	}

	public void setArticleItem(ArrayList<ArticleItem> articleItem) {
		this.articleItem = articleItem;
	}

	public ArrayList<Hospital> getHospitallist() {
		return hospitallist;
	}

	public void setHospitallist(ArrayList<Hospital> hospitallist) {
		this.hospitallist = hospitallist;
	}

	public String getGtitlecolor() {
		return gtitlecolor;
	}

	public void setGtitlecolor(String gtitlecolor) {
		this.gtitlecolor = gtitlecolor;
	}

	public String getGlink() {
		return glink;
	}

	public void setGlink(String glink) {
		this.glink = glink;
	}

	public String getGdesc() {
		return gdesc;
	}

	public void setGdesc(String gdesc) {
		this.gdesc = gdesc;
	}

	public String getGheight() {
		return gheight;
	}

	public void setGheight(String gheight) {
		this.gheight = gheight;
	}

	public String getGwidth() {
		return gwidth;
	}

	public void setGwidth(String gwidth) {
		this.gwidth = gwidth;
	}

	public String getGbanner() {
		return gbanner;
	}

	public void setGbanner(String gbanner) {
		this.gbanner = gbanner;
	}

}
