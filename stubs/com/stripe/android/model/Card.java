// Stand-in for com.stripe.android.model.Card (stripe-android, old 4-argument model): checks the card
// data locally (Luhn, lengths, expiry against today); it charges nothing.
package com.stripe.android.model;

import java.util.Calendar;

/**
 * Strips spaces and hyphens from the number and trims the cvc on construction; validateCard chains
 * the number and expiry checks, plus the cvc check only when a cvc was given; years below 100
 * count in the current century.
 */
public class Card {
    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number == null ? null : number.replaceAll("[\\s-]", "");
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc == null ? null : cvc.trim();
    }

    private boolean isAmex() {
        return number.startsWith("34") || number.startsWith("37");
    }

    private boolean isDiners() {
        return number.matches("30[0-5].*|36.*|38.*");
    }

    public boolean validateNumber() {
        if (number == null || !number.matches("[0-9]+")) {
            return false;
        }
        int length = isAmex() ? 15 : isDiners() ? 14 : 16;
        if (number.length() != length) {
            return false;
        }
        int sum = 0;
        boolean doble = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doble) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doble = !doble;
        }
        return sum % 10 == 0;
    }

    public boolean validateCVC() {
        if (cvc == null || !cvc.matches("[0-9]+")) {
            return false;
        }
        boolean amex = number != null && isAmex();
        return amex ? cvc.length() == 4 : cvc.length() == 3;
    }

    public boolean validateExpiryDate() {
        if (expMonth == null || expMonth < 1 || expMonth > 12 || expYear == null || expYear < 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int year = expYear < 100 ? expYear + now.get(Calendar.YEAR) / 100 * 100 : expYear;
        int thisYear = now.get(Calendar.YEAR);
        return year > thisYear || (year == thisYear && expMonth >= now.get(Calendar.MONTH) + 1);
    }

    public boolean validateCard() {
        if (cvc == null) {
            return validateNumber() && validateExpiryDate();
        }
        return validateNumber() && validateExpiryDate() && validateCVC();
    }

    public String getLast4() {
        if (number == null || number.length() < 4) {
            return null;
        }
        return number.substring(number.length() - 4);
    }

    /** The 4-argument card carries no cardholder name. */
    public String getName() {
        return null;
    }
}
