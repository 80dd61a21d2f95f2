// Stand-in for Firebase Authentication, which is not rebuilt here: a credential to sign in with.
package com.google.firebase.auth;

public class AuthCredential {
    AuthCredential() {
    }
}
