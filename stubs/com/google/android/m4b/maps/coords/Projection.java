// Stand-in for the m4b renderer internals: a map projection.
package com.google.android.m4b.maps.coords;

public interface Projection {
}
