// Stand-in for com.stripe.android.exception.AuthenticationException (stripe-android).
package com.stripe.android.exception;

public class AuthenticationException extends Exception {
}
