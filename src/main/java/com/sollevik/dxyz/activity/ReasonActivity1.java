package com.sollevik.dxyz.activity;

/**
 * 首页栏目 sort 1：与 sort 0 相同的按栏目分页文章列表（KEY = 栏目名），沿用 ReasonActivity。
 */
public class ReasonActivity1 extends ReasonActivity {
}
