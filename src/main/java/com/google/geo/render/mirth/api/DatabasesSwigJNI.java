/*
 * Declares the native entry points behind the database API. Each static native stands for one
 * native function, and most take the target's address as a long followed by its Java wrapper, then
 * the call's own arguments. Calls on Databases, Database, SmartPtrDatabase, CharArray and
 * IDatabasesObserver all pass through here. Methods returning long hand back a native address that
 * the caller must wrap, and the new_ allocations for CharArray and SmartPtrDatabase each have a
 * matching delete_ that frees them.
 */
package com.google.geo.render.mirth.api;

public class DatabasesSwigJNI {

	/**
	 * Hands the Java byte array to the native Databases object at jarg1. Passing the wrapper next
	 * to its address keeps that wrapper referenced for the length of the call.
	 */
	public final static native void Databases_setPaintParameterResponseAsBytes(long jarg1,
			Databases jarg1_, byte[] jarg2);

	/**
	 * Forwards an observer event to the native observer at jarg1. A database argument travels as a
	 * SmartPtrDatabase address plus its wrapper.
	 */
	public static final native void IDatabasesObserver_onAuthenticationFailed(long jarg1,
			IDatabasesObserver jarg1_, long jarg2, SmartPtrDatabase jarg2_);

	/**
	 * The authentication request travels the same way, as an address plus its wrapper.
	 */
	public static final native void IDatabasesObserver_onAuthenticationRequired(long jarg1,
			IDatabasesObserver jarg1_, long jarg2, AuthenticationRequest jarg2_);

	public static final native void IDatabasesObserver_onDatabaseAdded(long jarg1,
			IDatabasesObserver jarg1_, long jarg2, SmartPtrDatabase jarg2_);

	public static final native void IDatabasesObserver_onDatabaseRemoved(long jarg1,
			IDatabasesObserver jarg1_, long jarg2, SmartPtrDatabase jarg2_);

	/**
	 * The Gme events carry a string, an int and a boolean rather than a database handle.
	 */
	public static final native void IDatabasesObserver_onGmeAddMap(long jarg1,
			IDatabasesObserver jarg1_, String jarg2, int jarg3, boolean jarg4);

	public static final native void IDatabasesObserver_onGmeAddLayer(long jarg1,
			IDatabasesObserver jarg1_, String jarg2, int jarg3, boolean jarg4);

	/**
	 * resetObserver takes only the Databases handle, while setObserver below attaches an observer
	 * by its native address.
	 */
	public final static native void Databases_resetObserver(long jarg1, Databases jarg1_);

	public final static native void Databases_setObserver(long jarg1, Databases jarg1_, long jarg2,
			IDatabasesObserver jarg2_);

	/**
	 * Allocates a native observer and returns its address. director_connect then ties that native
	 * object to a Java IDatabasesObserver so native events reach the Java overrides. mem_own says
	 * whether the Java side owns the native memory, and weak_global whether the Java object is
	 * held only weakly.
	 */
	public final static native long new_IDatabasesObserver();

	public final static native void IDatabasesObserver_director_connect(IDatabasesObserver obj,
			long cptr, boolean mem_own, boolean weak_global);

	public final static native void Databases_clearDatabases(long jarg1, Databases jarg1_);

	/**
	 * The two addAuthentication overloads differ in arguments only: one takes two strings plus an
	 * IHttpAuthentication, the other one string plus an IOAuth2Authentication.
	 */
	public final static native void Databases_addAuthentication__SWIG_0(long jarg1, Databases jarg1_,
			String jarg2, String jarg3, long jarg4, IHttpAuthentication jarg4_);

	public final static native void Databases_addAuthentication__SWIG_1(long jarg1, Databases jarg1_,
			String jarg2, long jarg3, IOAuth2Authentication jarg3_);

	public final static native void Databases_gmeSetAuthentication(long jarg1, Databases jarg1_,
			String jarg2);

