package com.upyun.block.api.b;

/**
 * Stand-in for UpYun's upload progress listener (obfuscated name kept): a(bytes sent, total bytes).
 */
public interface d {
    void a(long transferred, long total);
}
