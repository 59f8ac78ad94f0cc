/*
 * Converts a RequestedFlightLevel to and from a binary stream and XML, covering a flight level, a
 * segment sequence number and a relative distance. In the binary form, the flight level is passed
 * straight to the FlightLevel type marshaller with no presence flag. Each of the two int fields is
 * written as a boolean flag followed by its value when the flag is true. unmarshall reads them
 * back in exactly that order. In XML, each non-null or present field becomes one child element
 * named after its Attributes constant, and fromXml sends each child to attributeFromXml by name.
 * initialise must run before the binary methods, because it creates the attribute marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.FlightLevel;
import selveria.cfmu.cua.domain.flight.shared.RequestedFlightLevel;

/**
 * Marshaller for {@link RequestedFlightLevel}.
 * 
 */
public class RequestedFlightLevelMarshaller extends ClassMarshaller
{  
  /**
   * Singleton instance.
   */
  public static final RequestedFlightLevelMarshaller instance = new RequestedFlightLevelMarshaller(
                                                                  RequestedFlightLevel.class, false, 
                                                                  false 
                                                                  );
  /**
   * Enumeration of the attributes within {@link RequestedFlightLevel}.
   */
  public enum Attributes { 
                           /**
                            * These names are both the XML element names written by toXml and the
                            * names matched by valueOf when reading, so renaming one changes the
                            * XML format. Binary field order is fixed in marshall, not by the order
                            * of these constants.
                            */
                           flightLevel, segmentSequenceNumber, relativeDistance 
                         };
  /** 
   * Marshaller for the attribute {@code flightLevel}. 
   */ 
  public AttributeMarshaller<Attributes> _flightLevel;
  /** 
   * Marshaller for the attribute {@code segmentSequenceNumber}. 
   */ 
  public AttributeMarshaller<Attributes> _segmentSequenceNumber;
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
  protected RequestedFlightLevelMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  { super(type, isAbstract, isFinal);
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public void initialise()
  { super.initialise();
    // The flight level is delegated to FlightLevelMarshaller's type marshaller. Both the segment
    // sequence number and the relative distance are ints, which unmarshall reads back with
    // unmarshallInt.
    _flightLevel = new AttributeMarshaller<Attributes>(FlightLevelMarshaller.instance.getTypeMarshaller());
    _segmentSequenceNumber = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    _relativeDistance = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  { RequestedFlightLevel value = RequestedFlightLevel.class.cast(o);
    // Unlike the two int fields, the flight level has no presence flag, so any handling of a null
    // value is left to the FlightLevel type marshaller. For example, flight level L, segment 3 and
    // no relative distance are written as L, then true and 3, then false.
    _flightLevel.marshall(value.getFlightLevel(), stream, context);
    boolean hasSegmentSequenceNumber = !value.isSegmentSequenceNumberNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(hasSegmentSequenceNumber, stream, context);
    if (hasSegmentSequenceNumber) {
      _segmentSequenceNumber.marshall(value.getSegmentSequenceNumber(), stream, context);
    }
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
  public RequestedFlightLevel unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  { RequestedFlightLevel value = new RequestedFlightLevel();
    unmarshall(value, stream, context);
    return value;
  }

  /** 
   * Reads the attributes of {@code value} from the binary stream. 
   */
  protected void unmarshall(RequestedFlightLevel value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  { 
    // The flight level is read first and without a flag, mirroring marshall. The two flagged ints
    // follow in the same order, and an int whose flag is false is left unset.
    value.setFlightLevel((FlightLevel) _flightLevel.unmarshall(stream, context));
    boolean hasSegmentSequenceNumber = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (hasSegmentSequenceNumber) {
      value.setSegmentSequenceNumber(_segmentSequenceNumber.unmarshallInt(stream, context));
    }
    boolean hasRelativeDistance = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (hasRelativeDistance) {
      value.setRelativeDistance(_relativeDistance.unmarshallInt(stream, context));
    }
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  { RequestedFlightLevel value = RequestedFlightLevel.class.cast(o);
    // XML omits a null flight level entirely, whereas the binary form always hands it to its
    // marshaller.
    if (value.getFlightLevel() != null) {
      stream.startNode(Attributes.flightLevel.name());
      _flightLevel.toXml(value.getFlightLevel(), stream, context);
      stream.endNode();
    }
    if (!value.isSegmentSequenceNumberNull()) {
      stream.startNode(Attributes.segmentSequenceNumber.name());
      IntTypeMarshaller.instance.toXml(value.getSegmentSequenceNumber(), false, stream, context);
      stream.endNode();
    }
    if (!value.isRelativeDistanceNull()) {
      stream.startNode(Attributes.relativeDistance.name());
      IntTypeMarshaller.instance.toXml(value.getRelativeDistance(), false, stream, context);
      stream.endNode();
    }
  }
  
  /** 
   * {@inheritDoc} 
   */
  @Override
  public RequestedFlightLevel fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  { RequestedFlightLevel value = new RequestedFlightLevel();
    // Children may come in any order. A repeated element name overwrites the earlier value, and
    // moveDown and moveUp stay paired so the cursor returns to the parent.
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
  protected boolean attributeFromXml(RequestedFlightLevel value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  { boolean result = false;
    Attributes attribute = null;
    try { 
      // valueOf throws IllegalArgumentException for an unknown name, which lands in the catch
      // below and becomes the "No attribute" error.
      attribute = Attributes.valueOf(stream.getNodeName());
      // Each constant has a case, so result becomes true whenever valueOf succeeds and reading the
      // value does not throw.
      switch(attribute) {
        case flightLevel: 
          value.setFlightLevel((FlightLevel) _flightLevel.fromXml(stream, context));
          result = true;
          break;
        case segmentSequenceNumber: 
          value.setSegmentSequenceNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case relativeDistance: 
          value.setRelativeDistance(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
      }

    }catch(IllegalArgumentException e) {
      // A non-null attribute means the name was recognised, so the exception arose while reading
      // the value or in the setter. It is rethrown as it is rather than reported as an unknown
      // attribute.
      if (attribute != null) {
        throw e;
      }
      //The attribute is not recognized.
    }
    // result is false only when the element name matched no constant. Past this check the method
    // returns true, so a caller never sees false.
    if (!result) { 
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RequestedFlightLevel");
    }
    return result;
  }
}
