/*
 * Empties a Picasso instance's in-memory cache by reading its private field named cache through
 * reflection and calling clear. A missing or inaccessible field is only printed.
 */
package com.market.aurora.myapplication;

import com.squareup.picasso.Cache;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

public class Clear {

    public static void clearCache(Picasso p) {
        try {
            Field f = Picasso.class.getDeclaredField("cache");
            f.setAccessible(true);
            Cache c = (Cache) f.get(p);
            c.clear();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
