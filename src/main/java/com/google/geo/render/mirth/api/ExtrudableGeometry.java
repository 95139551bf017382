package com.google.geo.render.mirth.api;

public class ExtrudableGeometry extends AltitudeGeometry {
	private long cPointer;

	/**
	 * The base class receives the upcast address, which may differ from this class's own address.
	 * cPointer keeps the latter for the calls declared here.
	 */
	protected ExtrudableGeometry(long cPointer, boolean cMemoryOwn) {
		super(KmlExtrudableGeometrySwigJNI.ExtrudableGeometry_SWIGUpcast(cPointer), cMemoryOwn);
		this.cPointer = cPointer;
	}

	protected static long getCPointer(ExtrudableGeometry wrapper) {
		return (wrapper == null) ? 0 : wrapper.cPointer;
	}

	/**
	 * An owning wrapper throws because the native destructor is not publicly reachable. cPointer
	 * stays set and the base delete is skipped.
	 */
	@Override
	public synchronized void delete() {
		if (cPointer != 0) {
			if (owned) {
				owned = false;
				throw new UnsupportedOperationException("C++ destructor does not have public access");
			}
			cPointer = 0;
		}
		super.delete();
	}

	/** Get the extrusion state of the element.
 * @return the extrusion state */
	public boolean getExtrude() {
		// Extrude and tessellate are read and written straight on the native object with no
		// Java-side copy, so native changes show up at once.
		return KmlExtrudableGeometrySwigJNI.ExtrudableGeometry_getExtrude(cPointer, this);
	}

	/** Set the extrusion state of the element.
 * @param value extrusion state */
	public void setExtrude(boolean value) {
		KmlExtrudableGeometrySwigJNI.ExtrudableGeometry_setExtrude(cPointer, this, value);
	}

	/** Get the tessellation state of the element.
 * @return the tessellation state */
	public boolean getTessellate() {
		return KmlExtrudableGeometrySwigJNI.ExtrudableGeometry_getTessellate(cPointer, this);
	}

	/** Set the tessellation state of the element.
 * @param value tessellation state */
	public void setTessellate(boolean value) {
		KmlExtrudableGeometrySwigJNI.ExtrudableGeometry_setTessellate(cPointer, this, value);
	}

}
