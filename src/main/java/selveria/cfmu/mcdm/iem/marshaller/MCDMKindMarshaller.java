/*
 * Converts MCDMKind enum values to and from binary and XML: the binary form is the constant's
 * ordinal written as an int, and the XML form is the constant's name.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMKind;

public final class MCDMKindMarshaller extends EnumMarshaller
{
   public static final MCDMKindMarshaller instance = new MCDMKindMarshaller();

   private MCDMKindMarshaller()
   {
      super(MCDMKind.class);
   }

   public MCDMKind[] createArray(int length)
   {
      return new MCDMKind[length];
   }

   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // The ordinal depends on declaration order in MCDMKind, so reordering or inserting constants
      // changes what existing streams decode to.
      stream.writeInt(MCDMKind.class.cast(value).ordinal());
   }

   public MCDMKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
      return MCDMKind.values()[stream.readInt()];
   }

   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
   {
      stream.setValue(MCDMKind.class.cast(value).name());
   }

   public MCDMKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // Text that matches no constant name exactly, case included, throws
      // IllegalArgumentException.
      return MCDMKind.valueOf(stream.getValue());
   }
}
