/*
 * Exposes one named, typed native parameter. Each getter and setter passes the stored handle and
 * this object to InstanceParameterSwigJNI. getType reports an int type code, and isValid and
 * isReadOnly report whether the parameter can be used and written before the typed get or set
 * calls are made.
 */
package com.google.geo.render.mirth.api;

public class InstanceParameter extends ObjectBase {
	private long nativePtr;

	protected InstanceParameter(long cPtr, boolean cMemoryOwn) {
		// As in Instance, the base is always told it does not own the object, whatever cMemoryOwn
		// says.
		super(InstanceParameterSwigJNI.InstanceParameter_SWIGUpcast(cPtr),
				false);

		nativePtr = cPtr;
	}

	protected static long getNativePtr(InstanceParameter cInstance) {
		// Gives 0 for a null wrapper, so a missing parameter reaches native code as a zero handle.
		return cInstance == null ? 0 : cInstance.nativePtr;
	}

	@Override
	public synchronized void delete() {
		// An owned wrapper clears the flag and throws; only a wrapper that is not owned zeroes its
		// handle and calls super.delete.
		if (nativePtr != 0) {
			if (owned) {
				owned = false;
				throw new UnsupportedOperationException(
						"C++ destructor does not have public access");
			}

			nativePtr = 0;
		}

		super.delete();
	}

	/**
	 * Has no members; type codes travel as the int that getType returns.
	 */
	public static final class Type {
	}

	public String getName() {
		return InstanceParameterSwigJNI.InstanceParameter_getName(nativePtr,
				this);
	}

	public boolean isValid() {
		return InstanceParameterSwigJNI.InstanceParameter_isValid(nativePtr,
				this);
	}

	public boolean isReadOnly() {
		return InstanceParameterSwigJNI.InstanceParameter_isReadOnly(nativePtr,
				this);
	}

	public int getType() {
		return InstanceParameterSwigJNI
				.InstanceParameter_getType(nativePtr, this);
	}

	public boolean getBool() {
		return InstanceParameterSwigJNI.InstanceParameter_getBool(nativePtr,
				this);
	}

	public void setBool(boolean value) {
		InstanceParameterSwigJNI.InstanceParameter_setBool(nativePtr, this,
				value);
	}

	public int getInt() {
		return InstanceParameterSwigJNI.InstanceParameter_getInt(nativePtr,
				this);
	}

	public void setInt(int value) {
		InstanceParameterSwigJNI.InstanceParameter_setInt(nativePtr, this,
				value);
	}

	public float getFloat() {
		return InstanceParameterSwigJNI.InstanceParameter_getFloat(nativePtr,
				this);
	}

	public void setFloat(float value) {
		InstanceParameterSwigJNI.InstanceParameter_setFloat(nativePtr, this,
				value);
	}

	public double getDouble() {
		return InstanceParameterSwigJNI.InstanceParameter_getDouble(nativePtr,
				this);
	}

	public void setDouble(double value) {
		InstanceParameterSwigJNI.InstanceParameter_setDouble(nativePtr, this,
				value);
	}

	public String getString() {
		return InstanceParameterSwigJNI.InstanceParameter_getString(nativePtr,
				this);
	}

	public void setString(String value) {
		InstanceParameterSwigJNI.InstanceParameter_setString(nativePtr, this,
				value);
	}

}
