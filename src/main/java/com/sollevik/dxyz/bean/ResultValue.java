/*
 * Holds a flat set of optional values for a caller to fill in and read back: strings, single
 * nested objects and lists of articles, doctors, hospitals, comments and user details. Each field
 * has its own getter and setter, and none of them reads or changes another field, so setting one
 * property never touches the others. Nothing is checked, derived or defaulted here. Every field
 * stays null until its setter runs. Setters keep the exact reference they receive, and getters
 * return that same reference.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The class implements Serializable but declares no serialVersionUID, so the runtime computes one
 * from the class structure. Adding, removing or retyping a field changes that value, and instances
 * serialized before the change then fail to deserialize. Writing an instance also writes every
 * non-null object it references, so AboutMe, Doctor, Hospital, Rotate, Down and each list element
 * type must be serializable, or writeObject throws NotSerializableException.
 */
public class ResultValue implements Serializable{
	/**
	 * Each of these strings is stored and returned exactly as given, with no trimming or format
	 * check. An empty string and null stay distinct.
	 */
	private String appointment;
	private String appointmentnumber;
	private String dotlaud;
	private AboutMe aboutme;

	public String getAppiconisshow() {
		return appiconisshow;
	}
	public void setAppiconisshow(String appiconisshow) {
		this.appiconisshow = appiconisshow;
	}
	public String getAppiconnumber() {
		return appiconnumber;
	}
	public void setAppiconnumber(String appiconnumber) {
		this.appiconnumber = appiconnumber;
	}
	private String appiconisshow;
	private String appiconnumber;
	public String getAdisshow() {
		return adisshow;
	}
	public void setAdisshow(String adisshow) {
		this.adisshow = adisshow;
	}
	private String adisshow;

	/**
	 * Returns the stored list itself, not a copy, so adding to or removing from the result changes
	 * what later callers of this getter see.
	 */
	public List<MyAdInfo> getAdvList() {
		return advList;
	}

	/**
	 * Unlike the other collections here, this one is typed as List rather than ArrayList, so any
	 * List implementation is accepted. Whether an instance still serializes then depends on the
	 * list passed in, because ArrayList is serializable but the List interface does not require
	 * it.
	 */
	public void setAdvList(List<MyAdInfo> advList) {
		this.advList = advList;
	}

	private List<MyAdInfo> advList;
	private String curerate;

	public String getCurerate() {
		return curerate;
	}
	public void setCurerate(String curerate) {
		this.curerate = curerate;
	}
	/**
	 * This property is separate from the doctor property declared further down, and each has its
	 * own field. setDoctord leaves getDoctor unchanged, so the two can hold different Doctor
	 * objects, or one can be null while the other is set.
	 */
	public Doctor getDoctord() {
		return doctord;
	}
	public void setDoctord(Doctor doctord) {
		this.doctord = doctord;
	}
	private Doctor doctord;

