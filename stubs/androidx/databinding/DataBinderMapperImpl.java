// Stand-in for the table that the data-binding compiler would generate: the concrete binding
// class of each layout inflated through DataBindingUtil or included in another binding.
package androidx.databinding;

import java.util.HashMap;
import java.util.Map;

class DataBinderMapperImpl {
    private static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        String[][] table = {
                {"activity_main", "TabBinding"},
                {"activity_my_projects", "WorkProjectsBindingImpl"},
                {"activity_phone_signup", "PhoneSignupBinding"},
                {"activity_post_job", "DialogProgressBindingImpl"},
                {"dialog_login_new", "ConfirmDialogBinding"},
                {"dialog_signup_login", "SignupLoginBindingImpl"},
                {"fragment_attachment", "AttachFileBinding"},
                {"fragment_choose_developer", "SearchHireBindingImpl"},
                {"fragment_deadline", "ToolbarDetailBinding"},
                {"fragment_describe", "DescribeWordCounterBinding"},
                {"fragment_enter_rate", "RateBinding"},
                {"fragment_lawyer_service", "ServicesShimmerBinding"},
                {"fragment_pay_type", "PaymentTypeBindingImpl"},
                {"fragment_post_job", "PostJobBinding"},
                {"fragment_select_rate", "RatesBinding"},
                {"fragment_select_service", "ServicesBinding"},
                {"fragment_want_to_pay", "PaymentOptionsBindingImpl"},
                {"item_category_list", "CategoryBinding"},
                {"item_projects_list", "ItemProjectsListBindingImpl"},
                {"item_select_full", "FlagHeadingBinding"},
                {"item_uploaded_files", "FileItemBinding3"},
                {"toolbar_back", "BackButtonBinding"},
                {"toolbar_progress_next", "ProgressNextBinding"},
        };
        for (String[] row : table) {
            BINDINGS.put(row[0], "com.torviro.binding." + row[1]);
        }
    }

    static String bindingOf(String layout) {
        return BINDINGS.get(layout);
    }
}
