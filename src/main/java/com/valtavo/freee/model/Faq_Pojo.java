/*
 * Immutable holder for one FAQ text, set once in the constructor.
 */
package com.valtavo.freee.model;

public class Faq_Pojo {
    String data;

    public Faq_Pojo(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
