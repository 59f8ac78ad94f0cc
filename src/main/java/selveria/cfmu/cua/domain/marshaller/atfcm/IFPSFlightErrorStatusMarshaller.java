/*
 * Single shared marshaller for the IFPSFlightErrorStatus enum. It writes the constant's ordinal as
 * an int for binary streams and its name as text for XML, and reads each form back the matching
 * way.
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
import selveria.cfmu.cua.domain.atfcm.IFPSFlightErrorStatus;

public final class IFPSFlightErrorStatusMarshaller extends EnumMarshaller
{
   public static final IFPSFlightErrorStatusMarshaller instance = new IFPSFlightErrorStatusMarshaller();

   private IFPSFlightErrorStatusMarshaller() { super( IFPSFlightErrorStatus.class ); }

   public IFPSFlightErrorStatus[] createArray( int length ) { return new IFPSFlightErrorStatus[length]; }

   public void marshallValue( Object value, BinaryMarshaller<?> stream, MarshallingContext context )
   {
      // Writes the ordinal, so inserting or reordering constants changes what existing binary data
      // reads back as.
      stream.writeInt(IFPSFlightErrorStatus.class.cast( value ).ordinal());
   }

   public IFPSFlightErrorStatus unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
   {
      return IFPSFlightErrorStatus.values()[stream.readInt()];
   }


   public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context )
   {
      stream.setValue(IFPSFlightErrorStatus.class.cast( value ).name());
   }

   public IFPSFlightErrorStatus fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
   {
      // Only an exact constant name is accepted; any other text makes valueOf throw
      // IllegalArgumentException.
      return IFPSFlightErrorStatus.valueOf( stream.getValue());
   }

}
