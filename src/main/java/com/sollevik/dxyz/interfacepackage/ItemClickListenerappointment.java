package com.sollevik.dxyz.interfacepackage;

/**
 * Arguments are passed in the order name, phone, day, time, section.
 */
public  interface ItemClickListenerappointment {
    /*name   phone    think_day    think_time    case_section*/
    void Onclick(String name,String phone,String think_day,String think_time, String case_section);
}
