/*
 * Converts HorizontalReroutingSource objects to and from a binary stream and XML, covering six
 * enum-valued settings, each handled by an AttributeMarshaller built in initialise. The binary
 * form writes the six values in one fixed order with no names, and unmarshall reads them back in
 * that same order. The XML form writes one child element per non-null setting, named after its
 * Attributes constant. fromXml walks the child elements and hands each to attributeFromXml, which
 * picks the setter by element name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.FreezeTP;
import selveria.cfmu.cua.domain.atfcm.HorizontalReroutingSource;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Marshaller for {@link selveria.cfmu.cua.domain.atfcm.HorizontalReroutingSource} class.
 */
public class HorizontalReroutingSourceMarshaller extends ClassMarshaller {
  /**
   * Singleton instance.
   */
  public static final HorizontalReroutingSourceMarshaller instance = new HorizontalReroutingSourceMarshaller(HorizontalReroutingSource.class, false, false);

  /**
   * Each field stays null until initialise runs, so every marshall, unmarshall, toXml and fromXml
   * call depends on initialise having been called first. The fields are public and not final, so
   * outside code can replace them.
   */
  public AttributeMarshaller<Attributes> _freezeOutsideZone;
  public AttributeMarshaller<Attributes> _freezeTP;
  public AttributeMarshaller<Attributes> _usePathFinderSource;
  public AttributeMarshaller<Attributes> _forPathfinderUseDctForReferenceFlight;
  public AttributeMarshaller<Attributes> _useRouteCatalogueSource;
  public AttributeMarshaller<Attributes> _useCurrentFlightsInSystemSource;

  /**
   * Xml tag for attributes of the class.
   */
  public enum Attributes {
    /**
     * The constant names are the XML element names: toXml writes them with name() and
     * attributeFromXml looks them up with valueOf. Renaming a constant therefore changes the XML
     * format and breaks reading documents written before the rename.
     */
    freezeOutsideZone, freezeTP, usePathFinderSource, forPathfinderUseDctForReferenceFlight, useRouteCatalogueSource, useCurrentFlightsInSystemSource
  }

