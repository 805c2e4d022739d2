/*
 * Stand-in for Firebase Authentication, which no registry serves: only the members the app calls.
 * There is no sign-in service here, so every sign-in answers a failed Task.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final List<AuthStateListener> listeners = new ArrayList<>();

    /**
     * Needs no initialized FirebaseApp, unlike the library's getInstance, which throws when the
     * default app is not set up.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new IllegalStateException(
                "No sign-in service for " + credential.getProvider() + " on this machine"));
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }
}