	/**
	 * The add methods from here on return a long address and take a SmartPtrDatabase, as address
	 * plus wrapper, as their last argument.
	 */
	public final static native long Databases_gmeAddMapAsync(long jarg1, Databases jarg1_,
			String jarg2, String jarg3, int jarg4, long jarg5, SmartPtrDatabase jarg5_);

	public final static native long Databases_gmeAddLayerAsync(long jarg1, Databases jarg1_,
			String jarg2, String jarg3, int jarg4, long jarg5, SmartPtrDatabase jarg5_);

	public final static native long Databases_gmeAddRasterLayer(long jarg1, Databases jarg1_,
			String jarg2, String jarg3, String jarg4, int jarg5, String jarg6, long jarg7,
			SmartPtrDatabase jarg7_);

	public final static native long Databases_gmeAddVectorLayer(long jarg1, Databases jarg1_,
			String jarg2, String jarg3, String jarg4, long jarg5, SmartPtrDatabase jarg5_);

	public final static native long Databases_addRockTreeDatabase(long jarg1, Databases jarg1_,
			String jarg2, String jarg3, long jarg4, SmartPtrDatabase jarg4_);

	public final static native long Databases_addRasterLayer(long jarg1, Databases jarg1_,
			String jarg2, String jarg3, long jarg4, SmartPtrDatabase jarg4_);

	public final static native long Databases_addPaintFeDatabase(long jarg1, Databases jarg1_,
			String jarg2, String jarg3, long jarg4, SmartPtrDatabase jarg4_);

	public final static native long Databases_addFolderDatabase(long jarg1, Databases jarg1_,
			String jarg2, long jarg3, SmartPtrDatabase jarg3_);

	/**
	 * addPaintFeLayer and removePaintFeLayer return a plain int instead of an address.
	 */
	public final static native int Databases_addPaintFeLayer(long jarg1, Databases jarg1_,
			long jarg2, SmartPtrDatabase jarg2_, String jarg3);

	public final static native int Databases_removePaintFeLayer(long jarg1, Databases jarg1_,
			long jarg2, SmartPtrDatabase jarg2_, String jarg3);

	public final static native void Databases_removeDatabase(long jarg1, Databases jarg1_,
			long jarg2, SmartPtrDatabase jarg2_);

	/**
	 * Converts a Database address into the address of its native base class. The base wrapper must
	 * be built from this value, because the two addresses need not be equal.
	 */
	public static final native long Database_SWIGUpcast(long jarg1);

	public final static native String Database_getName(long jarg1, Database jarg1_);

	public final static native void Database_setName(long jarg1, Database jarg1_, String jarg2);

	public final static native String Database_getDescription(long jarg1, Database jarg1_);

	public final static native void Database_setDescription(long jarg1, Database jarg1_, String jarg2);

	public final static native String Database_getUrl(long jarg1, Database jarg1_);

	public final static native void Database_setUrl(long jarg1, Database jarg1_, String jarg2);

	public final static native long Database_getId(long jarg1, Database jarg1_);

	public final static native boolean Database_getVisible(long jarg1, Database jarg1_);

	public final static native void Database_setVisible(long jarg1, Database jarg1_, boolean jarg2);

	public final static native boolean Database_isReady(long jarg1, Database jarg1_);

	public final static native int Database_getDatabaseCount(long jarg1, Database jarg1_);

	/**
	 * Child access is by int index, with getDatabaseCount giving the bound. The result is a native
	 * address, not a Java object.
	 */
	public final static native long Database_getDatabase(long jarg1, Database jarg1_, int jarg2);

	public final static native long Database_getParentDatabase(long jarg1, Database jarg1_);

	public final static native boolean Database_computeVisibilityWithAncestors(long jarg1,
			Database jarg1_);

	/**
	 * Allocates a native char array of jarg1 elements and returns its address. getitem and setitem
	 * index into it with no bounds check visible here, and delete_CharArray frees it.
	 */
	public final static native long new_CharArray(int jarg1);

