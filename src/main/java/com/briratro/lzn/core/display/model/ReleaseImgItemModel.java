/*
 * Serializable state for one image slot in a release list: the image path, whether the slot is the
 * add-one entry or the main picture, and an upload state drawn from the three static codes.
 */
package com.briratro.lzn.core.display.model;

import java.io.Serializable;

public class ReleaseImgItemModel implements Serializable {

	/**
	 * The upload codes are 0 for not yet uploaded, 1 for success and -1 for failure;
	 * setUploadState stores any int without checking it against them.
	 */
	public static int UPLOAD_STATE_NOR = 0;
	public static int UPLOAD_STATE_SUCCESS = 1;
	public static int UPLOAD_STATE_FAIL = -1;

	private String imgPath;
	private boolean isAddOne;
	private boolean isMainPic;
	/**
	 * Each new item starts in the not-yet-uploaded state, 0.
	 */
	private int uploadState = UPLOAD_STATE_NOR;

	public String getImgPath() {
		return imgPath;
	}

	public int getUploadState() {
		return uploadState;
	}

	public boolean isAddOne() {
		return isAddOne;
	}

	public boolean isMainPic() {
		return isMainPic;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public void setIsAddOne(boolean isAddOne) {
		this.isAddOne = isAddOne;
	}

	public void setIsMainPic(boolean isMainPic) {
		this.isMainPic = isMainPic;
	}

	public void setUploadState(int state) {
		uploadState = state;
	}
}
