/*
 * Handles a coupon-list reply for MyCouponBaseFragment. It widens the cursors the fragment keeps
 * and adds the new coupons at the head when refreshing or at the tail when loading more. It then
 * decides whether load-more stays on and posts an EmptyViewUpdater.
 */
package com.briratro.lzn.core.coupon.fragment;

import com.android.volley.Response.Listener;
import com.briratro.lzn.core.model.BaseListModel;
import com.briratro.lzn.core.personInfo.model.CouponModel;
import com.briratro.lzn.R;

class CouponListResponseListener implements Listener<BaseListModel<CouponModel>> {

	final MyCouponBaseFragment fragment;
	
	CouponListResponseListener(MyCouponBaseFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onResponse(BaseListModel<CouponModel> model) {
		fragment.loadingdialog.dismiss();
		if(model.getRet() == 0){//拿到数据
			int backCursorNew = model.getBack();
			int forwardCursorNew = model.getForward();
			// Both cursors at 0 means the reply carries no position, so the stored cursors stay as
			// they are. Otherwise forwardCursor keeps the smallest value seen and backCursor the
			// largest: with forwardCursor at 0, new values 12 and then 8 leave it at 8, and a
			// later 15 leaves it at 8 too.
			if(backCursorNew !=0 || forwardCursorNew != 0){
				if(fragment.forwardCursor == 0 ||  forwardCursorNew < fragment.forwardCursor){
					fragment.forwardCursor = forwardCursorNew;
				}
				if(backCursorNew > fragment.backCursor ){
					fragment.backCursor = backCursorNew;
				}
			}
			if (model.getData() != null) {
				fragment.newCoupons = model.getData();
				
				if (fragment.refreshing) {// 刷新列表，新数据插入到头部，也就是下标0处开始。
					fragment.coupons.addAll(0, fragment.newCoupons);
					fragment.adapter.notifyDataSetChanged();
				} else {
					fragment.coupons.addAll(fragment.newCoupons);
					fragment.adapter.notifyDataSetChanged();
				}
			}
		}else{//没数据了
			if (!fragment.refreshing) {
				fragment.hasMore = false;
				fragment.listView.setHasMoreWithHint(fragment.hasMore, fragment.getString(R.string.no_more_error));
			}
		}

		// Load-more stays on only with more than 5 coupons and hasMore still true. A list of 5 or
		// fewer, even after a successful reply, sets hasMore to false and shows the no-more hint.
		if (fragment.coupons.size() > 5 && fragment.hasMore) {
			fragment.listView.setPullLoadEnable(true);
		} else {
			fragment.hasMore = false;
			fragment.listView.setHasMoreWithHint(fragment.hasMore, fragment.getString(R.string.no_more_error));
		}
		// The empty-view check is posted to the handler, so it runs after this callback returns
		// and reads the updated list.
		fragment.handler.post(new EmptyViewUpdater(this));
	}

}
