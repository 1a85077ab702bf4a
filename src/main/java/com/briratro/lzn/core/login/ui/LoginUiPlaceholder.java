package com.briratro.lzn.core.login.ui;

/**
 * Holds no state or behaviour.
 */
class LoginUiPlaceholder {
}
