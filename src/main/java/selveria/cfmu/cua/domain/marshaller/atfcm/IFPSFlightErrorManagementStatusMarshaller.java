/*
 * Shared, stateless marshaller for the IFPSFlightErrorManagementStatus enum. In binary form a
 * value is its ordinal written as an int; in XML it is the constant's name as element text. Binary
 * data therefore depends on declaration order, while XML depends only on names.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.IFPSFlightErrorManagementStatus;

public final class IFPSFlightErrorManagementStatusMarshaller extends EnumMarshaller
{
   public static final IFPSFlightErrorManagementStatusMarshaller instance = new IFPSFlightErrorManagementStatusMarshaller();

   private IFPSFlightErrorManagementStatusMarshaller() { super( IFPSFlightErrorManagementStatus.class ); }

   public IFPSFlightErrorManagementStatus[] createArray( int length ) { return new IFPSFlightErrorManagementStatus[length]; }

   public void marshallValue( Object value, BinaryMarshaller<?> stream, MarshallingContext context )
   {
      stream.writeInt(IFPSFlightErrorManagementStatus.class.cast( value ).ordinal());
   }

   public IFPSFlightErrorManagementStatus unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
   {
      // Reads the ordinal back as an index into values(): if 1 was written, values()[1] is
      // returned. A number outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
      return IFPSFlightErrorManagementStatus.values()[stream.readInt()];
   }


   public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context )
   {
      stream.setValue(IFPSFlightErrorManagementStatus.class.cast( value ).name());
   }

   public IFPSFlightErrorManagementStatus fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
   {
      // Enum.valueOf needs the exact constant name and throws IllegalArgumentException for any
      // other text.
      return IFPSFlightErrorManagementStatus.valueOf( stream.getValue());
   }

}
