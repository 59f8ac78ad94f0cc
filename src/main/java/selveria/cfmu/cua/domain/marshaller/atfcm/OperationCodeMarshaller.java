/*
 * Converts OperationCode enum values to a binary int and to XML text. The binary form is the
 * constant's ordinal, and the XML form is the constant's name, so reordering the constants changes
 * what stored binary data means, while renaming one changes the XML. A single private-constructed
 * instance serves all callers.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.OperationCode;

public final class OperationCodeMarshaller extends EnumMarshaller {
  public static final OperationCodeMarshaller
      instance = new OperationCodeMarshaller();

  private OperationCodeMarshaller() {
    super(OperationCode.class);
  }

  /**
   * Returns a typed OperationCode array rather than Object[]; a negative length throws
   * NegativeArraySizeException.
   */
  public OperationCode[] createArray(int length) {
    return new OperationCode[length];
  }

  public void marshallValue(Object objectValue, BinaryMarshaller<?> stream,
                            MarshallingContext context) {
    OperationCode value = OperationCode.class.cast(objectValue);
    // The constant in position 2 of the declaration is written as int 2.
    stream.writeInt(value.ordinal());
  }

  public OperationCode unmarshallValue(BinaryUnmarshaller<?> stream,
                                       UnmarshallingContext context) {
    // Reading int 2 gives values()[2], the same constant; any int outside zero to the number of
    // constants minus one throws ArrayIndexOutOfBoundsException.
    return OperationCode.values()[stream.readInt()];
  }

  public void toXml(Object objectValue, XmlMarshaller stream,
                    XmlMarshallingContext context) {
    OperationCode value = OperationCode.class.cast(objectValue);
    stream.setValue(value.name());
  }

  public OperationCode fromXml(XmlUnmarshaller stream,
                               XmlUnmarshallingContext context) {
    // valueOf throws IllegalArgumentException for text that is not exactly a constant name.
    return OperationCode.valueOf(stream.getValue());
  }
}
