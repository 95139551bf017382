package com.google.geo.render.mirth.api;

public class Bridge {
    private boolean swigCMemOwn=false;
    private long swigCPtr;

    protected Bridge(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                throw new UnsupportedOperationException("C++ destructor does not have public access");
            }
            swigCPtr = 0;
        }
    }

    /**
     * Sets an observer to receive notifications from the Bridge.
     */
    public void setObserver(IBridgeObserver observer) {
        KmlBridgeSwigJNI.Bridge_setObserver(swigCPtr, this,
                IBridgeObserver.getCPtr(observer), observer);
    }

    /**
     * Removes the observer from the Bridge.
     */
    public void resetObserver() {
        KmlBridgeSwigJNI.Bridge_resetObserver(swigCPtr, this);
    }

    /**
     * Sends a message to the other side of the bridge.
     */
    public void sendMessage(int messageFormat, IVariant message) {
        // The message's native pointer comes from IVariant.getPointer, not getCPtr.
        KmlBridgeSwigJNI.Bridge_sendMessage(swigCPtr, this, messageFormat, IVariant.getPointer(message), message);
    }

    /**
     * Sends a synchronous message to the other side of the bridge and returns the reply.
     */
    public IVariant sendSyncMessage(int messageFormat, IVariant message) {
        long cPtr = KmlBridgeSwigJNI.Bridge_sendSyncMessage(swigCPtr, this, messageFormat, IVariant.getPointer(message), message);
        // A native 0 comes back as null. The reply is wrapped without ownership, so Java never
        // frees it.
        return (cPtr == 0) ? null : new IVariant(cPtr, false);
    }

    public final static class MessageFormat {
    }

}
