/*
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
package com.sollevik.dxyz.bean;

public class Bean {
}
