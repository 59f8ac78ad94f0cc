/*
 * Converts DepartureStatus values to and from a binary stream and XML. The binary form is the
 * constant's ordinal written as an int, and the XML form is the constant's name, so reordering the
 * enum's constants changes what stored binary data means, while renaming them changes the XML.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.DepartureStatus;

/**
 * Marshaller for the enum {@link DepartureStatus}.
 */
public final class DepartureStatusMarshaller extends EnumMarshaller {
   public static final DepartureStatusMarshaller instance = new DepartureStatusMarshaller();


   private DepartureStatusMarshaller() {
      super(DepartureStatus.class);
   }

   public DepartureStatus[] createArray(int length) {
      return new DepartureStatus[length];
   }

   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // The cast throws ClassCastException for anything but a DepartureStatus; the third constant,
      // for example, is written as the int 2.
      stream.writeInt(DepartureStatus.class.cast(value).ordinal());
   }

   public DepartureStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // An int outside 0 to values().length - 1 makes the array index throw
      // ArrayIndexOutOfBoundsException.
      return DepartureStatus.values()[stream.readInt()];
   }

   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      stream.setValue(DepartureStatus.class.cast(value).name());
   }

   public DepartureStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // valueOf is case-sensitive and throws IllegalArgumentException for text that matches no
      // constant name.
      return DepartureStatus.valueOf(stream.getValue());
   }
}
