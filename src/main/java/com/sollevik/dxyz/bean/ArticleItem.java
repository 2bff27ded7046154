/*
 * Holds one content record as a single mutable value type that mixes article, video, drug,
 * lecturer, hospital and advertisement fields, and any group can stay null when a record does not
 * use it. Several fields are lists of ArticleItem itself, so one record can carry nested sections
 * such as topic, carousel, question and video lists, each element again a full ArticleItem. The
 * accessors only read and write fields, with no checks or conversion, so counts, flags and sizes
 * stay as strings and callers must parse them. Through BaseBannerInfo the record also feeds a
 * banner view directly from its image URL and title.
 */
package com.sollevik.dxyz.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable writes the whole reachable object graph, so every nested value set at write time,
 * including the lists of ArticleItem and the Casehistory, must itself be serializable; ArrayList,
 * String and Casehistory are. BaseBannerInfo is the XBanner interface that banner pages are read
 * from, implemented by the two overrides at the end. No constructor is declared, so a new instance
 * has every reference field null and astyle zero until setters or direct field writes fill them.
 */
public class ArticleItem implements Serializable, BaseBannerInfo {
    /**
     * All fields are package-private and none is final, so code in this package can assign them
     * directly and skip the setters, and nothing keeps related fields consistent with each other.
     */
    String aid;// 文章ID
    String asource;// 来源
    String atitle;// 标题
    String adate;// 日期
    /**
     * sid is a plain string; this class neither looks it up nor validates it.
     */
    String sid;// 分类
    String alink;// 文章链接
    String aimgurl;// 图片链接
    String aintroduction;// 文章简介
    /**
     * The only primitive field, so an unset astyle reads as 0 rather than null, and a caller
     * cannot tell an explicit 0 from a value that was never set.
     */
    int astyle;// 安排类型//1主播端默认文章样式

    /**
     * Price and description are free text; nothing here parses or checks the price, so any numeric
     * use must handle null and non-numeric strings.
     */
    String aprice;// 价格
    String adescribe;// 描述

    String alessonpersonname;//讲课人
    String alessonnumber;//在学人数
    String aactivitytime;// 活动时间
    String acurrentnet;// 当前网络

    String apubheadpicurl;//发布者头像
    String apublishername;//发布者名称
    String apublisherrole;//发布者角色
    /**
     * These counters are strings, not numbers: raising a like or comment count means parsing,
     * changing and writing the string back through its setter, and a null count must be handled
     * before parsing.
     */
    String aglancenumber;//浏览数
    String acommentnumber;//评论数
    String atranspondnumber;//转发数
    String alikenumber;//点赞数
    /**
     * Collect and like states are string flags whose accepted values are not fixed in this class,
     * so callers compare them as text, and a null means the flag was never set.
     */
    String aiscollect;//是否已收藏
    String aislike;//是否已喜欢，已点赞
    String asharenumber;//分享数
    String acollectnumber;//收藏数

    /**
     * Holds several image URLs next to the single aimgurl; the banner methods at the end use only
     * aimgurl and never read this list.
     */
    ArrayList<String> amultiimgurl;//多图链接
    String glink;//自定义的链接字段
    /**
     * gaiListtopic is one GlobalArticleItem while gaiList below is a list of them, so the same
     * type serves both a single topic block and a report list.
     */
    GlobalArticleItem gaiListtopic;//主题活动
    String asklink;//问诊链接

    /**
     * gid and gtitle travel with gaiList, but nothing here requires them to be set when gaiList
     * is, or the reverse.
     */
    String gid;//12综合资讯GLOBALARTICLEINFO
    String gtitle;//专业报道GLOBALARTICLEINFO
    ArrayList<GlobalArticleItem> gaiList;//专业报道列表

    /**
     * A list of ArticleItem inside ArticleItem: records nest recursively, and serializing the
     * outer record also writes every nested item together with its own lists.
     */
    ArrayList<ArticleItem> topiclist;

    /**
     * The codes are stored as strings, so a check must compare text such as "9" rather than an
     * int, and a null value matches none of the listed codes.
     */
    String gisfree;//0是收费1是免费8为整体活动9为后台配置合作商 15回看
    String gfree;//1免费价格描述
    /**
     * Like gisfree this is a string code, so a switch or equals test must use the text of the
     * number, and an unknown or null value falls outside every listed case.
     */
    String gstyle;//1全部栏目 2条件栏目 3多栏目 4讲师 5专栏 6专业题 7话题讨论ID 8热点回顾  9合作商 10病案讨论 11药品推荐 12综合资讯13 直播 //14收藏 15回看 16全部回看----自己生成
    String tagname;
    String taglink;
    String isrecommend;

