/*
 * Gson shape of one gig page, parsed whole rather than unwrapped. Each Data is a gig card whose
 * image names are joined with gigImagesPath. The page also says whether the client's next order is
 * their first and which coupon applies to it.
 */
package com.torviro.model;

import com.google.gson.Gson;

import java.util.List;

/**
 * A page of gigs (the gig service's getGigListsV2), with the base path of their images, whether
 * the client's next order is their first, and the coupon that applies to it.
 */
public class ExpertGig {
    public List<Data> data;
    public String gigImagesPath;
    public int isFirstOrder;
    public CouponData couponData;

    public static ExpertGig getTop3Gig(String json) {
        return new Gson().fromJson(json, ExpertGig.class);
    }

    public static class Data {
        public int gigID;
        public String gigType;
        public String gigTitle;
        public int saved;
        /**
         * starpoints and countRating are boxed and null when missing, while minPrice below falls
         * back to 0.
         */
        public Float starpoints;
        public Double countRating;
        public double minPrice;
        public List<GigImage> gigImages;
        // Row state of the lists, not sent by the backend.
        public boolean isShowProgress;
        public boolean isShowFavProgress;
    }

    public static class GigImage {
        /**
         * A bare file name; the full location needs the page's gigImagesPath in front of it.
         */
        public String imageName;
    }

    /** type 2 takes a fixed amount off; any other type a percentage. */
    public static class CouponData {
        public int type;
        public Double discount;
    }
}
