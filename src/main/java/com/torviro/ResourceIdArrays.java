/*
 * Holds thirteen public int arrays of fixed values under letter names, for other code to read by
 * array and by index. Three of them, attrGroupB, attrGroupJ and attrGroupK, are empty, so any
 * index into them fails, and attrGroupD has a single element. Each non-empty array lists its
 * values in ascending order.
 */
package com.torviro;

// Attribute resource id arrays
public final class ResourceIdArrays {

    /**
     * final fixes only the reference, so the elements stay writable; every reader shares this one
     * array, and a write changes what all of them see. The same holds for each array below.
     */
    public static final int[] attrGroupA = {
        2130968852,
        2130968853,
        2130968854,
        2130968855,
        2130968856,
        2130968857,
        2130968858,
        2130968859
    };

    public static final int[] attrGroupB = {

    };

    /**
     * These thirty-two values step by one, so an element's index is its offset from the first
     * value: index 5 holds 2130968993 + 5 = 2130968998.
     */
    public static final int[] attrGroupC = {
        2130968993,
        2130968994,
        2130968995,
        2130968996,
        2130968997,
        2130968998,
        2130968999,
        2130969000,
        2130969001,
        2130969002,
        2130969003,
        2130969004,
        2130969005,
        2130969006,
        2130969007,
        2130969008,
        2130969009,
        2130969010,
        2130969011,
        2130969012,
        2130969013,
        2130969014,
        2130969015,
        2130969016,
        2130969017,
        2130969018,
        2130969019,
        2130969020,
        2130969021,
        2130969022,
        2130969023,
        2130969024
    };

    public static final int[] attrGroupD = {
        2130969181
    };

    /**
     * These values rise but are not consecutive, unlike those of A, C, F, L and M, so no index
     * follows from the first value.
     */
    public static final int[] attrGroupE = {
        2130968903,
        2130969039,
        2130969040,
        2130969041,
        2130969534
    };

    public static final int[] attrGroupF = {
        2130969251,
        2130969252,
        2130969253,
        2130969254,
        2130969255
    };

    public static final int[] attrGroupG = {
        2130968659,
        2130969257,
        2130969672,
        2130969979,
        2130970000
    };

    public static final int[] attrGroupH = {
        2130969472,
        2130969473
    };

    public static final int[] attrGroupI = {
        2130969593,
        2130969733,
        2130969953,
        2130969954,
        2130969955,
        2130969956,
        2130969957
    };

    public static final int[] attrGroupJ = {

    };

    public static final int[] attrGroupK = {

    };

    public static final int[] attrGroupL = {
        2130969661,
        2130969662,
        2130969663,
        2130969664,
        2130969665,
        2130969666
    };

    public static final int[] attrGroupM = {
        2130968637,
        2130968638,
        2130968639,
        2130968640,
        2130968641,
        2130968642,
        2130968643,
        2130968644,
        2130968645,
        2130968646,
        2130968647,
        2130968648,
        2130968649,
        2130968650,
        2130968651,
        2130968652,
        2130968653,
        2130968654,
        2130968655
    };
}
