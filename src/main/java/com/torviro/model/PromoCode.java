/*
 * Holds a promo code lookup result that getPromoCode fills from a JSON string with Gson.
 */
package com.torviro.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoCode extends GeneralModel {

    @SerializedName("promo_code")
    @Expose
    public String promoCode;

    @SerializedName("discount_amount")
    @Expose
    public double discountAmount;

    @SerializedName("is_valid")
    @Expose
    public boolean isValid;

    /**
     * Returns null for a null or empty string; keys missing from the JSON leave discountAmount at
     * 0.0 and isValid false.
     */
    public static PromoCode getPromoCode(String response){
        Gson gson = new Gson();
        return gson.fromJson(response, PromoCode.class);

    }

}
