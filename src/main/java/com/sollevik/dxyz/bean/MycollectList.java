/*
 * Wraps a list of MyCollect items that starts empty; setMyCollect appends one item per call
 * instead of replacing the list.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MycollectList implements Serializable{

	ArrayList<MyCollect> myCollect=new ArrayList<MyCollect>();

	public ArrayList<MyCollect> getMyCollect() {
		return myCollect;
	}

	public void setMyCollect(MyCollect myCollect) {
		this.myCollect.add(myCollect);
	}
}
