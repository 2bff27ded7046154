/*
 * Click callback passing the clicked view and a Doctor object.
 */
package com.sollevik.dxyz.interfacepackage;

import android.view.View;

import com.sollevik.dxyz.bean.Doctor;

public  interface ItemClickListenerLikedD {
    void Onclick(View v, Doctor doctor);
}
