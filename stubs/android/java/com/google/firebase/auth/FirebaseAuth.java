// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here): a
// sign-in service with no way to sign in, so no user is ever signed in and getCurrentUser() is
// null; an auth state listener is told that state once when it is added, as the real one is.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        // Called inside this call; Firebase delivers it later on the main thread.
        listener.onAuthStateChanged(this);
    }
}
