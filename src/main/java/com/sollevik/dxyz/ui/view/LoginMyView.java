package com.sollevik.dxyz.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.sollevik.dxyz.util.UIHelper;

/**
 * 未登录时的登录提示框（与 util.UIHelper 同一个对话框）：myBuilder 创建对话框，CustomView 是它的内容，
 * 调用方从 CustomView 里找 登录(ortherbtnemil)、暂不登录(ortherbtnweb)、关闭(customviewtvimgCancel) 设置点击事件。
 */
public class LoginMyView {

    /** 最近一次 myBuilder 创建的对话框内容 */
    public static View CustomView;

    public static AlertDialog.Builder myBuilder(Context context) {
        AlertDialog.Builder builder = UIHelper.myBuilder(context);
        // CustomView is overwritten on every call, so it only belongs to the dialog from the most
        // recent myBuilder call.
        CustomView = UIHelper.CustomView;
        return builder;
    }
}
