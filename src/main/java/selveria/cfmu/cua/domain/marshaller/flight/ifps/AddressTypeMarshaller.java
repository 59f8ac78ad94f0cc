/*
 * Converts AddressType enum constants to and from a binary stream and XML. In the binary form each
 * constant is written as its ordinal int. In XML it is written as its constant name. The private
 * constructor hands the enum class to the EnumMarshaller base, so callers share the static
 * instance.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.AddressType;

/**
 * Marshaller for enumeration AddressType
 */
public final class AddressTypeMarshaller extends EnumMarshaller {
  public static final AddressTypeMarshaller instance = new AddressTypeMarshaller();
  /** Private constructor. (use static instance in that case) */
  private AddressTypeMarshaller() {
    super(AddressType.class);
  }

  @Override
  public AddressType[] createArray(int length) {
    return new AddressType[length];
  }
  @Override
  public void marshallValue(final Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The ordinal is the constant's position in the declaration, so a constant declared third is
    // written as 2. Reordering or inserting constants makes older binary data decode to a
    // different constant.
    stream.writeInt(AddressType.class.cast(o).ordinal());
  }
  @Override
  public AddressType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // A stored int that is negative, or not below the number of constants, throws
    // ArrayIndexOutOfBoundsException.
    return AddressType.values()[stream.readInt()];
  }
  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(AddressType.class.cast(o).name());
  }
  @Override
  public AddressType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // valueOf matches the exact, case-sensitive constant name and throws IllegalArgumentException
    // for any other text.
    return AddressType.valueOf(stream.getValue());
  }

}
