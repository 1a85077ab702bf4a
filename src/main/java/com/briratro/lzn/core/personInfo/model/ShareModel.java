package com.briratro.lzn.core.personInfo.model;

/**
 * What the "share the app" entry of the Me tab shares: the link, its image, title, text, the
 * app's name and the text copied with a link.
 */
public class ShareModel {
	private String link;
	private String img_link;
	private String title;
	private String content;
	private String name;
	private String copy_text;

	public String getLink() {
		return link;
	}

	public String getImg_link() {
		return img_link;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getName() {
		return name;
	}

	public String getCopy_text() {
		return copy_text;
	}
}
