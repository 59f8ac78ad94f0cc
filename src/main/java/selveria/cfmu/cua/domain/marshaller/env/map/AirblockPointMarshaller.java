/*
 * Converts AirblockPoint objects to and from a binary stream and XML by adding two fields, a point
 * reference and its coordinates, after whatever the temporal-object superclass writes for the
 * shared fields. Binary output writes the superclass part first, then point, then coordinates, and
 * unmarshall reads them back in that same order. XML output writes each non-null field as a child
 * element named after its Attributes constant. fromXml visits each child and sends any name it
 * does not handle to the superclass. initialise must run before any conversion, because the two
 * attribute marshallers stay null until it does.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.map.AirblockPoint;
import selveria.cfmu.cua.domain.env.map.Coordinates;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;

public class AirblockPointMarshaller extends TemporalObjectMarshaller {
      /**
       * Shared singleton used by other marshallers through its type marshaller; built as neither
       * abstract nor final.
       */
      public static final AirblockPointMarshaller instance = new AirblockPointMarshaller(AirblockPoint.class,false,false);
  /**
   * Constant names double as XML element names. The switch below has no case for uid, bid or
   * validityPeriod, so those elements reach super.attributeFromXml.
   */
  public enum Attributes {     uid,
    bid,
    validityPeriod,
    point, coordinates }


    protected AirblockPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Both are null until initialise runs; each wraps the type marshaller of another singleton.
   */
  public AttributeMarshaller<Attributes> _point;public AttributeMarshaller<Attributes> _coordinates;


  public void initialise() {
    super.initialise();

    _point = new AttributeMarshaller<Attributes>(EnvObjectRefMarshaller.instance.getTypeMarshaller());
    _coordinates = new AttributeMarshaller<Attributes>(CoordinatesMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The superclass part must come first because the protected unmarshall reads it first.
    // Swapping either side alone would misread every field that follows.
    super.marshall(o, stream, context);
    AirblockPoint value = AirblockPoint.class.cast(o);
    _point.marshall(value.getPoint(), stream, context);
    _coordinates.marshall(value.getCoordinates(), stream, context);
  }

  /**
   * The work is split into create-then-fill so that the protected overload can fill an object that
   * is already built.
   */
  public AirblockPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    AirblockPoint value = new AirblockPoint();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(AirblockPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    value.setPoint((EnvObjectRef)_point.unmarshall(stream, context));
    value.setCoordinates((Coordinates)_coordinates.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
    final AirblockPoint value = AirblockPoint.class.cast(o);
                // A null field writes no element at all, so on reading the setter is never called
                // and the field keeps whatever new AirblockPoint() gave it.
                if (value.getPoint() != null) {
                stream.startNode(Attributes.point.name());
                _point.toXml(value.getPoint(), stream, context);
                stream.endNode();
              }
            if (value.getCoordinates() != null) {
                stream.startNode(Attributes.coordinates.name());
                _coordinates.toXml(value.getCoordinates(), stream, context);
                stream.endNode();
              }
            }

  public AirblockPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final AirblockPoint value = new AirblockPoint();
    // moveDown enters the child and moveUp returns to this element; the boolean result is not
    // needed here because an unrecognised child throws and stops the whole read.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(AirblockPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // For an unknown name such as "foo", valueOf throws while attribute is still null, and the
      // catch swallows that exception so the superclass can try the name. If the superclass also
      // returns false, the read fails with "No attribute foo in class AirblockPoint". An exception
      // raised after attribute is set comes from a nested fromXml and is rethrown.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case point:
        value.setPoint((EnvObjectRef)_point.fromXml(stream, context));
        result = true;
        break;
              case coordinates:
        value.setCoordinates((Coordinates)_coordinates.fromXml(stream, context));
        result = true;
        break;
                
      }
    } catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    if (!result) {
        result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
        throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirblockPoint");
    }
    return result;
  }
  }
