package com.briratro.lzn.core.display.model;

public class AlbumDir {
	private String path;
	private int count;
	private String coverPath;
	private String name;

	/**
	 * @return the path
	 */
	public String getPath() {
		return path;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @param path the path to set
	 */
	public void setPath(String path) {
		this.path = path;
		// path must be non-null and contain "/". name keeps the slash, so "/sdcard/DCIM" gives
		// "/DCIM"; with no "/", substring(-1) throws.
		int lastIndexOf = this.path.lastIndexOf("/");
		this.name = this.path.substring(lastIndexOf);
	}

	/**
	 * @return the coverPath
	 */
	public String getCoverPath() {
		return coverPath;
	}

	/**
	 * @param coverPath
	 *            the coverPath to set
	 */
	public void setCoverPath(String coverPath) {
		this.coverPath = coverPath;
	}

	/**
	 * @return the name
	 */
	public String getName() {

		return name;
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}
}
