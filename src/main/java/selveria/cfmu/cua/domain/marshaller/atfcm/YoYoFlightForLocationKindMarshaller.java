/*
 * Encodes YoYoFlightForLocationKind constants for two stream formats through one shared instance:
 * binary writing stores the constant's ordinal as an int and reading indexes values() with it,
 * while XML writing stores the constant's name as the node value and reading resolves it with
 * valueOf.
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
import selveria.cfmu.cua.domain.atfcm.YoYoFlightForLocationKind;

public final class YoYoFlightForLocationKindMarshaller extends EnumMarshaller {
  public static final YoYoFlightForLocationKindMarshaller instance = new YoYoFlightForLocationKindMarshaller();
  private YoYoFlightForLocationKindMarshaller() {
    super(YoYoFlightForLocationKind.class);
  }
  /**
   * Gives callers an array of this enum type with the requested length.
   */
  public YoYoFlightForLocationKind[] createArray(int length) { return new YoYoFlightForLocationKind[length]; }
  // Marshalling and unmarshalling methods for a binary stream.
  public void marshallValue(final Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // The ordinal depends on declaration order, so reordering or inserting constants changes what
    // earlier binary data decodes to.
    stream.writeInt(YoYoFlightForLocationKind.class.cast(value).ordinal());
  }
  public YoYoFlightForLocationKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
      return YoYoFlightForLocationKind.values()[stream.readInt()];
  }
  // Marshalling and unmarshalling methods for an XML stream.
  public void toXml(final Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    stream.setValue(YoYoFlightForLocationKind.class.cast(value).name());
  }
  public YoYoFlightForLocationKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // valueOf is case-sensitive and throws IllegalArgumentException for a name that matches no
    // constant, and NullPointerException for a null value.
    return YoYoFlightForLocationKind.valueOf(stream.getValue());
  }
}
