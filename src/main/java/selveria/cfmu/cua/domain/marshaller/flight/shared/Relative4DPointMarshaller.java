/*
 * Converts a Relative4DPoint to and from a binary stream and XML, covering its three optional
 * fields: cumulative distance, altitude and elapsed time. The binary form writes a presence flag
 * for each field and then, when the flag is true, the value, in a fixed order that unmarshall
 * reads back in the same order. The XML form writes one child element per present field, named
 * after the matching Attributes constant. fromXml walks the child elements and passes each to
 * attributeFromXml, which picks the setter by element name and rejects unknown names. The
 * attribute marshallers are created in initialise, not in the constructor, so initialise must run
 * before the binary methods use them.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.FloatTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.Relative4DPoint;

/**
 * Marshaller for {@link Relative4DPoint}.
 * 
 */
public class Relative4DPointMarshaller extends ClassMarshaller
{  
  /**
   * Singleton instance.
   */
  public static final Relative4DPointMarshaller instance = new Relative4DPointMarshaller(
                                                                  Relative4DPoint.class, false, 
                                                                  false 
                                                                  );
  /**
   * Enumeration of the attributes within {@link Relative4DPoint}.
   */
  public enum Attributes { 
                           /**
                            * These constant names are written as XML element names in toXml and
                            * matched by valueOf in attributeFromXml. Renaming one changes the XML
                            * format, and documents that use the old name are then rejected with
                            * the "No attribute" error. The binary order does not come from this
                            * enum; it is fixed in marshall.
                            */
                           cumulativeDistance, altitude, elapsedTime 
                         };
  /** 
   * Marshaller for the attribute {@code cumulativeDistance}. 
   */ 
  public AttributeMarshaller<Attributes> _cumulativeDistance;
  /** 
   * Marshaller for the attribute {@code altitude}. 
   */ 
  public AttributeMarshaller<Attributes> _altitude;
  /** 
   * Marshaller for the attribute {@code elapsedTime}. 
   */ 
  public AttributeMarshaller<Attributes> _elapsedTime;
    
  /**
   * Creates a new instance. 
   * @param type is the class for which a marshaller is being created.
   * @param isAbstract is a flag that indicates whether the class being marshalled is abstract.
   * @param isFinal is a flag that indicates whether the class being marshalled is final.
   */
  protected Relative4DPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  { super(type, isAbstract, isFinal);
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public void initialise()
  { super.initialise();
    // The readers in unmarshall have to match these types: unmarshallFloat for distance and
    // altitude, unmarshallLong for elapsed time. Changing a type here without changing the
    // matching read would misread the stream.
    _cumulativeDistance = new AttributeMarshaller<Attributes>(FloatTypeMarshaller.instance);
    _altitude = new AttributeMarshaller<Attributes>(FloatTypeMarshaller.instance);
    _elapsedTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  { Relative4DPoint value = Relative4DPoint.class.cast(o);
    // For example, a point that has only an altitude is written as false, then true followed by
    // the float altitude, then false. Absent fields take one flag each and no value.
    boolean hasCumulativeDistance = !value.isCumulativeDistanceNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(hasCumulativeDistance, stream, context);
    if (hasCumulativeDistance) {
      _cumulativeDistance.marshall(value.getCumulativeDistance(), stream, context);
    }
    boolean hasAltitude = !value.isAltitudeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(hasAltitude, stream, context);
    if (hasAltitude) {
      _altitude.marshall(value.getAltitude(), stream, context);
    }
    boolean hasElapsedTime = !value.isElapsedTimeNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(hasElapsedTime, stream, context);
    if (hasElapsedTime) {
      _elapsedTime.marshall(value.getElapsedTime(), stream, context);
    }
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public Relative4DPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  { Relative4DPoint value = new Relative4DPoint();
    // Fields whose flag was false are never set, so they keep whatever the no-argument constructor
    // gave them.
    unmarshall(value, stream, context);
    return value;
  }

  /** 
   * Reads the attributes of {@code value} from the binary stream. 
   */
  protected void unmarshall(Relative4DPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  { 
    // This must mirror marshall step for step: the same three flags, in the same order, each
    // followed by a value only when it is true. Reading out of turn would shift every later read
    // on the stream.
    boolean hasCumulativeDistance = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (hasCumulativeDistance) {
      value.setCumulativeDistance(_cumulativeDistance.unmarshallFloat(stream, context));
    }
    boolean hasAltitude = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (hasAltitude) {
      value.setAltitude(_altitude.unmarshallFloat(stream, context));
    }
    boolean hasElapsedTime = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (hasElapsedTime) {
      value.setElapsedTime(_elapsedTime.unmarshallLong(stream, context));
    }
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  { Relative4DPoint value = Relative4DPoint.class.cast(o);
    // An absent field produces no element at all, not an empty one, so fromXml only ever sees
    // fields that were present.
    if (!value.isCumulativeDistanceNull()) {
      stream.startNode(Attributes.cumulativeDistance.name());
      FloatTypeMarshaller.instance.toXml(value.getCumulativeDistance(), false, stream, context);
      stream.endNode();
    }
    if (!value.isAltitudeNull()) {
      stream.startNode(Attributes.altitude.name());
      FloatTypeMarshaller.instance.toXml(value.getAltitude(), false, stream, context);
      stream.endNode();
    }
    if (!value.isElapsedTimeNull()) {
      stream.startNode(Attributes.elapsedTime.name());
      LongTypeMarshaller.instance.toXml(value.getElapsedTime(), false, stream, context);
      stream.endNode();
    }
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public Relative4DPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  { Relative4DPoint value = new Relative4DPoint();
    // Child elements are handled in document order, and any order is accepted. A repeated element
    // calls its setter again, so the last one wins. Each moveDown is paired with a moveUp so the
    // cursor returns to the parent before the next hasMoreChildren check.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  /** 
   * Reads the attribute at the current XML node into {@code value}; throws if the node is not an attribute. 
   */
  protected boolean attributeFromXml(Relative4DPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  { boolean result = false;
    Attributes attribute = null;
    try { 
      // valueOf throws IllegalArgumentException for an unknown name, which lands in the catch
      // below and becomes the "No attribute" error.
      attribute = Attributes.valueOf(stream.getNodeName());
      // Every constant has a case, so once valueOf succeeds, result becomes true unless reading
      // the value throws.
      switch(attribute) {
        case cumulativeDistance: 
          value.setCumulativeDistance(FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case altitude: 
          value.setAltitude(FloatTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case elapsedTime: 
          value.setElapsedTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
      }

    }catch(IllegalArgumentException e) {
      // A non-null attribute means valueOf succeeded, so this exception came from parsing the
      // value or from the setter. It is rethrown unchanged so that it is not reported as an
      // unknown attribute.
      if (attribute != null) {
        throw e;
      }
      //The attribute is not recognized.
    }
    // result is still false here only when the element name matched no constant.
    if (!result) { 
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Relative4DPoint");
    }
    // Reaching this line means result is true, so the method either returns true or throws.
    return result;
  }
}
