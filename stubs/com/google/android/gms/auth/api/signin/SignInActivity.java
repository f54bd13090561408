// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin), a service that cannot be
// reached here: only the members this app calls. A signed-in account is always available.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

/** Returns RESULT_OK at once: the account is always signed in. */
public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
