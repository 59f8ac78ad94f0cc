/*
 * Converts RplAssociationStatus enum values for binary streams and XML. The binary form writes the
 * ordinal as an int and reads it back as an index into values(); XML writes name() and reads it
 * back with valueOf. The public singleton is the only instance, since the constructor is private.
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
import selveria.cfmu.cua.domain.flight.rpl.RplAssociationStatus;

/**
 * <a><code>RplAssociationStatusMarshaller</code></a> provides marshalling of enumeration <code>RplAssociationStatus</code>
 * to/from binary stream, XML file.
 */
public final class RplAssociationStatusMarshaller extends EnumMarshaller {
   public static final RplAssociationStatusMarshaller instance = new RplAssociationStatusMarshaller();

   private RplAssociationStatusMarshaller() {
      super(RplAssociationStatus.class);
   }

   @Override
   public RplAssociationStatus[] createArray(int length) {
      // Typed array factory required by the EnumMarshaller base.
      return new RplAssociationStatus[length];
   }

   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // The ordinal, not the name, is written, so the binary format depends on declaration order.
      // The third constant, for example, is sent as 2.
      stream.writeInt(RplAssociationStatus.class.cast(value).ordinal());
   }

   @Override
   public RplAssociationStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // values() returns a new array on each call, indexed here by the int read; an index outside
      // its bounds throws ArrayIndexOutOfBoundsException.
      return RplAssociationStatus.values()[stream.readInt()];
   }

   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      stream.setValue(RplAssociationStatus.class.cast(value).name());
   }

   @Override
   public RplAssociationStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // The XML text must equal a constant name exactly, or IllegalArgumentException is thrown.
      return RplAssociationStatus.valueOf(stream.getValue());
   }
}
