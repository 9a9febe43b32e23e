// Part of the backend replacement (see Backend): the Home tab and discovery: service categories,
// freelancers (top, profiles, skills, portfolio, reviews), gigs (lists, details), the client's
// favourites and blocks, and the client's location.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class HomeApi {
    /** Rows of one page of a gig list. */
    static final int PAGE_SIZE = 10;
    static final String AGENT_PHOTO_PATH = "https://files.torviro.example/agents/";
    static final String GIG_IMAGE_PATH = "https://files.torviro.example/gigs/";
    static final String PORTFOLIO_PATH = "https://files.torviro.example/portfolio/";

    static void register(Backend backend) {
        Store store = backend.store;
        backend.route("getServiceCategories", request -> Reply.ok("Categories").put("data", store.array("serviceCategories")));
        backend.route("getAllSubServices", request -> {
            JsonArray services = new JsonArray();
            for (JsonElement category : store.array("serviceCategories")) {
                services.addAll(category.getAsJsonObject().getAsJsonArray("services"));
            }
            return Reply.ok("Services").put("data", services);
        });
        // Without pageNo: the category's three best rated freelancers (the Home tab). With it: a
        // page of Find freelancers' tab (ALL, SAVED, HIRED), searched and filtered.
        backend.route("getTopAgents", request -> {
            int category = intParam(request, "service_category_id");
            boolean paged = request.params.containsKey("pageNo");
            String tab = request.params.getOrDefault("tab", "ALL");
            String keyword = request.params.getOrDefault("keyword", "").trim().toLowerCase();
            String workbase = request.params.getOrDefault("workbase", "");
            String sortBy = request.params.getOrDefault("sort_by", "");
            String availability = request.params.getOrDefault("availability", "");
            String skills = request.params.getOrDefault("skill_id", "");
            JsonObject language = store.find("languages", "id", intParam(request, "langId"));
            List<JsonObject> agents = new ArrayList<>();
            for (JsonElement element : store.array("agents")) {
                JsonObject agent = element.getAsJsonObject();
                int id = agent.get("id").getAsInt();
                boolean inTab = tab.equalsIgnoreCase("SAVED") ? isFavAgent(store, request.user, id)
                        : !tab.equalsIgnoreCase("HIRED") || hired(store, request.user, id);
                boolean found = keyword.isEmpty() || agent.get("username").getAsString().toLowerCase().contains(keyword)
                        || agent.get("serviceName").getAsString().toLowerCase().contains(keyword);
                if ((anyCategory(store, category) || agent.get("serviceCategoryId").getAsInt() == category) && inTab && found
                        && worksAt(agent.get("workbase").getAsString(), workbase) && speaks(agent, language)
                        && listed(availability, agent.get("availability").getAsString()) && listed(skills, agent.get("serviceId").getAsString())) {
                    agents.add(agent);
                }
            }
            String sortKey = sortBy.toUpperCase().startsWith("JOB") ? "countRating" : "rate";
            agents.sort(Comparator.comparingDouble((JsonObject agent) -> agent.get(sortKey).getAsDouble()).reversed());
            int page = Math.max(1, intParam(request, "pageNo"));
            int from = paged ? (page - 1) * PAGE_SIZE : 0;
            int to = paged ? Math.min(page * PAGE_SIZE, agents.size()) : Math.min(3, agents.size());
            JsonArray data = new JsonArray();
            for (int i = from; i < to; i++) {
                data.add(agentRow(store, request.user, agents.get(i)));
            }
            return Reply.ok("Top freelancers").put("data", data).put("path", AGENT_PHOTO_PATH);
        });
        backend.route("clientSaveFavAgent", request -> {
            Store.User user = request.signedIn();
            int agentId = agent(store, request.param("agent_profile_id")).get("id").getAsInt();
            if (!isFavAgent(store, user, agentId)) {
                JsonObject favourite = new JsonObject();
                favourite.addProperty("clientId", user.id());
                favourite.addProperty("agentId", agentId);
                store.array("favAgents").add(favourite);
            }
            return Reply.ok("Saved").put("agent_profile_id", agentId);
        });
        backend.route("clientRemoveFavAgent", request -> {
            Store.User user = request.signedIn();
            int agentId = agent(store, request.param("agent_profile_id")).get("id").getAsInt();
            store.array("favAgents").remove(favourite(store, "favAgents", "agentId", user, agentId));
            return Reply.ok("Removed").put("agent_profile_id", agentId);
        });
        backend.route("client/getGigListsV2", request -> {
            // Logged out, the lists show every gig unsaved, and Saved and Hired are empty.
            Store.User user = request.user;
            String tab = request.params.getOrDefault("tab", "ALL");
            String category = request.params.getOrDefault("parentServiceCategoryID", "");
            String searchTag = request.params.getOrDefault("searchTag", "").trim().toLowerCase();
            int page = Math.max(1, intParam(request, "pageNo"));
            List<JsonObject> gigs = new ArrayList<>();
            for (JsonElement element : store.array("gigs")) {
                JsonObject gig = element.getAsJsonObject();
                int gigId = gig.get("gigID").getAsInt();
                boolean inCategory = anyCategory(store, intParam(request, "parentServiceCategoryID"))
                        || gig.get("parentServiceCategoryID").getAsString().equals(category);
                boolean inTab = tab.equalsIgnoreCase("SAVED") ? favourite(store, "favGigs", "gigID", user, gigId) != null
                        : !tab.equalsIgnoreCase("HIRED") || favourite(store, "gigOrders", "gigID", user, gigId) != null;
                boolean found = searchTag.isEmpty() || gig.get("gigTitle").getAsString().toLowerCase().contains(searchTag)
                        || gig.get("serviceName").getAsString().toLowerCase().contains(searchTag);
                if (inCategory && inTab && found) {
                    gigs.add(gig);
                }
            }
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, gigs.size()); i++) {
                data.add(gigRow(store, user, gigs.get(i)));
            }
            // The gig lists show their "no gigs" placeholder from a refusal, not from an empty page.
            if (data.size() == 0) {
                throw new ApiError("No gigs found");
            }
            boolean ordered = false;
            for (JsonElement order : store.array("gigOrders")) {
                ordered |= user != null && order.getAsJsonObject().get("clientId").getAsInt() == user.id();
            }
            return Reply.ok("Gigs").put("data", data).put("gigImagesPath", GIG_IMAGE_PATH)
                    .put("isFirstOrder", ordered ? 0 : 1).put("couponData", store.data.get("firstOrderCoupon"));
        });
        backend.route("client/getGigDetails", request -> gigDetail(store, request, "2"));
        backend.route("client/getCustomGigDetails", request -> gigDetail(store, request, "1"));
        backend.route("client/saveFavGig", request -> {
            Store.User user = request.signedIn();
            int gigId = gig(store, request.param("gigID")).get("gigID").getAsInt();
            if (favourite(store, "favGigs", "gigID", user, gigId) == null) {
                JsonObject favourite = new JsonObject();
                favourite.addProperty("clientId", user.id());
                favourite.addProperty("gigID", gigId);
                store.array("favGigs").add(favourite);
            }
            return Reply.ok("Saved").put("gigID", gigId);
        });
        backend.route("client/removeFavGig", request -> {
            Store.User user = request.signedIn();
            int gigId = gig(store, request.param("gigID")).get("gigID").getAsInt();
            store.array("favGigs").remove(favourite(store, "favGigs", "gigID", user, gigId));
            return Reply.ok("Removed").put("gigID", gigId);
        });
        backend.route("getAgentProfileInfo", request -> Reply.ok("Profile")
                .put("data", agentProfile(store, request.user, agent(store, request.param("agent_profile_id")))));
        backend.route("getAgentByUsername", request -> {
            JsonObject agent = store.find("agents", "proUsername", request.tail());
            if (agent == null) {
                throw new ApiError("No such freelancer");
            }
            return Reply.ok("Profile").put("data", agentProfile(store, request.user, agent));
        });
        backend.route("getExpertInfo", request -> {
            request.signedIn();
            JsonObject agent = agent(store, request.param("agent_profile_id"));
            JsonObject data = new JsonObject();
            data.addProperty("profileId", agent.get("id").getAsInt());
            // The app opens Post a job on a service category, as the Home tab's hire rows do: the
            // freelancer's category and the name those rows pass on.
            JsonObject category = store.find("serviceCategories", "id", agent.get("serviceCategoryId").getAsInt());
            data.addProperty("serviceId", category.get("id").getAsInt());
            data.addProperty("serviceName", "I need to hire a " + category.get("name_app").getAsString());
            data.addProperty("username", agent.get("username").getAsString());
            return Reply.ok("Freelancer").put("data", data);
        });
        backend.route("getAgentProfileSkills", request -> Reply.ok("Skills")
                .put("data", agent(store, request.param("agent_profile_id")).get("ratedSkills")));
        backend.route("getPortfolio", request -> Reply.ok("Portfolio")
                .put("portfolio", agent(store, request.param("agent_profile_id")).get("portfolio"))
                .put("path", PORTFOLIO_PATH));
        backend.route("getAgentReview", request -> {
            JsonArray reviews = agent(store, request.param("agent_profile_id")).getAsJsonArray("reviews");
            int page = Math.max(1, intParam(request, "page_no"));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, reviews.size()); i++) {
                data.add(reviews.get(i));
            }
            return Reply.ok("Reviews").put("data", data);
        });
        backend.route("getLanguage", request -> Reply.ok("Languages").put("data", store.array("languages")));
        backend.route("addToBlockUser", request -> {
            Store.User user = request.signedIn();
            int agentId = agent(store, request.param("reported_user")).get("id").getAsInt();
            if (favourite(store, "blocks", "agentId", user, agentId) == null) {
                JsonObject block = new JsonObject();
                block.addProperty("clientId", user.id());
                block.addProperty("agentId", agentId);
                block.addProperty("reason", request.param("reason"));
                block.addProperty("other", request.params.getOrDefault("other", "0"));
                store.array("blocks").add(block);
            }
            return Reply.ok("The freelancer is reported and blocked");
        });
        backend.route("unblockUser", request -> {
            Store.User user = request.signedIn();
            int agentId = agent(store, request.param("reported_user")).get("id").getAsInt();
            store.array("blocks").remove(favourite(store, "blocks", "agentId", user, agentId));
            return Reply.ok("The freelancer is unblocked");
        });
        backend.route("setCoordinates", request -> {
            JsonObject profile = request.signedIn().profile;
            for (String key : new String[]{"latitude", "longitude", "country", "region", "city"}) {
                profile.addProperty(key, request.param(key));
            }
            return Reply.ok("Your location is updated");
        });
    }

    static int intParam(Request request, String name) {
        try {
            return Integer.parseInt(request.params.getOrDefault(name, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject agent(Store store, String id) throws ApiError {
        JsonObject agent = store.find("agents", "id", id);
        if (agent == null) {
            throw new ApiError("No such freelancer");
        }
        return agent;
    }

    static JsonObject gig(Store store, String id) throws ApiError {
        JsonObject gig = store.find("gigs", "gigID", id);
        if (gig == null) {
            throw new ApiError("No such gig");
        }
        return gig;
    }

    /** The client's entry of a collection of (clientId, key) pairs, or null. */
    static JsonObject favourite(Store store, String collection, String key, Store.User user, int id) {
        if (user == null) {
            return null;
        }
        for (JsonElement element : store.array(collection)) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("clientId").getAsInt() == user.id() && entry.get(key).getAsInt() == id) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Whether a freelancer working at the office ("0"), at home ("1") or both ("2") fits the
     * filter's workbase (the same codes; empty or "2" is any).
     */
    static boolean worksAt(String agentBase, String wanted) {
        return wanted.isEmpty() || wanted.equals("2") || agentBase.equals("2") || agentBase.equals(wanted);
    }

    /** Whether a category filter takes every category: none (0) or the catch-all, the last category. */
    static boolean anyCategory(Store store, int id) {
        JsonArray categories = store.array("serviceCategories");
        return id == 0 || id == categories.get(categories.size() - 1).getAsJsonObject().get("id").getAsInt();
    }

    /**
     * Whether a filter's comma-separated codes hold the value (none: any): the availability (2
     * hourly, 3 part time, 4 full time) and the skills (service ids).
     */
    static boolean listed(String codes, String value) {
        return codes.isEmpty() || java.util.Arrays.asList(codes.split(",")).contains(value);
    }

    /** Whether the freelancer speaks the filter's language (null: no language chosen). */
    static boolean speaks(JsonObject agent, JsonObject language) {
        if (language == null) {
            return true;
        }
        for (JsonElement spoken : agent.getAsJsonArray("language")) {
            if (spoken.getAsJsonObject().get("name").equals(language.get("name"))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the client ordered a gig of the freelancer. */
    static boolean hired(Store store, Store.User user, int agentId) {
        for (JsonElement element : store.array("gigOrders")) {
            JsonObject order = element.getAsJsonObject();
            JsonObject gig = store.find("gigs", "gigID", order.get("gigID").getAsInt());
            if (user != null && order.get("clientId").getAsInt() == user.id() && gig.get("agentId").getAsInt() == agentId) {
                return true;
            }
        }
        return false;
    }

    static boolean isFavAgent(Store store, Store.User user, int agentId) {
        return favourite(store, "favAgents", "agentId", user, agentId) != null;
    }

    /** A freelancer as the lists show them, with whether the client saved them. */
    static JsonObject agentRow(Store store, Store.User user, JsonObject agent) {
        JsonObject row = agent.deepCopy();
        row.addProperty("saved", isFavAgent(store, user, agent.get("id").getAsInt()) ? 1 : 0);
        return row;
    }

    /** A freelancer's profile as the profile screen reads it. */
    static JsonObject agentProfile(Store store, Store.User user, JsonObject agent) {
        JsonObject profile = agentRow(store, user, agent);
        profile.addProperty("profilePic", agent.get("photo").getAsString());
        profile.addProperty("path", AGENT_PHOTO_PATH);
        profile.addProperty("blockStatus", favourite(store, "blocks", "agentId", user, agent.get("id").getAsInt()) != null ? 1 : 0);
        return profile;
    }

    static JsonObject gigRow(Store store, Store.User user, JsonObject gig) {
        JsonObject row = gig.deepCopy();
        row.addProperty("saved", favourite(store, "favGigs", "gigID", user, gig.get("gigID").getAsInt()) != null ? 1 : 0);
        return row;
    }

    static Reply gigDetail(Store store, Request request, String gigType) throws ApiError {
        Store.User user = request.signedIn();
        JsonObject gig = gig(store, request.tail());
        if (!gig.get("gigType").getAsString().equals(gigType)) {
            throw new ApiError("No such gig");
        }
        JsonObject detail = gigRow(store, user, gig);
        detail.addProperty("gigImagesPath", GIG_IMAGE_PATH);
        detail.add("agent", agentRow(store, user, store.find("agents", "id", gig.get("agentId").getAsInt())));
        return Reply.ok("Gig").put("data", detail);
    }
}
