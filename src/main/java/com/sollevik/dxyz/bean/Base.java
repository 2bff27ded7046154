/*
 * Abstract serializable parent for entity classes, giving each one a settable MyNotice field and
 * shared UTF-8 and root-node name constants.
 */
package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 实体父类
 */
@SuppressWarnings("serial")
public abstract class Base implements Serializable {
   
    public final static String UTF8 = "UTF-8";
    public final static String NODE_ROOT = "zhxq";
    
    /**
     * 通告内容
     */
    protected MyNotice myNotice;
    
    public MyNotice getMyNotice() {
        return myNotice;
    }

    public void setMyNotice(MyNotice myNotice) {
        this.myNotice = myNotice;
    }

   
}
