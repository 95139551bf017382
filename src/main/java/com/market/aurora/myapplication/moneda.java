package com.market.aurora.myapplication;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Local currency format for showing amounts: "1234.5" → "$1,234.50". No caller turns the result
 * back into a number; a text that is not numeric is returned as it is.
 */
public class moneda {

    public static String currencyFormat(String amount) {
        try {
            return new DecimalFormat("$#,##0.00", DecimalFormatSymbols.getInstance(Locale.US))
                    .format(Double.parseDouble(amount.trim()));
        } catch (RuntimeException e) {
            return amount;
        }
    }
}
