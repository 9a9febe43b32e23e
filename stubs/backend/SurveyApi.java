// Part of the backend replacement (see Backend): get a discount's Win page. A client answers our
// survey (id 7 of the statuses) and reviews us on six sites (ids 1 to 6: App Store, Google Play,
// Google, Facebook, Trustpilot, Sitejabber), each sent with screenshots. Each status is 0 not
// started, 1 deposited (credited), 2 under review or 3 rejected, with our note.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

class SurveyApi {
    private static final int CLIENT_SURVEY = 7;
    private static final int UNDER_REVIEW = 2;
    private static final int DEPOSITED = 1;

    static void register(Backend backend) {
        Store store = backend.store;
        backend.route("getSocialSurvey", request -> {
            Store.User user = request.signedIn();
            JsonArray data = new JsonArray();
            for (JsonElement element : store.array("socialSurveys")) {
                JsonObject status = element.getAsJsonObject();
                if (status.get("userId").getAsInt() == user.id()) {
                    JsonObject row = new JsonObject();
                    row.add("id", status.get("id"));
                    row.add("survey_status", status.get("survey_status"));
                    row.add("note", status.get("note"));
                    data.add(row);
                }
            }
            return Reply.ok("Surveys").put("data", data);
        });
        // Once per client: the answers are kept and the survey waits for our reading.
        backend.route("addClientSurvey", request -> {
            Store.User user = request.signedIn();
            if (user.profile.has("clientSurvey") && user.profile.get("clientSurvey").getAsInt() == 1) {
                throw new ApiError("You have answered our survey already");
            }
            JsonObject answers = new JsonObject();
            answers.addProperty("userId", user.id());
            for (String question : new String[]{"heard_from", "service", "gender", "country", "age"}) {
                answers.addProperty(question, request.param(question));
            }
            answers.addProperty("improve", request.params.getOrDefault("improve", "").trim());
            store.array("clientSurveys").add(answers);
            user.profile.addProperty("clientSurvey", 1);
            setStatus(store, user.id(), CLIENT_SURVEY, UNDER_REVIEW);
            return Reply.ok("Thanks, we will read your answers");
        });
        // A review of one site with its screenshots; a rejected or pending one may be sent again,
        // a credited one not.
        backend.route("addSocialSurvey", request -> {
            Store.User user = request.signedIn();
            int site = Integer.parseInt(request.param("social_id"));
            if (site < 1 || site > 6) {
                throw new ApiError("Unknown review site");
            }
            JsonObject status = status(store, user.id(), site);
            if (status != null && status.get("survey_status").getAsInt() == DEPOSITED) {
                throw new ApiError("This review is credited already");
            }
            if (request.files.isEmpty()) {
                throw new ApiError("Add a screenshot of your review");
            }
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
            for (Store.Upload upload : request.files.values()) {
                JsonObject screenshot = new JsonObject();
                screenshot.addProperty("id", store.nextId());
                screenshot.addProperty("userId", user.id());
                screenshot.addProperty("social_media", site);
                screenshot.addProperty("screenshot", upload.fileName);
                screenshot.addProperty("size", upload.bytes.length);
                screenshot.addProperty("survey_status", UNDER_REVIEW);
                screenshot.addProperty("timestamp", now);
                store.array("surveyScreenshots").add(screenshot);
            }
            setStatus(store, user.id(), site, UNDER_REVIEW);
            return Reply.ok("Thanks, we will check your review");
        });
    }

    private static JsonObject status(Store store, int userId, int id) {
        for (JsonElement element : store.array("socialSurveys")) {
            JsonObject status = element.getAsJsonObject();
            if (status.get("userId").getAsInt() == userId && status.get("id").getAsInt() == id) {
                return status;
            }
        }
        return null;
    }

    /** A new status clears the note of the one before. */
    private static void setStatus(Store store, int userId, int id, int surveyStatus) {
        JsonObject status = status(store, userId, id);
        if (status == null) {
            status = new JsonObject();
            status.addProperty("userId", userId);
            status.addProperty("id", id);
            store.array("socialSurveys").add(status);
        }
        status.addProperty("survey_status", surveyStatus);
        status.addProperty("note", "");
    }
}