	/**
	 * uaskanswer and usercommentlist share the element type UserComment but are unrelated fields,
	 * so filling one leaves the other null.
	 */
	public ArrayList<UserComment> getUaskanswer() {
		return uaskanswer;
	}
	public void setUaskanswer(ArrayList<UserComment> uaskanswer) {
		this.uaskanswer = uaskanswer;
	}
	private ArrayList<UserComment> uaskanswer;
	public ArrayList<GlobalArticleItem> getUask() {
		return uask;
	}
	public void setUask(ArrayList<GlobalArticleItem> uask) {
		this.uask = uask;
	}
	private ArrayList<GlobalArticleItem> uask;
	private GlobalArticleItem askbar;
	public GlobalArticleItem getAskbar() {
		return askbar;
	}
	public void setAskbar(GlobalArticleItem askbar) {
		this.askbar = askbar;
	}
	/**
	 * Counts such as consultnumber and appointmentnumber, and phonenumber as well, are held as
	 * String, so no parsing or range check happens here. A caller that needs a number must parse
	 * the text itself and handle null or non-numeric values; for example, Integer.parseInt throws
	 * NumberFormatException on a null or empty string.
	 */
	private String consultnumber;
	private String phonenumber;
	public ArrayList<GlobalArticleItem> getGlobalarticlelist() {
		return globalarticlelist;
	}
	public String getUsercomment() {
		return usercomment;
	}
	public void setUsercomment(String usercomment) {
		this.usercomment = usercomment;
	}
	public ArrayList<UserComment> getUsercommentlist() {
		return usercommentlist;
	}
	public void setUsercommentlist(ArrayList<UserComment> usercommentlist) {
		this.usercommentlist = usercommentlist;
	}
	private String usercomment;
	private  ArrayList<UserComment> usercommentlist;
	public void setGlobalarticlelist(ArrayList<GlobalArticleItem> globalarticlelist) {
		this.globalarticlelist = globalarticlelist;
	}
	private ArrayList<GlobalArticleItem> globalarticlelist;
	private String userpwd;
	private String username;
	private ArticleItem articledetail;
	public String getUserpwd() {
		return userpwd;
	}
	public void setUserpwd(String userpwd) {
		this.userpwd = userpwd;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	private String registers;
	public String getRegisters() {
		return registers;
	}
	public void setRegisters(String registers) {
		this.registers = registers;
	}
	private User user;
	private ArrayList<ArticleItem> likevideo;
	private GlobalArticleItem healthvideo;
	private ArrayList<ArticleItem> everydaynewslist;
	/**
	 * This field has no access modifier, so any class in com.sollevik.dxyz.bean can read or
	 * replace it directly without going through getGaiList or setGaiList. A rule added later to
	 * those accessors would therefore not cover such direct access.
	 */
	ArrayList<GlobalArticleItem> gaiList;
	public ArrayList<GlobalArticleItem> getGaiList() {
		return gaiList;
	}
	public void setGaiList(ArrayList<GlobalArticleItem> gaiList) {
		this.gaiList = gaiList;
	}
	public String getDotlaud() {
		return dotlaud;
	}
	public void setDotlaud(String dotlaud) {
		this.dotlaud = dotlaud;
	}
	public ArticleItem getArticledetail() {
		return articledetail;
	}
	public void setArticledetail(ArticleItem articledetail) {
		this.articledetail = articledetail;
	}
	public ArrayList<MedicalScreening> getMedicalscreening() {
		return medicalscreening;
	}
	public void setMedicalscreening(ArrayList<MedicalScreening> medicalscreening) {
		this.medicalscreening = medicalscreening;
	}
	private ArrayList<MedicalScreening> medicalscreening;
	public ArrayList<String> getTabname() {
		return tabname;
	}
	public void setTabname(ArrayList<String> tabname) {
		this.tabname = tabname;
	}
	private ArrayList<String> tabname;
	public Hospital getHospitalc() {
		return hospitalc;
	}
	public void setHospitalc(Hospital hospitalc) {
		this.hospitalc = hospitalc;
	}
	private Hospital hospitalc;
	public ArrayList<ArticleItem> getHeadlineone() {
		return headlineone;
	}
	public void setHeadlineone(ArrayList<ArticleItem> headlineone) {
		this.headlineone = headlineone;
	}
	public ArrayList<ArticleItem> getHeadlinetwo() {
		return headlinetwo;
	}
	public void setHeadlinetwo(ArrayList<ArticleItem> headlinetwo) {
		this.headlinetwo = headlinetwo;
	}
	private ArrayList<ArticleItem> headlineone;
	private ArrayList<ArticleItem> headlinetwo;
	public ArrayList<Casehistory> getCasehistory() {
		return casehistory;
	}
	public void setCasehistory(ArrayList<Casehistory> casehistory) {
		this.casehistory = casehistory;
	}
	public ArrayList<MyDoctor> getCategoryd() {
		return categoryd;
	}
	public void setCategoryd(ArrayList<MyDoctor> categoryd) {
		this.categoryd = categoryd;
	}
	private ArrayList<Casehistory> casehistory;
	private ArrayList<MyDoctor> categoryd;
	/**
	 * Because the field itself is named getcode, bean introspection derives the property name
	 * getcode from this accessor pair, which is why the getter reads getGetcode.
	 */
	public String getGetcode() {
		return getcode;
	}
	public void setGetcode(String getcode) {
		this.getcode = getcode;
	}
	private String getcode;
	public String getLuser() {
		return luser;
	}
	public void setLuser(String luser) {
		this.luser = luser;
	}
	private String luser;
	public String getUintegralconversion() {
		return uintegralconversion;
	}
	public void setUintegralconversion(String uintegralconversion) {
		this.uintegralconversion = uintegralconversion;
	}
	private String uintegralconversion;
	/**
	 * This list and the luckybag list inside Rotate have the same element type but are independent
	 * fields. Filling one does not fill the other unless a caller passes the same list to both
	 * setters.
	 */
	public ArrayList<LuckyBag> getLuckybagitem() {
		return luckybagitem;
	}
	public void setLuckybagitem(ArrayList<LuckyBag> luckybagitem) {
		this.luckybagitem = luckybagitem;
	}
	private ArrayList<LuckyBag> luckybagitem;
	/**
	 * The getter returns null until setRotate is called, so code that reads the rotate images
	 * through this object must check for null before dereferencing.
	 */
	public Rotate getRotate() {
		return rotate;
	}
	public void setRotate(Rotate rotate) {
		this.rotate = rotate;
	}
	private Rotate rotate;

	public String getUsersignin() {
		return usersignin;
	}
	public void setUsersignin(String usersignin) {
		this.usersignin = usersignin;
	}
	private String usersignin;
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	private String uid;
	public String getRandomimg() {
		return randomimg;
	}
	public void setRandomimg(String randomimg) {
		this.randomimg = randomimg;
	}
	private String randomimg;

	private String askcontent;
	public String getAskcontent() {
		return askcontent;
	}
	public void setAskcontent(String askcontent) {
		this.askcontent = askcontent;
	}

	public GlobalArticleItem getRecommendhospital() {
		return recommendhospital;
	}
	public void setRecommendhospital(GlobalArticleItem recommendhospital) {
		this.recommendhospital = recommendhospital;
	}
	private GlobalArticleItem recommendhospital;		//推荐医院
	public ArrayList<UheadImgList> getUheadimglist() {
		return uheadimglist;
	}
	public void setUheadimglist(ArrayList<UheadImgList> uheadimglist) {
		this.uheadimglist = uheadimglist;
	}
	private ArrayList<UheadImgList> uheadimglist;
	public String getRepwd() {
		return repwd;
	}
	public void setRepwd(String repwd) {
		this.repwd = repwd;
	}
	public String getReface() {
		return reface;
	}
	public void setReface(String reface) {
		this.reface = reface;
	}
	public String getReuname() {
		return reuname;
	}
	public void setReuname(String reuname) {
		this.reuname = reuname;
	}
	/**
	 * reuname, repwd and reface have no link in this class to username, userpwd or user. Setting
	 * one group leaves the others as they were.
	 */
	private String reuname;
	private String repwd;
	private String reface;
	public String getAppointmentnumber() {
		return appointmentnumber;
	} 
	public void setAppointmentnumber(String appointmentnumber) {
		this.appointmentnumber = appointmentnumber;
	}
	public String getConsultnumber() {
		return consultnumber;
	}
	public void setConsultnumber(String consultnumber) {
		this.consultnumber = consultnumber;
	}
	public String getPhonenumber() {
		return phonenumber;
	}
	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
	}
	public ArrayList<String> getHospitallist() {
		return hospitallist;
	}
	public void setHospitallist(ArrayList<String> hospitallist) {
		this.hospitallist = hospitallist;
	}
	public ArrayList<String> getDoctorlist() {
		return doctorlist;
	}
	public void setDoctorlist(ArrayList<String> doctorlist) {
		this.doctorlist = doctorlist;
	}
	/**
	 * These two lists hold plain strings. SGlobalArticleItem has a doctorlist property of the same
	 * name that holds Doctor objects, so code moving data between the two classes cannot assign
	 * one list to the other.
	 */
	private ArrayList<String> hospitallist;
	private ArrayList<String> doctorlist;
	public AboutMe getAboutme() {
		return aboutme;
	}
	public void setAboutme(AboutMe aboutme) {
		this.aboutme = aboutme;
	}
	public String getBusinesslink() {
		return businesslink;
	}
	public void setBusinesslink(String businesslink) {
		this.businesslink = businesslink;
	}
	public ArrayList<GlobalArticleItem> getCategory() {
		return category;
	}
	public void setCategory(ArrayList<GlobalArticleItem> category) {
		this.category = category;
	}
	public String getRecomment() {
		return recomment;
	}
	public void setRecomment(String recomment) {
		this.recomment = recomment;
	}
	public User getUser() {
		return user;
	}
	public void setUser(User user) {
		this.user = user;
	}
	/**
	 * The property name here is articleItem, with a capital I, matching the field, and the same
	 * name is used in SGlobalArticleItem for its own ArticleItem list.
	 */
	public ArrayList<ArticleItem> getArticleItem() {
		return articleItem;
	}
	public void setArticleItem(ArrayList<ArticleItem> articleItem) {
		this.articleItem = articleItem;
	}
	private ArrayList<GlobalArticleItem> category;
	private String businesslink;
	private ArrayList<String> selkeyword;
	private String recomment;
	public GlobalArticleItem getRecommenddoctor() {
		return recommenddoctor;
	}
	public void setRecommenddoctor(GlobalArticleItem recommenddoctor) {
		this.recommenddoctor = recommenddoctor;
	}
	private GlobalArticleItem recommenddoctor;		//推荐医生
	public ArrayList<String> getSelkeyword() {
		return selkeyword;
	}
	public void setSelkeyword(ArrayList<String> selkeyword) {
		this.selkeyword = selkeyword;
	}

