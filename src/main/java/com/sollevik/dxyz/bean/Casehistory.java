/*
 * Holds one case-history record: patient details, duration of the condition, two descriptions and
 * the handling doctor's name, photo, hospital and position, all as plain strings behind unchecked
 * getters and setters.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

public class Casehistory implements Serializable {

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * id is a string with no format check; two instances with the same id are not equal, since the
     * class does not override equals.
     */
    String id;


    String casename;

    public String getCasename() {
        return casename;
    }

    public void setCasename(String casename) {
        this.casename = casename;
    }

    String patientname;
    String patientsex;
    /**
     * patientage is text, so an age must be parsed before any arithmetic and may be null.
     */
    String patientage; //年龄

    public String getPatientname() {
        return patientname;
    }

    public void setPatientname(String patientname) {
        this.patientname = patientname;
    }

    public String getPatientsex() {
        return patientsex;
    }

    public void setPatientsex(String patientsex) {
        this.patientsex = patientsex;
    }

    public String getPatientage() {
        return patientage;
    }

    public void setPatientage(String patientage) {
        this.patientage = patientage;
    }

    public String getPatientlong() {
        return patientlong;
    }

    public void setPatientlong(String patientlong) {
        this.patientlong = patientlong;
    }

    String patientlong; //病程持续时间
    String patientdesc;
    String doctordesc;
    /**
     * This asklink is separate from ArticleItem.asklink; an ArticleItem holding this object keeps
     * both values, and nothing keeps them in step.
     */
    String asklink;
    String doctorname;
    String doctorhead;
    String doctorhospital;
    String doctorposition;

    public String getPatientdesc() {
        return patientdesc;
    }

    public void setPatientdesc(String patientdesc) {
        this.patientdesc = patientdesc;
    }

    public String getDoctordesc() {
        return doctordesc;
    }

    public void setDoctordesc(String doctordesc) {
        this.doctordesc = doctordesc;
    }

    public String getAsklink() {
        return asklink;
    }

    public void setAsklink(String asklink) {
        this.asklink = asklink;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public String getDoctorhead() {
        return doctorhead;
    }

    public void setDoctorhead(String doctorhead) {
        this.doctorhead = doctorhead;
    }

    public String getDoctorhospital() {
        return doctorhospital;
    }

    public void setDoctorhospital(String doctorhospital) {
        this.doctorhospital = doctorhospital;
    }

    public String getDoctorposition() {
        return doctorposition;
    }

    public void setDoctorposition(String doctorposition) {
        this.doctorposition = doctorposition;
    }
}
