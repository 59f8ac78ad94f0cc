/*
 * Encodes ReferStatus enum values, as an int ordinal in binary and as the constant name in XML.
 * The single instance is the only way to get this marshaller, since the constructor is private.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.ReferStatus;

public final class ReferStatusMarshaller extends EnumMarshaller
{
  public static final ReferStatusMarshaller instance = new ReferStatusMarshaller();
  private ReferStatusMarshaller()
  {
    super(ReferStatus.class);
  }
  @Override
    public ReferStatus[] createArray(int length)
    {
    return new ReferStatus[length];
    }
  @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
    // The ordinal is the wire value, so reordering or inserting ReferStatus constants changes what
    // stored or sent data means.
    stream.writeInt(ReferStatus.class.cast(value).ordinal());
    }
  @Override
    public ReferStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
    // Example: reading 2 gives values()[2]; an int outside the constant count throws
    // ArrayIndexOutOfBoundsException.
    return ReferStatus.values()[stream.readInt()];
    }
  @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
    stream.setValue(ReferStatus.class.cast(value).name());
    }
  @Override
    public ReferStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
    // Unknown text makes Enum.valueOf throw IllegalArgumentException; matching is by exact,
    // case-sensitive name.
    return Enum.valueOf(ReferStatus.class , stream.getValue());
    }
}
