/*
 * Declares native calls for a Bridge and its IBridgeObserver. Outgoing messages are sent as an int
 * plus an IVariant address-and-wrapper pair, and the observer's event and response calls carry the
 * same int-plus-IVariant shape.
 */
package com.google.geo.render.mirth.api;

public class KmlBridgeSwigJNI {
    public final static native void Bridge_setObserver(long jarg1, Bridge jarg1_,
        long jarg2, IBridgeObserver jarg2_);
    public final static native void Bridge_resetObserver(long jarg1, Bridge jarg1_);
    public final static native void Bridge_sendMessage(long jarg1, Bridge jarg1_,
        int jarg2, long jarg3, IVariant jarg3_);
    /**
     * Differs from sendMessage only in returning a long address instead of void.
     */
    public final static native long Bridge_sendSyncMessage(long jarg1, Bridge jarg1_,
        int jarg2, long jarg3, IVariant jarg3_);

    public final static native long new_IBridgeObserver();
    public final static native void IBridgeObserver_director_connect(IBridgeObserver obj, long cptr,
        boolean mem_owner, boolean weak_global);
    public final static native void IBridgeObserver_onEvent(long jarg1, IBridgeObserver jarg1_,
        int jarg2, long jarg3, IVariant jarg3_);
    public final static native void IBridgeObserver_onMessageResponse(long jarg1, IBridgeObserver jarg1_,
        int jarg2, long jarg3, IVariant jarg3_);
}
