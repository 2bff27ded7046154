/*
 * Single callback delivering one scheduling entry's fields as strings on click.
 */
package com.sollevik.dxyz.interfacepackage;

public  interface ItemClickListenerAptmtscheduling {
    void Onclick(String name, String gh, String state,String type_name,String time, String money, String case_sn, String id);
}
