/*
 * Stateless static helpers. The number helpers all end in formatDouble with Locale.US, so the
 * decimal point is a dot whatever the device locale. The date helpers make a new SimpleDateFormat
 * on each call, so no formatter is shared between threads, and they use the device's time zone.
 * The span helpers find their target with indexOf and style only its first occurrence.
 */
package com.torviro.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by the screens: the soft keyboard, number formatting and image loading.
 */
public class KeyboardUtils {
    // Parts of service names that route the post-a-job wizard (see seed.json's serviceCategories):
    // the lawyer service picks a law category first; legal services and the two consulting types
    // skip the rate ranges; services without a deadline skip the deadline step.
    public static final String LAWYER_MARKER = "Lawyer";
    public static final String FROM_LAWYER_MARKER = "Legal";
    public static final String SERVICE_TYPE_A = "Consult";
    public static final String SERVICE_TYPE_B = "Tutoring";
    public static final String SERVICE_WITHOUT_DEADLINE = "Ongoing";
    public static final String SECOND_SERVICE_WITHOUT_DEADLINE = "Support";

    // The helpers take their activity per call, so there is nothing to keep.
    public static void init(Activity activity) {
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When nothing has focus, the decor view still carries the window's token, which
            // hideSoftInputFromWindow needs.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not made by the user, so the system may decline it.
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The value with the given number of decimals, without separators, so it parses back. */
    public static String formatDouble(Double value, int decimals) {
        // The pattern is built from decimals: 2 gives "%.2f", so 3.14159 becomes "3.14".
        return String.format(Locale.US, "%." + decimals + "f", value);
    }

    public static String formatInt(Integer value, int decimals) {
        // The value is widened to double, so formatInt(5, 2) gives "5.00".
        return formatDouble(value.doubleValue(), decimals);
    }

    public static String formatFloat(Float value, int decimals) {
        return formatDouble(value.doubleValue(), decimals);
    }

    public static String formatString(String value, int decimals) {
        // Text that is no number throws NumberFormatException, so separators must be stripped
        // first with removeSeparators.
        return formatDouble(Double.parseDouble(value), decimals);
    }

    public static void loadImage(ImageView imageView, String url, int placeholder, int error) {
        // The placeholder shows while the image loads, and the error image shows when the load
        // fails.
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    /** The date a text holds in the given pattern, or null when it holds none. */
    public static Date parseDate(String pattern, String value) {
        if (value == null) {
            return null;
        }
        try {
            // parse reads from the start of the text and needs no full match, so any trailing text
            // is ignored.
            return new SimpleDateFormat(pattern, Locale.US).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The amount with two decimals, without separators, so it parses back. */
    public static String formatAmount(String value) {
        // Same result as formatPrice; both go through formatString with 2 decimals.
        return formatString(value, 2);
    }

    /** A price with two decimals, without separators, so it parses back. */
    public static String formatPrice(String value) {
        return formatString(value, 2);
    }

    public static String formatAmount(double value) {
        return formatDouble(value, 2);
    }

    /** An amount as the screens show it, with the currency sign. */
    public static String toDisplayText(String amount) {
        // The amount is used as given, with no rounding or separators added.
        return "$" + amount;
    }

    /** A date from the server's pattern into the display pattern; the value itself if it does not parse. */
    public static String formatDate(String inPattern, String outPattern, String value) {
        try {
            // A null value makes parse throw NullPointerException, which is caught, so null comes
            // back.
            Date date = new SimpleDateFormat(inPattern, Locale.US).parse(value);
            return new SimpleDateFormat(outPattern, Locale.US).format(date);
        } catch (ParseException | NullPointerException e) {
            return value;
        }
    }

    /**
     * Passes its arguments to formatDate in the same order, so it returns the value unchanged when
     * the value doesn't parse.
     */
    public static String convertDateFormat(String inPattern, String outPattern, String value) {
        return formatDate(inPattern, outPattern, value);
    }

    public static Spanned fromHtml(String html) {
        // FROM_HTML_MODE_LEGACY sets block elements apart with blank lines, as the older fromHtml
        // did.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** A timestamp in milliseconds (as text) in the given pattern; "" if it is no number. */
    public static String formatTimestamp(String millis, String pattern) {
        try {
            // Long.parseLong also throws NumberFormatException for null, so null gives "" as well.
            return new SimpleDateFormat(pattern, Locale.US).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** A server time in the given pattern as "yyyy-MM-dd'T'HH:mm:ss", which parseDate reads back. */
    public static String reformatDate(String value, String inPattern) {
        return formatDate(inPattern, "yyyy-MM-dd'T'HH:mm:ss", value);
    }

    /** Whether both dates fall on the same calendar day; false when either is missing. */
    public static boolean isSameDay(Date first, Date second) {
        if (first == null || second == null) {
            return false;
        }
        // Both dates are written as yyyyMMdd in the device's time zone and compared as text.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return day.format(first).equals(day.format(second));
    }

    /** A language level 1 to 4 by name. */
    public static String levelName(int level) {
        // Any value outside 1 to 3, 0 included, gives "Native".
        switch (level) {
            case 1:
                return "Basic";
            case 2:
                return "Conversational";
            case 3:
                return "Fluent";
            default:
                return "Native";
        }
    }

    /** Years of experience as text: 1 gives "1 year", 3 gives "3 years". */
    public static String formatLength(int years) {
        return years + (years == 1 ? " year" : " years");
    }

    /** A skill's rating out of 5. */
    public static String formatRating(int rating) {
        return rating + "/5";
    }

    /** A date or time from one pattern into another. */
    public static String convertDate(String inPattern, String value, String outPattern) throws ParseException {
        // Unlike formatDate, this method passes a ParseException from text that doesn't match on
        // to the caller.
        Date date = new SimpleDateFormat(inPattern, Locale.US).parse(value);
        return new SimpleDateFormat(outPattern, Locale.US).format(date);
    }

    /** The text with its first occurrence of part in the given colour. */
    public static Spannable getColoredText(Context context, String text, String part, int colorRes) {
        SpannableString spannable = new SpannableString(text);
        // A null part gives -1, so no span is set.
        int start = part == null ? -1 : text.indexOf(part);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start,
                    start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** Reports a screen view to analytics. */
    public static void logScreen(Context context, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", bundle);
    }

    /**
     * The text with each of values[i] set in the asset font fonts[i] and, when colors is given, in
     * the colour resource colors[i].
     */
    public static CharSequence formatText(Context context, String text, String[] fonts, int[] colors, String[] values) {
        SpannableString spannable = new SpannableString(text);
        for (int i = 0; i < values.length; i++) {
            // values, fonts and colors pair up by index; a value missing from the text is skipped.
            int start = text.indexOf(values[i]);
            if (start < 0) {
                continue;
            }
            int end = start + values[i].length();
            // The i < length checks let fonts and colors be shorter than values; later values then
            // get only what is given.
            if (fonts != null && i < fonts.length) {
                // fonts[i] is an asset path, and the font is loaded again for each value.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), fonts[i]);
                spannable.setSpan(new TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // colors hold resource ids, so each goes through ContextCompat.getColor.
            if (colors != null && i < colors.length) {
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colors[i])), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /** A short message on screen. */
    public static void showMessage(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** An amount as typed or shown ("1,250.50") back to a plain number ("1250.50"). */
    public static String removeSeparators(String amount) {
        // null gives "0" rather than null.
        return amount == null ? "0" : amount.replace(",", "");
    }

    /** A plain number with thousands separators: "1250.50" gives "1,250.50". */
    public static String addSeparators(String amount) {
        // The limit of 2 splits at the first dot only. "1250.50" gives "1250" and "50", %,d makes
        // "1,250", and the parts rejoin as "1,250.50". The whole part must be an integer without
        // commas, or parseLong throws.
        String[] parts = amount.split("\\.", 2);
        String whole = String.format(Locale.US, "%,d", Long.parseLong(parts[0]));
        return parts.length > 1 ? whole + "." + parts[1] : whole;
    }

    /** Two decimals, without separators. */
    public static String formatDecimal(double value) {
        // Delegates to the two-argument form, which in turn calls formatDouble.
        return formatDecimal(value, 2);
    }

    /** Makes each of parts[i] in the text view's text clickable with spans[i]. */
    public static void setClickableSpans(TextView textView, String[] parts, ClickableSpan[] spans) {
        // toString drops any styling the text already had.
        String text = textView.getText().toString();
        SpannableString spannable = new SpannableString(text);
        for (int i = 0; i < parts.length; i++) {
            int start = text.indexOf(parts[i]);
            // spans[i] pairs with parts[i], so spans needs at least as many entries as parts.
            if (start >= 0) {
                spannable.setSpan(spans[i], start, start + parts[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
        // LinkMovementMethod is what passes taps on to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** The number with the given count of decimals. */
    public static String formatDecimal(double value, int decimals) {
        return formatDouble(value, decimals);
    }
}
