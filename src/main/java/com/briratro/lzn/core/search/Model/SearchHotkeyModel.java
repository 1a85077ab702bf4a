/*
 * Serializable holder for one hot search keyword, pairing the key text shown to the user with a
 * color string through plain getters and setters.
 */
package com.briratro.lzn.core.search.Model;

import java.io.Serializable;

public class SearchHotkeyModel implements Serializable {

    private String color;
    private String key;

    public String getColor() {
        return color;
    }

    public String getKey() {
        return key;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
