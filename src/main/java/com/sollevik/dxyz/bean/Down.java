/*
 * Serializable version record holding code, name, package address and change log, all as Strings
 * with plain getters and setters.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 新版本信息（getversion 的 down），由 UpdateManager 使用
 */
public class Down implements Serializable {
    /**
     * versionCode is text. Comparing it with the installed integer version needs Integer.parseInt,
     * because as strings "10" sorts before "9".
     */
    private String versionCode;
    private String versionName;
    /**
     * The address is stored as given, with no checking here.
     */
    private String apkurl;
    private String updatelog;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getApkurl() {
        return apkurl;
    }

    public void setApkurl(String apkurl) {
        this.apkurl = apkurl;
    }

    public String getUpdatelog() {
        return updatelog;
    }

    public void setUpdatelog(String updatelog) {
        this.updatelog = updatelog;
    }
}
