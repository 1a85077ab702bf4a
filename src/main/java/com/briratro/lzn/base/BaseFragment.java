/*
 * Base class for support fragments that registers each fragment in the shared ActivityStack on
 * create. On destroy it cancels the Volley requests tagged with the fragment and unregisters it.
 * executeRequest lazily creates the loadingdialog that both error listeners close, so those
 * listeners depend on a request having gone through it first.
 */
package com.briratro.lzn.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.briratro.lzn.core.loading.LoadingDialog;
import com.briratro.lzn.stack.ActivityStack;
import com.briratro.lzn.volley.RequestManager;

public abstract class BaseFragment extends Fragment {

	/**
	 * Set once by getCustomActivity and never cleared.
	 */
	private Activity activity = null;
	public LoadingDialog loadingdialog;
	/**
	 * Both error listeners reset this to true after a failure.
	 */
	public boolean isTouch=true;

	public Response.ErrorListener errorListener() {
		return new BaseFragmentErrorListener(this);
	}

	public Response.ErrorListener errorListener(boolean isShowToast) {
		return new BaseFragmentRetryListener(this, isShowToast);
	}

	public void executeRequest(Request<?> mRequest) {
		// The dialog is built only here, on the first request, from the host activity.
		if (loadingdialog == null) {
			loadingdialog = new LoadingDialog(getActivity());
		}
		RequestManager.addRequest(mRequest, this);
	}

	/**
	 * The first call uses the host activity if the fragment is attached, and otherwise the top
	 * activity in ActivityStack; later calls return that cached value, even after the fragment
	 * detaches.
	 */
	public Activity getCustomActivity() {
		if (activity == null) {
			if (isAdded()) {
				activity = super.getActivity();
			} else {
				activity = ActivityStack.getInstance().getTopActivity();
			}
		}
		return activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStack.getInstance().addFragment(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Requests are cancelled when the fragment is destroyed, not when it stops as in the base
		// activities.
		RequestManager.cancelRequests(this);
		ActivityStack.getInstance().removeFragment(this);
	}
}
