// Stand-in for Branch (deep links and referral attribution, not rebuilt): one instance, no server.
package io.branch.referral;

import android.content.Context;

public class Branch {
    private static Branch instance;

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static Branch getInstance() {
        return instance;
    }

    /**
     * Empty here; the real Branch clears the identified user.
     */
    public void logout() {
    }
}
