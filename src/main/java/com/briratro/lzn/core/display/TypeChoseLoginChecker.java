/*
 * Answers the login status question with activity.hasCurrentType(), so it reports true exactly
 * when the category screen says it has a current type.
 */
package com.briratro.lzn.core.display;

import com.briratro.lzn.core.login.LoginStatusProvider;

class TypeChoseLoginChecker implements LoginStatusProvider {

    final TypeChoseActivity activity;

    TypeChoseLoginChecker(TypeChoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLoggedIn() {
        return activity.hasCurrentType();
    }
}
