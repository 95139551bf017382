package com.market.aurora.myapplication;

import android.app.Activity;

/**
 * Ayudante de diálogos de printerZebra; la pantalla solo lo crea (en la declaración del campo,
 * antes de onCreate), así que no toca la Activity.
 */
public class UIHelper {

    public UIHelper(Activity activity) {
    }
}
