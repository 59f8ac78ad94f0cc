/*
 * Shared marshaller for the ImpactSeverityIndicator enum. It maps a constant to its ordinal int
 * for binary streams and to its name for XML, then reverses each mapping when reading. The binary
 * form holds only while the constant order stays fixed.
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
import selveria.cfmu.cua.domain.atfcm.ImpactSeverityIndicator;

public final class ImpactSeverityIndicatorMarshaller extends EnumMarshaller
{
   public static final ImpactSeverityIndicatorMarshaller instance = new ImpactSeverityIndicatorMarshaller();

   private ImpactSeverityIndicatorMarshaller() { super( ImpactSeverityIndicator.class ); }

   public ImpactSeverityIndicator[] createArray( int length ) { return new ImpactSeverityIndicator[length]; }

   public void marshallValue( Object value, BinaryMarshaller<?> stream, MarshallingContext context )
   {
      // Example: the third declared constant is written as 2, and unmarshallValue turns 2 back
      // into values()[2].
      stream.writeInt(ImpactSeverityIndicator.class.cast( value ).ordinal());
   }

   public ImpactSeverityIndicator unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
   {
      // A stored int outside the range of values() throws ArrayIndexOutOfBoundsException rather
      // than returning null.
      return ImpactSeverityIndicator.values()[stream.readInt()];
   }


   public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context )
   {
      stream.setValue(ImpactSeverityIndicator.class.cast( value ).name());
   }

   public ImpactSeverityIndicator fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
   {
      // valueOf matches the exact name and throws IllegalArgumentException otherwise.
      return ImpactSeverityIndicator.valueOf( stream.getValue());
   }

}
