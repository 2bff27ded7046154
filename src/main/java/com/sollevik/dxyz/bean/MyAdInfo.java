/*
 * Carries one ad entry: an id, a title, a url, an image address and an integer image id. Besides
 * plain accessors, it has Parcel code that writes the five values in a fixed order. A matching
 * constructor reads them back in that same order, and CREATOR builds instances from a Parcel
 * through that constructor.
 */
package com.sollevik.dxyz.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MyAdInfo implements Serializable {
	private String adid = null;
	private String title = null;
	private String url = null;
	private String activityimg = null;
	/**
	 * Starts at -1 rather than the int default of 0; an int cannot be null like the strings above.
	 */
	private int activityimgid=-1;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	public String getAdid() {
		return adid;
	}

	public void setAdid(String adid) {
		this.adid = adid;
	}


	public String getActivityimg() {
		return activityimg;
	}

	public void setActivityimg(String activityimg) {
		this.activityimg = activityimg;
	}

	public int getActivityImgId() {
		return activityimgid;
	}

	public void setActivityImgId(int activityimgid) {
		this.activityimgid = activityimgid;
	}



	/**
	 * Must be declared explicitly, because declaring the Parcel constructor removes the implicit
	 * no-argument one.
	 */
	public MyAdInfo() {

	}

	protected MyAdInfo(Parcel in) {
		// Reads must follow writeToParcel's order exactly, four strings and then the int; swapping
		// two lines would put the title into url, for example.
		adid = in.readString();
		title = in.readString();
		url = in.readString();
		activityimg=in.readString();
		activityimgid=in.readInt();
	}

	
	public static final Parcelable.Creator<MyAdInfo> CREATOR = new Parcelable.Creator<MyAdInfo>(){  
        @Override  
        public MyAdInfo createFromParcel(Parcel source) {  //读取数据  
            return new MyAdInfo(source);  
        }  
  
        @Override  
        public MyAdInfo[] newArray(int size) {  
            // Returns an array of the requested size with every slot null.
            return new MyAdInfo[size];  
        }  
          
    }; 


	/**
	 * Returns 0, the Parcelable flag value meaning no special contents such as file descriptors.
	 */
	public int describeContents() {
		return 0;
	}
	
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(adid);
		dest.writeString(title);
		dest.writeString(url);
		dest.writeString(activityimg);
		dest.writeInt(activityimgid);	
	}
	
}
