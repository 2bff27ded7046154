/*
 * Pairs a title string with a description string as a serializable value; both are null until set.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

public class DoctorDetail implements Serializable {

	String dtitle;
	String ddesc;
	public String getDtitle() {
		return dtitle;
	}
	public void setDtitle(String dtitle) {
		this.dtitle = dtitle;
	}
	public String getDdesc() {
		return ddesc;
	}
	public void setDdesc(String ddesc) {
		this.ddesc = ddesc;
	}
	
}
