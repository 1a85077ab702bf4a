/*
 * Callback that receives the name of a city once the user picks it.
 */
package com.briratro.lzn.core.city.ui;

public interface CityPickListener {
public void onCityPicked(String cityName);
}
