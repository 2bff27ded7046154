/*
 * Gson-mapped envelope shared by every response; field names must match the JSON keys resultcode,
 * resultmsg and resultvalue exactly, or the field stays null after parsing.
 */
package com.sollevik.dxyz.mvp.main;

import com.sollevik.dxyz.bean.ResultValue;

import java.io.Serializable;

/**
 * 接口返回的外层：{"resultcode":"200","resultmsg":"…","resultvalue":{…}}
 */
public class MainModel implements Serializable {
    private String resultcode;
    private String resultmsg;
    /**
     * Null when the key is absent; MainPresenter replaces it with an empty ResultValue before the
     * view sees it.
     */
    private ResultValue resultvalue;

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

    public ResultValue getResultvalue() {
        return resultvalue;
    }

    public void setResultvalue(ResultValue resultvalue) {
        this.resultvalue = resultvalue;
    }
}
