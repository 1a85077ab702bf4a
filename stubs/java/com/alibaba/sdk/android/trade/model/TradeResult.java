package com.alibaba.sdk.android.trade.model;

/**
 * Stand-in for the Baichuan trade SDK's result of a paid purchase (the app reads nothing of it).
 */
public class TradeResult {
}
