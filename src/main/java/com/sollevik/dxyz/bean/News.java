/*
 * Plain holder for one news item, made of fields with getters and setters and no validation. _ID
 * is the only int, so it reads 0 until set, while every string field reads null.
 */
package com.sollevik.dxyz.bean;

/**
 * 新闻信息
 */
public class News  {

	/**
	 * The fields are package-private, so classes in the bean package can read and write them
	 * directly without the accessors.
	 */
	int _ID;
	

    String _Title;			/* 标题 */
    String _Description;	/* 描述 */
    String _Source;			/* 来源*/
    String _Author;			/* 发表人姓名*/
    String _ReferUrl;		/* 要打开的链接 */
	String _Doctor;
	String _NRsn;
	String _Grade;
    public String get_Grade() {
		return _Grade;
	}
	public void set_Grade(String _Grade) {
		this._Grade = _Grade;
	}
	public String get_NRsn() {
		return _NRsn;
	}
	public void set_NRsn(String _NRsn) {
		this._NRsn = _NRsn;
	}
	public int get_ID() {
		return _ID;
	}
	public void set_ID(int _ID) {
		this._ID = _ID;
	}
	public String get_Title() {
		return _Title;
	}
	public void set_Title(String _Title) {
		this._Title = _Title;
	}
	public String get_Description() {
		return _Description;
	}
	public void set_Description(String _Description) {
		this._Description = _Description;
	}
	public String get_Source() {
		return _Source;
	}
	public void set_Source(String _Source) {
		this._Source = _Source;
	}
	public String get_Author() {
		return _Author;
	}
	public void set_Author(String _Author) {
		this._Author = _Author;
	}
	public String get_ReferUrl() {
		return _ReferUrl;
	}
	public void set_ReferUrl(String _ReferUrl) {
		this._ReferUrl = _ReferUrl;
	}
	public String get_Doctor() {
		return _Doctor;
	}
	public void set_Doctor(String _Doctor) {
		this._Doctor = _Doctor;
	} 
}
