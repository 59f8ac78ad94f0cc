/*
 * Converts RplAck enum values for binary and XML transfer. The binary form stores the ordinal as
 * an int and decodes it by indexing values(); the XML form uses the constant's name as node text.
 * A single private-constructed instance serves every caller.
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
import selveria.cfmu.cua.domain.flight.rpl.RplAck;

/**
 * <a><code>RplAckMarshaller</code></a> provides marshalling of enumeration <code>RplAck</code>
 * to/from binary stream, XML file.
 */
public final class RplAckMarshaller extends EnumMarshaller {
   public static final RplAckMarshaller instance = new RplAckMarshaller();

   private RplAckMarshaller() {
      super(RplAck.class);
   }

   @Override
   public RplAck[] createArray(int length) {
      return new RplAck[length];
   }

   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // Writes only the ordinal; the first declared constant becomes 0, so constant order is part
      // of the binary format.
      stream.writeInt(RplAck.class.cast(value).ordinal());
   }

   @Override
   public RplAck unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // An int read from the stream must lie between 0 and the number of constants minus one, or
      // the array access throws.
      return RplAck.values()[stream.readInt()];
   }

   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      stream.setValue(RplAck.class.cast(value).name());
   }

   @Override
   public RplAck fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // The node text must match a constant name exactly; otherwise valueOf throws
      // IllegalArgumentException.
      return RplAck.valueOf(stream.getValue());
   }
}
