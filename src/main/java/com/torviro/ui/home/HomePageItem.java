/*
 * Plain data for one home pager page: icon resource, title and details text.
 */
package com.torviro.ui.home;

public class HomePageItem {
    public int iconRes;
    public String title;
    public String details;
}
