/*
 * Callback that receives the AlbumDir picked from DirPopupWindow's list.
 */
package com.briratro.lzn.core.display.ui;

import com.briratro.lzn.core.display.model.AlbumDir;

public interface OnDirSelectedListener {
	public void onDirSelected(AlbumDir albumDir);
}
