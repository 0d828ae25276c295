package stubs.signin

import android.app.Activity

/**
 * Stand-in for Google sign-in, a sign-in service that cannot be had here: it always refuses, so
 * the app never gets a Google account's id token.
 */
object GoogleSignIn {

    /**
     * Hands [onResult] the id token of the account the user picks, or null and the reason for the
     * refusal.
     */
    fun signIn(activity: Activity, onResult: (idToken: String?, refusal: String?) -> Unit) =
        onResult(null, "Google sign-in is not available.")
}
