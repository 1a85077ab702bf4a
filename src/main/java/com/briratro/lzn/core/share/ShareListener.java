/*
 * Outcome callbacks that ShareActionListener calls after the platform reports a share's result.
 */
package com.briratro.lzn.core.share;

public interface ShareListener {
    public void onFailure();

    public void onSuccess();

    public void onCancel();

}
