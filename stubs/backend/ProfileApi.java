// Part of the backend replacement (see Backend): the More tab and the account: the own profile's
// edits (profile, username, password), its verifications, reviews of the client, feedback,
// notification settings, levels and the partner application (the Win page's surveys: SurveyApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class ProfileApi {

    static void register(Backend backend) {
        Store store = backend.store;
        backend.route("updateUsername", request -> {
            JsonObject profile = request.signedIn().profile;
            String username = request.param("username");
            JsonObject owner = store.find("users", "username", username);
            if (owner != null && owner != profile) {
                throw new ApiError("This username is taken");
            }
            profile.addProperty("username", username);
            return Reply.ok("Username updated");
        });
        backend.route("updateProfile", request -> {
            JsonObject profile = request.signedIn().profile;
            String email = request.param("email");
            JsonObject owner = store.find("users", "email", email);
            if (owner != null && owner != profile) {
                throw new ApiError("This email is used by another account");
            }
            String contactNo = request.param("mobile_prefix") + "." + request.param("contactNo").replaceAll("[^0-9]", "");
            // A changed number or email is not verified until its own verification.
            if (!profile.has("contactNo") || !contactNo.equals(profile.get("contactNo").getAsString())) {
                trustRate(profile).addProperty("phoneNumber", 0);
            }
            if (!profile.has("email") || !email.equals(profile.get("email").getAsString())) {
                trustRate(profile).addProperty("email", 0);
            }
            profile.addProperty("firstName", request.param("first_name"));
            profile.addProperty("lastName", request.param("last_name"));
            profile.addProperty("email", email);
            profile.addProperty("contactNo", contactNo);
            return Reply.ok("Profile updated");
        });
        // The mail itself leaves no trace here but the pending verification; its link would set
        // trustRate.email.
        backend.route("sendProfileEmailVerification", request -> {
            JsonObject profile = request.signedIn().profile;
            if (!profile.has("email") || profile.get("email").getAsString().isEmpty()) {
                throw new ApiError("Add an email first");
            }
            JsonObject pending = new JsonObject();
            pending.addProperty("userId", profile.get("id").getAsInt());
            pending.addProperty("email", profile.get("email").getAsString());
            store.array("emailVerifications").add(pending);
            return Reply.ok("We sent a verification link to " + profile.get("email").getAsString());
        });
        // type 2: the phone number (verified on the device), 3: a way to pay.
        backend.route("addProfileVerification", request -> {
            JsonObject profile = request.signedIn().profile;
            String type = request.param("type");
            String badge = "2".equals(type) ? "phoneNumber" : "3".equals(type) ? "payment" : null;
            if (badge == null) {
                throw new ApiError("Unknown verification");
            }
            trustRate(profile).addProperty(badge, 1);
            return Reply.ok("Verified");
        });
        backend.route("generateBraintreeToken", request -> {
            Store.User user = request.signedIn();
            // This token is a plain string built from the store's id counter, not one issued by a
            // Braintree gateway. A Braintree client SDK expects either a gateway-generated client
            // token or a tokenization key, so it would reject this value.
            String token = "client-token-" + store.nextId();
            JsonObject entry = new JsonObject();
            entry.addProperty("userId", user.id());
            entry.addProperty("token", token);
            store.array("braintreeTokens").add(entry);
            return Reply.ok("Token").put("token", token);
        });
        // Braintree's sandbox nonce of an approved PayPal billing agreement; any other is refused.
        backend.route("verifyPaypalPayment", request -> {
            Store.User user = request.signedIn();
            if (store.find("braintreeTokens", "userId", user.id()) == null
                    || !"fake-paypal-billing-agreement-nonce".equals(request.param("nonce"))) {
                throw new ApiError("PayPal could not be verified");
            }
            trustRate(user.profile).addProperty("payment", 1);
            return Reply.ok("PayPal verified");
        });
        backend.route("getFeedbackOfClientReviews", request -> {
            Store.User user = request.signedIn();
            JsonArray data = new JsonArray();
            for (JsonElement element : store.array("clientReviews")) {
                if (element.getAsJsonObject().get("clientId").getAsInt() == user.id()) {
                    data.add(element);
                }
            }
            return Reply.ok("Reviews").put("data", data);
        });
        // Signed in or not: the More tab offers feedback logged out too.
        backend.route("sendFeedback", request -> {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("userId", request.user == null ? null : request.user.id());
            feedback.addProperty("note", request.param("note"));
            feedback.addProperty("device_type", request.param("device_type"));
            feedback.addProperty("app_version", request.param("app_version"));
            store.array("feedback").add(feedback);
            return Reply.ok("Thanks for your feedback");
        });
        // Every kind is on until the client turns it off.
        backend.route("getNotificationSettings", request -> {
            Store.User user = request.signedIn();
            JsonArray data = new JsonArray();
            for (JsonElement element : store.array("notificationTypes")) {
                JsonObject kind = element.getAsJsonObject().deepCopy();
                JsonObject setting = notificationSetting(store, user.id(), kind.get("id").getAsInt());
                kind.addProperty("status", setting == null ? "1" : setting.get("status").getAsString());
                data.add(kind);
            }
            return Reply.ok("Notification settings").put("data", data);
        });
        backend.route("updateNotificationStatus", request -> {
            Store.User user = request.signedIn();
            int id = Integer.parseInt(request.param("notification_id"));
            String status = request.param("status");
            if (store.find("notificationTypes", "id", id) == null || !(status.equals("0") || status.equals("1"))) {
                throw new ApiError("Unknown notification setting");
            }
            JsonObject setting = notificationSetting(store, user.id(), id);
            if (setting == null) {
                setting = new JsonObject();
                setting.addProperty("userId", user.id());
                setting.addProperty("notificationId", id);
                store.array("notificationSettings").add(setting);
            }
            setting.addProperty("status", status);
            return Reply.ok(status.equals("1") ? "Notifications turned on" : "Notifications turned off");
        });
        // The questions with the client's answers so far.
        backend.route("getPartnerApplicationQuestions", request -> {
            Store.User user = request.signedIn();
            JsonArray data = new JsonArray();
            for (JsonElement element : store.array("partnerQuestions")) {
                JsonObject question = element.getAsJsonObject().deepCopy();
                JsonObject answer = partnerAnswer(store, user.id(), question.get("id").getAsInt());
                question.addProperty("answer", answer == null ? "" : answer.get("answer").getAsString());
                data.add(question);
            }
            return Reply.ok("Questions").put("data", data);
        });
        backend.route("addPartnerApplicationAnswers", request -> savePartnerAnswers(store, request, 1));
        backend.route("addPartnerAboutAnswers", request -> savePartnerAnswers(store, request, 2));
        backend.route("getAllCountries", request -> Reply.ok("Countries").put("data", store.array("countries")));
        // The tier follows what the client paid in (deposits done): 100, 200, 400 and 1250 open
        // levels 1 to 4.
        backend.route("getUserLevel", request -> {
            Store.User user = request.signedIn();
            double total = 0;
            for (JsonElement element : store.array("deposits")) {
                JsonObject deposit = element.getAsJsonObject();
                if (deposit.get("userId").getAsInt() == user.id() && "1".equals(deposit.get("depositStatus").getAsString())) {
                    total += deposit.get("amount").getAsDouble();
                }
            }
            int[] thresholds = {100, 200, 400, 1250};
            int level = 0;
            JsonArray levelData = new JsonArray();
            for (int threshold : thresholds) {
                if (total >= threshold) {
                    level++;
                }
                JsonObject tier = new JsonObject();
                tier.addProperty("amount", String.valueOf(threshold));
                levelData.add(tier);
            }
            return Reply.ok("Level").put("level", level).put("totalAmount", String.format(java.util.Locale.US, "%.2f", total))
                    .put("levelData", levelData);
        });
        backend.route("updatePassword", request -> {
            Store.User user = request.signedIn();
            String oldPassword = request.param("old_password");
            String password = request.param("password");
            JsonObject entry = store.find("passwords", "userId", user.id());
            if (entry == null || !entry.get("password").getAsString().equals(oldPassword)) {
                throw new ApiError("Your old password is wrong");
            }
            entry.addProperty("password", password);
            return Reply.ok("Password updated");
        });
    }

    static JsonObject trustRate(JsonObject profile) {
        if (!profile.has("trustRate")) {
            profile.add("trustRate", new JsonObject());
        }
        return profile.getAsJsonObject("trustRate");
    }

    static JsonObject notificationSetting(Store store, int userId, int notificationId) {
        for (JsonElement element : store.array("notificationSettings")) {
            JsonObject setting = element.getAsJsonObject();
            if (setting.get("userId").getAsInt() == userId && setting.get("notificationId").getAsInt() == notificationId) {
                return setting;
            }
        }
        return null;
    }

    static JsonObject partnerAnswer(Store store, int userId, int questionId) {
        for (JsonElement element : store.array("partnerAnswers")) {
            JsonObject answer = element.getAsJsonObject();
            if (answer.get("userId").getAsInt() == userId && answer.get("questionId").getAsInt() == questionId) {
                return answer;
            }
        }
        return null;
    }

    /** answers = [{question_id, answer}], each question of the given page, none left out. */
    static Reply savePartnerAnswers(Store store, Request request, int page) throws ApiError {
        Store.User user = request.signedIn();
        JsonArray answers;
        try {
            answers = JsonParser.parseString(request.param("answers")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError("answers is not a list");
        }
        int onPage = 0;
        for (JsonElement element : store.array("partnerQuestions")) {
            if (element.getAsJsonObject().get("page").getAsInt() == page) {
                onPage++;
            }
        }
        if (answers.size() != onPage) {
            throw new ApiError("Please answer every question");
        }
        for (JsonElement element : answers) {
            JsonObject given = element.getAsJsonObject();
            int questionId = given.get("question_id").getAsInt();
            JsonObject question = store.find("partnerQuestions", "id", questionId);
            if (question == null || question.get("page").getAsInt() != page) {
                throw new ApiError("Unknown question");
            }
            JsonObject answer = partnerAnswer(store, user.id(), questionId);
            if (answer == null) {
                answer = new JsonObject();
                answer.addProperty("userId", user.id());
                answer.addProperty("questionId", questionId);
                store.array("partnerAnswers").add(answer);
            }
            answer.addProperty("answer", given.get("answer").getAsString());
        }
        return Reply.ok("Answers saved");
    }
}
