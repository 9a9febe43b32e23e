// Stand-in for Firebase phone Auth (sign-in, not rebuilt): it hands out a code for a number, as an
// SMS would, and accepts that code. No message leaves this machine: codeSentTo tells a test (or a
// person trying the app) the code.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private final SecureRandom random = new SecureRandom();
    /** Verification id to the number and the code sent for it. */
    private final Map<String, String[]> sent = new LinkedHashMap<>();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    /**
     * The timeout, activity and resend token are ignored: codes never expire, and
     * onVerificationCompleted is never called, where Firebase may verify on its own by reading the
     * SMS.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        Handler main = new Handler(Looper.getMainLooper());
        // A number must be a plus and 6 to 15 digits: "+1234567" passes, while "1234567" or "+1
        // 234" fails at once.
        if (phoneNumber == null || !phoneNumber.matches("\\+[0-9]{6,15}")) {
            main.post(() -> callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("Invalid phone number")));
            return;
        }
        String verificationId = Long.toHexString(random.nextLong());
        String code = String.format("%06d", random.nextInt(1_000_000));
        synchronized (sent) {
            sent.put(verificationId, new String[]{phoneNumber, code});
        }
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    /** The last code handed out for a number, or null. */
    public String codeSentTo(String phoneNumber) {
        synchronized (sent) {
            String code = null;
            for (String[] entry : sent.values()) {
                if (entry[0].equals(phoneNumber)) {
                    code = entry[1];
                }
            }
            return code;
        }
    }

    /** The number a credential verifies, or null when its code is not the one sent. */
    String numberFor(PhoneAuthCredential credential) {
        synchronized (sent) {
            String[] entry = sent.get(credential.verificationId);
            return entry != null && entry[1].equals(credential.code) ? entry[0] : null;
        }
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }
}
