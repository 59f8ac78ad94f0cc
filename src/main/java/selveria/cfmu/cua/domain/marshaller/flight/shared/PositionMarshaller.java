/*
 * Converts Position objects, a latitude and a longitude, to and from binary and XML. Each
 * coordinate is handed to its own class marshaller's type marshaller. Binary writes latitude and
 * then longitude unconditionally, and the reader expects that same order. XML writes each non-null
 * coordinate as a named child node and accepts the children in any order. initialise must run
 * before use, since it creates both attribute marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.Latitude;
import selveria.cfmu.cua.domain.flight.shared.Longitude;
import selveria.cfmu.cua.domain.flight.shared.Position;

public class PositionMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
  /**
   * Constant names are the XML element names, so they must stay latitude and longitude for
   * existing XML to keep parsing.
   */
  public enum Attributes {
    latitude,longitude
  }
  public static final PositionMarshaller instance = new PositionMarshaller(selveria.cfmu.cua.domain.flight.shared.Position.class,false,false);

  public AttributeMarshaller<Attributes> _latitude;
  public AttributeMarshaller<Attributes> _longitude;

  @Override
  public void initialise() {
    super.initialise();
    // Depends on LatitudeMarshaller.instance and LongitudeMarshaller.instance already existing
    // when initialise runs.
    _latitude = new AttributeMarshaller<Attributes> (LatitudeMarshaller.instance.getTypeMarshaller());
    _longitude = new AttributeMarshaller<Attributes> (LongitudeMarshaller.instance.getTypeMarshaller());
  }

  protected PositionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    Position value = Position.class.cast(o);
    // Writing longitude before latitude would break reading of data already in binary form.
    _latitude.marshall(value.getLatitude(),stream, context);
    _longitude.marshall(value.getLongitude(),stream, context);
  }

  @Override
  public Position unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    Position value = new Position();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(Position value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Mirrors marshall's order. The casts assume each delegate returns the matching coordinate
    // type.
    value.setLatitude((Latitude) _latitude.unmarshall(stream, context));
    value.setLongitude((Longitude) _longitude.unmarshall(stream, context));

  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    Position value = Position.class.cast(o);
    // A null coordinate produces no element. A Position with both coordinates null yields an empty
    // element, which reads back as a new Position with neither setter called.
    if(value.getLatitude()!=null) {
      stream.startNode(Attributes.latitude.name());
      _latitude.toXml(value.getLatitude(),stream, context);
      stream.endNode();
    }
    if(value.getLongitude()!=null) {
      stream.startNode(Attributes.longitude.name());
      _longitude.toXml(value.getLongitude(),stream, context);
      stream.endNode();
    }
  }

  @Override
  public Position fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    Position value = new Position();
    // Children can arrive in either order, and a duplicate element overwrites the value read
    // earlier.
    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Returns true or throws. An element named lat, for instance, fails below with "No attribute lat
   * in class Position". An IllegalArgumentException from a nested read of a known coordinate is
   * rethrown unchanged.
   */
  protected boolean attributeFromXml(Position value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute){
        case latitude:
        {
          value.setLatitude((Latitude) _latitude.fromXml(stream, context));
          result = true;
          break;
        }
        case longitude:
        {
          value.setLongitude((Longitude) _longitude.fromXml(stream, context));
          result = true;
          break;
        }
        default:
          break;
      }
    } catch (IllegalArgumentException ex){
      if (attribute != null) {
        throw ex;
      }
      // Unknown attribute name; reported below.
    }
    if(!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() +" in class Position");
    return result;
  }

}
