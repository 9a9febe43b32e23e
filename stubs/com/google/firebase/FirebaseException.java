// Stand-in for Firebase phone Auth (sign-in, not rebuilt): the failure type its callbacks report.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
