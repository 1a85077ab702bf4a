package com.briratro.lzn.core.index_new.model;

import java.io.Serializable;

/**
 * A user who liked a post: the avatar.
 */
public class WhoLikeModel implements Serializable {

	private String pic;

	public String getPic() {
		return pic;
	}

}
