/*
 * Converts AerodromeFlightRule, which holds a flight rule enum and an array of
 * ExtSpecialDayTimeTable, to and from a binary stream and an XML tree. initialise creates the two
 * attribute marshallers that every other method uses. Binary writing and reading visit flightRule
 * and then applicability, in that order. XML output writes each non-null field as a named child
 * node. XML input routes each child by name through attributeFromXml, which has no superclass
 * fallback, so any other name is rejected.
 */
package selveria.cfmu.cua.domain.marshaller.env.ad;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;
import selveria.cfmu.cua.domain.env.FlightRule;
import selveria.cfmu.cua.domain.env.ad.AerodromeFlightRule;
import selveria.cfmu.cua.domain.marshaller.ExtSpecialDayTimeTableMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.FlightRuleMarshaller;

public class AerodromeFlightRuleMarshaller extends ClassMarshaller {
  /**
   * These constants double as the XML node names and are matched with valueOf when reading.
   */
  public static enum Attributes {
    flightRule,
    applicability
    }
  
  public static final AerodromeFlightRuleMarshaller instance = new AerodromeFlightRuleMarshaller(
    AerodromeFlightRule.class, false, false);

  protected AerodromeFlightRuleMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  /**
   * The array elements of applicability are handled by the type marshaller taken from
   * ExtSpecialDayTimeTableMarshaller, and the array wrapper around it makes the whole array one
   * attribute.
   */
  public void initialise() {
    super.initialise();
    

    _flightRule = new AttributeMarshaller(new EnumTypeMarshaller(FlightRuleMarshaller.instance));
    _applicability = new AttributeMarshaller(new ArrayTypeMarshaller(
            ExtSpecialDayTimeTableMarshaller.instance.getTypeMarshaller()));
      
  }
  
  /**
   * Persisting
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Unlike query-parameter marshallers, this one has no superclass fields to write. The stream
    // holds exactly flightRule followed by applicability, and the unmarshall helper must read in
    // that order.
    AerodromeFlightRule value = AerodromeFlightRule.class.cast(o);
    _flightRule.marshall(value.getFlightRule(), stream, context);
    _applicability.marshall(value.getApplicability(), stream, context);
  }
  /**
   * Restoring
   * @return an instance of AerodromeFlightRule which has been read from stream
   */
  public AerodromeFlightRule unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Builds an empty instance and fills it through the protected helper, which a subclass could
    // reuse on its own subtype.
    AerodromeFlightRule value = new AerodromeFlightRule();
    unmarshall(value, stream, context);
    return value;
  }  
  /** Unmarshalling helper */
  protected void unmarshall(AerodromeFlightRule value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setFlightRule((FlightRule) _flightRule.unmarshall(stream, context));
    value.setApplicability((ExtSpecialDayTimeTable[]) _applicability.unmarshall(stream, context));
  }

  /** XML persisting */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    AerodromeFlightRule value = AerodromeFlightRule.class.cast(o);
    // A null field produces no node at all. fromXml then never calls that field's setter, so it
    // keeps the new instance's initial value.
    if (value.getFlightRule() != null)  {
      stream.startNode(AerodromeFlightRuleMarshaller.Attributes.flightRule.name());
      _flightRule.toXml(value.getFlightRule(), stream, context);
      stream.endNode();
    }
    if (value.getApplicability() != null)  {
      stream.startNode(AerodromeFlightRuleMarshaller.Attributes.applicability.name());
      _applicability.toXml(value.getApplicability(), stream, context);
      stream.endNode();
    }
  }
  /**
   * XML restoring
   * @return an instance of AerodromeFlightRule which has been read from stream
   */
  public AerodromeFlightRule fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Each child is entered and left around one attributeFromXml call. Children may come in either
    // order, and a repeated node overwrites the earlier value.
    AerodromeFlightRule value = new AerodromeFlightRule();
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }
  
  /**
   * From xml helper method.
   * @param value : value to be populated
   * @param stream : xml stream
   * @param context : iem marshalling context
   * @return true if an attribute has been found; an IllegalArgumentException is thrown otherwise
   **/
  protected boolean attributeFromXml(AerodromeFlightRule value,
                                     XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown name makes valueOf throw while attribute is still null. That exception is
      // swallowed so the check below can report the node name. A failure while reading a known
      // attribute is rethrown unchanged.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case flightRule:
          value.setFlightRule((FlightRule) _flightRule.fromXml(stream, context));
          result = true;
          break;
        case applicability:
          value.setApplicability((ExtSpecialDayTimeTable[]) _applicability.fromXml(stream, context));
          result = true;
          break;
        default:
          break;
      }
    }
    catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // not raised : keep attribute check going on
    }
    // With no superclass fallback, any node other than flightRule or applicability ends here. For
    // example, a node named foo gives "No attribute foo in class AerodromeFlightRule".
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                         " in class AerodromeFlightRule");
    }
    return result;
  }  
  /**
   * Both fields are null until initialise assigns them.
   */
  public AttributeMarshaller<Attributes> _flightRule;

  public AttributeMarshaller<Attributes> _applicability;

  }
