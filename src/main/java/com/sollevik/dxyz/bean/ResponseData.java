/*
 * Holds one decoded reply from the older endpoints: a status code, a message and a Value that
 * gathers every payload field any of those endpoints can send, of which each reply fills only a
 * few. Callers check resultcode first and only then read getResultvalue(). A key missing from the
 * reply leaves its field null, so an absent list is null rather than empty. Both classes implement
 * Serializable, so every item type they reference must be Serializable too for Java serialization
 * to succeed.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 旧版接口（loopj AsyncHttpClient，GsonUtil.fromJson(result, ResponseData.class)）的返回：
 * {resultcode, resultmsg, resultvalue}，resultcode 为 "200" 表示成功。
 * resultvalue 是旧版的数据项 {@link Value}，与新版 MainModel 的 {@link ResultValue} 不同。
 */
public class ResponseData implements Serializable {
    /**
     * Kept as text. Success is tested by string equality with "200" (VedioFragment uses
     * equals("200")), so the value is never parsed as a number.
     */
    private String resultcode;
    /**
     * VedioFragment shows this message in a toast when resultcode is not "200".
     */
    private String resultmsg;
    /**
     * Null when the reply has no resultvalue key.
     */
    private Value resultvalue;

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public String getResultmsg() {
        return resultmsg;
    }

    public void setResultmsg(String resultmsg) {
        this.resultmsg = resultmsg;
    }

    /**
     * Returns the stored Value itself, not a copy, so changes made through it alter this response.
     */
    public Value getResultvalue() {
        return resultvalue;
    }

    public void setResultvalue(Value resultvalue) {
        this.resultvalue = resultvalue;
    }

    /**
     * 旧版 resultvalue：各接口只填自己的那几项（见注释中的接口名）
     */
    public static class Value implements Serializable {
        /** category / categoryvedio */
        private ArrayList<Category> category;
        /** OnlyColumn、articlec、keyword_content */
        private ArrayList<Categorya> categorya;
        /** categoryd、catedoctorname、keyword_content */
        private ArrayList<Categoryd> categoryd;
        /** docs：医生详情 */
        private Categoryd categorydoc;
        /** docs：患者评价 */
        private ArrayList<String> appraise;
        /** kidexpertsco：专家介绍 */
        private Kidexpertsco kidexpertsco;
        /** articlec、selhospital、keyword_content */
        private ArrayList<Articlec> articlec;
        /** contactus */
        private Contactus contactus;
        /** logins */
        private User user;
        /** disease、keyword_content */
        private Disease disease;
        /** RequestHead：可选头像 */
        private ArrayList<ImgInfo> imgInfo;
        /** onecaseswt */
        private ArrayList<Onecaseswt> onecaseswt;
        /** selswt：咨询地址 */
        private String selswt;
        /** notice */
        private ArrayList<Notice> notice;
        /** sbonecase */
        private ArrayList<sbonecase> sbonecase;
        /** sbtwocase */
        private ArrayList<sbtwocase> sbtwocase;
        /** pointhos */
        private ArrayList<Sortseel> sortseel;
        /** lunbo：轮播图 */
        private ArrayList<Shuffling> shuffling;
        /** selkeyword：热门搜索词 */
        private ArrayList<Selkeyword> selkeyword;
        /** getcode1、fpwdcode：验证码 */
        private String getcode1;

        /**
         * Like every list getter in Value, this returns the stored ArrayList itself, not a copy,
         * so editing it edits the response. It is null when this reply did not carry the key.
         */
        public ArrayList<Category> getCategory() {
            return category;
        }

        public void setCategory(ArrayList<Category> category) {
            this.category = category;
        }

        public ArrayList<Categorya> getCategorya() {
            return categorya;
        }

        public void setCategorya(ArrayList<Categorya> categorya) {
            this.categorya = categorya;
        }

        /**
         * categoryd holds a list of Categoryd, while categorydoc holds a single Categoryd, so the
         * same item type comes in two shapes depending on the endpoint.
         */
        public ArrayList<Categoryd> getCategoryd() {
            return categoryd;
        }

        public void setCategoryd(ArrayList<Categoryd> categoryd) {
            this.categoryd = categoryd;
        }

        public Categoryd getCategorydoc() {
            return categorydoc;
        }

        public void setCategorydoc(Categoryd categorydoc) {
            this.categorydoc = categorydoc;
        }

        /**
         * Evaluations arrive as bare strings, with no separate author or score fields.
         */
        public ArrayList<String> getAppraise() {
            return appraise;
        }

        public void setAppraise(ArrayList<String> appraise) {
            this.appraise = appraise;
        }

        public Kidexpertsco getKidexpertsco() {
            return kidexpertsco;
        }

        public void setKidexpertsco(Kidexpertsco kidexpertsco) {
            this.kidexpertsco = kidexpertsco;
        }

        public ArrayList<Articlec> getArticlec() {
            return articlec;
        }

        public void setArticlec(ArrayList<Articlec> articlec) {
            this.articlec = articlec;
        }

        public Contactus getContactus() {
            return contactus;
        }

        public void setContactus(Contactus contactus) {
            this.contactus = contactus;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public Disease getDisease() {
            return disease;
        }

        public void setDisease(Disease disease) {
            this.disease = disease;
        }

        public ArrayList<ImgInfo> getImgInfo() {
            return imgInfo;
        }

        public void setImgInfo(ArrayList<ImgInfo> imgInfo) {
            this.imgInfo = imgInfo;
        }

        public ArrayList<Onecaseswt> getOnecaseswt() {
            return onecaseswt;
        }

        public void setOnecaseswt(ArrayList<Onecaseswt> onecaseswt) {
            this.onecaseswt = onecaseswt;
        }

        /**
         * selswt is a single String, not a list, unlike most of the fields around it.
         */
        public String getSelswt() {
            return selswt;
        }

        public void setSelswt(String selswt) {
            this.selswt = selswt;
        }

        public ArrayList<Notice> getNotice() {
            return notice;
        }

        public void setNotice(ArrayList<Notice> notice) {
            this.notice = notice;
        }

        /**
         * The element types sbonecase and sbtwocase are classes whose names start with lowercase
         * letters; they are declared like the other item beans.
         */
        public ArrayList<sbonecase> getSbonecase() {
            return sbonecase;
        }

        public void setSbonecase(ArrayList<sbonecase> sbonecase) {
            this.sbonecase = sbonecase;
        }

        public ArrayList<sbtwocase> getSbtwocase() {
            return sbtwocase;
        }

        public void setSbtwocase(ArrayList<sbtwocase> sbtwocase) {
            this.sbtwocase = sbtwocase;
        }

        public ArrayList<Sortseel> getSortseel() {
            return sortseel;
        }

        public void setSortseel(ArrayList<Sortseel> sortseel) {
            this.sortseel = sortseel;
        }

        public ArrayList<Shuffling> getShuffling() {
            return shuffling;
        }

        public void setShuffling(ArrayList<Shuffling> shuffling) {
            this.shuffling = shuffling;
        }

        public ArrayList<Selkeyword> getSelkeyword() {
            return selkeyword;
        }

        public void setSelkeyword(ArrayList<Selkeyword> selkeyword) {
            this.selkeyword = selkeyword;
        }

        /**
         * Returned exactly as received; nothing here checks its format or length.
         */
        public String getGetcode1() {
            return getcode1;
        }

        public void setGetcode1(String getcode1) {
            this.getcode1 = getcode1;
        }
    }
}
