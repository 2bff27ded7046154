/*
 * Groups three image strings with a list of LuckyBag entries as one nested value. Each accessor
 * reads or writes only its own field, and no value is checked or defaulted.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Rotate implements Serializable{
	private String rotatetopimg;

	public String getRotatetopimg() {
		return rotatetopimg;
	}

	public void setRotatetopimg(String rotatetopimg) {
		this.rotatetopimg = rotatetopimg;
	}

	public String getRotatebgimg() {
		return rotatebgimg;
	}

	public void setRotatebgimg(String rotatebgimg) {
		this.rotatebgimg = rotatebgimg;
	}

	public String getRotatebottomimg() {
		return rotatebottomimg;
	}

	public void setRotatebottomimg(String rotatebottomimg) {
		this.rotatebottomimg = rotatebottomimg;
	}

	private String rotatebgimg;
	private String rotatebottomimg;

	/**
	 * Returns the stored list itself, not a copy, and returns null until setLuckybag runs.
	 */
	public ArrayList<LuckyBag> getLuckybag() {
		return luckybag;
	}

	public void setLuckybag(ArrayList<LuckyBag> luckybag) {
		this.luckybag = luckybag;
	}

	private ArrayList<LuckyBag> luckybag;

}
