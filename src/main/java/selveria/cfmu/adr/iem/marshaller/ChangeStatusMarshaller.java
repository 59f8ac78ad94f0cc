/*
 * Converts ChangeStatus enum constants to and from binary and XML through one shared instance,
 * since the constructor is private. The binary form is the constant's ordinal written as an int,
 * and the XML form is the constant's name set as the node's text value.
 */
package selveria.cfmu.adr.iem.marshaller;

import selveria.cfmu.adr.iem.ChangeStatus;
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
 * ChangeStatus class marshaller
 */
public final class ChangeStatusMarshaller extends EnumMarshaller
{
   /**
    * The marshaller instance for ChangeStatus class
    */
   public static final ChangeStatusMarshaller instance =
      new ChangeStatusMarshaller();

   /**
    * Sole private constructor
    */
   private ChangeStatusMarshaller()
   {
      super(ChangeStatus.class);
   }

   /**
    * Create array of given size
    */
   public ChangeStatus[] createArray(int size)
   {
      // The new array holds only nulls, and a negative size throws NegativeArraySizeException.
      return new ChangeStatus[size];
   }

   /**
    * Marshall value Binary
    */
   public void marshallValue(final Object o,
                             final BinaryMarshaller<?> stream,
                             final MarshallingContext context)
   {
      ChangeStatus value = ChangeStatus.class.cast(o);
      // The ordinal follows declaration order, so reordering or inserting ChangeStatus constants
      // changes what already-stored ints decode to.
      stream.writeInt(value.ordinal());
   }

   /**
    * Unmarshall new value
    */
   public ChangeStatus unmarshallValue(final BinaryUnmarshaller<?> stream,
                                       final UnmarshallingContext context)
   {
      // An int outside the range of values() throws ArrayIndexOutOfBoundsException: if
      // ChangeStatus had three constants, reading 3 or -1 would fail here.
      return ChangeStatus.values()[stream.readInt()];
   }

   /**
    * Marshall in XML
    */
   public void toXml(final Object o,
                     final XmlMarshaller stream,
                     final XmlMarshallingContext context)
   {
      ChangeStatus value = ChangeStatus.class.cast(o);
      stream.setValue(value.name());
   }

   /**
    * Unmarshall from XML
    */
   public ChangeStatus fromXml(final XmlUnmarshaller stream,
                               final XmlUnmarshallingContext context)
   {
      // valueOf needs an exact, case-sensitive name match and throws IllegalArgumentException for
      // any other text.
      return ChangeStatus.valueOf(stream.getValue());
   }
}
