/*
 * Java wrapper over a native KML object that holds the object's address and offers identity, class
 * code, navigation and cloning through KmlObjectSwigJNI. The constructor hands an upcast address
 * to ObjectBase and keeps the original for its own native calls. cast asks native code to convert
 * the object to a class code, then picks the Java wrapper type from a fixed table of 58 codes. The
 * Java type returned therefore follows the requested code. Parent, owner document and clone
 * results all come back as owned SmartPtrKmlObject wrappers.
 */
package com.google.geo.render.mirth.api;

public class KmlObject extends ObjectBase {
  /**
   * Two addresses are kept: ObjectBase receives the one converted by KmlObject_SWIGUpcast, while
   * cPtr keeps the unconverted one that every KmlObjectSwigJNI call below needs.
   */
  protected KmlObject(long cPtr, boolean cMemoryOwn) {
    super(KmlObjectSwigJNI.KmlObject_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  /**
   * Static so that a null reference maps to address 0 instead of throwing.
   */
  protected static long getCPtr(KmlObject obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  public synchronized void delete() {
    if (cPtr != 0 ) {
      if (owned) {
    		owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      cPtr = 0;
    }
    super.delete();
  }
  
  /**
   * Holds the unconverted native address, which delete sets to 0 and which each method below
   * passes to native code as it stands.
   */
  private long cPtr;
  /**
   * The returned int uses the same numbering that cast switches on.
   */
  public int getKmlClass() { return KmlObjectSwigJNI.KmlObject_getKmlClass(cPtr, this); }

  public KmlObject cast(int kml_class) { 
    // The native cast happens first, and a 0 result throws before the code is examined, so an
    // invalid code may surface as the NULL message rather than the later ones.
    long p = KmlObjectSwigJNI.KmlObject_cast(cPtr, this, kml_class);

    if (p == 0) {
      throw new ClassCastException("Can't cast NULL to the desired KML type: " + kml_class);
    }

    KmlObject ret = null;
    // Codes 1 to 58 each select one wrapper class, and every one is built with ownership true. For
    // example, cast(33) yields a NetworkLink and cast(34) a plain KmlObject, while 0 and any other
    // value throw ClassCastException.
    switch(kml_class) {
      case 0:
        throw new ClassCastException("Can't cast to KML_OBJECT_CLASS_UNDEFINED");
      case 1:
        ret = new AbstractView(p, true);
        break;
      case 2:
        ret = new AltitudeGeometry(p, true);
        break;
      case 3:
        ret = new AnimatedUpdate(p, true);
        break;
      case 4:
        ret = new BalloonStyle(p, true);
        break;
      case 5:
        ret = new Camera(p, true);
        break;
      case 6:
        ret = new ColorStyle(p, true);
        break;
      case 7:
        ret = new Container(p, true);
        break;
      case 8:
        ret = new Document(p, true);
        break;
      case 9:
        ret = new ExtrudableGeometry(p, true);
        break;
      case 10:
        ret = new Feature(p, true);
        break;
      case 11:
        ret = new FlyTo(p, true);
        break;
      case 12:
        ret = new Folder(p, true);
        break;
      case 13:
        ret = new Geometry(p, true);
        break;
      case 14:
        ret = new GroundOverlay(p, true);
        break;
      case 15:
        ret = new Icon(p, true);
        break;
      case 16:
        ret = new IconStyle(p, true);
        break;
      case 17:
        ret = new ImagePyramid(p, true);
        break;
      case 18:
        ret = new LabelStyle(p, true);
        break;
      case 19:
        ret = new LatLonAltBox(p, true);
        break;
      case 20:
        ret = new LatLonBox(p, true);
        break;
      case 21:
        ret = new LatLonQuad(p, true);
        break;
      case 22:
        ret = new LinearRing(p, true);
        break;
      case 23:
        ret = new LineString(p, true);
        break;
      case 24:
        ret = new LineStyle(p, true);
        break;
      case 25:
        ret = new Link(p, true);
        break;
      case 26:
        ret = new ListStyle(p, true);
        break;
      case 27:
        ret = new Location(p, true);
        break;
      case 28:
        ret = new Lod(p, true);
        break;
      case 29:
        ret = new LookAt(p, true);
        break;
      case 30:
        ret = new Model(p, true);
        break;
      case 31:
        ret = new MultiGeometry(p, true);
        break;
      case 32:
        ret = new MultiTrack(p, true);
        break;
      case 33:
        ret = new NetworkLink(p, true);
        break;
      case 34:
        ret = new KmlObject(p, true);
        break;
      case 35:
        ret = new Orientation(p, true);
        break;
      case 36:
        ret = new Overlay(p, true);
        break;
      case 37:
        ret = new PhotoOverlay(p, true);
        break;
      case 38:
        ret = new Placemark(p, true);
        break;
      case 39:
        ret = new Playlist(p, true);
        break;
      case 40:
        ret = new Point(p, true);
        break;
      case 41:
        ret = new Polygon(p, true);
        break;
      case 42:
        ret = new PolyStyle(p, true);
        break;
      case 43:
        ret = new Region(p, true);
        break;
      case 44:
        ret = new Scale(p, true);
        break;
      case 45:
        ret = new ScreenOverlay(p, true);
        break;
      case 46:
        ret = new SoundCue(p, true);
        break;
      case 47:
        ret = new Style(p, true);
        break;
      case 48:
        ret = new StyleMap(p, true);
        break;
      case 49:
        ret = new StyleSelector(p, true);
        break;
      case 50:
        ret = new SubStyle(p, true);
        break;
      case 51:
        ret = new TimePrimitive(p, true);
        break;
      case 52:
        ret = new TimeSpan(p, true);
        break;
      case 53:
        ret = new TimeStamp(p, true);
        break;
      case 54:
        ret = new Tour(p, true);
        break;
      case 55:
        ret = new TourControl(p, true);
        break;
      case 56:
        ret = new TourPrimitive(p, true);
        break;
      case 57:
        ret = new Track(p, true);
        break;
      case 58:
        ret = new Wait(p, true);
        break;
      default:
        throw new ClassCastException("Can't cast to the desired KML type: " + kml_class);
    }
    return ret; 

  }

  public String getId() { return KmlObjectSwigJNI.KmlObject_getId(cPtr, this); }
  public String getUrl() { return KmlObjectSwigJNI.KmlObject_getUrl(cPtr, this); }
  /**
   * Each navigation result is wrapped as an owned SmartPtrKmlObject, whatever the node's actual
   * class.
   */
  public SmartPtrKmlObject getParentNode() { return new SmartPtrKmlObject(KmlObjectSwigJNI.KmlObject_getParentNode(cPtr, this), true); }
  public SmartPtrKmlObject getOwnerDocument() { return new SmartPtrKmlObject(KmlObjectSwigJNI.KmlObject_getOwnerDocument(cPtr, this), true); }
  /**
   * new_id and flags are passed straight to native code, and the copy comes back as an owned
   * SmartPtrKmlObject.
   */
  public SmartPtrKmlObject clone(String new_id, int flags) { return new SmartPtrKmlObject(KmlObjectSwigJNI.KmlObject_clone(cPtr, this, new_id, flags), true); }
}
