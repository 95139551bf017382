// Stand-in for com.stripe.android.model.Token (stripe-android). Nothing here makes tokens: no card
// is ever charged; only a test may build one.
package com.stripe.android.model;

public class Token {
    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
