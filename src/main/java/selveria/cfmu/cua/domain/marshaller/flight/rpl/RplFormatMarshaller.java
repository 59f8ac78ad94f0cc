/*
 * Maps each RplFormat constant to its ordinal int on the binary stream and to its name in XML, and
 * decodes both forms back. Construction is private, so callers use instance.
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
import selveria.cfmu.cua.domain.flight.rpl.RplFormat;

/**
 * Marshaller for RplFormat.
 */
public final class RplFormatMarshaller extends EnumMarshaller {

   public static final RplFormatMarshaller instance = new RplFormatMarshaller();

   private RplFormatMarshaller() {
      super(RplFormat.class);
   }

   @Override
   public RplFormat[] createArray(int length) {
      return new RplFormat[length];
   }

   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // The int is the constant's declaration position, so ordinal 0 always reads back as the
      // first declared constant. Changing the enum's order changes the meaning of stored data.
      stream.writeInt(RplFormat.class.cast(value).ordinal());
   }

   @Override
   public RplFormat unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // A value that is negative, or not below values().length, fails with
      // ArrayIndexOutOfBoundsException.
      return RplFormat.values()[stream.readInt()];
   }

   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      stream.setValue(RplFormat.class.cast(value).name());
   }

   @Override
   public RplFormat fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // Unknown or differently cased text makes valueOf throw IllegalArgumentException.
      return RplFormat.valueOf(stream.getValue());
   }

}
