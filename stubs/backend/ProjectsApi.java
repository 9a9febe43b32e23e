// Part of the backend replacement (see Backend): the client's job posts: the post-a-job steps'
// lists (law categories, budget ranges), posting and editing a post with its files, a post's
// details, deleting it, the My projects lists, proposals, hiring and reviews.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class ProjectsApi {
    static final String ATTACHMENT_PATH = "https://files.torviro.example/jobs/";
    /** A new post is open for bids. */
    static final int OPEN = 3;

    static void register(Backend backend) {
        Store store = backend.store;
        backend.route("getLawCategory", request -> Reply.ok("Law categories").put("data", store.array("lawCategories")));
        backend.route("getSkillsByService", request -> {
            JsonArray skills = new JsonArray();
            for (JsonElement element : store.array("serviceSkills")) {
                JsonObject skill = element.getAsJsonObject();
                if (skill.get("serviceCategoryId").getAsString().equals(request.param("service_id"))) {
                    JsonObject wrapped = new JsonObject();
                    JsonObject named = new JsonObject();
                    named.addProperty("id", skill.get("id").getAsString());
                    named.add("name", skill.get("name"));
                    wrapped.add("skills", named);
                    skills.add(wrapped);
                }
            }
            return Reply.ok("Skills").put("data", skills);
        });
        backend.route("getClientRates", request -> Reply.ok("Budget ranges").put("data", store.array("clientRates")));
        backend.route("getClientProjects", request -> {
            Store.User user = request.signedIn();
            boolean inProgress = "1".equals(request.param("in_progress"));
            JsonArray rows = new JsonArray();
            List<JsonObject> posts = new ArrayList<>();
            for (JsonElement element : store.array("jobPosts")) {
                JsonObject post = element.getAsJsonObject();
                JsonObject status = store.find("jobStatuses", "jpsId", post.get("jpsId").getAsInt());
                if (post.get("clientId").getAsInt() == user.id() && status.get("inProgress").getAsBoolean() == inProgress) {
                    posts.add(post);
                }
            }
            // Newest first.
            posts.sort((a, b) -> b.get("jpTimestamp").getAsString().compareTo(a.get("jpTimestamp").getAsString()));
            for (JsonObject post : posts) {
                rows.add(row(store, post));
            }
            GigProjectsApi.addRows(store, user, inProgress, rows);
            return Reply.ok("Projects").put("data", rows);
        });
        backend.route("JobDetailsById", request -> Reply.ok("Job details").put("data", details(store, ownPost(store, request, "job_id"))));
        backend.route("deleteJobpost", request -> {
            JsonObject post = ownPost(store, request, "job_post_id");
            store.array("jobPosts").remove(post);
            return Reply.ok("Job post deleted");
        });
        backend.route("closeJobPost", request -> {
            JsonObject post = ownPost(store, request, "job_post_id");
            if (post.get("jpsId").getAsInt() != OPEN) {
                throw new ApiError("Only a job open for bids can be closed");
            }
            // Closed before anybody was hired: cancelled.
            post.addProperty("jpsId", 5);
            return Reply.ok("Your job is closed");
        });
        backend.route("postJob", request -> {
            Store.User user = request.signedIn();
            JsonObject post = new JsonObject();
            post.addProperty("id", store.nextId());
            post.addProperty("clientId", user.id());
            post.addProperty("jpsId", OPEN);
            post.addProperty("agentId", 0);
            post.addProperty("jpTimestamp", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).substring(0, 19));
            // A duplicated or reposted post keeps the files the app names by id.
            post.add("attachments", keptFiles(store, user, request));
            fill(store, post, request);
            store.array("jobPosts").add(post);
            return Reply.ok("Your job is posted").put("data", details(store, post));
        });
        backend.route("editJob", request -> {
            JsonObject post = ownPost(store, request, "job_id");
            if (post.get("jpsId").getAsInt() != OPEN) {
                throw new ApiError("Only a job open for bids can be edited");
            }
            // Files not kept by id are removed.
            post.add("attachments", keptFiles(store, request.signedIn(), request));
            fill(store, post, request);
            return Reply.ok("Your job is updated").put("data", details(store, post));
        });
        backend.route("getJobProposals", request -> {
            JsonObject post = ownPost(store, request, "job_id");
            JsonArray rows = new JsonArray();
            for (JsonObject proposal : proposals(store, post)) {
                JsonObject agent = store.find("agents", "id", proposal.get("profileId").getAsInt());
                JsonObject row = new JsonObject();
                row.add("jobPostId", post.get("id"));
                row.add("profileId", proposal.get("profileId"));
                row.add("username", agent.get("username"));
                row.add("img", agent.get("photo"));
                row.add("aveRate", agent.get("rate"));
                row.add("totalReviews", agent.get("countRating"));
                row.add("amount", proposal.get("amount"));
                row.add("deadlineValue", proposal.get("deadlineValue"));
                row.add("deadlineType", proposal.get("deadlineType"));
                row.add("message", proposal.get("message"));
                rows.add(row);
            }
            return Reply.ok("Proposals").put("data", rows);
        });
        backend.route("hireAgent", request -> {
            JsonObject post = ownPost(store, request, "job_post_id");
            if (post.get("jpsId").getAsInt() != OPEN) {
                throw new ApiError("This job is no longer open for bids");
            }
            String agentId = request.param("agent_profile_id");
            boolean bid = false;
            for (JsonObject proposal : proposals(store, post)) {
                bid |= proposal.get("profileId").getAsString().equals(agentId);
            }
            if (!bid) {
                throw new ApiError("This freelancer has not bid on the job");
            }
            double amount;
            try {
                amount = Double.parseDouble(request.param("amount"));
            } catch (NumberFormatException e) {
                throw new ApiError("Please enter the amount");
            }
            if (amount <= 0) {
                throw new ApiError("Please enter the amount");
            }
            post.addProperty("agentId", Integer.parseInt(agentId));
            post.addProperty("hiredAmount", amount);
            // Hired: the project waits for the client's deposit.
            post.addProperty("jpsId", 1);
            return Reply.ok("You hired " + store.find("agents", "id", agentId).get("username").getAsString()).put("data", details(store, post));
        });
        backend.route("getQuestionsReviewList", request -> Reply.ok("Questions").put("data", store.array("reviewQuestions")));
        backend.route("addAgentReviews", request -> {
            JsonObject post = ownPost(store, request, "job_post_id");
            if (post.get("agentId").getAsInt() == 0 || !post.get("agentId").getAsString().equals(request.param("agent_id"))) {
                throw new ApiError("This freelancer was not hired on the job");
            }
            if (post.has("agentReview")) {
                throw new ApiError("You have already reviewed this freelancer");
            }
            post.add("agentReview", review(store, JsonParser.parseString(request.param("review")).getAsJsonArray()));
            return Reply.ok("Thank you for your review");
        });
    }

    /** A review from the answers to the review questions: the stars' mean and the comment. */
    static JsonObject review(Store store, JsonArray answers) throws ApiError {
        JsonObject review = new JsonObject();
        double stars = 0;
        int rated = 0;
        for (JsonElement element : answers) {
            JsonObject answer = element.getAsJsonObject();
            JsonObject question = store.find("reviewQuestions", "id", answer.get("review_id").getAsString());
            if (question == null) {
                throw new ApiError("No such review question");
            }
            int type = question.get("type").getAsInt();
            if (type == 2) {
                stars += answer.get("rate").getAsDouble();
                rated++;
            } else if (type == 3) {
                review.add("comment", answer.get("rate"));
            }
        }
        review.addProperty("rate", rated == 0 ? 0 : stars / rated);
        review.add("answers", answers);
        return review;
    }

    /** The signed-in client's post named by the parameter, or a refusal. */
    static JsonObject ownPost(Store store, Request request, String param) throws ApiError {
        Store.User user = request.signedIn();
        JsonObject post = store.find("jobPosts", "id", request.param(param));
        if (post == null || post.get("clientId").getAsInt() != user.id()) {
            throw new ApiError("No such job post");
        }
        return post;
    }

    /** The files of the client's posts that the app keeps by id (attachment_ids). */
    private static JsonArray keptFiles(Store store, Store.User user, Request request) {
        // Each id once: a duplicated post's files share their ids with the original's.
        List<String> kept = new ArrayList<>(List.of(request.params.getOrDefault("attachment_ids", "").split(",")));
        JsonArray files = new JsonArray();
        for (JsonElement element : store.array("jobPosts")) {
            if (element.getAsJsonObject().get("clientId").getAsInt() != user.id()) {
                continue;
            }
            for (JsonElement file : element.getAsJsonObject().getAsJsonArray("attachments")) {
                if (kept.remove(file.getAsJsonObject().get("id").getAsString())) {
                    files.add(file.deepCopy());
                }
            }
        }
        return files;
    }

    /** Writes the form's fields and its new files into a post. */
    private static void fill(Store store, JsonObject post, Request request) throws ApiError {
        post.addProperty("jpTitle", request.param("title"));
        String describe = request.param("describe");
        if (describe.length() < 50) {
            throw new ApiError("Please describe the job in at least 50 characters");
        }
        post.addProperty("describe", describe);
        Map<String, String> params = request.params;
        post.addProperty("serviceId", params.getOrDefault("service_id", ""));
        post.addProperty("skillIds", params.getOrDefault("skill_ids", ""));
        post.addProperty("skillNames", params.getOrDefault("skill_names", ""));
        post.addProperty("lawyerService", params.getOrDefault("lawyer_service", ""));
        post.addProperty("isFromLawyerScreen", "1".equals(params.get("is_from_lawyer_screen")));
        String payType = params.getOrDefault("pay_type", "FIXED");
        post.addProperty("payType", payType);
        int clientRateId = HomeApi.intParam(request, "client_rate_id");
        String budget = params.getOrDefault("budget", "");
        if ("FIXED".equals(payType) && clientRateId == 0 && budget.isEmpty()) {
            throw new ApiError("Please choose a budget");
        }
        if (clientRateId != 0 && store.find("clientRates", "id", clientRateId) == null) {
            throw new ApiError("No such budget range");
        }
        post.addProperty("clientRateId", clientRateId);
        post.addProperty("budget", budget);
        post.addProperty("deadline", params.getOrDefault("deadline", ""));
        post.addProperty("invitedIds", params.getOrDefault("invited_ids", ""));
        JsonArray searchTags = new JsonArray();
        for (String tag : params.getOrDefault("search_tags", "").split(",")) {
            if (!tag.trim().isEmpty()) {
                searchTags.add(tag.trim());
            }
        }
        post.add("searchTags", searchTags);
        JsonArray attachments = post.getAsJsonArray("attachments");
        for (Store.Upload upload : request.files.values()) {
            JsonObject file = new JsonObject();
            file.addProperty("id", store.nextId());
            file.addProperty("filename", upload.fileName);
            file.addProperty("size", upload.bytes.length);
            attachments.add(file);
        }
    }

    /** A post as a My projects row (Projects.Data). */
    private static JsonObject row(Store store, JsonObject post) {
        JsonObject row = new JsonObject();
        row.add("jpId", post.get("id"));
        row.add("jpTitle", post.get("jpTitle"));
        row.addProperty("job", "job");
        row.addProperty("gigType", "");
        String budget = post.get("budget").getAsString();
        if (!budget.isEmpty()) {
            row.addProperty("budget", (int) Double.parseDouble(budget));
        }
        row.addProperty("bidsCount", proposals(store, post).size());
        int clientRateId = post.get("clientRateId").getAsInt();
        row.addProperty("clientRateId", clientRateId);
        JsonObject rate = store.find("clientRates", "id", clientRateId);
        row.addProperty("crId", rate != null ? clientRateId : -1);
        if (rate != null) {
            row.add("rangeFrom", rate.get("rangeFrom"));
            row.add("rangeTo", rate.get("rangeTo"));
        }
        row.add("jpTimestamp", post.get("jpTimestamp"));
        row.add("jpsId", post.get("jpsId"));
        if (post.has("agentReview")) {
            row.add("jrId", post.get("id"));
        }
        row.add("agentId", post.get("agentId"));
        row.add("name", store.find("jobStatuses", "jpsId", post.get("jpsId").getAsInt()).get("name"));
        return row;
    }

    static List<JsonObject> proposals(Store store, JsonObject post) {
        List<JsonObject> proposals = new ArrayList<>();
        for (JsonElement element : store.array("proposals")) {
            if (element.getAsJsonObject().get("jobPostId").getAsInt() == post.get("id").getAsInt()) {
                proposals.add(element.getAsJsonObject());
            }
        }
        return proposals;
    }

    /** A post as its screens read it (ProjectByID). */
    static JsonObject details(Store store, JsonObject post) {
        JsonObject details = post.deepCopy();
        details.remove("clientId");
        details.remove("invitedIds");
        details.addProperty("attachmentPath", ATTACHMENT_PATH);
        JsonObject status = store.find("jobStatuses", "jpsId", post.get("jpsId").getAsInt());
        details.add("status", status.get("name"));
        JsonObject rate = store.find("clientRates", "id", post.get("clientRateId").getAsInt());
        if (rate != null) {
            details.add("rangeFrom", rate.get("rangeFrom"));
            details.add("rangeTo", rate.get("rangeTo"));
        }
        // The freelancers invited to the post, or who bid on it.
        JsonArray offers = new JsonArray();
        List<String> seen = new ArrayList<>();
        List<String> invited = new ArrayList<>(List.of(post.has("invitedIds") ? post.get("invitedIds").getAsString().split(",") : new String[0]));
        for (JsonObject proposal : proposals(store, post)) {
            invited.add(proposal.get("profileId").getAsString());
        }
        for (String id : invited) {
            JsonObject agent = id.isEmpty() || seen.contains(id) ? null : store.find("agents", "id", id);
            if (agent != null) {
                seen.add(id);
                JsonObject offer = new JsonObject();
                offer.add("profileId", agent.get("id"));
                offer.add("username", agent.get("username"));
                offers.add(offer);
            }
        }
        details.add("jobOffers", offers);
        int agentId = post.get("agentId").getAsInt();
        details.addProperty("agentProfileId", agentId);
        // The hired freelancer's bid (the Rate page's chat is about it).
        for (JsonObject proposal : proposals(store, post)) {
            if (proposal.get("profileId").getAsInt() == agentId) {
                details.add("jpbId", proposal.get("id"));
            }
        }
        JsonObject agent = agentId == 0 ? null : store.find("agents", "id", agentId);
        if (agent != null) {
            JsonObject agentDetails = new JsonObject();
            agentDetails.add("username", agent.get("username"));
            agentDetails.add("photo", agent.get("photo"));
            JsonObject address = new JsonObject();
            address.add("countryName", agent.get("countryName"));
            agentDetails.add("address", address);
            details.add("agentDetails", agentDetails);
        }
        details.addProperty("isAgentReview", post.has("agentReview") ? 1 : 0);
        // Hired: the amount, and for a fixed price its pay type (1, per project); a free job has none.
        if (post.has("hiredAmount")) {
            details.remove("hiredAmount");
            details.addProperty("fixedPrice", String.valueOf(post.get("hiredAmount").getAsDouble()));
            if ("FIXED".equals(post.get("payType").getAsString())) {
                JsonObject payType = new JsonObject();
                payType.addProperty("id", 1);
                details.add("jobPayType", payType);
            }
        }
        return details;
    }
}
