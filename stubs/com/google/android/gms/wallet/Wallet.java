// Stand-in for com.google.android.gms.wallet.Wallet (Google Pay API): hands out a client that can
// make no payment.
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {
    public static final class WalletOptions {
        public static final class Builder {
            public Builder setEnvironment(int environment) {
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions();
            }
        }
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient();
    }
}
