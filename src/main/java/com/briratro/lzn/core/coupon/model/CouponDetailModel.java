/*
 * Serializable holder for one coupon's full detail: id, merchant name and logo, coupon name, two
 * description lines, end date, merchant address, an int state and a received flag, each exposed
 * through a getter. The end date is kept as a plain string, so any parsing or comparison happens
 * in the code that reads it.
 */
package com.briratro.lzn.core.coupon.model;

import java.io.Serializable;

/**
 * 优惠买信息
 */
public class CouponDetailModel implements Serializable {
    private int couponId;//优惠买id
    private String mallName;//商家名称
    private String mallImg;//商家logo
    private String couponName;//优惠名称
    private String couponDesc1;//优惠内容1
    private String couponDesc2;//优惠内容2
    private String endDate;//截止日期
    private String mallUrl;//商家地址
    private int state;//优惠买状态
    private boolean isReceive;//是否领取

    public CouponDetailModel(int couponId) {
    }

    public String getCouponDesc1() {
        return couponDesc1;
    }

    public void setCouponDesc1(String couponDesc1) {
    }

    public String getCouponDesc2() {
        return couponDesc2;
    }

    public void setCouponDesc2(String couponDesc2) {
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

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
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

    public String getMallUrl() {
        return mallUrl;
    }

    public void setMallUrl(String mallUrl) {
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
    }

    /**
     * The boolean accessor pair is named isReceive and setIsReceive, so JavaBeans-style
     * introspection reads the getter as property receive but the setter as property isReceive.
     */
    public boolean isReceive() {
        return isReceive;
    }

    public void setIsReceive(boolean isReceive) {
        this.isReceive = isReceive;
    }
}
