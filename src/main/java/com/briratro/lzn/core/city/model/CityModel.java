/*
 * Serializable value object for one city: a ZongID, a Chinese and an English city name, and a
 * NameSort string. Each field has a plain getter and setter that store values as given, with no
 * checks and no defaults, so a field stays null until it is set.
 */
package com.briratro.lzn.core.city.model;

import java.io.Serializable;

public class CityModel implements Serializable {

    /**
     * ID
     */
    private String ZongID;

    /**
     * 城市中文名
     */
    private String CityName;

    /**
     * 城市英文
     */
    private String CityNameEN;

    private String NameSort;

    public String getCityName() {
        return CityName;
    }

    public String getCityNameEN() {
        return CityNameEN;
    }

    public String getNameSort() {
        return NameSort;
    }

    public String getZongID() {
        return ZongID;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setCityNameEN(String cityNameEN) {
        CityNameEN = cityNameEN;
    }

    public void setNameSort(String nameSort) {
        NameSort = nameSort;
    }

    public void setZongID(String zongID) {
        ZongID = zongID;
    }
}
