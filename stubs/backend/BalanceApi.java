// Part of the backend replacement (see Backend): the client's balance, deposits and job payments,
// withdrawals to a PayPal account, and the saved payment methods (cards and PayPal accounts).
// A card number is checked and only its last four digits are kept; no number, CVV or token of a
// real gateway is stored or answered, and nothing is charged or paid out here.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

class BalanceApi {
    static final int HISTORY_PAGE_SIZE = 10;

    static void register(Backend backend) {
        Store store = backend.store;

        backend.route("getBalance", request -> {
            JsonObject balance = balanceOf(store, request.signedIn());
            JsonObject data = new JsonObject();
            double available = balance.get("available_balance").getAsDouble();
            double pending = balance.get("pending_balance").getAsDouble();
            data.addProperty("available_balance", available);
            data.addProperty("pending_balance", pending);
            data.addProperty("total_balance", available + pending);
            return Reply.ok("Balance").put("data", data);
        });
        backend.route("getDeposits", request -> {
            List<JsonObject> deposits = ownedBy(store, "deposits", request.signedIn(), "timestamp");
            return Reply.ok("Deposits").put("data", toArray(deposits));
        });
        // Job payments made from the balance, newest first, a page at a time.
        backend.route("getHistory", request -> {
            List<JsonObject> payments = ownedBy(store, "jobPayments", request.signedIn(), "datePaid");
            int page = parsePage(request.params.get("page_no"));
            int from = Math.min((page - 1) * HISTORY_PAGE_SIZE, payments.size());
            int to = Math.min(from + HISTORY_PAGE_SIZE, payments.size());
            return Reply.ok("History").put("data", toArray(payments.subList(from, to)));
        });
        backend.route("getPaymentMethod", request -> Reply.ok("Payment methods").put("paymentMethod", store.array("paymentMethods")));

        backend.route("getCardList", request -> {
            Store.User user = request.signedIn();
            JsonArray data = new JsonArray();
            for (JsonElement element : store.array("savedPayments")) {
                JsonObject saved = element.getAsJsonObject();
                if (saved.get("userId").getAsInt() == user.id()) {
                    JsonObject copy = saved.deepCopy();
                    copy.remove("userId");
                    data.add(copy);
                }
            }
            return Reply.ok("Cards").put("data", data);
        });
        backend.route("addCard", request -> {
            requireGateway(store, false);
            JsonObject card = newCard(store, request);
            String[] expiry = expiry(request.param("exp_date"));
            card.addProperty("expDate", expiry[0] + "/" + expiry[1]);
            card.add("billingAddress", billingAddress(request, countryCode(request.param("country"))));
            return saveCard(store, request.signedIn(), card, request.param("is_primary"));
        });
        backend.route("addStripeCard", request -> {
            requireGateway(store, true);
            JsonObject card = newCard(store, request);
            String[] expiry = expiry(request.param("exp_month") + "/" + request.param("exp_year"));
            card.addProperty("expDate", expiry[0] + "/" + expiry[1]);
            card.add("billingAddress", billingAddress(request, countryCode(request.param("country"))));
            return saveCard(store, request.signedIn(), card, request.param("is_primary"));
        });
        backend.route("editCard", request -> {
            requireGateway(store, false);
            JsonObject card = ownCard(store, request.signedIn(), "token", request.param("card_token"));
            String[] expiry = expiry(request.param("exp_date"));
            card.addProperty("expDate", expiry[0] + "/" + expiry[1]);
            card.add("billingAddress", billingAddress(request, countryCode(request.param("country"))));
            return editCard(store, request.signedIn(), card, request.param("is_primary"));
        });
        backend.route("editStripeCard", request -> {
            requireGateway(store, true);
            JsonObject card = ownCard(store, request.signedIn(), "id", request.param("card_id"));
            card.add("billingAddress", billingAddress(request, countryCode(request.param("country"))));
            return editCard(store, request.signedIn(), card, request.param("is_primary"));
        });
        backend.route("deleteCard", request -> {
            requireGateway(store, false);
            return deleteCard(store, ownCard(store, request.signedIn(), "token", request.param("card_token")));
        });
        backend.route("deleteStripeCard", request -> {
            requireGateway(store, true);
            return deleteCard(store, ownCard(store, request.signedIn(), "id", request.param("card_id")));
        });

        backend.route("makePrimaryPayment", request -> {
            Store.User user = request.signedIn();
            String type = request.param("type");
            JsonObject saved = ownSaved(store, user, "id", request.param("id"));
            if (type.equals("paypal") != saved.has("paypal")) {
                throw new ApiError("No such " + type);
            }
            makePrimary(store, user, saved);
            return Reply.ok(type.equals("paypal") ? "PayPal account made primary" : "Card made primary");
        });
        backend.route("editPaypal", request -> {
            JsonObject saved = ownSaved(store, request.signedIn(), "id", request.param("paypal_id"));
            String account = request.param("account");
            if (!saved.has("paypal") || !account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError("Enter a valid PayPal e-mail");
            }
            saved.getAsJsonObject("paypal").addProperty("account", account);
            return Reply.ok("PayPal account updated");
        });

        // A withdrawal is recorded as requested ("0"); it is paid out by nobody here.
        backend.route("withdrawBalance", request -> {
            Store.User user = request.signedIn();
            double amount;
            try {
                amount = Double.parseDouble(request.param("amount"));
            } catch (NumberFormatException e) {
                throw new ApiError("Enter an amount");
            }
            JsonObject balance = balanceOf(store, user);
            double available = balance.get("available_balance").getAsDouble();
            if (amount < 5 || amount > 10000) {
                throw new ApiError("The amount must be between 5 and 10000");
            }
            if (amount > available) {
                throw new ApiError("The amount is more than the available balance");
            }
            String account = request.param("paypal_account");
            boolean own = false;
            for (JsonElement element : store.array("savedPayments")) {
                JsonObject saved = element.getAsJsonObject();
                own |= saved.get("userId").getAsInt() == user.id() && saved.has("paypal")
                        && saved.getAsJsonObject("paypal").get("account").getAsString().equals(account);
            }
            if (!own) {
                throw new ApiError("Add this PayPal account first");
            }
            balance.addProperty("available_balance", available - amount);
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("id", store.nextId());
            withdrawal.addProperty("userId", user.id());
            withdrawal.addProperty("amount", amount);
            withdrawal.addProperty("paypalAccount", account);
            withdrawal.addProperty("status", "0");
            store.array("withdrawals").add(withdrawal);
            return Reply.ok("Withdrawal requested");
        });
    }

