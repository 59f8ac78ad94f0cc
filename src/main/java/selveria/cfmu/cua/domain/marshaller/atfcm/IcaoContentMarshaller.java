/*
 * Sole instance of a marshaller for the IcaoContent enum. It stores a value as its ordinal int in
 * binary streams and as its constant name in XML text.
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
import selveria.cfmu.cua.domain.atfcm.IcaoContent;

public final class IcaoContentMarshaller extends EnumMarshaller
{
   public static final IcaoContentMarshaller instance = new IcaoContentMarshaller();

   private IcaoContentMarshaller() { super( IcaoContent.class ); }

   /**
    * Gives callers a correctly typed IcaoContent array of the requested length.
    */
   public IcaoContent[] createArray( int length ) { return new IcaoContent[length]; }

   public void marshallValue( Object value, BinaryMarshaller<?> stream, MarshallingContext context )
   {
      stream.writeInt(IcaoContent.class.cast( value ).ordinal());
   }

   public IcaoContent unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
   {
      // The int is used as an index into values(), so reordering constants changes the result, and
      // an out-of-range number throws ArrayIndexOutOfBoundsException.
      return IcaoContent.values()[stream.readInt()];
   }


   public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context )
   {
      stream.setValue(IcaoContent.class.cast( value ).name());
   }

   public IcaoContent fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
   {
      // Unknown text makes valueOf throw IllegalArgumentException.
      return IcaoContent.valueOf( stream.getValue());
   }

}
