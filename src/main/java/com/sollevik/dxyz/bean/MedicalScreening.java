/*
 * Serializable node that can describe either level of the screening data. A parent uses mstitle
 * and msimg and holds its children in medicalscreeningson, which are the same type and use msname
 * and msid. Java serialization writes the children together with the parent.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 病情筛查：症状分类(mstitle, msimg)及其下的症状(msname)
 */
public class MedicalScreening implements Serializable {
    private String mstitle;
    private String msimg;
    private String msname;
    /**
     * msid is text, so matching it uses equals, not numeric comparison.
     */
    private String msid;
    /**
     * The list refers to its own type, so any depth is possible. A missing child list stays null
     * rather than empty.
     */
    private ArrayList<MedicalScreening> medicalscreeningson;

    public String getMstitle() {
        return mstitle;
    }

    public void setMstitle(String mstitle) {
        this.mstitle = mstitle;
    }

    public String getMsimg() {
        return msimg;
    }

    public void setMsimg(String msimg) {
        this.msimg = msimg;
    }

    public String getMsname() {
        return msname;
    }

    public void setMsname(String msname) {
        this.msname = msname;
    }

    public String getMsid() {
        return msid;
    }

    public void setMsid(String msid) {
        this.msid = msid;
    }

    public ArrayList<MedicalScreening> getMedicalscreeningson() {
        return medicalscreeningson;
    }

    public void setMedicalscreeningson(ArrayList<MedicalScreening> medicalscreeningson) {
        this.medicalscreeningson = medicalscreeningson;
    }
}
