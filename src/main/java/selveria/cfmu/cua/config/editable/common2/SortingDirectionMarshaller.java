/*
 * Converts SortingDirection enum constants to and from a binary stream and XML. The binary form is
 * the constant's ordinal as an int, and the XML form is its name as the node's text. One shared
 * instance exists, which SortableColumnMarshaller wraps in an EnumTypeMarshaller.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * A marshaller class for SortingDirection instances.
 */
public final class SortingDirectionMarshaller extends EnumMarshaller {
   // API
   public final static SortingDirectionMarshaller instance = new SortingDirectionMarshaller();

   /**
    * Private, so the static instance is the only one.
    */
   private SortingDirectionMarshaller() { super(SortingDirection.class); }

   @Override
   public SortingDirection[] createArray(final int size) {
      // Returns an empty SortingDirection array of the requested length.
      return new SortingDirection[size];
   }
   
   public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
      SortingDirection instance = SortingDirection.class.cast(value);
      // The stored number depends on declaration order, so reordering or inserting constants
      // changes what existing binary data decodes to.
      stream.writeInt(instance.ordinal());
   }

   @Override
   public SortingDirection unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
      int ordinal = stream.readInt();
      // The int indexes values() directly; a number outside the constant range throws
      // ArrayIndexOutOfBoundsException.
      return SortingDirection.values()[ordinal];
   }

   public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
      SortingDirection instance = SortingDirection.class.cast(value);
      stream.setValue(instance.name());
   }
   
   @Override
   public SortingDirection fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
      String name = stream.getValue();
      // valueOf needs the exact constant name and throws IllegalArgumentException on anything
      // else, which SortableColumnMarshaller's catch rethrows.
      return SortingDirection.valueOf(name);
   }
}
