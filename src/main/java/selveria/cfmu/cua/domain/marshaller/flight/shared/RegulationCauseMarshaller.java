/*
 * Converts RegulationCause objects, made of a regulation reason, a location category and an
 * optional integer delay code, to and from binary and XML form. The two enum fields go through
 * EnumTypeMarshaller wrappers around their enum marshallers, and the delay code through the int
 * marshaller. All three are created in initialise, which must run first. Binary output is
 * positional: reason, location category, a presence flag and, only when set, the delay code. XML
 * output has one child element per present field, read back by element name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.RegulationCause;
import selveria.cfmu.cua.domain.flight.shared.RegulationLocationCategory;
import selveria.cfmu.cua.domain.flight.shared.RegulationReason;

public class RegulationCauseMarshaller extends ClassMarshaller
{
  public enum Attributes { reason, locationCategory, delayCode; }

  /** Unique instance of class marshaller for RegulationCause */
  public static final RegulationCauseMarshaller instance =
    new RegulationCauseMarshaller(RegulationCause.class, false,
                                        false);

  /** Single attribute marshaller for reason */
  public AttributeMarshaller<Attributes> _reason;

  /** Single attribute marshaller for locationCategory */
  public AttributeMarshaller<Attributes> _locationCategory;

  /** Single attribute marshaller for delayCode */
  public AttributeMarshaller<Attributes> _delayCode;

  /**
   * Creates the class marshaller for RegulationCause
   * @param type The type to marshall
   * @param isAbstract Indicates if the type is abstract or not
   * @param isFinal Indicates if the type is final or not
   */
  protected RegulationCauseMarshaller(Class<?> type,
      boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  /*
   * This method is called once the type marshaller is added into the context.
   * At this stage, all required collaborator marshaller are available.
   * This method should:
   * - initialise super class,
   * - initialise collaborator marshaller,
   * - create super attribute marshallers,
   * - create attribute marshallers for concrete data members.
   */
  @Override
  public void initialise()
  {
    super.initialise();
    // Each enum field wraps its enum class marshaller in an EnumTypeMarshaller;
    // RegulationLocationCategoryMarshaller's marshallValue writes a constant's ordinal and
    // unmarshallValue indexes values() with it, while its XML uses the name, so reordering that
    // enum's constants changes the meaning of stored binary data but not of XML.
    _reason = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RegulationReason>(RegulationReasonMarshaller.instance));
    _locationCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RegulationLocationCategory>(RegulationLocationCategoryMarshaller.instance));
    _delayCode = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
  }

  /*********************************************************************** Marshall */

  @Override
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
  {
    RegulationCause value = RegulationCause.class.cast(o);
    _reason.marshall(value.getReason(), stream, context);
    _locationCategory.marshall(value.getLocationCategory(), stream, context);
    // delayCode
    boolean delayCodeNotNull = !value.isDelayCodeNull();
    // delayCode is an int with its own null state: an absent code writes just false, while a code
    // of 81 writes true and then 81, and nothing follows in either case.
    BooleanTypeMarshaller.instance.marshallPrimitive(delayCodeNotNull, stream, context);
    if (delayCodeNotNull)
    {
      _delayCode.marshall(value.getDelayCode(), stream, context);
    }
  }

  /*********************************************************************** Unmarshall */

  @Override
  public RegulationCause unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    RegulationCause value = new RegulationCause();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(RegulationCause value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    value.setReason((RegulationReason) _reason.unmarshall(stream, context));
    value.setLocationCategory((RegulationLocationCategory) _locationCategory.unmarshall(stream, context));
    // delayCode
    boolean delayCodeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    // The flag is read before any int; when it is false no int is consumed and setDelayCode is
    // never called.
    if (delayCodeNotNull)
    {
      value.setDelayCode(_delayCode.unmarshallInt(stream, context));
    }
  }

  /*********************************************************************** toXml */

  @Override
  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    RegulationCause value = RegulationCause.class.cast(o);
    // reason
    if (value.getReason() != null)
    {
      stream.startNode(Attributes.reason.name());
      _reason.toXml(value.getReason(), stream, context);
      stream.endNode();
    }
    // locationCategory
    if (value.getLocationCategory() != null)
    {
      stream.startNode(Attributes.locationCategory.name());
      _locationCategory.toXml(value.getLocationCategory(), stream, context);
      stream.endNode();
    }
    // delayCode
    if (!value.isDelayCodeNull())
    {
      // The guard tests the null state, not the value, so a set delay code of 0 is still written.
      stream.startNode(Attributes.delayCode.name());
      // Writes through IntTypeMarshaller directly with the same false flag that fromXmlPrimitive
      // uses on reading; keep the two matched.
      IntTypeMarshaller.instance.toXml(value.getDelayCode(), false, stream, context);
      stream.endNode();
    }
  }

  /*********************************************************************** fromXml */

  @Override
  public RegulationCause fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    RegulationCause value = new RegulationCause();
    // A repeated child overwrites the earlier value; an absent one leaves its setter uncalled.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(RegulationCause value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // An unknown element name makes valueOf throw before attribute is assigned, so the catch
      // swallows it and the check below reports the name.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case reason :
          value.setReason((RegulationReason) _reason.fromXml(stream, context));
          result = true;
          break;
        case locationCategory :
          value.setLocationCategory((RegulationLocationCategory) _locationCategory.fromXml(stream, context));
          result = true;
          break;
        case delayCode :
          value.setDelayCode(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        default:
          break;
      }
    }
    catch (IllegalArgumentException e)
    {
      // A known name whose value fails to decode keeps its original exception.
      if (attribute != null)
      {
        throw e;
      }
      // Tag not found in Enum, result is false
    }
    // The method returns true or throws, never false.
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                         " in class RegulationCause");
    }
    return result;
  }
}
