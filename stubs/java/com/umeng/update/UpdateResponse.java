package com.umeng.update;

import java.io.Serializable;

/**
 * Stand-in for Umeng's description of an available update.
 */
public class UpdateResponse implements Serializable {
    public String version;
}
