package com.upyun.block.api.b;

/**
 * Stand-in for UpYun's upload completion listener (obfuscated name kept):
 * a(complete, the server's answer or null, the error or null).
 */
public interface a {
    void a(boolean complete, String result, String error);
}
