// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin), a service that cannot be
// reached here: only the members this app calls. A signed-in account is always available.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public final class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    /** Opens SignInActivity, which answers at once with the signed-in account. */
    public Intent getSignInIntent() {
        return new Intent(activity, SignInActivity.class);
    }
}
