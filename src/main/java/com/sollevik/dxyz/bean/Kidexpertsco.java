/*
 * Plain data holder with package-private string fields, a list of taglist items, and a getter and
 * setter for each. Every value, including score and reservations, is stored as a string with no
 * parsing or checks, and reads null until set.
 */
package com.sollevik.dxyz.bean;

import java.util.ArrayList;

public class Kidexpertsco {

	String img;
	String dname;
	String position;
	String reservations;
	String score;
	String traffic;
	String link;

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getTraffic() {
		return traffic;
	}

	public void setTraffic(String traffic) {
		this.traffic = traffic;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getReservations() {
		return reservations;
	}

	public void setReservations(String reservations) {
		this.reservations = reservations;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getDname() {
		return dname;
	}

	public void setDname(String dname) {
		this.dname = dname;
	}

	/**
	 * The getter hands back the stored list reference itself, so changes a caller makes to that
	 * list show up in this object.
	 */
	ArrayList<taglist> taglist;

	public ArrayList<taglist> getTaglist() {
		return taglist;
	}

	public void setTaglist(ArrayList<taglist> taglist) {
		this.taglist = taglist;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

}
