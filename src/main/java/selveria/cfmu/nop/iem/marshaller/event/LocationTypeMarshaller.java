/*
 * Maps LocationType constants to an int ordinal for binary streams and to the constant name for
 * XML.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.LocationType;

/**
 * Marshaller for enum values of type LocationType.
 */
public final class LocationTypeMarshaller
   extends EnumMarshaller
{

   /**
    * Sole shared instance, since the constructor is private.
    */
   public static final LocationTypeMarshaller instance = new LocationTypeMarshaller();

   private LocationTypeMarshaller()
   {
      super(LocationType.class);
   }

   @Override
   public LocationType[] createArray(int length)
   {
      // Returns a LocationType array of the given length; a negative length throws
      // NegativeArraySizeException.
      return new LocationType[length];
   }

   public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      LocationType value = LocationType.class.cast(o);
      // Only the position among the declared constants is stored, so the declaration order of
      // LocationType is part of the binary format.
      stream.writeInt(value.ordinal());
   }

   @Override
   public LocationType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Example: a stored 0 reads back as the first declared constant; a stored number at or
      // beyond values().length throws ArrayIndexOutOfBoundsException.
      return LocationType.values()[stream.readInt()];
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      LocationType value = LocationType.class.cast(o);
      stream.setValue(value.name());
   }

   @Override
   public LocationType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      // Needs the exact, case-sensitive name written by toXml; other text throws
      // IllegalArgumentException.
      return LocationType.valueOf(stream.getValue());
   }

}
