/*
 * Converts HotspotId objects to and from a binary stream and XML. A HotspotId holds three values:
 * a String trafficVolumeId, an int duration that can be marked null through isDurationNull, and a
 * Period wefUnt. The binary form writes trafficVolumeId, then a boolean presence flag, then
 * duration only when the flag is true, then wefUnt. unmarshall must read them in that same order.
 * In XML, absent values are simply left out, and fromXml dispatches each child element by name
 * through attributeFromXml. initialise must have run before any of these calls, because the
 * attribute fields are null until then.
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
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.HotspotId;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * Marshaller for {@link selveria.cfmu.cua.domain.atfcm.HotspotId} class.
 */
public class HotspotIdMarshaller extends ClassMarshaller {
  /**
   * Singleton instance.
   */
  public static final HotspotIdMarshaller instance = new HotspotIdMarshaller(HotspotId.class, false, false);

  public AttributeMarshaller<Attributes> _trafficVolumeId;
  public AttributeMarshaller<Attributes> _duration;
  public AttributeMarshaller<Attributes> _wefUnt;

  /**
   * Xml tag for attributes of the class.
   */
  public enum Attributes {
    trafficVolumeId, duration, wefUnt
  }

  protected HotspotIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  public void initialise() {
    super.initialise();

    _trafficVolumeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _duration = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    // wefUnt delegates to PeriodMarshaller's type marshaller, so the Period is nested using
    // Period's own encoding.
    _wefUnt = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
  }


  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    HotspotId value = HotspotId.class.cast(o);

    _trafficVolumeId.marshall(value.getTrafficVolumeId(), stream, context);
    // duration has no null of its own, so a boolean goes before it to tell the reader whether an
    // int follows. For example, if duration is null, the writer writes false and no int. The
    // reader then reads false, skips setDuration and goes straight on to wefUnt.
    boolean notNull = !value.isDurationNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if( notNull ) {
      _duration.marshall(value.getDuration(), stream, context);
    }
    _wefUnt.marshall(value.getWefUnt(), stream, context);
  }

  public HotspotId unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    HotspotId value = new HotspotId();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(HotspotId value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
    value.setTrafficVolumeId((String) _trafficVolumeId.unmarshall(stream, context));
    final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if( notNull ) {
      // This is the counterpart of the write inside the notNull branch of marshall. Reading an int
      // here when no int was written would shift the rest of the stream.
      value.setDuration(_duration.unmarshallInt(stream, context));
    }
    value.setWefUnt((Period) _wefUnt.unmarshall(stream, context));
  }

  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
    HotspotId value = HotspotId.class.cast(o);

    if( value.getTrafficVolumeId() != null ) {
      stream.startNode(Attributes.trafficVolumeId.name());
      _trafficVolumeId.toXml(value.getTrafficVolumeId(), stream, context);
      stream.endNode();
    }
    // Uses isDurationNull rather than a null check, since the value is written as an int.
    if( !value.isDurationNull() ) {
      stream.startNode(Attributes.duration.name());
      // duration goes through IntTypeMarshaller directly, not _duration. The false argument must
      // match the one that attributeFromXml passes to fromXmlPrimitive.
      IntTypeMarshaller.instance.toXml(value.getDuration(), false, stream, context);
      stream.endNode();
    }
    if( value.getWefUnt() != null ) {
      stream.startNode(Attributes.wefUnt.name());
      _wefUnt.toXml(value.getWefUnt(), stream, context);
      stream.endNode();
    }
  }

  public HotspotId fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    HotspotId value = new HotspotId();
    // If a name is repeated, the later element wins. A missing duration element leaves duration as
    // new HotspotId() left it.
    while( stream.hasMoreChildren() ) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * This returns true or throws. An unknown element name ends in the exception below. Any
   * IllegalArgumentException raised while reading a known element is passed on to the caller.
   */
  protected boolean attributeFromXml(HotspotId value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch( attribute ) {
        case trafficVolumeId:
          value.setTrafficVolumeId((String) _trafficVolumeId.fromXml(stream, context));
          result = true;
          break;
        case duration:
          value.setDuration(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case wefUnt:
          value.setWefUnt((Period) _wefUnt.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch( IllegalArgumentException e ) {
      // attribute is still null only if valueOf failed, so only an unknown name is swallowed and
      // then reported below.
      if (attribute != null) {
        throw e;
      }
      /* Nothing to do */
    }
    // For example, an element named period gives "No attribute period in class HotspotId".
    if( !result ) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HotspotId");
    }
    return result;
  }
}
