/*
 * Fills the detail screen from a detail response. It stores the model on the activity, binds the
 * author, images, content, product and counts to the activity's views, and records the fields that
 * sharing uses later. The loading dialog is dismissed before the result is checked, so it also
 * closes on failure, when only the server message is shown as a toast.
 */
package com.briratro.lzn.core.index_new;

import android.view.View;

import com.android.volley.Response.Listener;
import com.briratro.lzn.core.index_new.model.SunListDetailModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.R;
import com.briratro.lzn.common.ToastUtil2;

class DetailResponseListener implements
		Listener<BaseModel<SunListDetailModel>> {

	final SunListDetailActivity activity;

	DetailResponseListener(SunListDetailActivity activity) {
		this.activity = activity;
	}

	public void handleDetailResponse(BaseModel<SunListDetailModel> response) {
		activity.loadingDialog.dismissIfShowing();
		if (response.getRet() == 0) {
			activity.detailModel = response.getData();
			activity.loadAvatar(activity.headImage, activity.detailModel.getUserpic());
			activity.nameView.setText(activity.detailModel.getUsername());
			activity.timeView.setText(activity.detailModel.getCreatedate());
			activity.followButton.setState(activity.detailModel.getIsfollow());
			// Each image goes to index i * 2 and its divider to i * 2 + 1, so they interleave
			// ahead of any existing children; two images give image, divider, image, divider at
			// indexes 0 to 3.
			for (int i = 0; i < activity.detailModel.getImgs().size(); i++) {
				activity.imageContainer.addView(activity.createImageView(activity.detailModel.getImgs().get(i)),
						i * 2);
				activity.imageContainer.addView(activity.createDivider(), i * 2 + 1);
			}
			activity.contentView.setText(activity.detailModel.getContent());
			activity.productImage.setDefaultImageResId(R.drawable.display_product_preload);
			activity.productImage.setErrorImageResId(R.drawable.display_product_preload);
			activity.productImage.setImageUrl(activity.detailModel.getImg(), activity.imageLoader);
			activity.goodTitleView.setText(activity.detailModel.getTitle());
			activity.priceView.setText(activity.detailModel.getPrice());
			// A zero count shows the label with no number, and the like and comment buttons follow
			// the same rule, while the who-like title always shows its number, even 0.
			if (activity.detailModel.getCommentnum() == 0) {
				activity.commentCountText.setText("评论 ");
			} else {
				activity.commentCountText.setText("评论 " + activity.detailModel.getCommentnum());
			}
			activity.whoLikeTitleText.setText("TA们也喜欢 " + activity.detailModel.getLikenum());
			if (activity.detailModel.getLikenum() == 0) {
				activity.likeButton.setText("喜欢 ");
			} else {
				activity.likeButton.setText("喜欢 " + activity.detailModel.getLikenum());
			}
			if (activity.detailModel.getCommentnum() == 0) {
				activity.commentButton.setText("评论 ");
			} else {
				activity.commentButton.setText("评论 " + activity.detailModel.getCommentnum());
			}

			// An item that is already liked disables the like button, the same state
			// LikeResponseListener sets after a successful like.
			activity.likeButton.setEnabled(!activity.detailModel.islike());
			activity.listView.setVisibility(View.VISIBLE);

			// The where-to-buy section is shown only when the response carries a non-null url.
			if (activity.detailModel.getUrl() != null) {
				activity.whereBuyLayout.setVisibility(View.VISIBLE);
				activity.whereBuyView.setVisibility(View.VISIBLE);
			} else {
				activity.whereBuyLayout.setVisibility(View.GONE);
				activity.whereBuyView.setVisibility(View.GONE);
			}

			// 分享
			activity.commentCount = activity.detailModel.getCommentnum();
			// Share fields come from this response, and the first image, if any, becomes the share
			// image.
			activity.shareAppUrl = activity.detailModel.getSharelink();
			// With no images, shareImageUrl keeps whatever value it held before.
			if (!activity.detailModel.getImgs().isEmpty()) {
				activity.shareImageUrl = activity.detailModel.getImgs().get(0);
			}
			activity.shareTitle = activity.detailModel.getSharetitle();
			activity.shareContent = activity.detailModel.getContent();
		} else {
			ToastUtil2.show(activity, response.getMes());
		}
	}

	@Override
	public void onResponse(BaseModel<SunListDetailModel> response) {
		handleDetailResponse(response);
	}
}
