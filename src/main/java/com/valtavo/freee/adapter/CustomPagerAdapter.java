/*
 * Declares an empty adapter class with no fields or methods.
 */
package com.valtavo.freee.adapter;

public class CustomPagerAdapter {
}
