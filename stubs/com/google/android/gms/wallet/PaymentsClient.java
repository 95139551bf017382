// Stand-in for com.google.android.gms.wallet.PaymentsClient (Google Pay API): no payment is possible
// here, so it offers none.
package com.google.android.gms.wallet;

public class PaymentsClient {
}
