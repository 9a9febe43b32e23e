// Part of the backend replacement (see Backend): the client's gig projects, that is the gigs they
// ordered (seed key gigOrders, one order a project): their rows in My projects, their details, the
// client's brief and files, the freelancer's deliveries, releasing the payment, asking for a
// refund and reviewing the freelancer.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

class GigProjectsApi {
    static final String ATTACHMENT_PATH = "https://files.torviro.example/contracts/";
    /** The states of a gig project (gigStateID). */
    static final int WAITING_DEPOSIT = 1;
    static final int DELIVERED = 2;
    static final int IN_PROGRESS = 3;
    static final int COMPLETED = 4;
    static final int REVISION_REQUESTED = 7;
    static final int REDELIVERED = 8;

    static void register(Backend backend) {
        Store store = backend.store;
        backend.route("client/getGigProjectDetails", request -> Reply.ok("Gig project").put("data", details(store, ownOrder(store, request))));
        backend.route("client/getGigSubmittedFiles", request -> Reply.ok("Submitted files")
                .put("data", withoutContents(ownOrder(store, request).getAsJsonArray("submittedFiles")))
                .put("filePath", ATTACHMENT_PATH));
        // The brief and the client's files are changed in any state, as the Gig details page offers.
        backend.route("client/addContractDescribe", request -> {
            JsonObject order = ownOrder(store, request);
            order.addProperty("clientJobDescribe", request.param("describe"));
            return Reply.ok("Your description is saved");
        });
        backend.route("client/uploadClientContractAttachment", request -> {
            JsonObject order = running(store, ownOrder(store, request));
            if (request.files.isEmpty()) {
                throw new ApiError("Please choose a file");
            }
            JsonArray added = new JsonArray();
            for (Store.Upload upload : request.files.values()) {
                JsonObject file = new JsonObject();
                file.addProperty("id", store.nextId());
                file.addProperty("filepath", ATTACHMENT_PATH);
                file.addProperty("filename", upload.fileName);
                file.addProperty("size", upload.bytes.length);
                file.add("contractID", order.get("id"));
                order.getAsJsonArray("attachments").add(file);
                added.add(file);
            }
            return Reply.ok("Files uploaded").put("data", added);
        });
        backend.route("client/removeClientContractAttachment", request -> {
            JsonObject order = ownOrder(store, request);
            JsonArray attachments = order.getAsJsonArray("attachments");
            for (JsonElement file : attachments) {
                if (file.getAsJsonObject().get("id").getAsString().equals(request.param("attachmentID"))) {
                    attachments.remove(file);
                    return Reply.ok("File removed");
                }
            }
            throw new ApiError("No such file");
        });
        backend.route("fileDownloads", request -> {
            Store.User user = request.signedIn();
            String fileId = request.param("file_id");
            for (JsonElement element : store.array("gigOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("clientId").getAsInt() != user.id() || !order.has("submittedFiles")) {
                    continue;
                }
                for (JsonElement delivery : order.getAsJsonArray("submittedFiles")) {
                    for (JsonElement file : delivery.getAsJsonObject().getAsJsonArray("filesData")) {
                        if (file.getAsJsonObject().get("id").getAsString().equals(fileId)) {
                            String content = file.getAsJsonObject().get("content").getAsString();
                            return Reply.ok("Downloaded").put("data",
                                    Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8)));
                        }
                    }
                }
            }
            throw new ApiError("No such file");
        });
        backend.route("client/releaseGigsPayment", request -> {
            JsonObject order = ownOrder(store, request);
            int state = order.get("gigStateID").getAsInt();
            // The app offers Release while the money is held: in progress, delivered, in revision.
            if (state != DELIVERED && state != REDELIVERED && state != IN_PROGRESS && state != REVISION_REQUESTED) {
                throw new ApiError("The payment can be released once the deposit is held");
            }
            order.addProperty("gigStateID", COMPLETED);
            return Reply.ok("The payment is released to " + agent(store, order).get("username").getAsString());
        });
        backend.route("client/addJobRefunds", request -> {
            JsonObject order = ownOrder(store, request);
            if (!canRequestRefund(order)) {
                throw new ApiError("A refund can't be asked for this project");
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("grId", store.nextId());
            refund.add("contractID", order.get("id"));
            refund.addProperty("reason", request.param("reason"));
            store.array("gigRefunds").add(refund);
            // Its deposit is marked refund requested ("2"), as a job's is.
            JsonObject deposit = store.find("deposits", "contractID", order.get("id").getAsInt());
            if (deposit != null) {
                deposit.addProperty("depositStatus", "2");
            }
            order.add("grId", refund.get("grId"));
            return Reply.ok("Your refund request is sent");
        });
        backend.route("client/addGigReviews", request -> {
            JsonObject order = ownOrder(store, request);
            if (order.get("gigStateID").getAsInt() != COMPLETED
                    || !agent(store, order).get("id").getAsString().equals(request.param("agent_id"))) {
                throw new ApiError("This freelancer can be reviewed once the project is complete");
            }
            if (order.has("agentReview")) {
                throw new ApiError("You have already reviewed this freelancer");
            }
            order.add("agentReview", ProjectsApi.review(store, JsonParser.parseString(request.param("review")).getAsJsonArray()));
            return Reply.ok("Thank you for your review");
        });
    }

    /** A refund can be asked while the money is held: paid in and not yet released, and only once. */
    static boolean canRequestRefund(JsonObject order) {
        int state = order.get("gigStateID").getAsInt();
        return !order.has("grId") && (state == DELIVERED || state == IN_PROGRESS || state == REVISION_REQUESTED || state == REDELIVERED);
    }

    /** The signed-in client's order named by contractID, or a refusal. */
    static JsonObject ownOrder(Store store, Request request) throws ApiError {
        Store.User user = request.signedIn();
        JsonObject order = store.find("gigOrders", "id", request.param("contractID"));
        if (order == null || order.get("clientId").getAsInt() != user.id()) {
            throw new ApiError("No such gig project");
        }
        return order;
    }

    /** Files are uploaded while the project runs (the page offers the upload only then). */
    private static JsonObject running(Store store, JsonObject order) throws ApiError {
        if (!status(store, order).get("inProgress").getAsBoolean()) {
            throw new ApiError("This project is closed");
        }
        return order;
    }

    private static JsonObject agent(Store store, JsonObject order) {
        JsonObject gig = store.find("gigs", "gigID", order.get("gigID").getAsInt());
        return store.find("agents", "id", gig.get("agentId").getAsInt());
    }

    private static JsonArray withoutContents(JsonArray deliveries) {
        JsonArray copy = deliveries.deepCopy();
        for (JsonElement delivery : copy) {
            for (JsonElement file : delivery.getAsJsonObject().getAsJsonArray("filesData")) {
                file.getAsJsonObject().remove("content");
            }
        }
        return copy;
    }

    /** Adds the client's gig projects in progress, or the past ones, to the My projects rows (Projects.Data). */
    static void addRows(Store store, Store.User user, boolean inProgress, JsonArray rows) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement element : store.array("gigOrders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("clientId").getAsInt() == user.id() && order.has("gigStateID")
                    && status(store, order).get("inProgress").getAsBoolean() == inProgress) {
                orders.add(order);
            }
        }
        // Newest first.
        orders.sort((a, b) -> b.get("orderTimestamp").getAsString().compareTo(a.get("orderTimestamp").getAsString()));
        for (JsonObject order : orders) {
            JsonObject gig = store.find("gigs", "gigID", order.get("gigID").getAsInt());
            JsonObject row = new JsonObject();
            row.add("jpId", order.get("id"));
            row.add("jpTitle", gig.get("gigTitle"));
            row.addProperty("job", "gig");
            row.add("gigType", gig.get("gigType"));
            row.addProperty("budget", (int) order.get("totalPrice").getAsDouble());
            row.addProperty("bidsCount", 0);
            row.addProperty("clientRateId", -1);
            row.add("jpTimestamp", order.get("orderTimestamp"));
            row.add("jpsId", order.get("gigStateID"));
            if (order.has("agentReview")) {
                row.add("jrId", order.get("id"));
            }
            row.add("agentId", gig.get("agentId"));
            row.add("name", status(store, order).get("name"));
            rows.add(row);
        }
    }

    private static JsonObject status(Store store, JsonObject order) {
        return store.find("gigStates", "gigStateID", order.get("gigStateID").getAsInt());
    }

    /** An order as the gig project screens read it (ProjectGigByID). */
    static JsonObject details(Store store, JsonObject order) {
        JsonObject gig = store.find("gigs", "gigID", order.get("gigID").getAsInt());
        JsonObject agent = agent(store, order);
        JsonObject details = order.deepCopy();
        details.remove("clientId");
        details.remove("submittedFiles");
        details.add("gigTitle", gig.get("gigTitle"));
        details.add("gigDescription", gig.get("gigDescription"));
        details.add("gigType", gig.get("gigType"));
        details.add("minPrice", gig.get("minPrice"));
        details.add("status", status(store, order).get("name"));
        details.addProperty("attachmentPath", ATTACHMENT_PATH);
        details.add("agentProfileID", agent.get("id"));
        JsonObject agentDetails = new JsonObject();
        agentDetails.add("username", agent.get("username"));
        agentDetails.add("photo", agent.get("photo"));
        JsonObject address = new JsonObject();
        address.add("country", agent.get("countryName"));
        agentDetails.add("address", address);
        details.add("agentDetails", agentDetails);
        details.addProperty("isAgentReview", order.has("agentReview") ? 1 : 0);
        return details;
    }
}
