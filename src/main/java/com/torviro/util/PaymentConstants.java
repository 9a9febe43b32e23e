package com.torviro.util;

/**
 * Constants shared by the payment and pager screens that implement it; they read none yet.
 */
public interface PaymentConstants {
}
