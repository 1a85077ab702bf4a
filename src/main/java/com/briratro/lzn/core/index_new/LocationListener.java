/*
 * Receives a location fix for MainActivity and, when the user is logged in and the city is not
 * empty, posts the province, city and district and saves the city in the userInfo preferences.
 */
package com.briratro.lzn.core.index_new;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.briratro.lzn.common.PrefsUtil;
import com.briratro.lzn.stack.UserPrefs;

public class LocationListener implements BDLocationListener {

	final MainActivity activity;

	public LocationListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onReceiveLocation(final BDLocation location) {
		if (UserPrefs.isLogin(activity) && !TextUtils.isEmpty(location.getCity())) {
			activity.postAddress(location.getProvince(),
					location.getCity(), location.getDistrict());
			// 存城市
			PrefsUtil.putString(
					activity,
					"city",
					location.getCity(), "userInfo");
		}
		// The client stops after every callback, including ones skipped above, so updates end
		// after the first delivered fix.
		activity.locationClient.stop();
	}

}
