package com.baidu.location;

/**
 * Stand-in for Baidu's listener of location fixes.
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
