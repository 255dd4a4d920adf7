/*
 * Immutable holder for one language string, set once in the constructor.
 */
package com.valtavo.freee.model;

public class Language_Pojo {
    String language;

    public Language_Pojo(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
