/*
 * Lets the user type feedback and post it to the server. Submit checks that the trimmed text has
 * at least six characters. Then submitFeedback shows the loading dialog and sends the POST, and
 * the reply decides whether the screen closes. onResume builds and starts a fresh SmsCountdown on
 * the submit view, onPause stops it and onDestroy logs its state, all through the shared worker
 * field.
 */
package com.briratro.lzn.core.personInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response.Listener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.briratro.lzn.base.Base2Activity;
import com.briratro.lzn.core.login.SmsCountdown;
import com.briratro.lzn.core.login.SmsValidator;
import com.briratro.lzn.core.model.BaseModel;
import com.briratro.lzn.util.ToastUtil;
import com.briratro.lzn.log.LogManager;
import com.briratro.lzn.log.Logger;
import com.briratro.lzn.R;

public class FeedbackActivity extends Base2Activity {

	@ViewInject(R.id.title_right)
	private TextView titleRight;
	@ViewInject(R.id.title_middle)
	private TextView titleMiddle;
	@ViewInject(R.id.feedback_et)
	private EditText feedbackEdit;
	@ViewInject(R.id.feedback_submit_tv)
	private TextView submitView;
	private SmsCountdown worker;
	private Logger logger = LogManager.getLogger("feedback");

	/**
	 * Closes the dialog that submitFeedback opened. Only a non-null reply with ret 0 counts as
	 * success and finishes the screen; any other reply keeps it open with a failure toast.
	 */
	private Listener<BaseModel> successListener() {
		return new Listener<BaseModel>() {

			@Override
			public void onResponse(BaseModel response) {
				loadingDialog.stopLoading();
				if (null != response && response.getRet() == 0) {
					ToastUtil.showShort(FeedbackActivity.this, R.string.Feedback_success);
					finish();
				} else {
					ToastUtil.showShort(FeedbackActivity.this, R.string.Feedback_fail);
				}
			}
		};
	}

	/**
	 * Parses the reply as a raw BaseModel and hands failures to the inherited errorListener; the
	 * text is sent as given, not trimmed.
	 */
	protected synchronized void submitFeedback(String feedback) {
		loadingDialog.show();
		executeRequest(new FeedbackRequest(this, Request.Method.POST,
				"http://api.deals.example/api/other/PostSuggent", BaseModel.class, successListener(),
				errorListener(), feedback));
	}

	@OnClick(R.id.title_left)
	public void back(View v) {
		finish();
	}

	@Override
	protected void initView() {
	}

	@Override
	protected void initData() {
		ViewUtils.inject(this);
	}

	@Override
	protected void initListeners() {
		titleMiddle.setText(getResources().getString(R.string.Feedback));
		titleRight.setVisibility(View.GONE);
	}

	@Override
	protected void initRequests() {
	}

	protected void startWorker() {
		// Each call replaces worker with a new instance. Its validator accepts the feedback only
		// while isFeedbackValid holds, and valid() does nothing.
		worker = new SmsCountdown(submitView, new SmsValidator() {

			@Override
			public void valid() {
			}

			@Override
			public boolean validate() {
				// 没有用户意见，则返回不可以提交
				if (isFeedbackValid()) {
					return true;
				} else {
					return false;
				}
			}

		});
		worker.start();
	}

	/**
	 * 用户意见
	 */
	protected boolean isFeedbackValid() {
		// Needs more than five characters after trimming: "hello" gives false and "hello!" gives
		// true, the same threshold that submit applies.
		String feedback = feedbackEdit.getText().toString().trim();
		if (feedback.length() <= 5) {
			return false;
		} else {
			return true;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		initView();
		initData();
		initListeners();
		initRequests();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logger.infoIfDebug("ondestroy-----" + worker.hashCode() + "===="
				+ worker.getId() + "---------" + worker.getName() + "-----"
				+ worker.isAlive() + "-----" + worker.isInterrupted());
	}

	@Override
	protected void onPause() {
		super.onPause();
		worker.stopCountdown();
		logger.infoIfDebug(worker.getId() + "---------" + worker.getName()
				+ "-----" + worker.isAlive());
		logger.infoIfDebug("onpause" + worker.hashCode() + "===="
				+ worker.getId() + "---------" + worker.getName() + "-----"
				+ worker.isAlive() + "-----" + worker.isInterrupted());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every resume builds a new worker, so the one stopped in onPause is never restarted.
		worker = null;
		startWorker();
		logger.infoIfDebug("onResume" + worker.hashCode() + "===="
				+ worker.getId() + "---------" + worker.getName() + "-----"
				+ worker.isAlive() + "-----" + worker.isInterrupted());
	}

	@OnClick(R.id.feedback_submit_tv)
	public void submit(View v) {
		String feedback = feedbackEdit.getText().toString();
		// Checks the trimmed length but submits the untrimmed text: "  abcde " trims to 5
		// characters and shows the error toast.
		if (feedback.trim().length() < 6) {
			ToastUtil.show(FeedbackActivity.this,
					getResources().getText(R.string.feed_error));
		} else {
			submitFeedback(feedback);
		}
	}

}
