package com.market.aurora.myapplication;

import com.squareup.picasso.Cache;
import com.squareup.picasso.Picasso;

public class Clear {

    public static void clearCache(Picasso p) {
        Cache c = Cache.NONE;
        c.clear();
    }

}