    /** The card endpoints of the gateway behind "Bank Card" answer; the other gateway's refuse. */
    private static void requireGateway(Store store, boolean stripe) throws ApiError {
        JsonObject bankCard = store.find("paymentMethods", "name", "Bank Card");
        boolean isStripe = bankCard != null && "Stripe".equalsIgnoreCase(bankCard.get("paymentMethod").getAsString());
        if (isStripe != stripe) {
            throw new ApiError("Cards are handled by another gateway");
        }
    }

    private static JsonObject balanceOf(Store store, Store.User user) {
        JsonObject balance = store.find("balances", "userId", user.id());
        if (balance == null) {
            balance = new JsonObject();
            balance.addProperty("userId", user.id());
            balance.addProperty("available_balance", 0.0);
            balance.addProperty("pending_balance", 0.0);
            store.array("balances").add(balance);
        }
        return balance;
    }

    /** The user's rows of a collection, newest first by the given date key, without userId. */
    private static List<JsonObject> ownedBy(Store store, String collection, Store.User user, String dateKey) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : store.array(collection)) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("userId").getAsInt() == user.id()) {
                JsonObject copy = row.deepCopy();
                copy.remove("userId");
                rows.add(copy);
            }
        }
        rows.sort(Collections.reverseOrder((a, b) -> a.get(dateKey).getAsString().compareTo(b.get(dateKey).getAsString())));
        return rows;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static int parsePage(String page) throws ApiError {
        try {
            int number = page == null ? 1 : Integer.parseInt(page.trim());
            if (number < 1) {
                throw new ApiError("page_no starts at 1");
            }
            return number;
        } catch (NumberFormatException e) {
            throw new ApiError("page_no must be a number");
        }
    }

    /** A card from a checked number, of which only the last four digits are kept. */
    private static JsonObject newCard(Store store, Request request) throws ApiError {
        String number = request.param("card_number").replaceAll("\\s", "");
        if (!number.matches("[0-9]{12,19}") || !passesLuhn(number)) {
            throw new ApiError("Invalid card number");
        }
        if (!request.param("cvv").matches("[0-9]{3,4}")) {
            throw new ApiError("Invalid CVV");
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", String.valueOf(store.nextId()));
        card.addProperty("token", UUID.randomUUID().toString());
        card.addProperty("lastDigit", number.substring(number.length() - 4));
        return card;
    }

    private static boolean passesLuhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** "MM/YY" (or "MM/YYYY") of a month not yet past, as {MM, YY}. */
    private static String[] expiry(String value) throws ApiError {
        String[] parts = value.trim().split("/");
        if (parts.length != 2 || !parts[0].matches("[0-9]{1,2}") || !parts[1].matches("[0-9]{2}|[0-9]{4}")) {
            throw new ApiError("Invalid expiry date");
        }
        int month = Integer.parseInt(parts[0]);
        int year = Integer.parseInt(parts[1]) % 100 + 2000;
        if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now())) {
            throw new ApiError("Invalid expiry date");
        }
        return new String[] {String.format(Locale.US, "%02d", month), String.format(Locale.US, "%02d", year % 100)};
    }

    /** The ISO code of a country given by code or by its English name. */
    private static String countryCode(String country) throws ApiError {
        for (String code : Locale.getISOCountries()) {
            if (code.equalsIgnoreCase(country) || new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(country)) {
                return code;
            }
        }
        throw new ApiError("Unknown country");
    }

    private static JsonObject billingAddress(Request request, String countryCode) throws ApiError {
        JsonObject address = new JsonObject();
        address.addProperty("cardholderName", request.param("cardholder_name"));
        address.addProperty("streetAddress", request.param("street_address"));
        address.addProperty("city", request.param("city"));
        address.addProperty("state", request.param("state"));
        address.addProperty("postalCode", request.param("postal_code"));
        address.addProperty("country", countryCode);
        return address;
    }

    private static Reply saveCard(Store store, Store.User user, JsonObject card, String isPrimary) {
        card.addProperty("userId", user.id());
        card.addProperty("isPrimary", 0);
        store.array("savedPayments").add(card);
        if ("1".equals(isPrimary)) {
            makePrimary(store, user, card);
        }
        return Reply.ok("Card added");
    }

    private static Reply editCard(Store store, Store.User user, JsonObject card, String isPrimary) {
        if ("1".equals(isPrimary)) {
            makePrimary(store, user, card);
        } else {
            card.addProperty("isPrimary", 0);
        }
        return Reply.ok("Card updated");
    }

    private static Reply deleteCard(Store store, JsonObject card) {
        store.array("savedPayments").remove(card);
        return Reply.ok("Card deleted");
    }

    private static JsonObject ownSaved(Store store, Store.User user, String key, String value) throws ApiError {
        for (JsonElement element : store.array("savedPayments")) {
            JsonObject saved = element.getAsJsonObject();
            if (saved.get("userId").getAsInt() == user.id() && saved.has(key) && saved.get(key).getAsString().equals(value)) {
                return saved;
            }
        }
        throw new ApiError("Payment method not found");
    }

    static JsonObject ownCard(Store store, Store.User user, String key, String value) throws ApiError {
        JsonObject saved = ownSaved(store, user, key, value);
        if (saved.has("paypal")) {
            throw new ApiError("Payment method not found");
        }
        return saved;
    }

    /** One primary method per user, card or PayPal account. */
    private static void makePrimary(Store store, Store.User user, JsonObject primary) {
        for (JsonElement element : store.array("savedPayments")) {
            JsonObject saved = element.getAsJsonObject();
            if (saved.get("userId").getAsInt() != user.id()) {
                continue;
            }
            boolean isPrimary = saved == primary;
            if (saved.has("paypal")) {
                saved.getAsJsonObject("paypal").addProperty("isPrimary", isPrimary ? "1" : "0");
            } else {
                saved.addProperty("isPrimary", isPrimary ? 1 : 0);
            }
        }
    }
}
