/*
 * Upload progress callback that only prints the trans and total values it receives to standard
 * output.
 */
package com.briratro.lzn.core.display;

class ImageUploadProgressListener implements com.upyun.block.api.b.d {

    final ImageUploadTask task;

    ImageUploadProgressListener(ImageUploadTask task) {
        this.task = task;
    }

    @Override
    public void a(long trans, long total) {
        System.out.println("trans:" + trans + "; total:" + total);
    }
}
