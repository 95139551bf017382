package com.market.aurora.myapplication;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Área de firma de printerZebra (solo se declara el campo).
 */
public class SignatureArea extends View {

    public SignatureArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
