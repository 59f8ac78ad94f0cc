/*
 * Serialises Point as three fields. The kind uses PointKindMarshaller wrapped in an
 * EnumTypeMarshaller, the non-published point uses its own class marshaller, and the published
 * point is a string. Binary output writes all three in the fixed order kind, nonPublishedPoint,
 * publishedPoint, and the reader consumes them in that same order. XML writes only the non-null
 * fields, each as a named child node, and reads the children back in any order. initialise must
 * run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.NonPublishedPoint;
import selveria.cfmu.cua.domain.flight.shared.Point;
import selveria.cfmu.cua.domain.flight.shared.PointKind;

public class PointMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
  /**
   * Constant names are the XML element names used by toXml and matched by attributeFromXml.
   */
  public enum Attributes {
    kind,nonPublishedPoint,publishedPoint
  }
  public static final PointMarshaller instance = new PointMarshaller(selveria.cfmu.cua.domain.flight.shared.Point.class,false,false);

  public AttributeMarshaller<Attributes> _kind;
  public AttributeMarshaller<Attributes> _nonPublishedPoint;
  public AttributeMarshaller<Attributes> _publishedPoint;

  @Override
  public void initialise() {
    super.initialise();
    // The enum marshaller is wrapped so it fits the type-marshaller slot that AttributeMarshaller
    // takes.
    _kind = new AttributeMarshaller<Attributes> (new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.flight.shared.PointKindMarshaller.instance));
    _nonPublishedPoint = new AttributeMarshaller<Attributes> (NonPublishedPointMarshaller.instance.getTypeMarshaller());
    _publishedPoint = new AttributeMarshaller<Attributes> (StringTypeMarshaller.instance);
  }

  protected PointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    Point value = Point.class.cast(o);
    // No presence flag is written here: each value, null or not, goes straight to its attribute
    // marshaller.
    _kind.marshall(value.getKind(),stream, context);
    _nonPublishedPoint.marshall(value.getNonPublishedPoint(),stream, context);
    _publishedPoint.marshall(value.getPublishedPoint(),stream, context);
  }

  @Override
  public Point unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    Point value = new Point();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(Point value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // The read order must match marshall exactly. Each cast assumes the delegate returns the
    // matching type, and a mismatch throws ClassCastException.
    value.setKind((PointKind) _kind.unmarshall(stream, context));
    value.setNonPublishedPoint((NonPublishedPoint) _nonPublishedPoint.unmarshall(stream, context));
    value.setPublishedPoint((String) _publishedPoint.unmarshall(stream, context));

  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    Point value = Point.class.cast(o);
    // Null fields are skipped, so an all-null Point becomes an element with no children, and
    // fromXml turns that into a new Point with nothing set.
    if(value.getKind()!=null) {
      stream.startNode(Attributes.kind.name());
      _kind.toXml(value.getKind(),stream, context);
      stream.endNode();
    }
    if(value.getNonPublishedPoint()!=null) {
      stream.startNode(Attributes.nonPublishedPoint.name());
      _nonPublishedPoint.toXml(value.getNonPublishedPoint(),stream, context);
      stream.endNode();
    }
    if(value.getPublishedPoint()!=null) {
      stream.startNode(Attributes.publishedPoint.name());
      _publishedPoint.toXml(value.getPublishedPoint(),stream, context);
      stream.endNode();
    }
  }

  @Override
  public Point fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    Point value = new Point();
    // Each child is read in turn, and a repeated element overwrites the value read earlier.
    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Returns true or throws. An unmatched element name, such as position, fails below with "No
   * attribute position in class Point". A nested IllegalArgumentException for a known name is
   * rethrown unchanged.
   */
  protected boolean attributeFromXml(Point value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute){
        case kind:
        {
          value.setKind((PointKind) _kind.fromXml(stream, context));
          result = true;
          break;
        }
        case nonPublishedPoint:
        {
          value.setNonPublishedPoint((NonPublishedPoint) _nonPublishedPoint.fromXml(stream, context));
          result = true;
          break;
        }
        case publishedPoint:
        {
          value.setPublishedPoint((String) _publishedPoint.fromXml(stream, context));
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
    if(!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() +" in class Point");
    return result;
  }

}
