// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin), a service that cannot be
// reached here: only the members this app calls. A signed-in account is always available.
package com.google.android.gms.auth.api.signin;

/** The account of the device's user. */
public final class GoogleSignInAccount {
    GoogleSignInAccount() {
    }
}
