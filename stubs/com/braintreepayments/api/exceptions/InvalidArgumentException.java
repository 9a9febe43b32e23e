// Stand-in for Braintree's exception (see BraintreeFragment): a missing or malformed client token.
package com.braintreepayments.api.exceptions;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
