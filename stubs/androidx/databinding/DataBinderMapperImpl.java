// Stand-in for the table that the data-binding compiler would generate: the concrete binding
// class of each layout inflated through DataBindingUtil or included in another binding.
package androidx.databinding;

import java.util.HashMap;
import java.util.Map;

class DataBinderMapperImpl {
    private static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        String[][] table = {
                {"activity_balance", "WithdrawBinding"},
                {"activity_chat", "ChatTabsBinding"},
                {"activity_chat_messages", "ChatMessagesBinding"},
                {"activity_client_more", "ProfileBindingImpl"},
                {"activity_client_profile", "PhoneFormBindingImpl"},
                {"activity_client_setting", "SettingsFragmentBindingImpl"},
                {"activity_edit_paypal", "AddPaypalBindingImpl"},
                {"activity_email_verify", "OtpBinding"},
                {"activity_expert_filter", "ExpertiseFilterBinding"},
                {"activity_expert_gig_filter", "ExpertiseSheetBinding"},
                {"activity_find_expert", "FreelancerTabsBindingImpl"},
                {"activity_find_gig", "FreelancerSearchBinding"},
                {"activity_freelancer_profile", "ProfileBinding2"},
                {"activity_gig_detail", "GigDetailBindingImpl"},
                {"activity_gig_extras", "GigExtrasBindingImpl"},
                {"activity_how_it_works", "PostJobHeaderBinding"},
                {"activity_lawyer_home", "HireFreelancerBinding"},
                {"activity_main", "TabBinding"},
                {"activity_my_projects", "WorkProjectsBindingImpl"},
                {"activity_new_policy", "ToolbarWithTitleBinding"},
                {"activity_notification", "NotificationsBinding"},
                {"activity_phone_signup", "PhoneSignupBinding"},
                {"activity_post_job", "DialogProgressBindingImpl"},
                {"activity_profile_info", "ProfileBinding"},
                {"activity_project_details", "ProjectTabsBinding"},
                {"activity_public_profile", "ProfileReviewsBinding"},
                {"activity_search_tags", "SkillSearchBindingImpl"},
                {"activity_services", "PricingBindingImpl"},
                {"activity_share_discount", "ButtonBindingImpl"},
                {"activity_update_location", "LocationFormBindingImpl"},
                {"activity_update_password", "PasswordChangeBinding"},
                {"activity_username", "UsernameSaveBindingImpl"},
                {"activity_verify_payment", "PaymentBinding"},
                {"activity_what_we_do", "LandingBinding"},
                {"activity_withdraw_balance", "BalanceInputBinding"},
                {"activity_withdraw_money", "WithdrawBinding2"},
                {"chat_more_options", "ShareOptionsBinding"},
                {"content_addcard", "AddCardBindingImpl"},
                {"content_card_list", "CardListBindingImpl"},
                {"dialog_login_new", "ConfirmDialogBinding"},
                {"dialog_signup_login", "SignupLoginBindingImpl"},
                {"fragment_about_profile", "FreelancerProfileBinding2"},
                {"fragment_all_gig", "GigListBinding"},
                {"fragment_all_popular_lawyer", "ExpertListBinding"},
                {"fragment_attachment", "AttachFileBinding"},
                {"fragment_balance_deposit", "IncomeBinding"},
                {"fragment_balance_history", "WithdrawListBinding"},
                {"fragment_balance_payment", "ShimmerListBindingImpl"},
                {"fragment_chat_list", "ChatListBindingImpl"},
                {"fragment_choose_developer", "SearchHireBindingImpl"},
                {"fragment_choose_skills", "ChooseSkillsBindingImpl"},
                {"fragment_deadline", "ToolbarDetailBinding"},
                {"fragment_describe", "DescribeWordCounterBinding"},
                {"fragment_enter_rate", "RateBinding"},
                {"fragment_lawyer_service", "ServicesShimmerBinding"},
                {"fragment_manager", "ChatMoreOptionsBinding"},
                {"fragment_pay_type", "PaymentTypeBindingImpl"},
                {"fragment_post_job", "PostJobBinding"},
                {"fragment_reviews_profile", "ProfileTabListBinding"},
                {"fragment_select_rate", "RatesBinding"},
                {"fragment_select_service", "ServicesBinding"},
                {"fragment_skill_profile", "ExpertiseSkillsBinding"},
                {"fragment_want_to_pay", "PaymentOptionsBindingImpl"},
                {"item_account", "TransactionItemBinding"},
                {"item_banner_lawyer", "BannerLawyerBinding"},
                {"item_card_list", "CardItemBinding"},
                {"item_category_list", "CategoryBinding"},
                {"item_chat_list", "ChatItemBinding"},
                {"item_chat_message", "ChatMessageBinding2"},
                {"item_gig", "GigItemBinding2"},
                {"item_gig_extras", "GigExtrasItemBinding"},
                {"item_home_category", "CategoryItemBinding2"},
                {"item_income_balane", "JobBalanceItemBinding"},
                {"item_notification_ph", "TitleItemBinding"},
                {"item_popular", "FreelancerItemBinding"},
                {"item_popular_placeholder", "FreelancerProfileBinding"},
                {"item_projects_list", "ItemProjectsListBindingImpl"},
                {"item_reviews", "ReviewItemBinding"},
                {"item_reviews_ph", "ReviewItemBinding2"},
                {"item_select_full", "FlagHeadingBinding"},
                {"item_skill_filter", "CategoryItemBinding"},
                {"item_skills", "LanguageLevelBinding"},
                {"item_skills_edit", "SingleTextBinding2"},
                {"item_uploaded_files", "FileItemBinding3"},
                {"item_verified", "VerifiedItemBinding"},
                {"no_data_layout", "NoJobsBinding"},
                {"toolbar_back", "BackButtonBinding"},
                {"toolbar_o", "ToolbarRightBinding"},
                {"toolbar_progress_next", "ProgressNextBinding"},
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
