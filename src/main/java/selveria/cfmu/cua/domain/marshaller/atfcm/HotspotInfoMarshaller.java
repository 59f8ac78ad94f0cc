/*
 * Converts HotspotInfo objects to and from a binary stream and XML. A HotspotInfo holds four
 * values: a String tvId, an int duration with a separate null state, a nested Hotspot and a
 * ReferenceLocationIdentifier. The binary form writes tvId, then a presence flag, then duration
 * only when that flag is true, then hotspot and referenceLocationId, and unmarshall reads them in
 * that order. The XML form leaves absent values out, and fromXml dispatches each child element by
 * name through attributeFromXml. initialise must have run first, because the attribute fields are
 * null until it does.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.Hotspot;
import selveria.cfmu.cua.domain.atfcm.HotspotInfo;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier;

/**
 * Marshaller for {@link selveria.cfmu.cua.domain.atfcm.HotspotInfo} class.
 */
public class HotspotInfoMarshaller extends ClassMarshaller {
  /**
   * Singleton instance.
   */
  public static final HotspotInfoMarshaller instance = new HotspotInfoMarshaller(HotspotInfo.class, false, false);

  public AttributeMarshaller<Attributes> _tvId;
  public AttributeMarshaller<Attributes> _duration;
  public AttributeMarshaller<Attributes> _hotspot;
  public AttributeMarshaller<Attributes> _referenceLocationId;

  /**
   * Xml tag for attributes of the class.
   */
  public enum Attributes {
    tvId, duration, hotspot, referenceLocationId
  }

  protected HotspotInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  public void initialise() {
    super.initialise();

    _tvId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _duration = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    // hotspot and referenceLocationId delegate to the type marshallers of HotspotMarshaller and
    // ReferenceLocationIdentifierMarshaller, so each nested object keeps its own encoding. The
    // casts in unmarshall and attributeFromXml rely on these pairings.
    _hotspot = new AttributeMarshaller<Attributes>(HotspotMarshaller.instance.getTypeMarshaller());
    _referenceLocationId = new AttributeMarshaller<Attributes>(ReferenceLocationIdentifierMarshaller.instance.getTypeMarshaller());

  }


  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    HotspotInfo value = HotspotInfo.class.cast(o);

    _tvId.marshall(value.getTvId(), stream, context);
    // The flag tells the reader whether an int follows. When duration is null, only false is
    // written, and the next bytes belong to hotspot.
    boolean notNull = !value.isDurationNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if( notNull ) {
      _duration.marshall(value.getDuration(), stream, context);
    }
    // These two must stay in this order after duration to match the reads in unmarshall.
    _hotspot.marshall(value.getHotspot(), stream, context);
    _referenceLocationId.marshall(value.getReferenceLocationId(), stream, context);
  }

  public HotspotInfo unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    HotspotInfo value = new HotspotInfo();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(HotspotInfo value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    value.setTvId((String) _tvId.unmarshall(stream, context));
    final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if( notNull ) {
      // Skipped when the flag is false, so duration then stays as new HotspotInfo() left it.
      value.setDuration(_duration.unmarshallInt(stream, context));
    }
    value.setHotspot((Hotspot) _hotspot.unmarshall(stream, context));
    value.setReferenceLocationId((ReferenceLocationIdentifier) _referenceLocationId.unmarshall(stream, context));
  }

  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
    HotspotInfo value = HotspotInfo.class.cast(o);

    if( value.getTvId() != null ) {
      stream.startNode(Attributes.tvId.name());
      _tvId.toXml(value.getTvId(), stream, context);
      stream.endNode();
    }
    // The presence test uses isDurationNull, because duration is an int and cannot be compared
    // with null.
    if( !value.isDurationNull() ) {
      stream.startNode(Attributes.duration.name());
      // Written through IntTypeMarshaller rather than _duration. The false flag must match the one
      // passed to fromXmlPrimitive when reading.
      IntTypeMarshaller.instance.toXml(value.getDuration(), false, stream, context);
      stream.endNode();
    }
    if( value.getHotspot() != null ) {
      stream.startNode(Attributes.hotspot.name());
      _hotspot.toXml(value.getHotspot(), stream, context);
      stream.endNode();
    }
    if( value.getReferenceLocationId() != null ) {
      stream.startNode(Attributes.referenceLocationId.name());
      _referenceLocationId.toXml(value.getReferenceLocationId(), stream, context);
      stream.endNode();
    }
  }

  public HotspotInfo fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    HotspotInfo value = new HotspotInfo();
    // moveDown and moveUp bracket each child so that attributeFromXml sees one element at a time.
    // A repeated name overwrites the earlier value, and one unknown element abandons the whole
    // object.
    while( stream.hasMoreChildren() ) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * This returns true or throws. An unknown name is reported with the "No attribute" message
   * below. An IllegalArgumentException raised by a nested fromXml or setter is passed on to the
   * caller.
   */
  protected boolean attributeFromXml(HotspotInfo value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch( attribute ) {
        case tvId:
          value.setTvId((String) _tvId.fromXml(stream, context));
          result = true;
          break;
        case duration:
          value.setDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case hotspot:
          value.setHotspot((Hotspot) _hotspot.fromXml(stream, context));
          result = true;
          break;
        case referenceLocationId:
          value.setReferenceLocationId((ReferenceLocationIdentifier) _referenceLocationId.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch( IllegalArgumentException e ) {
      // attribute is still null only when valueOf rejected the name. Any exception after a match
      // is re-thrown as is.
      if (attribute != null) {
        throw e;
      }
      /* Nothing to do */
    }
    // For example, an element named tv gives "No attribute tv in class HotspotInfo".
    if( !result ) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HotspotInfo");
    }
    return result;
  }
}