	public final static native long CharArray_frompointer(long jarg1);

	public final static native long CharArray_cast(long jarg1, CharArray jarg1_);

	public final static native char CharArray_getitem(long jarg1, CharArray jarg1_, int jarg2);

	public final static native void CharArray_setitem(long jarg1, CharArray jarg1_, int jarg2,
			char jarg3);

	public final static native void delete_CharArray(long jarg1);

	public final static native void delete_SmartPtrDatabase(long jarg1);

	/**
	 * These SmartPtrDatabase calls mirror the Database accessors above, so code can work through
	 * the smart pointer without dereferencing it first.
	 */
	public final static native String SmartPtrDatabase_getName(long jarg1, SmartPtrDatabase jarg1_);

	public final static native void SmartPtrDatabase_setName(long jarg1, SmartPtrDatabase jarg1_,
			String jarg2);

	public final static native String SmartPtrDatabase_getDescription(long jarg1,
			SmartPtrDatabase jarg1_);

	public final static native void SmartPtrDatabase_setDescription(long jarg1,
			SmartPtrDatabase jarg1_, String jarg2);

	public final static native String SmartPtrDatabase_getUrl(long jarg1, SmartPtrDatabase jarg1_);

	public final static native void SmartPtrDatabase_setUrl(long jarg1, SmartPtrDatabase jarg1_,
			String jarg2);

	public final static native long SmartPtrDatabase_getId(long jarg1, SmartPtrDatabase jarg1_);

	public final static native boolean SmartPtrDatabase_getVisible(long jarg1,
			SmartPtrDatabase jarg1_);

	public final static native void SmartPtrDatabase_setVisible(long jarg1, SmartPtrDatabase jarg1_,
			boolean jarg2);

	public final static native boolean SmartPtrDatabase_isReady(long jarg1, SmartPtrDatabase jarg1_);

	public final static native int SmartPtrDatabase_getDatabaseCount(long jarg1,
			SmartPtrDatabase jarg1_);

	public final static native long SmartPtrDatabase_getDatabase(long jarg1, SmartPtrDatabase jarg1_,
			int jarg2);

	public final static native long SmartPtrDatabase_getParentDatabase(long jarg1,
			SmartPtrDatabase jarg1_);

	public final static native boolean SmartPtrDatabase_computeVisibilityWithAncestors(long jarg1,
			SmartPtrDatabase jarg1_);

	/**
	 * __deref__ and get both yield the raw address of the Database held by the smart pointer.
	 */
	public final static native long SmartPtrDatabase___deref__(long jarg1, SmartPtrDatabase jarg1_);

	/**
	 * getRefCount, addRef and release act on the native reference count, and swap exchanges the
	 * contents of two smart pointers.
	 */
	public final static native int SmartPtrDatabase_getRefCount(long jarg1, SmartPtrDatabase jarg1_);

	public final static native void SmartPtrDatabase_reset(long jarg1, SmartPtrDatabase jarg1_);

	public final static native void SmartPtrDatabase_addRef(long jarg1, SmartPtrDatabase jarg1_);

	public final static native void SmartPtrDatabase_release(long jarg1, SmartPtrDatabase jarg1_);

	public final static native void SmartPtrDatabase_swap(long jarg1, SmartPtrDatabase jarg1_,
			long jarg2, SmartPtrDatabase jarg2_);

	public final static native long SmartPtrDatabase_get(long jarg1, SmartPtrDatabase jarg1_);

	/**
	 * The three constructors make an empty smart pointer, one wrapping a Database, and a copy of
	 * another SmartPtrDatabase, respectively.
	 */
	public final static native long new_SmartPtrDatabase__SWIG_0();

	public final static native long new_SmartPtrDatabase__SWIG_1(long jarg1, Database jarg1_);

	public final static native long new_SmartPtrDatabase__SWIG_2(long jarg1,
			SmartPtrDatabase jarg1_);
}
