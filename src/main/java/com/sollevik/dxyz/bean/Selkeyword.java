/*
 * Holds a single title string, null until set, with a getter and setter.
 */
package com.sollevik.dxyz.bean;

public class Selkeyword {
	String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
