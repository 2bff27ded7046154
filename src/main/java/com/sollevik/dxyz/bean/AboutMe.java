/*
 * A serializable value holder for seven text fields, each exposed through a plain getter and
 * setter. It contains no logic and no validation, so every field keeps whatever the last setter
 * stored, including null or empty text.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

public class AboutMe implements Serializable {
	/**
	 * The fields have no access modifier, so code in the same package can read or write them
	 * directly without the accessors. Each field starts as null until it is set.
	 */
	String agreement;
	String policy;
	String treatypolicy;
	String phone;
	String web;
	String download;
	String companyaddress;

	public String getDownload() {
		return download;
	}

	public void setDownload(String download) {
		this.download = download;
	}

	public String getAgreement() {
		return agreement;
	}

	public void setAgreement(String agreement) {
		this.agreement = agreement;
	}

	public String getPolicy() {
		return policy;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public String getTreatypolicy() {
		return treatypolicy;
	}

	public void setTreatypolicy(String treatypolicy) {
		this.treatypolicy = treatypolicy;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getWeb() {
		return web;
	}

	public void setWeb(String web) {
		this.web = web;
	}

	public String getCompanyaddress() {
		return companyaddress;
	}

	public void setCompanyaddress(String companyaddress) {
		this.companyaddress = companyaddress;
	}
	
}
