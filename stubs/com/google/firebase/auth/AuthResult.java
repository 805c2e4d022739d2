/* Stand-in for Firebase Authentication (see FirebaseAuth): what a successful sign-in gives. */
package com.google.firebase.auth;

public interface AuthResult {
    AdditionalUserInfo getAdditionalUserInfo();
}