    /**
     * Both video tags are string codes; nothing in this class ties avideolimittag to avideotag, so
     * the two can be set independently of each other.
     */
    String avideotag;//0 0全部1可用
    String avideolimittag;//0 0首页1限制列表2不显示
    String arunningtime;//点击时间

    /**
     * The science-coverage and doctor-video lists reuse ArticleItem as their element type, so each
     * entry carries the same full field set and banner methods.
     */
    ArrayList<ArticleItem> sciencecoveragelist;//专业报道列表
    ArrayList<ArticleItem> doctorvideolist;
    /**
     * Unlike the lecturer fields below, which sit flat on this record, adoctor holds separate
     * Doctor objects; the two shapes are independent and neither is filled from the other.
     */
    ArrayList<Doctor> adoctor;
    //药品推荐
    String mid;
    /**
     * The m-prefixed drug fields, mprice included, are independent of aprice, so a drug record and
     * an article record each keep their own price string.
     */
    String mdrugsnumber;
    String mdrugname;
    String mcompanyname;
    String mdesc;
    String mprice;
    String mimgurl;
    String mbuylink;
    //专家
    String dexpert;
    //讲师
    String did;
    /**
     * The d-prefixed lecturer fields describe one person flat on the record; dwidth and dheight
     * are strings too and need parsing before any layout use.
     */
    String dimgurl;
    String dname;
    String dstatus;
    String dposition;
    String dsection;
    String dhospital;
    String ddesc;
    String dpeoplehot;
    String dlink;
    String dasknumber;
    String dbusinesslink;
    String ddiseasecategory;
    String dschedulingdate;
    /**
     * dschedulingdatelist sits beside the single string dschedulingdate, as ddiseasecategorylist
     * sits beside ddiseasecategory; no setter updates its partner, so code that fills one must
     * fill the other if both are read.
     */
    ArrayList<String> dschedulingdatelist;//讲师排班日期
    String dwidth;
    String dheight;
    String dgrade;
    ArrayList<String> ddiseasecategorylist;//讲师擅长疾病
    //医院
    String hid;
    /**
     * The h-prefixed hospital fields continue further down: haddress, hinfotitle, hcontent,
     * hcitytitle and hgradetitle are declared next to their accessors later in the class.
     */
    String hname;
    String hnature;
    String hdesc;
    String hscore;
    String hcity;
    String hgrade;
    String htype;
    String hlink;
    String hbusinesslink;
    String himgurl;
    //广告标题
    String htitme;
    String htitmetile;

    /**
     * awidth and aheight are strings, so code computing an aspect ratio from them must parse both
     * and guard against null or a zero height before dividing.
     */
    String awidth;
    String aheight;

    String isshowhead;//是否显示头部-->后台隐藏question评论等

    /**
     * qalist, videolist and articlelist are further self-nested lists; each may be null, which
     * differs from empty, so callers iterating them must check for null first.
     */
    ArrayList<ArticleItem> qalist;
    ArrayList<ArticleItem> videolist;//单个视频----还有一个话题讨论videogroup
    ArrayList<ArticleItem> articlelist;

    /**
     * Casehistory is a separate serializable object; getCasehistory returns this same instance, so
     * changes made through it show up in this record.
     */
    Casehistory casehistory;//2主播端

    String qadate;
    String qadescribe;

    String categoryname;
    String gotovideostyle;
    ArrayList<String> doctorheadlist;//讲师头像列表

    /**
     * The haddress accessors come before its declaration, which Java allows because fields are
     * class members regardless of textual order.
     */
    public String getHaddress() {
        return haddress;
    }

    public void setHaddress(String haddress) {
        this.haddress = haddress;
    }

    String haddress;

    public String getDexpert() {
        return dexpert;
    }

    public void setDexpert(String dexpert) {
        this.dexpert = dexpert;
    }

    /**
     * List getters return the stored list itself, not a copy, so adding to or removing from the
     * returned list changes this record.
     */
    public ArrayList<String> getDdiseasecategorylist() {
        return ddiseasecategorylist;
    }

