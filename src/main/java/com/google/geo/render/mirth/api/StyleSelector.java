/*
 * Middle layer between Style or StyleMap and KmlObject. It stores its own upcast address, forwards
 * the ownership flag unchanged to KmlObject, and adds no operations beyond delete().
 */
package com.google.geo.render.mirth.api;

public class StyleSelector extends KmlObject {
  private long nativePtr;
  protected StyleSelector(long cPtr, boolean cMemoryOwn) {
    super(KmlStyleSelectorSwigJNI.StyleSelector_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  protected static long getCPtr(StyleSelector obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @Override
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePtr = 0;
    }
    super.delete();
  }

}
