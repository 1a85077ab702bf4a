/*
 * Plain field holder for three Volley NetworkImageView references, with no behavior of its own.
 */
package com.briratro.lzn.core.display.adapter;

import com.android.volley.toolbox.NetworkImageView;

class NetworkImageHolder {
    NetworkImageView imageOne;
    NetworkImageView imageTwo;
    NetworkImageView imageThree;
}