  protected HorizontalReroutingSourceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * freezeTP is wrapped around FreezeTPMarshaller and the other five around StatusYesNoMarshaller,
   * each inside an EnumTypeMarshaller. These pairings must agree with the casts in unmarshall and
   * attributeFromXml, or those casts fail with ClassCastException.
   */
  public void initialise() {
    super.initialise();

    _freezeOutsideZone = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    _freezeTP = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FreezeTPMarshaller.instance));
    _usePathFinderSource = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    _forPathfinderUseDctForReferenceFlight = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    _useRouteCatalogueSource = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    _useCurrentFlightsInSystemSource = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
  }


  /**
   * The binary stream carries no attribute names, so this write order is the only thing that tells
   * the reader which value is which. It must match unmarshall step for step, and a new attribute
   * has to go in the same position in both methods.
   */
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    HorizontalReroutingSource value = HorizontalReroutingSource.class.cast(o);

    _freezeOutsideZone.marshall(value.getFreezeOutsideZone(), stream, context);
    _freezeTP.marshall(value.getFreezeTP(), stream, context);
    _usePathFinderSource.marshall(value.getUsePathFinderSource(), stream, context);
    _forPathfinderUseDctForReferenceFlight.marshall(value.getForPathfinderUseDctForReferenceFlight(), stream, context);
    _useRouteCatalogueSource.marshall(value.getUseRouteCatalogueSource(), stream, context);
    _useCurrentFlightsInSystemSource.marshall(value.getUseCurrentFlightsInSystemSource(), stream, context);
  }

  /**
   * Builds an empty instance and lets the protected overload fill it. Subclasses can call that
   * overload on an instance they create themselves.
   */
  public HorizontalReroutingSource unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    HorizontalReroutingSource value = new HorizontalReroutingSource();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Reads the values in exactly the order marshall wrote them. If one read falls out of step,
   * every later value lands in the wrong setter or fails its cast.
   */
  protected void unmarshall(HorizontalReroutingSource value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    value.setFreezeOutsideZone((StatusYesNo) _freezeOutsideZone.unmarshall(stream, context));
    value.setFreezeTP((FreezeTP) _freezeTP.unmarshall(stream, context));
    value.setUsePathFinderSource((StatusYesNo) _usePathFinderSource.unmarshall(stream, context));
    value.setForPathfinderUseDctForReferenceFlight((StatusYesNo) _forPathfinderUseDctForReferenceFlight.unmarshall(stream, context));
    value.setUseRouteCatalogueSource((StatusYesNo) _useRouteCatalogueSource.unmarshall(stream, context));
    value.setUseCurrentFlightsInSystemSource((StatusYesNo) _useCurrentFlightsInSystemSource.unmarshall(stream, context));
  }

  /**
   * A null setting produces no element at all, so after a round trip it keeps whatever the
   * no-argument HorizontalReroutingSource constructor sets. Element order here is not needed for
   * reading, because attributeFromXml dispatches by name.
   */
  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
    HorizontalReroutingSource value = HorizontalReroutingSource.class.cast(o);

    if( value.getFreezeOutsideZone() != null ) {
      stream.startNode(Attributes.freezeOutsideZone.name());
      _freezeOutsideZone.toXml(value.getFreezeOutsideZone(), stream, context);
      stream.endNode();
    }
    if( value.getFreezeTP() != null ) {
      stream.startNode(Attributes.freezeTP.name());
      _freezeTP.toXml(value.getFreezeTP(), stream, context);
      stream.endNode();
    }
    if( value.getUsePathFinderSource() != null ) {
      stream.startNode(Attributes.usePathFinderSource.name());
      _usePathFinderSource.toXml(value.getUsePathFinderSource(), stream, context);
      stream.endNode();
    }
    if( value.getForPathfinderUseDctForReferenceFlight() != null ) {
      stream.startNode(Attributes.forPathfinderUseDctForReferenceFlight.name());
      _forPathfinderUseDctForReferenceFlight.toXml(value.getForPathfinderUseDctForReferenceFlight(), stream, context);
      stream.endNode();
    }
    if( value.getUseRouteCatalogueSource() != null ) {
      stream.startNode(Attributes.useRouteCatalogueSource.name());
      _useRouteCatalogueSource.toXml(value.getUseRouteCatalogueSource(), stream, context);
      stream.endNode();
    }
    if( value.getUseCurrentFlightsInSystemSource() != null ) {
      stream.startNode(Attributes.useCurrentFlightsInSystemSource.name());
      _useCurrentFlightsInSystemSource.toXml(value.getUseCurrentFlightsInSystemSource(), stream, context);
      stream.endNode();
    }

  }

  /**
   * For each child, moveDown enters the element, attributeFromXml reads it and moveUp returns to
   * the parent. If the same element name appears twice, the setter runs twice and the later value
   * wins. A document with no children yields a default instance. One unknown element throws and
   * abandons the whole object.
   */
  public HorizontalReroutingSource fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    HorizontalReroutingSource value = new HorizontalReroutingSource();
    while( stream.hasMoreChildren() ) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * This returns true or throws; it never returns false. valueOf throws IllegalArgumentException
   * for an unknown element name, and that is caught and replaced by the message below. result is
   * set only after the nested fromXml and setter return; an IllegalArgumentException from either
   * of them is passed on to the caller.
   */
  protected boolean attributeFromXml(HorizontalReroutingSource value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch( attribute ) {
        case freezeOutsideZone:
          value.setFreezeOutsideZone((StatusYesNo) _freezeOutsideZone.fromXml(stream, context));
          result = true;
          break;
        case freezeTP:
          value.setFreezeTP((FreezeTP) _freezeTP.fromXml(stream, context));
          result = true;
          break;
        case usePathFinderSource:
          value.setUsePathFinderSource((StatusYesNo) _usePathFinderSource.fromXml(stream, context));
          result = true;
          break;
        case forPathfinderUseDctForReferenceFlight:
          value.setForPathfinderUseDctForReferenceFlight((StatusYesNo) _forPathfinderUseDctForReferenceFlight.fromXml(stream, context));
          result = true;
          break;
        case useRouteCatalogueSource:
          value.setUseRouteCatalogueSource((StatusYesNo) _useRouteCatalogueSource.fromXml(stream, context));
          result = true;
          break;
        case useCurrentFlightsInSystemSource:
          value.setUseCurrentFlightsInSystemSource((StatusYesNo) _useCurrentFlightsInSystemSource.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch( IllegalArgumentException e ) {
      // attribute is still null only when valueOf itself threw. That is the only exception
      // swallowed here; once a name has matched, an exception is re-thrown unchanged.
      if (attribute != null) {
        throw e;
      }
      /* Nothing to do */
    }
    // For example, an element named foo makes valueOf throw, attribute stays null and result stays
    // false. The caller then gets "No attribute foo in class HorizontalReroutingSource".
    if( !result ) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HorizontalReroutingSource");
    }
    return result;
  }

}
