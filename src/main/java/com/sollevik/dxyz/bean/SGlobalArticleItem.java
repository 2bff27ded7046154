/*
 * Holds one item's title, description, id, images, style and flag strings, together with related
 * article, doctor and hospital lists. Every accessor reads or writes only its own field, and no
 * value is validated or converted. The sgfree, sgrecommend and sgisvideos values are kept as text,
 * and nothing here interprets them. Lists are stored and returned by reference and start out null.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SGlobalArticleItem  implements Serializable{
	public String getSwturl() {
		return swturl;
	}

	public void setSwturl(String swturl) {
		this.swturl = swturl;
	}

	/**
	 * All fields in this class have no access modifier, so other classes in com.sollevik.dxyz.bean
	 * can read and assign them directly, bypassing the accessors.
	 */
	ArrayList<String> sgimgs;
	String swturl;
	public ArrayList<String> getSgimgs() {
		return sgimgs;
	}
	public void setSgimgs(ArrayList<String> sgimgs) {
		this.sgimgs = sgimgs;
	}
	public String getSgstyle() {
		return sgstyle;
	}
	public void setSgstyle(String sgstyle) {
		this.sgstyle = sgstyle;
	}
	String sgstyle;
	/**
	 * sgimg holds a single string, while sgimgs holds a list of strings. The two are independent,
	 * so setting one does not fill the other.
	 */
	String sgimg;
	public String getSgimg() {
		return sgimg;
	}
	public void setSgimg(String sgimg) {
		this.sgimg = sgimg;
	}
	public String getSgdesc() {
		return sgdesc;
	}
	public void setSgdesc(String sgdesc) {
		this.sgdesc = sgdesc;
	}
	public String getSgid() {
		return sgid;
	}
	public void setSgid(String sgid) {
		this.sgid = sgid;
	}
	public String getSgtitle() {
		return sgtitle;
	}
	public void setSgtitle(String sgtitle) {
		this.sgtitle = sgtitle;
	}

	public ArrayList<ArticleItem> getArticleItem() {
		return articleItem;
	}
	public void setArticleItem(ArrayList<ArticleItem> articleItem) {
		this.articleItem = articleItem;
	}
	public String getSgfree() {
		return sgfree;
	}

	public void setSgfree(String sgfree) {
		this.sgfree = sgfree;
	}

	String sgfree;
	ArrayList<ArticleItem> articleItem;

	public String getSgrecommend() {
		return sgrecommend;
	}

	public void setSgrecommend(String sgrecommend) {
		this.sgrecommend = sgrecommend;
	}

	public ArrayList<Doctor> getDoctorlist() {
		return doctorlist;
	}

	public void setDoctorlist(ArrayList<Doctor> doctorlist) {
		this.doctorlist = doctorlist;
	}

	public ArrayList<Hospital> getShospitallist() {
		return shospitallist;
	}

	public void setShospitallist(ArrayList<Hospital> shospitallist) {
		this.shospitallist = shospitallist;
	}

	String sgrecommend;
	/**
	 * Unlike ResultValue, whose doctorlist holds strings, this doctorlist holds Doctor objects,
	 * and shospitallist holds Hospital objects. Both types must be serializable for an instance to
	 * serialize.
	 */
	ArrayList<Doctor> doctorlist;
	ArrayList<Hospital> shospitallist;

	public String getSgisvideos() {
		return sgisvideos;
	}

	public void setSgisvideos(String sgisvideos) {
		this.sgisvideos = sgisvideos;
	}

	String sgisvideos;
	String sgdesc;
	String sgid;
	String sgtitle;

}
