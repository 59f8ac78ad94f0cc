/*
 * Converts ClientId constants to and from a binary form, written as the constant's ordinal int,
 * and an XML form, written as its constant name. The private constructor leaves the static field
 * as the only instance.
 */
package selveria.cfmu.admin.iem.marshaller.supervision;

import selveria.cfmu.admin.iem.supervision.ClientId;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for the Enum {@link ClientId}
 * that also implements an unique instance
 * of that marshaller.
 * 
 */
public final class ClientIdMarshaller extends EnumMarshaller
{

  public static final ClientIdMarshaller instance = new ClientIdMarshaller();

  private ClientIdMarshaller()
  {
    super(ClientId.class);
  }

  @Override
  public ClientId[] createArray(final int size)
  {
    return new ClientId[size];
  }

  public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
  {
    final ClientId v = ClientId.class.cast(value);
    // The ordinal follows declaration order, so reordering or inserting ClientId constants changes
    // what earlier written ints decode to.
    stream.writeInt(v.ordinal());
  }

  @Override
  public ClientId unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
  {
    final int i = stream.readInt();
    // An int outside 0 to length-1 throws ArrayIndexOutOfBoundsException; with three constants,
    // reading 3 fails.
    return ClientId.values()[i];
  }

  public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
  {
    final ClientId v = ClientId.class.cast(value);
    // name() is used rather than toString() so the text round-trips through valueOf in fromXml.
    stream.setValue(v.name());
  }

  @Override
  public ClientId fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
  {
    String value = stream.getValue();
    // valueOf is case-sensitive and throws IllegalArgumentException for an unknown name, and
    // NullPointerException for null.
    return ClientId.valueOf(value);
  }
  
}
