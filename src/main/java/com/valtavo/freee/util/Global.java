/*
 * Holds one static int, zero at start, that any class can read or change.
 */
package com.valtavo.freee.util;

public class Global {
    public static int flag = 0;

}
