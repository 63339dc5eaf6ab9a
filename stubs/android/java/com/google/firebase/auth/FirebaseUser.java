// Stand-in for Firebase Authentication's signed-in user (com.google.firebase:firebase-auth, not
// served here): only the user id the app reads.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();
}
