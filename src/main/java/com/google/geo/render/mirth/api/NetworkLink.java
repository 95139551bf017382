/*
 * Wraps a native KML network link, a Container subtype that carries a link plus two flags, refresh
 * visibility and fly-to-view. Each accessor reads or writes the native object through this class's
 * own address, while the Container base keeps the upcast address. The link is exchanged as a smart
 * pointer, and set writes the link and both flags in one native call.
 */
package com.google.geo.render.mirth.api;

/**
 * NetworkLink Element
 *
 */
public class NetworkLink extends Container {
	private long nativePointer;
	protected static long getCPtr(NetworkLink mObj) { if (mObj == null) return 0;
	return mObj.nativePointer; }
	/**
	 * The base class gets the upcast address, and the unconverted one stays here for the
	 * link-specific calls below.
	 */
	protected NetworkLink(long nativePtr, boolean mayOwn) { super(KmlNetworkLinkSwigJNI.NetworkLink_SWIGUpcast(nativePtr), mayOwn); nativePointer = nativePtr; }

	@Override
	public synchronized void delete() { if (nativePointer != 0) { if (owned) {	owned=false;
	throw new UnsupportedOperationException("C++ destructor does not have public access");
	} nativePointer=0; } super.delete(); }
	/**
	 * Registers an observer on the native link; resetObserver removes it again.
	 */
	public void setObserver(INetworkLinkObserver observer) { KmlNetworkLinkSwigJNI.NetworkLink_setObserver(nativePointer, this, INetworkLinkObserver.getCPtr(observer), observer); }

	public void resetObserver() { KmlNetworkLinkSwigJNI.NetworkLink_resetObserver(nativePointer, this); }

	/**
	 * Returns a new owning smart-pointer wrapper on every call rather than a cached one.
	 */
	public SmartPtrLink getLink() { return new SmartPtrLink(KmlNetworkLinkSwigJNI.NetworkLink_getLink(nativePointer, this), true); }

	/**
	 * Both the smart pointer's native address and the Java object are passed to native code.
	 */
	public void setLink(SmartPtrLink link) { KmlNetworkLinkSwigJNI.NetworkLink_setLink(nativePointer, this, SmartPtrLink.pointerOf(link), link); }

	public void forceRefresh() { KmlNetworkLinkSwigJNI.NetworkLink_forceRefresh(nativePointer, this); }

	public boolean getRefreshVisibility() { return KmlNetworkLinkSwigJNI.NetworkLink_getRefreshVisibility(nativePointer, this); }

	public void setRefreshVisibility(boolean refreshVisibility) { KmlNetworkLinkSwigJNI.NetworkLink_setRefreshVisibility(nativePointer, this, refreshVisibility); }

	public boolean getFlyToView() { return KmlNetworkLinkSwigJNI.NetworkLink_getFlyToView(nativePointer, this); }

	public void setFlyToView(boolean flyToView) { KmlNetworkLinkSwigJNI.NetworkLink_setFlyToView(nativePointer, this, flyToView); }

	/**
	 * Writes the link and both flags in one native call instead of three separate setter calls.
	 */
	public void set(SmartPtrLink link, boolean refreshVisibility, boolean flyToView) { KmlNetworkLinkSwigJNI.NetworkLink_set(nativePointer, this, SmartPtrLink.pointerOf(link), link, refreshVisibility, flyToView); }

}
