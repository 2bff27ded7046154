/*
 * Integer codes, shared through an interface, for tagging handler messages.
 */
package com.sollevik.dxyz.other.baiduvoice;

public interface MainHandlerConstant {
    int PRINT = 0;
    int UI_CHANGE_INPUT_TEXT_SELECTION = 1;
    int UI_CHANGE_SYNTHES_TEXT_SELECTION = 2;
    int INIT_SUCCESS = 2;
}
