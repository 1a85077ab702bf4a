/*
 * Base class for support-library activities that registers each instance in the shared
 * ActivityStack and connects it to the Volley RequestManager, a LoadingDialog and Umeng analytics.
 * onCreate registers the activity, fetches the input manager, builds the loading dialog and turns
 * off Umeng's crash capture, so the loading methods, getInputMethodManager and the error listeners
 * rely on it having run. onStop cancels this activity's requests and closes the dialog, and
 * onDestroy unregisters the activity.
 */
package com.briratro.lzn.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.briratro.lzn.core.loading.LoadingDialog;
import com.briratro.lzn.stack.ActivityStack;
import com.briratro.lzn.volley.RequestManager;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragActivity extends FragmentActivity {

	protected Activity activity;
	private InputMethodManager manager;
	/**
	 * Both error listeners set this back to true after a failed request.
	 */
	public boolean isTouchable = true;
	public LoadingDialog loadingDialog;

	/**
	 * The flag becomes the retry listener's retry switch: when true, HTTP errors other than 401
	 * show a toast.
	 */
	public Response.ErrorListener errorListener(boolean isShowToast) {
		return new BaseFragActivityRetryListener(this, isShowToast);
	}

	public void showLoading() {
		loadingDialog.show();
	}

	public void executeRequest(Request<?> mRequest) {
		// Tagging requests with this activity lets onStop cancel all of them with one call.
		RequestManager.addRequest(mRequest, this);
	}

	public void hideLoading() {
		loadingDialog.dismissIfShowing();
	}

	/**
	 * Returns null until onCreate has run, because the manager is fetched there.
	 */
	public InputMethodManager getInputMethodManager() {
		return manager;
	}
	
	public Response.ErrorListener errorListener() {
		return new BaseFragActivityErrorListener(this);
	}

	/**
	 * Declared for subclasses, but this class never calls any of the four, so each subclass
	 * decides when they run.
	 */
	protected abstract void initView();

	protected abstract void initData();

	protected abstract void initListeners();

	protected abstract void initRequests();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		ActivityStack.getInstance().addActivity(this);
		manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		loadingDialog = new LoadingDialog(this);
		//系统抓取Force Close
		MobclickAgent.setCatchUncaughtExceptions(false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.getInstance().removeActivity(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onBackPressed() {
		// Empty, so any call that reaches here does nothing; onKeyDown consumes the back key and
		// finishes the activity instead.
		return;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only touches that no view handled reach the activity, so a press on empty space hides
		// the soft keyboard.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (getCurrentFocus() != null
					&& getCurrentFocus().getWindowToken() != null) {
				manager.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Cancelling on stop keeps responses to in-flight requests from being delivered to a
		// stopped activity.
		RequestManager.cancelRequests(this);
		hideLoading();
	}
}
