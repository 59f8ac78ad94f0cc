/*
 * Singleton marshaller for the SsrModeSKind enum: the binary form is the constant's ordinal as an
 * int, read back by indexing values(), and the XML form is the constant's name as node text, read
 * back with valueOf. The private constructor leaves instance as the only object.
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
import selveria.cfmu.cua.domain.flight.shared.SsrModeSKind;

/**
 * A Marshaller used to serialise instances of type SsrModeSKind into binary and XML streams.
 */
public final class SsrModeSKindMarshaller
   extends EnumMarshaller
{
   // Static
   //
   public static final SsrModeSKindMarshaller instance = new SsrModeSKindMarshaller();

   // Constructors
   //

   private SsrModeSKindMarshaller()
   {
      super(SsrModeSKind.class);
   }

   // Public operations
   //

   // This method overrides EnumMarshaller
   @Override
   public SsrModeSKind[] createArray(int length)
   {
      // Returns a typed array of the given length with all elements null; a negative length throws
      // NegativeArraySizeException.
      return new SsrModeSKind[length];
   }

   // This method overrides EnumMarshaller
   @Override
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // The ordinal ties stored data to declaration order. For example, 1 means the second
      // declared constant, so reordering or inserting constants changes how existing data decodes.
      stream.writeInt(SsrModeSKind.class.cast(value).ordinal());
   }

   // This method overrides EnumMarshaller
   @Override
   public SsrModeSKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
      return SsrModeSKind.values()[stream.readInt()];
   }

   // This method overrides EnumMarshaller
   @Override
   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
   {
      stream.setValue(SsrModeSKind.class.cast(value).name());
   }

   // This method overrides EnumMarshaller
   @Override
   public SsrModeSKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // valueOf needs the exact, case-sensitive constant name: unknown text throws
      // IllegalArgumentException and a null value throws NullPointerException.
      return SsrModeSKind.valueOf(stream.getValue());
   }

}
