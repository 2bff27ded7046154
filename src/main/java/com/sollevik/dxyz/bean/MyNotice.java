package com.sollevik.dxyz.bean;

import java.io.Serializable;

/**
 * 通告（Base 的 myNotice；代码中没有读取它的成员）
 */
public class MyNotice implements Serializable {
}
