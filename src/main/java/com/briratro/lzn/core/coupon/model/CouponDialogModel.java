/*
 * Serializable bundle of the values a reminder dialog needs: a state number plus code, pwd,
 * message and merchant address strings, all filled in at construction and each replaceable through
 * its setter.
 */
package com.briratro.lzn.core.coupon.model;

import java.io.Serializable;

/**
 * 温馨提示
 */
public class CouponDialogModel implements Serializable {
    private String code;
    private String pwd;
    private String msg;
    private String mallUrl;
    private int state;


    /**
     * State comes first, then four strings in the order code, pwd, msg, mallUrl; the strings share
     * one type, so swapped arguments still compile.
     */
    public CouponDialogModel(int state, String code, String pwd, String msg, String mallUrl) {
        this.state = state;
        this.code = code;
        this.pwd = pwd;
        this.msg = msg;
        this.mallUrl = mallUrl;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMallUrl() {
        return mallUrl;
    }

    public void setMallUrl(String mallUrl) {
        this.mallUrl = mallUrl;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
