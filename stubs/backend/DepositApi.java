// Part of the backend replacement (see Backend): the deposit of a hired job or of a gig order into
// escrow, by a saved card (its token and CVV) or by PayPal (Braintree's nonce of an approved billing
// agreement); a job's release of the escrowed payment to the freelancer, or its refund request.
// Billing: nothing is charged here. A charge is declined unless a test's own call has set charges
// paid (payCharges); a paid one records the deposit and starts the work.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class DepositApi {
    /** The state key that only a test sets: charges are paid. Store.reset() clears it. */
    static final String CHARGES_PAID = "chargesPaid";
    /** A hired job waits for its deposit. */
    static final int WAITING_FOR_DEPOSIT = 1;
    static final int IN_PROGRESS = 2;
    static final int IN_DISPUTE = 7;
    static final int PAYMENT_RELEASED = 8;

    /** For tests: from now on (until the store is reset) the gateway pays every charge. */
    public static void payCharges(Store store) {
        store.data.addProperty(CHARGES_PAID, true);
    }

    static void register(Backend backend) {
        Store store = backend.store;
        backend.route("depositFunds", request -> {
            Store.User user = request.signedIn();
            // A job post, or a gig order (contractID).
            boolean gig = request.params.containsKey("contractID");
            JsonObject post = gig ? GigProjectsApi.ownOrder(store, request) : ProjectsApi.ownPost(store, request, "job_post_id");
            if (post.get(gig ? "gigStateID" : "jpsId").getAsInt() != WAITING_FOR_DEPOSIT) {
                throw new ApiError("This job is not waiting for a deposit");
            }
            double amount = post.get(gig ? "totalPrice" : "hiredAmount").getAsDouble();
            if (Math.abs(Double.parseDouble(request.param("amount")) - amount) > 0.005) {
                throw new ApiError("The amount does not match the hired amount");
            }
            String paymentType = request.param("payment_type");
            if ("card".equals(paymentType)) {
                BalanceApi.ownCard(store, user, "token", request.param("card_token"));
                if (!request.params.getOrDefault("cvv", "").matches("[0-9]{3,4}")) {
                    throw new ApiError("Enter the card's CVV");
                }
            } else if ("paypal".equals(paymentType)) {
                if (store.find("braintreeTokens", "userId", user.id()) == null
                        || !"fake-paypal-billing-agreement-nonce".equals(request.param("nonce"))) {
                    throw new ApiError("PayPal could not be charged");
                }
            } else {
                throw new ApiError("Unknown way to pay");
            }
            if (!store.data.has(CHARGES_PAID) || !store.data.get(CHARGES_PAID).getAsBoolean()) {
                throw new ApiError("Your payment was declined");
            }
            JsonObject deposit = new JsonObject();
            deposit.addProperty("id", store.nextId());
            deposit.addProperty("userId", user.id());
            deposit.add(gig ? "contractID" : "jobPostId", post.get("id"));
            deposit.addProperty("timestamp", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).substring(0, 19));
            deposit.addProperty("depositStatus", "1");
            deposit.addProperty("amount", amount);
            deposit.addProperty("paymentType", paymentType);
            store.array("deposits").add(deposit);
            if (gig) {
                post.addProperty("gigStateID", GigProjectsApi.IN_PROGRESS);
            } else {
                post.addProperty("jpsId", IN_PROGRESS);
            }
            return Reply.ok("Your deposit of $" + String.format("%.2f", amount) + " is paid");
        });
        // The escrowed deposit goes to the freelancer: a job payment of the client's history.
        backend.route("releaseJobPayment", request -> {
            Store.User user = request.signedIn();
            JsonObject post = inProgress(store, request);
            JsonObject payment = new JsonObject();
            payment.addProperty("id", store.nextId());
            payment.addProperty("userId", user.id());
            payment.add("jobPostId", post.get("id"));
            payment.addProperty("datePaid", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).substring(0, 19));
            payment.addProperty("incomeStatus", 1);
            payment.addProperty("redeemAmount", post.get("hiredAmount").getAsDouble());
            store.array("jobPayments").add(payment);
            post.addProperty("jpsId", PAYMENT_RELEASED);
            return Reply.ok("The payment is released to " + store.find("agents", "id", post.get("agentId").getAsInt()).get("username").getAsString());
        });
        // A refund is asked for: the job is in dispute and its deposit marked refund requested ("2").
        backend.route("requestJobRefund", request -> {
            JsonObject post = inProgress(store, request);
            String reason = request.param("reason");
            post.addProperty("refundReason", reason);
            post.addProperty("jpsId", IN_DISPUTE);
            JsonObject deposit = store.find("deposits", "jobPostId", post.get("id").getAsInt());
            if (deposit != null) {
                deposit.addProperty("depositStatus", "2");
            }
            return Reply.ok("We received your refund request");
        });
    }

    /** The signed-in client's job whose deposit is in escrow, or a refusal. */
    private static JsonObject inProgress(Store store, Request request) throws ApiError {
        JsonObject post = ProjectsApi.ownPost(store, request, "job_post_id");
        if (post.get("jpsId").getAsInt() != IN_PROGRESS) {
            throw new ApiError("This job has no payment in escrow");
        }
        return post;
    }
}
