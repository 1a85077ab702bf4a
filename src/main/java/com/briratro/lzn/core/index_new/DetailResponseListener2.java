/*
 * Fills the detail screen from a successful detail response. onResponse casts the Volley result
 * and calls handleDetailResult, which returns without doing anything unless ret is 0 and data is
 * non-null. It sets the picture, expired badge, title, collect icon, mall, name, time and comment
 * count, and stores buyUrl, mallId and tbId on the activity. The content list is handed to
 * AddContentRunnable through a post, and the share fields are filled before the HTML detail goes
 * into the WebView.
 */
package com.briratro.lzn.core.index_new;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.android.volley.Response;
import com.briratro.lzn.core.index_new.model.DetailContentModel;
import com.briratro.lzn.core.index_new.model.DetailModel;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.R;

import java.util.List;

class DetailResponseListener2 implements Response.Listener {
    final DetailActivity activity;

    DetailResponseListener2(DetailActivity activity) {
        this.activity = activity;
    }

    public void handleDetailResult(BaseModel<DetailModel> response) {
        if (response.getRet() == 0) {
            if (response.getData() != null) {
                DetailModel data = response.getData();
				this.activity.picView.setImageUrl(data.getPic(),this.activity.imageLoader);
                if(data.isExpired()){
					this.activity.expiredView.setVisibility(View.VISIBLE);
                }else{
					this.activity.expiredView.setVisibility(View.GONE);
                }
				this.activity.titleView.setText(data.getTitle());
				this.activity.isCollected = data.isCollect();
                if (this.activity.isCollected) {
					this.activity.collectView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.detial_ic_collect_s));
                } else {
					this.activity.collectView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.detial_ic_collect_n));
                }
				// title1 is appended after the plain title, in one ForegroundColorSpan covering
				// all of it; an empty title1 adds nothing.
				SpannableString title1 = new SpannableString(data.getTitle1());
				int length = title1.length();
                if (length > 0) {
					title1.setSpan(new ForegroundColorSpan(Color.argb(0xff, 0xf5, 0x4e, 0x54)),
							0, length,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					this.activity.titleView.append(title1);
                }

				this.activity.mallView.setText(data.getMall());
				this.activity.nameView.setText(data.getName());
				this.activity.timeView.setText(data.getTime());
				this.activity.reviewCount = data.getReview();
                // Example: a review of 12000 shows the one_thousand_plus resource after the
                // prefix, 42 shows the number itself, and 0 or a negative value shows the
                // title_comment resource alone.
                if (data.getReview() > 0) {
					if(this.activity.reviewCount > 9999) {
						this.activity.commentCountView.setText("评论 "+activity.getText(R.string.one_thousand_plus));
					} else {
						this.activity.commentCountView.setText("评论 "+data.getReview());
					}
                } else {
					this.activity.commentCountView.setText(this.activity.getText(R.string.title_comment));
                }

				this.activity.buyUrl = data.getUrl();
				this.activity.mallId = data.getMallid();
				this.activity.tbId = data.getTbid();

				final List<DetailContentModel> contents = data.getContent();

				// post queues AddContentRunnable on contentView's message queue, so contentList
				// changes and the adapter refresh run later on the UI thread, not inside this
				// call.
				this.activity.contentView.post(new AddContentRunnable(this, contents));

				this.activity.shareUrl = data.getShareurl();
				this.activity.shareImage = data.getPic();
				this.activity.shareTitle = data.getTitle();
				this.activity.shareText = data.getTitle() + data.getTitle1();
				this.activity.shareSummary = data.getTitle();
				// shareTargetUrl copies buyUrl, so buyUrl has to be assigned earlier in this
				// method, as it is.
				this.activity.shareTargetUrl = this.activity.buyUrl;
				this.activity.webView.loadDataWithBaseURL(null, data.getDetail(), "text/html", "UTF-8", null);
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        // The unchecked cast throws ClassCastException if Volley delivers anything other than a
        // BaseModel.
        handleDetailResult((BaseModel<DetailModel>)response);
    }
}
