// Stand-in for Facebook Login's button (a sign-in service). The served facebook-login 5.15.3 is
// built on the pre-AndroidX support library, whose resources clash with AndroidX's in one aapt
// run; the app only names the button's type (SocialLoginBaseBinding), so a plain button stands in.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Unlike Facebook's button, clicking this starts no login.
 */
public class LoginButton extends Button {

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
