package com.market.aurora.myapplication;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formato de moneda local para mostrar importes: "1234.5" → "$1,234.50". Ningún llamador vuelve a
 * convertir el resultado en número; un texto que no es numérico se devuelve tal cual.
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
