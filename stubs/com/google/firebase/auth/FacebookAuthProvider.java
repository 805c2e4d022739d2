/* Stand-in for Firebase Authentication (see FirebaseAuth): the Facebook credential. */
package com.google.firebase.auth;

public class FacebookAuthProvider {
    /**
     * The token is ignored here, unlike the library, whose credential carries it to sign-in.
     */
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com");
    }
}