	public GlobalArticleItem getHealthvideo() {
		return healthvideo;
	}
	public void setHealthvideo(GlobalArticleItem healthvideo) {
		this.healthvideo = healthvideo;
	}
	private GlobalArticleItem todaytopic;				//今日话题
	private GlobalArticleItem recommendvideo;			//推荐视频
	private GlobalArticleItem recommendarticle;			//推荐文章
	private ArrayList<ArticleItem> articleItem;
	private Doctor doctor;
	private ArrayList<ArticleItem> shuffling;		//轮播图
	public String getAppointment() {
		return appointment;
	}
	public void setAppointment(String appointment) {
		this.appointment = appointment;
	}
	public ArrayList<ArticleItem> getLikevideo() {
		return likevideo;
	}
	public void setLikevideo(ArrayList<ArticleItem> likevideo) {
		this.likevideo = likevideo;
	}
	public ArrayList<ArticleItem> getEverydaynewslist() {
		return everydaynewslist;
	}
	public void setEverydaynewslist(ArrayList<ArticleItem> everydaynewslist) {
		this.everydaynewslist = everydaynewslist;
	}
	public GlobalArticleItem getTodaytopic() {
		return todaytopic;
	}
	public void setTodaytopic(GlobalArticleItem todaytopic) {
		this.todaytopic = todaytopic;
	}
	public GlobalArticleItem getRecommendvideo() {
		return recommendvideo;
	}
	public void setRecommendvideo(GlobalArticleItem recommendvideo) {
		this.recommendvideo = recommendvideo;
	}
	public GlobalArticleItem getRecommendarticle() {
		return recommendarticle;
	}
	public void setRecommendarticle(GlobalArticleItem recommendarticle) {
		this.recommendarticle = recommendarticle;
	}
	/**
	 * This is a single nested object rather than a list, and it is null until setDown is called.
	 */
	private Down down;
	public Down getDown() {
		return down;
	}
	public void setDown(Down down) {
		this.down = down;
	}
	/**
	 * Returns the live shuffling list, so changes made by the caller through it are visible to
	 * every later caller of this getter.
	 */
	public ArrayList<ArticleItem> getShuffling() {
		return shuffling;
	}
	public void setShuffling(ArrayList<ArticleItem> shuffling) {
		this.shuffling = shuffling;
	}
	public Doctor getDoctor() {
		return doctor;
	}
	public void setDoctor(Doctor doctor) {
		this.doctor = doctor;
	}
}
