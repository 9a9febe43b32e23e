// Part of the backend replacement (see Backend): signing in with a verified phone number, the own
// profile, and signing out.
package backend;

import com.google.gson.JsonObject;

class AccountApi {

    static void register(Backend backend) {
        Store store = backend.store;
        // The phone number was verified on the device (phone Auth); an unknown number signs up.
        backend.route("loginWithPhone", request -> {
            String prefix = request.param("mobile_prefix");
            String number = request.param("contactNo").replaceAll("[^0-9]", "");
            String contactNo = prefix + "." + number;
            JsonObject profile = store.find("users", "contactNo", contactNo);
            boolean isNew = profile == null;
            if (isNew) {
                profile = new JsonObject();
                int id = store.nextId();
                profile.addProperty("id", id);
                profile.addProperty("username", "client" + id);
                profile.addProperty("contactNo", contactNo);
                profile.addProperty("clientSurvey", 0);
                // A code to share (Share a discount, Earn money), and the number just verified.
                profile.addProperty("referralCode", "CLIENT" + id);
                ProfileApi.trustRate(profile).addProperty("phoneNumber", 1);
                store.array("users").add(profile);
            }
            Store.User user = store.user(profile.get("id").getAsInt());
            return Reply.ok(isNew ? "Welcome to Torviro" : "Welcome back")
                    .put("token", store.signIn(user))
                    .put("data", user.answered());
        });
        backend.route("getClientProfileInfo", request -> Reply.ok("Profile").put("data", request.signedIn().answered()));
        backend.route("logout", request -> {
            request.signedIn();
            store.signOut(request.token);
            return Reply.ok("Logged out");
        });
    }
}
