/*
 * Callbacks for list item clicks, long clicks and code requests, each passing the item position or
 * related values.
 */
package com.sollevik.dxyz.interfacepackage;

import android.view.View;

public  interface ItemClickListener {
    void Onclick(boolean b, int position,int index, int state, int bid);
    void Onclickrb(int position, String v1, String app_service_direct_days);
    void Onclick(View v,int position);
    void Onclickgetcode(String phone, View textView);
    void OnLongClick(View v, int position);
}
