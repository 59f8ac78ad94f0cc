package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DoubleTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.flight.shared.ProfilePointData;
import selveria.cfmu.cua.domain.flight.shared.RelativePoint;
import selveria.cfmu.cua.domain.marshaller.CoordinateMarshaller;

/**
 * Marshaller for {@link RelativePoint}.
 * 
 */
public class RelativePointMarshaller extends ClassMarshaller
{  
  /**
   * Singleton instance.
   */
  public static final RelativePointMarshaller instance = new RelativePointMarshaller(
                                                                  RelativePoint.class, false, 
                                                                  false 
                                                                  );
  /**
   * Enumeration of the attributes within {@link RelativePoint}.
   */
  public enum Attributes { 
                           /**
                            * Constant names double as the XML element names, so renaming one stops
                            * existing XML from being read.
                            */
                           pointPosition, profileData, relativeDistance 
                         };
  /** 
   * Marshaller for the attribute {@code pointPosition}. 
   */ 
  public AttributeMarshaller<Attributes> _pointPosition;
  /** 
   * Marshaller for the attribute {@code profileData}. 
   */ 
  public AttributeMarshaller<Attributes> _profileData;
  /** 
   * Marshaller for the attribute {@code relativeDistance}. 
   */ 
  public AttributeMarshaller<Attributes> _relativeDistance;
    
  /**
   * Creates a new instance. 
   * @param type is the class for which a marshaller is being created.
   * @param isAbstract is a flag that indicates whether the class being marshalled is abstract.
   * @param isFinal is a flag that indicates whether the class being marshalled is final.
   */
  protected RelativePointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  { super(type, isAbstract, isFinal);
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public void initialise()
  { super.initialise();
    // Until initialise runs, all three fields are null.
    _pointPosition = new AttributeMarshaller<Attributes>(CoordinateMarshaller.instance.getTypeMarshaller());
    _profileData = new AttributeMarshaller<Attributes>(ProfilePointDataMarshaller.instance.getTypeMarshaller());
    // relativeDistance is a double here, matching unmarshallDouble. RequestedFlightLevel's
    // attribute of the same name is an int, so the two layouts are not interchangeable.
    _relativeDistance = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance);
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  { RelativePoint value = RelativePoint.class.cast(o);
    // The layout is the two references with no presence flag, then a flag for relativeDistance,
    // and the double only when the flag is true.
    _pointPosition.marshall(value.getPointPosition(), stream, context);
    _profileData.marshall(value.getProfileData(), stream, context);
    boolean hasRelativeDistance = !value.isRelativeDistanceNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(hasRelativeDistance, stream, context);
    if (hasRelativeDistance) {
      _relativeDistance.marshall(value.getRelativeDistance(), stream, context);
    }
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public RelativePoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  { RelativePoint value = new RelativePoint();
    unmarshall(value, stream, context);
    return value;
  }

  /** 
   * Reads the attributes of {@code value} from the binary stream. 
   */
  protected void unmarshall(RelativePoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  { 
    // Fields are read in exactly the order marshall writes them. Reordering either side shifts
    // every following read.
    value.setPointPosition((Coordinate) _pointPosition.unmarshall(stream, context));
    value.setProfileData((ProfilePointData) _profileData.unmarshall(stream, context));
    boolean hasRelativeDistance = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (hasRelativeDistance) {
      value.setRelativeDistance(_relativeDistance.unmarshallDouble(stream, context));
    }
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  { RelativePoint value = RelativePoint.class.cast(o);
    // A null reference or an unset distance produces no element, so it stays unset when read back.
    if (value.getPointPosition() != null) {
      stream.startNode(Attributes.pointPosition.name());
      _pointPosition.toXml(value.getPointPosition(), stream, context);
      stream.endNode();
    }
    if (value.getProfileData() != null) {
      stream.startNode(Attributes.profileData.name());
      _profileData.toXml(value.getProfileData(), stream, context);
      stream.endNode();
    }
    if (!value.isRelativeDistanceNull()) {
      stream.startNode(Attributes.relativeDistance.name());
      DoubleTypeMarshaller.instance.toXml(value.getRelativeDistance(), false, stream, context);
      stream.endNode();
    }
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public RelativePoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  { RelativePoint value = new RelativePoint();
    // Children may come in any order, and a repeated element overwrites the earlier value.
    // moveDown and moveUp must stay paired.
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
  protected boolean attributeFromXml(RelativePoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  { boolean result = false;
    Attributes attribute = null;
    try { 
      // An unknown name makes valueOf throw IllegalArgumentException, which is caught below and
      // turned into the "No attribute" error.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute) {
        case pointPosition: 
          value.setPointPosition((Coordinate) _pointPosition.fromXml(stream, context));
          result = true;
          break;
        case profileData: 
          value.setProfileData((ProfilePointData) _profileData.fromXml(stream, context));
          result = true;
          break;
        case relativeDistance: 
          value.setRelativeDistance(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
      }

    }catch(IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      //The attribute is not recognized.
    }
    // An unrecognised element aborts the whole fromXml call instead of being skipped.
    if (!result) { 
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RelativePoint");
    }
    return result;
  }
}
