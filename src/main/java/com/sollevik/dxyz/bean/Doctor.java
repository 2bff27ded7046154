/*
 * Holds one doctor's record as Java-serializable data. It covers identity, name, position,
 * section, hospital, grade and booking status, image addresses with sizes, and score and counters,
 * all kept as strings. It also carries lists of detail entries, schedule dates, related articles
 * and videos, user questions and comments. Every method is a getter or setter that reads or
 * replaces one field directly, with no checks, conversion or copying. infolist holds further
 * Doctor objects, so one instance can also act as a container for a list of doctors.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Doctor implements Serializable {

	/**
	 * Shares its name with the DoctorDetail class. Java keeps type and variable names apart, so
	 * the declaration compiles, but inside this class a bare DoctorDetail in an expression means
	 * this field.
	 */
	ArrayList<DoctorDetail> DoctorDetail;
	ArrayList<String> dschedulingdatelist; //日程安排时间列表
	ArrayList<ArticleItem> relevantvideo;//相关视频列表
	/**
	 * This is the only field given a starting value: a fresh empty list for each instance, so
	 * getInfolist returns a usable list before any setter runs. Every other field is null until
	 * set, and setInfolist can still replace this list with null.
	 */
	ArrayList<Doctor> infolist= new ArrayList<Doctor>(); // 医生信息列表
	String did;//主键
	String dimgurl;//医生图片地址
	String dname;//医生名字
	String dposition;//医生职务
	String dsection;//科室
	String dstatus;	// 挂号状态
	String dhospital;	// 挂号医院
	String dgrade;	// 医生等级
	String dsmallimg;  //医生头像小图
	String dbigimg;		//医生头像大图
	/**
	 * Height and width are kept as text, so a caller sizing an image must parse them and handle
	 * null or non-numeric values itself.
	 */
	String dheight;		//图片高度
	String dwidth;		//图片宽度
	String isrecommend;	//是或否推荐
	String dgoodtitle;//擅长标题
	String dgooddesc;//擅长内容
	String dintrotitle;//简介tag名
	String dintrodesc;//简介内容
	/**
	 * This is the only private field. The others have package access, so classes in this package
	 * can read or write them without the accessors, but this list is reachable only through
	 * getDarticlelist and setDarticlelist.
	 */
	private ArrayList<ArticleItem> darticlelist;//相关资讯列表
	String gtitle;//医生团队名
	String gstyle;
	String dscore;//评分
	ArrayList<UserComment> duserask; //用户提问
	ArrayList<String> ducomment;//用户评价
	String dtitle;  //用户评价等级
	String dnotice;	//预约须知
	String dschedulingdate; //日程安排
	/**
	 * Like the score, these counts are strings, so arithmetic or sorting needs parsing first;
	 * compared as strings, "9" sorts after "10".
	 */
	String dpeoplehot;//想点量
	String dasknumber;//提问量
	String dexpert;
	String dbusinesslink;
	String ddiseasecategory;
	String dlink;
	String ddesc;

	public String getDgrade() {
		return dgrade;
	}
	public void setDgrade(String dgrade) {
		this.dgrade = dgrade;
	}

	public String getDexpert() {
		return dexpert;
	}
	public void setDexpert(String dexpert) {
		this.dexpert = dexpert;
	}
	public ArrayList<ArticleItem> getRelevantvideo() {
		return relevantvideo;
	}
	public void setRelevantvideo(ArrayList<ArticleItem> relevantvideo) {
		this.relevantvideo = relevantvideo;
	}
	public ArrayList<String> getDschedulingdatelist() {
		return dschedulingdatelist;
	}
	public void setDschedulingdatelist(ArrayList<String> dschedulingdatelist) {
		this.dschedulingdatelist = dschedulingdatelist;
	}
	public String getDbigimg() {
		return dbigimg;
	}
	public void setDbigimg(String dbigimg) {
		this.dbigimg = dbigimg;
	}
	public String getDsmallimg() {
		return dsmallimg;
	}
	public void setDsmallimg(String dsmallimg) {
		this.dsmallimg = dsmallimg;
	}
	public String getDheight() {
		return dheight;
	}
	public void setDheight(String dheight) {
		this.dheight = dheight;
	}
	public String getDwidth() {
		return dwidth;
	}
	public void setDwidth(String dwidth) {
		this.dwidth = dwidth;
	}
	/**
	 * Returns the stored list itself, not a copy, so adding to the result changes this Doctor's
	 * infolist.
	 */
	public ArrayList<Doctor> getInfolist() {
		return infolist;
	}
	public void setInfolist(ArrayList<Doctor> infolist) {
		this.infolist = infolist;
	}
	public String getIsrecommend() {
		return isrecommend;
	}
	public void setIsrecommend(String isrecommend) {
		this.isrecommend = isrecommend;
	}
	public String getDgoodtitle() {
		return dgoodtitle;
	}
	public void setDgoodtitle(String dgoodtitle) {
		this.dgoodtitle = dgoodtitle;
	}
	public String getDgooddesc() {
		return dgooddesc;
	}
	public void setDgooddesc(String dgooddesc) {
		this.dgooddesc = dgooddesc;
	}
	public String getDintrotitle() {
		return dintrotitle;
	}
	public void setDintrotitle(String dintrotitle) {
		this.dintrotitle = dintrotitle;
	}
	public String getDintrodesc() {
		return dintrodesc;
	}
	public void setDintrodesc(String dintrodesc) {
		this.dintrodesc = dintrodesc;
	}
	public ArrayList<ArticleItem> getDarticlelist() {
		return darticlelist;
	}
	public void setDarticlelist(ArrayList<ArticleItem> darticlelist) {
		this.darticlelist = darticlelist;
	}
	public String getGtitle() {
		return gtitle;
	}
	public void setGtitle(String gtitle) {
		this.gtitle = gtitle;
	}
	public String getGstyle() {
		return gstyle;
	}
	public void setGstyle(String gstyle) {
		this.gstyle = gstyle;
	}
	public String getDscore() {
		return dscore;
	}
	public void setDscore(String dscore) {
		this.dscore = dscore;
	}
	public ArrayList<UserComment> getDuserask() {
		return duserask;
	}
	public void setDuserask(ArrayList<UserComment> duserask) {
		this.duserask = duserask;
	}
	public ArrayList<String> getDucomment() {
		return ducomment;
	}
	public void setDucomment(ArrayList<String> ducomment) {
		this.ducomment = ducomment;
	}
	public String getDtitle() {
		return dtitle;
	}
	public void setDtitle(String dtitle) {
		this.dtitle = dtitle;
	}
	public String getDnotice() {
		return dnotice;
	}
	public void setDnotice(String dnotice) {
		this.dnotice = dnotice;
	}
	public String getDschedulingdate() {
		return dschedulingdate;
	}
	public void setDschedulingdate(String dschedulingdate) {
		this.dschedulingdate = dschedulingdate;
	}
	public String getDhospital() {
		return dhospital;
	}
	public void setDhospital(String dhospital) {
		this.dhospital = dhospital;
	}
	public String getDdesc() {
		return ddesc;
	}
	public void setDdesc(String ddesc) {
		this.ddesc = ddesc;
	}
	public String getDpeoplehot() {
		return dpeoplehot;
	}
	public void setDpeoplehot(String dpeoplehot) {
		this.dpeoplehot = dpeoplehot;
	}
	public String getDasknumber() {
		return dasknumber;
	}
	public void setDasknumber(String dasknumber) {
		this.dasknumber = dasknumber;
	}
	public String getDbusinesslink() {
		return dbusinesslink;
	}
	public void setDbusinesslink(String dbusinesslink) {
		this.dbusinesslink = dbusinesslink;
	}
	public String getDdiseasecategory() {
		return ddiseasecategory;
	}
	public void setDdiseasecategory(String ddiseasecategory) {
		this.ddiseasecategory = ddiseasecategory;
	}
	public String getDlink() {
		return dlink;
	}
	public void setDlink(String dlink) {
		this.dlink = dlink;
	}
	public ArrayList<DoctorDetail> getDoctorDetail() {
		return DoctorDetail;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, so this bare
	 * assignment writes the field. Renaming the parameter to DoctorDetail would turn it into a
	 * self-assignment that leaves the field unchanged.
	 */
	public void setDoctorDetail(ArrayList<DoctorDetail> doctorDetail) {
		DoctorDetail = doctorDetail;
	}
	public String getDid() {
		return did;
	}
	public void setDid(String did) {
		this.did = did;
	}
	public String getDimgurl() {
		return dimgurl;
	}
	public void setDimgurl(String dimgurl) {
		this.dimgurl = dimgurl;
	}
	public String getDname() {
		return dname;
	}
	public void setDname(String dname) {
		this.dname = dname;
	}
	public String getDstatus() {
		return dstatus;
	}
	public void setDstatus(String dstatus) {
		this.dstatus = dstatus;
	}
	public String getDposition() {
		return dposition;
	}
	public void setDposition(String dposition) {
		this.dposition = dposition;
	}
	public String getDsection() {
		return dsection;
	}
	public void setDsection(String dsection) {
		this.dsection = dsection;
	}
}
