// Part of the backend replacement (see Backend): the More tab and the account: the own profile's
// edits (profile, username, password), its verifications, reviews of the client, feedback,
// notification settings, levels and surveys, and the partner application.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
}
