/*
 * Converts AerodromeId objects to a binary stream and to XML. An AerodromeId holds an ICAO id
 * string and an otherDesignation value, and the otherDesignation is handed to
 * OtherAerodromeMarshaller's type marshaller. The binary form writes both fields in order with no
 * presence flags. The XML form writes only the non-null fields, as child elements named after the
 * Attributes constants. The shown code does not check which of the two fields is set, so either,
 * both or neither are written and read as they come.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.AerodromeId;
import selveria.cfmu.cua.domain.flight.shared.OtherAerodrome;

public class AerodromeIdMarshaller extends ClassMarshaller
{

  /**
   * Shared instance, built as neither abstract nor final.
   */
  public static final AerodromeIdMarshaller instance =
      new AerodromeIdMarshaller(AerodromeId.class, false, false);

  public enum Attributes
  {
    icaoId,
    otherDesignation
  }

  public AttributeMarshaller<Attributes> _icaoId;
  public AttributeMarshaller<Attributes> _otherDesignation;

  protected AerodromeIdMarshaller(final Class<?> type,
                                  final boolean isAbstract,
                                  final boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();
    _icaoId =
        new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _otherDesignation =
        new AttributeMarshaller<Attributes>(OtherAerodromeMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
  {
    final AerodromeId value = AerodromeId.class.cast(o);

    // icaoId goes first and otherDesignation second; the protected unmarshall reads them in the
    // same order.
    _icaoId.marshall(value.getIcaoId(), stream, context);
    _otherDesignation.marshall(value.getOtherDesignation(), stream, context);
  }

  @Override
  public AerodromeId unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
  {
    // Builds an empty object and lets the protected overload fill it from the stream.
    final AerodromeId value = new AerodromeId();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(final AerodromeId value,
                            final BinaryUnmarshaller<?> stream,
                            final UnmarshallingContext context)
  {
    value.setIcaoId((String) _icaoId.unmarshall(stream, context));
    // The cast holds only while initialise pairs this field with OtherAerodromeMarshaller's type
    // marshaller.
    value.setOtherDesignation((OtherAerodrome) _otherDesignation.unmarshall(stream, context));
  }

  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    final AerodromeId value = AerodromeId.class.cast(o);

    // Null fields get no element, so reading the XML back leaves them at the defaults of new
    // AerodromeId().
    if (value.getIcaoId() != null)
    {
      stream.startNode(Attributes.icaoId.name());
      _icaoId.toXml(value.getIcaoId(), stream, context);
      stream.endNode();
    }
    if (value.getOtherDesignation() != null)
    {
      stream.startNode(Attributes.otherDesignation.name());
      _otherDesignation.toXml(value.getOtherDesignation(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public AerodromeId fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
  {
    final AerodromeId value = new AerodromeId();
    // Each child is entered with moveDown and left with moveUp, with one attributeFromXml call in
    // between.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(final AerodromeId value,
                                     final XmlUnmarshaller stream,
                                     final XmlUnmarshallingContext context)
  {
    boolean result = false;

    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for a name other than icaoId or otherDesignation,
      // and attribute then stays null.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
        case icaoId:
          value.setIcaoId((String) _icaoId.fromXml(stream, context));
          result = true;
          break;
        case otherDesignation:
          value.setOtherDesignation((OtherAerodrome) _otherDesignation.fromXml(stream, context));
          result = true;
          break;
      }

    }
    catch (IllegalArgumentException e)
    {
      // With attribute set, the failure came from reading a known element's value, so the original
      // exception passes through.
      if (attribute != null)
      {
        throw e;
      }
    }

    // Reached for an unknown element name.
    if (!result)
    {
      // For an element named foo the message reads "No attribute foo in class AerodromeId".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AerodromeId");
    }
    // Always true here, because a false result has already thrown.
    return result;
  }

}
