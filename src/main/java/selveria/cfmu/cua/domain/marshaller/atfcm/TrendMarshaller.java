/*
 * Converts Trend enum values through one shared instance, as the ordinal int in binary streams and
 * as the constant name in XML.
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
import selveria.cfmu.cua.domain.atfcm.Trend;

public final class TrendMarshaller extends EnumMarshaller {

	public static final TrendMarshaller instance = new TrendMarshaller();
	
	 private TrendMarshaller() {
	       super(Trend.class);
	 }
	
	@Override
   public Trend[] createArray(int length) 
   {
      // Lets array marshallers build a typed Trend[] of the given length.
      return new Trend[length];
   }

   @Override
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) 
   {
 	 // Ties the binary form to declaration order: the third constant is written as 2, so
 	 // reordering or inserting constants changes what stored data reads back as.
 	 stream.writeInt((Trend.class.cast(value).ordinal()));
   }

   @Override
   public Trend unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
   {
      // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
      return Trend.values()[stream.readInt()];
   }

   @Override
   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) 
   {
 	  stream.setValue(Trend.class.cast(value).name());
   }

   @Override
   public Trend fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
   {
      // valueOf needs the exact constant name and throws IllegalArgumentException for any other
      // text.
      return Trend.valueOf(stream.getValue());
   }

}
