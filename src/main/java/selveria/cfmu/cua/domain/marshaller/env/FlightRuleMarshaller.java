/*
 * Encodes FlightRule enum constants through a single shared instance, writing the ordinal as an
 * int in binary form and the constant name as the XML text value.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.FlightRule;

public final class FlightRuleMarshaller extends EnumMarshaller
{
  public static final FlightRuleMarshaller instance = new FlightRuleMarshaller();

  private FlightRuleMarshaller()
  {
    super(FlightRule.class);
  }

  /**
   * The array's runtime type is FlightRule[], so it can be cast to that type later rather than
   * remaining an Object[].
   */
  public FlightRule[] createArray(final int size)
  {
    return new FlightRule[size];
  }

  public void marshallValue(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context)
  {
    // The encoding depends on declaration order: ordinal 1 is written as 1 and decoded as
    // values()[1], so reordering constants changes the meaning of data already written.
    stream.writeInt(FlightRule.class.cast(object).ordinal());
  }

  public FlightRule unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
  {
    // An int below zero or not less than values().length throws ArrayIndexOutOfBoundsException.
    return FlightRule.values()[stream.readInt()];
  }

  public void toXml(final Object object, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    stream.setValue(FlightRule.class.cast(object).name());
  }

  public FlightRule fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
  {
    // Only the exact, case-sensitive constant name is accepted; any other text throws
    // IllegalArgumentException.
    return FlightRule.valueOf(stream.getValue());
  }
}
