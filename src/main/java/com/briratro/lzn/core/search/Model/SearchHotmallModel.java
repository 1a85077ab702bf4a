/*
 * Serializable holder for one hot mall entry: an image address, a numeric mall id and a name.
 * SearchHotmallAdapter reads only the image address when it fills a grid cell.
 */
package com.briratro.lzn.core.search.Model;

import java.io.Serializable;

public class SearchHotmallModel implements Serializable {

    private String img;
    private int mallid;
    private String name;

    public String getImg() {
        return img;
    }

    public int getMallid() {
        return mallid;
    }

    public String getName() {
        return name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMallid(int mallid) {
        this.mallid = mallid;
    }

    public void setName(String name) {
        this.name = name;
    }
}
