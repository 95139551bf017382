package com.market.aurora.myapplication;

import android.app.Activity;

/**
 * printerZebra's dialog helper; the screen only creates it (in the field's declaration, before
 * onCreate), so it does not touch the Activity.
 */
public class UIHelper {

    public UIHelper(Activity activity) {
    }
}
