/*
 * Wraps a native image pyramid record as a KmlObject. The constructor keeps the raw handle, and
 * every accessor passes that handle plus this object to a static native method that reads or
 * writes the tile size, the maximum width and height, or the grid origin.
 */
package com.google.geo.render.mirth.api;

import java.math.BigInteger;

public class ImagePyramid extends KmlObject {
	private long nativePtr;

	protected ImagePyramid(long cPtr, boolean cMemoryOwn) {
		// The base class gets the upcast handle and the caller's ownership flag, while nativePtr
		// keeps the pyramid-typed handle that the accessors need.
		super(KmlImagePyramidSwigJNI.ImagePyramid_SWIGUpcast(cPtr), cMemoryOwn);

		nativePtr = cPtr;
	}

	protected static long getNativePtr(ImagePyramid cInstance) {
		return cInstance == null ? 0 : cInstance.nativePtr;
	}

	@Override
	public synchronized void delete() {
		// An owned wrapper throws here after clearing owned, so the throw skips the rest; a second
		// call then passes this branch, zeroes nativePtr and reaches super.delete.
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

	public long getTileSize() {
		return KmlImagePyramidSwigJNI.ImagePyramid_getTileSize(nativePtr, this);
	}

	public void setTileSize(long tileSize) {
		KmlImagePyramidSwigJNI.ImagePyramid_setTileSize(nativePtr, this,
				tileSize);
	}

	public BigInteger getMaxWidth() {
		return KmlImagePyramidSwigJNI.ImagePyramid_getMaxWidth(nativePtr, this);
	}

	public void setMaxWidth(BigInteger maxWidth) {
		KmlImagePyramidSwigJNI.ImagePyramid_setMaxWidth(nativePtr, this,
				maxWidth);
	}

	public BigInteger getMaxHeight() {
		return KmlImagePyramidSwigJNI.ImagePyramid_getMaxHeight(nativePtr, this);
	}

	public void setMaxHeight(BigInteger maxHeight) {
		KmlImagePyramidSwigJNI.ImagePyramid_setMaxHeight(nativePtr, this,
				maxHeight);
	}

	public int getGridOrigin() {
		return KmlImagePyramidSwigJNI.ImagePyramid_getGridOrigin(nativePtr,
				this);
	}

	public void setGridOrigin(int gridOrigin) {
		KmlImagePyramidSwigJNI.ImagePyramid_setGridOrigin(nativePtr, this,
				gridOrigin);
	}

}