    /**
     * List setters keep the caller's reference, so later changes made by the caller are visible
     * here, and passing null clears the field.
     */
    public void setDdiseasecategorylist(ArrayList<String> ddiseasecategorylist) {
        this.ddiseasecategorylist = ddiseasecategorylist;
    }

    public Casehistory getCasehistory() {
        return casehistory;
    }

    public void setCasehistory(Casehistory casehistory) {
        this.casehistory = casehistory;
    }

    public ArrayList<ArticleItem> getArticlelist() {
        return articlelist;
    }

    public void setArticlelist(ArrayList<ArticleItem> articlelist) {
        this.articlelist = articlelist;
    }

    public ArrayList<ArticleItem> getVideolist() {
        return videolist;
    }

    public void setVideolist(ArrayList<ArticleItem> videolist) {
        this.videolist = videolist;
    }

    public ArrayList<ArticleItem> getQalist() {
        return qalist;
    }

    public void setQalist(ArrayList<ArticleItem> qalist) {
        this.qalist = qalist;
    }

    public String getDgrade() {
        return dgrade;
    }

    public void setDgrade(String dgrade) {
        this.dgrade = dgrade;
    }

    public ArrayList<String> getDoctorheadlist() {
        return doctorheadlist;
    }

    public void setDoctorheadlist(ArrayList<String> doctorheadlist) {
        this.doctorheadlist = doctorheadlist;
    }

    public ArrayList<String> getDschedulingdatelist() {
        return dschedulingdatelist;
    }

    public void setDschedulingdatelist(ArrayList<String> dschedulingdatelist) {
        this.dschedulingdatelist = dschedulingdatelist;
    }

    public String getGotovideostyle() {
        return gotovideostyle;
    }

    public void setGotovideostyle(String gotovideostyle) {
        this.gotovideostyle = gotovideostyle;
    }

    public String getApublisherrole() {
        return apublisherrole;
    }

