/*
 * Converts ScreenCoordinate values, an x and a y integer either of which may be absent, to and
 * from binary and XML form. The binary form writes a boolean before each coordinate and the
 * integer only when that flag is true, and unmarshall reads the same sequence back. The XML form
 * writes an element only for each coordinate that is set, and reading sets only the coordinates
 * whose elements appear. There is no superclass field handling on any path, so unknown XML
 * elements fail immediately. initialise must run before binary use, as it creates _x and _y.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.ScreenCoordinate;

public class ScreenCoordinateMarshaller extends ClassMarshaller {

  public enum Attributes {
    x, y
  }

  public static final ScreenCoordinateMarshaller instance
    = new ScreenCoordinateMarshaller(ScreenCoordinate.class, false, false);

  /**
   * Created in initialise; binary marshalling before that call would find them null.
   */
  public AttributeMarshaller<Attributes> _x;
  public AttributeMarshaller<Attributes> _y;

  protected ScreenCoordinateMarshaller(Class<?> type,
    boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  public void initialise() {
    super.initialise();
    _x = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _y = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
  }
  
  public void marshall(Object o, BinaryMarshaller<?> stream,
    MarshallingContext context) {

    ScreenCoordinate value = ScreenCoordinate.class.cast(o);
    // each coordinate is preceded by a presence flag
    boolean notNull = ! value.isXNull();
    // Example: x set to 5 and y unset writes true, 5, false. The flags let unmarshall know whether
    // an integer follows.
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      _x.marshall(value.getX(), stream, context);
    }
    notNull = ! value.isYNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) {
      _y.marshall(value.getY(), stream, context);
    }
  }

  public ScreenCoordinate unmarshall(BinaryUnmarshaller<?> stream,
    UnmarshallingContext context) {

    ScreenCoordinate value = new ScreenCoordinate();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(ScreenCoordinate value,
    BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

    // The flag must be consumed before the integer. Skipping it would shift every later read by
    // one value.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      // unmarshallInt yields a primitive int. An absent coordinate is never set, so it keeps
      // whatever default ScreenCoordinate gives it.
      value.setX(_x.unmarshallInt(stream, context));
    }
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull) {
      value.setY(_y.unmarshallInt(stream, context));
    }
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

    ScreenCoordinate value = ScreenCoordinate.class.cast(o);
    // Uses isXNull and not a value check, so a coordinate holding 0 is still written while an
    // unset one produces no element.
    if (!value.isXNull()) {
      stream.startNode(Attributes.x.name());
      IntTypeMarshaller.instance.toXml(value.getX(), false, stream, context);
      stream.endNode();
    }
    if (!value.isYNull()) {
      stream.startNode(Attributes.y.name());
      IntTypeMarshaller.instance.toXml(value.getY(), false, stream, context);
      stream.endNode();
    }
  }

  public ScreenCoordinate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    // Coordinates without an element are left untouched, mirroring the omission in toXml.
    ScreenCoordinate value = new ScreenCoordinate();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(ScreenCoordinate value,
    XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown name throws from valueOf with attribute still null, and the catch lets it fall
      // through to the error below.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case x :
          value.setX(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case y :
          value.setY(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
      }
    } 
    catch (IllegalArgumentException iae) {
      // A non-null attribute means the integer itself failed to parse, so that error is passed on
      // unchanged.
      if (attribute != null) {
        throw iae;
      }
    }
    // Unlike the subclass-based marshallers, there is no parent to defer to, so any other element
    // name fails here.
    if (! result) {
      throw new IllegalArgumentException("No attribute "
        + stream.getNodeName() + " in class ScreenCoordinate");
    }
    return result;
  }
}
