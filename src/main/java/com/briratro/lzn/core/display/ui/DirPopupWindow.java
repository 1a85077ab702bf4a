/*
 * Popup that lists album directories. initView finds the ListView through the anchor and attaches
 * a DirAdapter, and initListeners then wires row clicks to DirItemClickListener, which reports the
 * chosen AlbumDir to the registered listener.
 */
package com.briratro.lzn.core.display.ui;

import android.view.View;
import android.widget.ListView;

import com.briratro.lzn.core.display.model.AlbumDir;
import com.briratro.lzn.R;

import java.util.List;

public class DirPopupWindow extends BasePopupWindow<AlbumDir> {
	private ListView listView;
	/**
	 * This field is package-private so that DirItemClickListener can read it. It stays null until
	 * setOnDirSelectedListener is called.
	 */
	OnDirSelectedListener listener;

	public DirPopupWindow(int width, int height, List<AlbumDir> items,
			View anchor) {
		// true makes the popup outside-touchable, so outside taps reach DismissTouchListener.
		super(anchor, width, height, true, items);
	}

	@Override
	public void initView() {
		// The list is looked up in the anchor's hierarchy, so the anchor must contain
		// R.id.id_list_dir.
		listView = (ListView) findView(R.id.id_list_dir);
		listView.setAdapter(new DirAdapter(this, context, items,
				R.layout.list_dir_item));
	}

	public void setOnDirSelectedListener(OnDirSelectedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void applyOptions(Object... options) {

	}

	@Override
	public void initListeners() {
		listView.setOnItemClickListener(new DirItemClickListener(this));
	}

	@Override
	public void initData() {

	}

}
