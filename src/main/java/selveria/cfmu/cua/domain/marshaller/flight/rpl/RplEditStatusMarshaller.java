/*
 * Converts RplEditStatus constants to binary as their ordinal int and to XML as their constant
 * name, and reads each form back the same way. The constructor is private, so the shared instance
 * is the only one.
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
import selveria.cfmu.cua.domain.flight.rpl.RplEditStatus;

/**
 * Marshaller for RplEditStatus.
 */
public final class RplEditStatusMarshaller extends EnumMarshaller {

   public static final RplEditStatusMarshaller instance = new RplEditStatusMarshaller();

   private RplEditStatusMarshaller() {
      super(RplEditStatus.class);
   }

   @Override
   public RplEditStatus[] createArray(int length) {
      return new RplEditStatus[length];
   }

   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // The binary form depends on declaration order: reordering or inserting constants in
      // RplEditStatus changes what stored ints decode to.
      stream.writeInt(RplEditStatus.class.cast(value).ordinal());
   }

   @Override
   public RplEditStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // An int outside 0 to values().length minus 1 throws ArrayIndexOutOfBoundsException.
      return RplEditStatus.values()[stream.readInt()];
   }

   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      stream.setValue(RplEditStatus.class.cast(value).name());
   }

   @Override
   public RplEditStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // Matching is exact and case-sensitive, and an unknown name makes valueOf throw
      // IllegalArgumentException.
      return RplEditStatus.valueOf(stream.getValue());
   }

}
