// Stand-in for the table that the data-binding compiler would generate: the concrete binding
// class of each layout inflated through DataBindingUtil or included in another binding.
package androidx.databinding;

import java.util.HashMap;
import java.util.Map;

class DataBinderMapperImpl {
    private static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        String[][] table = {
                {"activity_client_more", "ProfileBindingImpl"},
                {"activity_lawyer_home", "HireFreelancerBinding"},
                {"activity_main", "TabBinding"},
                {"activity_phone_signup", "PhoneSignupBinding"},
                {"activity_update_password", "PasswordChangeBinding"},
                {"activity_username", "UsernameSaveBindingImpl"},
                {"dialog_login_new", "ConfirmDialogBinding"},
                {"dialog_signup_login", "SignupLoginBindingImpl"},
                {"item_banner_lawyer", "BannerLawyerBinding"},
                {"item_gig", "GigItemBinding2"},
                {"item_home_category", "CategoryItemBinding2"},
                {"item_popular", "FreelancerItemBinding"},
                {"item_popular_placeholder", "FreelancerProfileBinding"},
                {"item_select_full", "FlagHeadingBinding"},
                {"toolbar_back", "BackButtonBinding"},
                {"toolbar_save", "ToolbarSaveBinding"},
                {"toolbar_title", "ToolbarTitleBindingImpl"},
        };
        for (String[] row : table) {
            BINDINGS.put(row[0], "com.torviro.binding." + row[1]);
        }
    }

    static String bindingOf(String layout) {
        return BINDINGS.get(layout);
    }
}
