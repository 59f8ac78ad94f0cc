/*
 * Shared marshaller for the IataLocationCategory enum. The binary form is the constant's ordinal
 * as an int, which ties stored data to declaration order. The XML form is the constant's name as
 * text.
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
import selveria.cfmu.cua.domain.atfcm.IataLocationCategory;

public final class IataLocationCategoryMarshaller extends EnumMarshaller
{
   public static final IataLocationCategoryMarshaller instance = new IataLocationCategoryMarshaller();

   private IataLocationCategoryMarshaller() { super( IataLocationCategory.class ); }

   public IataLocationCategory[] createArray( int length ) { return new IataLocationCategory[length]; }

   public void marshallValue( Object value, BinaryMarshaller<?> stream, MarshallingContext context )
   {
      stream.writeInt(IataLocationCategory.class.cast( value ).ordinal());
   }

   public IataLocationCategory unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
   {
      // Indexes values() with the stored int. For example, 0 gives the first declared constant,
      // and a negative or too-large number throws ArrayIndexOutOfBoundsException.
      return IataLocationCategory.values()[stream.readInt()];
   }


   public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context )
   {
      stream.setValue(IataLocationCategory.class.cast( value ).name());
   }

   public IataLocationCategory fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
   {
      // The text must match a constant name exactly, including case, or valueOf throws
      // IllegalArgumentException.
      return IataLocationCategory.valueOf( stream.getValue());
   }

}
