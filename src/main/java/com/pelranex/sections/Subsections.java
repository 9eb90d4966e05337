/*
 * Integer identifiers for app subsections held as static constants; the values run from 6 to 12
 * with no repeats.
 */
package com.pelranex.sections;

public class Subsections {
    public static final int MY_ACCOUNT = 7;
    public static final int ORDER_HISTORY = 8;
    public static final int STORE_LOCATOR = 9;
    public static final int TUTORIAL = 10;
    public static final int SETTINGS = 11;
    public static final int ABOUT = 12;
    public static final int STAMPS_APP = 6;
}
