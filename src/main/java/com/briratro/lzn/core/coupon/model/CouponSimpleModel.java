/*
 * Serializable row model for a coupon list, a lighter form of the detail model holding only id,
 * merchant name and logo, coupon name, the first description line and an int state, read back
 * through getters.
 */
package com.briratro.lzn.core.coupon.model;

import java.io.Serializable;

/**
 * 优惠买列表信息
 */
public class CouponSimpleModel implements Serializable {
    private int couponId;//优惠买id
    private String mallName;//商家名称
    private String mallImg;//商家logo
    private String couponName;//优惠名称
    private String couponDesc1;//优惠内容1
    /**
     * Held as a plain int with no named constants in this class, so the meaning of each value is
     * fixed by the code that sets and reads it.
     */
    private int state;

    public CouponSimpleModel(int couponId) {
    }

    public String getCouponDesc1() {
        return couponDesc1;
    }

    public void setCouponDesc1(String couponDesc1) {
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
    }

    public String getMallImg() {
        return mallImg;
    }

    public void setMallImg(String mallImg) {
    }

    public String getMallName() {
        return mallName;
    }

    public void setMallName(String mallName) {
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
    }
}
