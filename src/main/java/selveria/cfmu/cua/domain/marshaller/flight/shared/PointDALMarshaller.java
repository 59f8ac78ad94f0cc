/*
 * Converts PointDAL objects to and from a binary stream and an XML tree. The point is handed to
 * the Point type marshaller. The cumulative distance is a long that can be null: in binary a
 * boolean flag comes before the value, and in XML it is an optional child node. The binary reader
 * must take fields in exactly the order marshall writes them. The attribute marshallers are
 * created in initialise, so every other method depends on initialise having run first.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.Point;
import selveria.cfmu.cua.domain.flight.shared.PointDAL;

public class PointDALMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
  /**
   * Constant names serve as the XML child element names, both when writing and when matching with
   * valueOf on read, so renaming a constant changes the XML format.
   */
  public enum Attributes {
    point,cumulativeDistance
  }
  /**
   * Shared instance, registered as neither abstract nor final through the two false flags.
   */
  public static final PointDALMarshaller instance = new PointDALMarshaller(selveria.cfmu.cua.domain.flight.shared.PointDAL.class,false,false);

  /**
   * Both attribute marshallers stay null until initialise runs.
   */
  public AttributeMarshaller<Attributes> _point;
  public AttributeMarshaller<Attributes> _cumulativeDistance;

  @Override
  public void initialise() {
    super.initialise();
    // Reuses PointMarshaller's type marshaller, so PointMarshaller.instance must already exist
    // when this line runs.
    _point = new AttributeMarshaller<Attributes> (PointMarshaller.instance.getTypeMarshaller());
    _cumulativeDistance = new AttributeMarshaller<Attributes> (LongTypeMarshaller.instance);
  }

  protected PointDALMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    PointDAL value = PointDAL.class.cast(o);
    _point.marshall(value.getPoint(),stream, context);
    // The flag tells the reader whether a long follows: a null distance writes only false, while a
    // set distance writes true and then the long.
    boolean cumulativeDistanceNonNull = !value.isCumulativeDistanceNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(cumulativeDistanceNonNull,stream, context);
    if(cumulativeDistanceNonNull) _cumulativeDistance.marshall(value.getCumulativeDistance(),stream, context);
  }

  @Override
  public PointDAL unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    PointDAL value = new PointDAL();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(PointDAL value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Must mirror marshall: point first, then the flag, then the long only if the flag was true.
    value.setPoint((Point) _point.unmarshall(stream, context));
    boolean cumulativeDistanceNonNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    // When the flag is false the setter is not called, so the distance keeps whatever state a new
    // PointDAL has.
    if(cumulativeDistanceNonNull) value.setCumulativeDistance(_cumulativeDistance.unmarshallLong(stream, context));

  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    PointDAL value = PointDAL.class.cast(o);
    // A null point writes no element at all, and fromXml then never calls setPoint.
    if(value.getPoint()!=null) {
      stream.startNode(Attributes.point.name());
      _point.toXml(value.getPoint(),stream, context);
      stream.endNode();
    }
    if(!value.isCumulativeDistanceNull()){
      stream.startNode(Attributes.cumulativeDistance.name());
      LongTypeMarshaller.instance.toXml(value.getCumulativeDistance(),false,stream, context);
      stream.endNode();
    }
  }

  @Override
  public PointDAL fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    PointDAL value = new PointDAL();
    // Children are handled one at a time in document order, so their order is free, and a repeated
    // element overwrites the value read earlier.
    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Returns true or throws. An unmatched name leaves attribute null and fails below; for example a
   * child named distance gives "No attribute distance in class PointDAL". An
   * IllegalArgumentException from a nested read of a known attribute is rethrown unchanged.
   */
  protected boolean attributeFromXml(PointDAL value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute){
        case point:
        {
          value.setPoint((Point) _point.fromXml(stream, context));
          result = true;
          break;
        }
        case cumulativeDistance:
        {
          value.setCumulativeDistance(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
    if(!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() +" in class PointDAL");
    return result;
  }

}
