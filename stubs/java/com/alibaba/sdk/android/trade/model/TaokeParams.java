package com.alibaba.sdk.android.trade.model;

/**
 * Stand-in for the Baichuan trade SDK's affiliate (Taoke) parameters of a purchase.
 */
public class TaokeParams {
    public String pid;
    public String unionId;
}