    public void setApublisherrole(String apublisherrole) {
        this.apublisherrole = apublisherrole;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getGlink() {
        return glink;
    }

    public void setGlink(String glink) {
        this.glink = glink;
    }

    public String getQadescribe() {
        return qadescribe;
    }

    public void setQadescribe(String qadescribe) {
        this.qadescribe = qadescribe;
    }

    public String getQadate() {
        return qadate;
    }

    public void setQadate(String qadate) {
        this.qadate = qadate;
    }

    public String getIsshowhead() {
        return isshowhead;
    }

    public void setIsshowhead(String isshowhead) {
        this.isshowhead = isshowhead;
    }

    public String getAcollectnumber() {
        return acollectnumber;
    }

    public void setAcollectnumber(String acollectnumber) {
        this.acollectnumber = acollectnumber;
    }

    public String getAsharenumber() {
        return asharenumber;
    }

    public void setAsharenumber(String asharenumber) {
        this.asharenumber = asharenumber;
    }

    public String getAiscollect() {
        return aiscollect;
    }

    public void setAiscollect(String aiscollect) {
        this.aiscollect = aiscollect;
    }

    public String getAislike() {
        return aislike;
    }

    public void setAislike(String aislike) {
        this.aislike = aislike;
    }

    public String getDheight() {
        return dheight;
    }

    public void setDheight(String dheight) {
        this.dheight = dheight;
    }

    public String getDwidth() {
        return dwidth;
    }

    public void setDwidth(String dwidth) {
        this.dwidth = dwidth;
    }

    /**
     * Both carousel lists hold ArticleItem elements, each already a BaseBannerInfo, so a banner
     * can read image and title from them without converting the entries.
     */
    public ArrayList<ArticleItem> getShufflingsmalllist() {
        return shufflingsmalllist;
    }

    public void setShufflingsmalllist(ArrayList<ArticleItem> shufflingsmalllist) {
        this.shufflingsmalllist = shufflingsmalllist;
    }

    ArrayList<ArticleItem> shufflingsmalllist;
    ArrayList<ArticleItem> shufflinglist;

    public ArrayList<ArticleItem> getShufflinglist() {
        return shufflinglist;
    }

    public void setShufflinglist(ArrayList<ArticleItem> shufflinglist) {
        this.shufflinglist = shufflinglist;
    }

    /**
     * consultation is one more free string; nothing links it to tagname or taglink.
     */
    String consultation;//标签

    public String getConsultation() {
        return consultation;
    }

    public void setConsultation(String consultation) {
        this.consultation = consultation;
    }

    public String getHinfotitle() {
        return hinfotitle;
    }

    public void setHinfotitle(String hinfotitle) {
        this.hinfotitle = hinfotitle;
    }

    String hinfotitle;

    String hcontent;

    public String getHcontent() {
        return hcontent;
    }

    public void setHcontent(String hcontent) {
        this.hcontent = hcontent;
    }

    String hcitytitle;
    String hgradetitle;

    public String getHcitytitle() {
        return hcitytitle;
    }

    public void setHcitytitle(String hcitytitle) {
        this.hcitytitle = hcitytitle;
    }

    public String getHtitmetile() {
        return htitmetile;
    }

    public void setHtitmetile(String htitmetile) {
        this.htitmetile = htitmetile;
    }

    public String getHtitme() {
        return htitme;
    }

    public void setHtitme(String htitme) {
        this.htitme = htitme;
    }

    public String getHgradetitle() {
        return hgradetitle;
    }

    public void setHgradetitle(String hgradetitle) {
        this.hgradetitle = hgradetitle;
    }

    public ArrayList<ArticleItem> getSciencecoveragelist() {
        return sciencecoveragelist;
    }

    public void setSciencecoveragelist(ArrayList<ArticleItem> sciencecoveragelist) {
        this.sciencecoveragelist = sciencecoveragelist;
    }

    public ArrayList<ArticleItem> getDoctorvideolist() {
        return doctorvideolist;
    }

    public void setDoctorvideolist(ArrayList<ArticleItem> doctorvideolist) {
        this.doctorvideolist = doctorvideolist;
    }

    /**
     * dscore belongs with the lecturer fields but is declared here; like hscore it is a string and
     * is not range-checked.
     */
    public String getDscore() {
        return dscore;
    }

    public void setDscore(String dscore) {
        this.dscore = dscore;
    }

    String dscore;

    public String getDgoodtitle() {
        return dgoodtitle;
    }

    public void setDgoodtitle(String dgoodtitle) {
        this.dgoodtitle = dgoodtitle;
    }

    public String getDgooddesc() {
        return dgooddesc;
    }

    public void setDgooddesc(String dgooddesc) {
        this.dgooddesc = dgooddesc;
    }

    public String getDintrotitle() {
        return dintrotitle;
    }

    public void setDintrotitle(String dintrotitle) {
        this.dintrotitle = dintrotitle;
    }

    public String getDintrodesc() {
        return dintrodesc;
    }

    public void setDintrodesc(String dintrodesc) {
        this.dintrodesc = dintrodesc;
    }

    /**
     * The title and description pairs for a lecturer's specialty and introduction are four
     * independent strings; setting a title does not set its description.
     */
    String dgoodtitle;
    String dgooddesc;
    String dintrotitle;
    String dintrodesc;

    public String getIsrecommend() {
        return isrecommend;
    }

    public void setIsrecommend(String isrecommend) {
        this.isrecommend = isrecommend;
    }

    public GlobalArticleItem getGaiListtopic() {
        return gaiListtopic;
    }

    public void setGaiListtopic(GlobalArticleItem gaiListtopic) {
        this.gaiListtopic = gaiListtopic;
    }

    public ArrayList<GlobalArticleItem> getGaiList() {
        return gaiList;
    }

    public void setGaiList(ArrayList<GlobalArticleItem> gaiList) {
        this.gaiList = gaiList;
    }

    public ArrayList<ArticleItem> getTopiclist() {
        return topiclist;
    }

    public void setTopiclist(ArrayList<ArticleItem> topiclist) {
        this.topiclist = topiclist;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public String getTaglink() {
        return taglink;
    }

    public void setTaglink(String taglink) {
        this.taglink = taglink;
    }

    public String getAvideolimittag() {
        return avideolimittag;
    }

    public void setAvideolimittag(String avideolimittag) {
        this.avideolimittag = avideolimittag;
    }

    public String getAvideotag() {
        return avideotag;
    }

    public void setAvideotag(String avideotag) {
        this.avideotag = avideotag;
    }


    public String getArunningtime() {
        return arunningtime;
    }

    public void setArunningtime(String arunningtime) {
        this.arunningtime = arunningtime;
    }

    public ArrayList<Doctor> getAdoctor() {
        return adoctor;
    }

    public void setAdoctor(ArrayList<Doctor> adoctor) {
        this.adoctor = adoctor;
    }



    public String getMbuylink() {
        return mbuylink;
    }

    public void setMbuylink(String mbuylink) {
        this.mbuylink = mbuylink;
    }

    public String getMimgurl() {
        return mimgurl;
    }

    public void setMimgurl(String mimgurl) {
        this.mimgurl = mimgurl;
    }

    public String getMdrugname() {
        return mdrugname;
    }

    public void setMdrugname(String mdrugname) {
        this.mdrugname = mdrugname;
    }

    public String getMcompanyname() {
        return mcompanyname;
    }

    public void setMcompanyname(String mcompanyname) {
        this.mcompanyname = mcompanyname;
    }

    public String getMdesc() {
        return mdesc;
    }

    public void setMdesc(String mdesc) {
        this.mdesc = mdesc;
    }

    public String getMprice() {
        return mprice;
    }

    public void setMprice(String mprice) {
        this.mprice = mprice;
    }

    public String getAsklink() {
        return asklink;
    }

    public void setAsklink(String asklink) {
        this.asklink = asklink;
    }

    public String getMdrugsnumber() {
        return mdrugsnumber;
    }

    public void setMdrugsnumber(String mdrugsnumber) {
        this.mdrugsnumber = mdrugsnumber;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getGisfree() {
        return gisfree;
    }

    public void setGisfree(String gisfree) {
        this.gisfree = gisfree;
    }

    public String getGfree() {
        return gfree;
    }

    public void setGfree(String gfree) {
        this.gfree = gfree;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getAheight() {
        return aheight;
    }

    public void setAheight(String aheight) {
        this.aheight = aheight;
    }

    public String getAwidth() {
        return awidth;
    }

    public void setAwidth(String awidth) {
        this.awidth = awidth;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDimgurl() {
        return dimgurl;
    }

    public void setDimgurl(String dimgurl) {
        this.dimgurl = dimgurl;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getDstatus() {
        return dstatus;
    }

    public void setDstatus(String dstatus) {
        this.dstatus = dstatus;
    }

    public String getDposition() {
        return dposition;
    }

    public void setDposition(String dposition) {
        this.dposition = dposition;
    }

    public String getDsection() {
        return dsection;
    }

    public void setDsection(String dsection) {
        this.dsection = dsection;
    }

    public String getDhospital() {
        return dhospital;
    }

    public void setDhospital(String dhospital) {
        this.dhospital = dhospital;
    }

    public String getDlink() {
        return dlink;
    }

    public void setDlink(String dlink) {
        this.dlink = dlink;
    }

    public String getDdesc() {
        return ddesc;
    }

    public void setDdesc(String ddesc) {
        this.ddesc = ddesc;
    }

    public String getDpeoplehot() {
        return dpeoplehot;
    }

    public void setDpeoplehot(String dpeoplehot) {
        this.dpeoplehot = dpeoplehot;
    }

    public String getDasknumber() {
        return dasknumber;
    }

    public void setDasknumber(String dasknumber) {
        this.dasknumber = dasknumber;
    }

    public String getDbusinesslink() {
        return dbusinesslink;
    }

    public void setDbusinesslink(String dbusinesslink) {
        this.dbusinesslink = dbusinesslink;
    }

    public String getDdiseasecategory() {
        return ddiseasecategory;
    }

    public void setDdiseasecategory(String ddiseasecategory) {
        this.ddiseasecategory = ddiseasecategory;
    }

    public String getDschedulingdate() {
        return dschedulingdate;
    }

    public void setDschedulingdate(String dschedulingdate) {
        this.dschedulingdate = dschedulingdate;
    }

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getHname() {
        return hname;
    }

    public void setHname(String hname) {
        this.hname = hname;
    }

    public String getHnature() {
        return hnature;
    }

    public void setHnature(String hnature) {
        this.hnature = hnature;
    }

    public String getHdesc() {
        return hdesc;
    }

    public void setHdesc(String hdesc) {
        this.hdesc = hdesc;
    }

    public String getHscore() {
        return hscore;
    }

    public void setHscore(String hscore) {
        this.hscore = hscore;
    }

    public String getHcity() {
        return hcity;
    }

    public void setHcity(String hcity) {
        this.hcity = hcity;
    }

    public String getHgrade() {
        return hgrade;
    }

    public void setHgrade(String hgrade) {
        this.hgrade = hgrade;
    }

    public String getHtype() {
        return htype;
    }

    public void setHtype(String htype) {
        this.htype = htype;
    }

    public String getHlink() {
        return hlink;
    }

    public void setHlink(String hlink) {
        this.hlink = hlink;
    }

    public String getHbusinesslink() {
        return hbusinesslink;
    }

    public void setHbusinesslink(String hbusinesslink) {
        this.hbusinesslink = hbusinesslink;
    }

    public String getHimgurl() {
        return himgurl;
    }

    public void setHimgurl(String himgurl) {
        this.himgurl = himgurl;
    }

    public ArrayList<String> getAmultiimgurl() {
        return amultiimgurl;
    }

    public void setAmultiimgurl(ArrayList<String> amultiimgurl) {
        this.amultiimgurl = amultiimgurl;
    }

    public String getGtitle() {
        return gtitle;
    }

    public void setGtitle(String gtitle) {
        this.gtitle = gtitle;
    }

    public String getGstyle() {
        return gstyle;
    }

    public void setGstyle(String gstyle) {
        this.gstyle = gstyle;
    }

    public String getAglancenumber() {
        return aglancenumber;
    }

    public void setAglancenumber(String aglancenumber) {
        this.aglancenumber = aglancenumber;
    }

    public String getApublishername() {
        return apublishername;
    }

    public void setApublishername(String apublishername) {
        this.apublishername = apublishername;
    }

    public String getApubheadpicurl() {
        return apubheadpicurl;
    }

    public void setApubheadpicurl(String apubheadpicurl) {
        this.apubheadpicurl = apubheadpicurl;
    }

    public String getAcommentnumber() {
        return acommentnumber;
    }

    public void setAcommentnumber(String acommentnumber) {
        this.acommentnumber = acommentnumber;
    }

    public String getAtranspondnumber() {
        return atranspondnumber;
    }

    public void setAtranspondnumber(String atranspondnumber) {
        this.atranspondnumber = atranspondnumber;
    }

    public String getAlikenumber() {
        return alikenumber;
    }

    public void setAlikenumber(String alikenumber) {
        this.alikenumber = alikenumber;
    }

    public String getAsource() {
        return asource;
    }

    public void setAsource(String asource) {
        this.asource = asource;
    }

    public String getAdate() {
        return adate;
    }

    public void setAdate(String adate) {
        this.adate = adate;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getAintroduction() {
        return aintroduction;
    }

    public void setAintroduction(String aintroduction) {
        this.aintroduction = aintroduction;
    }

    public int getAstyle() {
        return astyle;
    }

    public void setAstyle(int astyle) {
        this.astyle = astyle;
    }

    public String getAlessonpersonname() {
        return alessonpersonname;
    }

    public void setAlessonpersonname(String alessonpersonname) {
        this.alessonpersonname = alessonpersonname;
    }

    public String getAlessonnumber() {
        return alessonnumber;
    }

    public void setAlessonnumber(String alessonnumber) {
        this.alessonnumber = alessonnumber;
    }

    public String getAlink() {
        return alink;
    }

    public void setAlink(String alink) {
        this.alink = alink;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAtitle() {
        return atitle;
    }

    public void setAtitle(String atitle) {
        this.atitle = atitle;
    }

    public String getAimgurl() {
        return aimgurl;
    }

    public void setAimgurl(String aimgurl) {
        this.aimgurl = aimgurl;
    }

    public String getAdescribe() {
        return adescribe;
    }

    public void setAdescribe(String adescribe) {
        this.adescribe = adescribe;
    }

    public String getAprice() {
        return aprice;
    }

    public void setAprice(String aprice) {
        this.aprice = aprice;
    }

    public String getAcurrentnet() {
        return acurrentnet;
    }

    public void setAcurrentnet(String acurrentnet) {
        this.acurrentnet = acurrentnet;
    }

    public String getAactivitytime() {
        return aactivitytime;
    }

    public void setAactivitytime(String aactivitytime) {
        this.aactivitytime = aactivitytime;
    }

    /**
     * Returns the aimgurl string as the banner's image source; the declared return type is Object,
     * so the String is handed over unchanged, and a null aimgurl is passed on as null.
     */
    @Override
    public Object getXBannerUrl() {
        return getAimgurl();
    }

    /**
     * Reuses atitle, so a banner page shows the same title as the article, and since nothing
     * caches it, a later setAtitle changes the banner text as well.
     */
    @Override
    public String getXBannerTitle() {
        return getAtitle();
    }
}
