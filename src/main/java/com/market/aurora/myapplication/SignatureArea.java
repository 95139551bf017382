package com.market.aurora.myapplication;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * printerZebra's signature area (only the field is declared).
 */
public class SignatureArea extends View {

    public SignatureArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
