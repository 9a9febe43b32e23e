// Stand-in for Firebase phone Auth (sign-in, not rebuilt): signs in with a code that
// PhoneAuthProvider handed out, and refuses any other.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    /**
     * Held in memory only, so a restart signs the user out, unlike Firebase, which keeps the
     * session.
     */
    private FirebaseUser currentUser;
    private String languageCode;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        TaskCompletionSource<AuthResult> result = new TaskCompletionSource<>();
        String phoneNumber = PhoneAuthProvider.getInstance().numberFor(credential);
        if (phoneNumber == null) {
            result.setException(new FirebaseAuthInvalidCredentialsException("The code is wrong"));
        } else {
            currentUser = new FirebaseUser(phoneNumber);
            result.setResult(new AuthResult(currentUser));
        }
        return result.getTask();
    }

    public void signOut() {
        currentUser = null;
    }
}
