package selveria.cfmu.cua.domain.marshaller.basic;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.basic.CfmuCardinal;

/**
 * Marshaller for class selveria.cfmu.cua.domain.basic.CfmuCardinal.
 */
public final class CfmuCardinalMarshaller extends EnumMarshaller {

   /** Instance of [this] marshaller */
   public static final CfmuCardinalMarshaller instance = new CfmuCardinalMarshaller();

   /**
    * Creation of the marshaller.
    */
   private CfmuCardinalMarshaller() {
      super(CfmuCardinal.class);
   }

   /**
    * Allocates an array of elements for this type
    * 
    * @param length the size of the array to allocate
    * @return the array of elements of this type.
    */
   @Override
   public CfmuCardinal[] createArray(int length) {
      return new CfmuCardinal[length];
   }

   /**
    * Binary marshalling of a value of the enumerated type.
    * 
    * @param value the value to marshall
    * @param stream the stream used for marshalling.
    * @param context the marshalling context.
    */
   public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
      // The binary form is the constant's ordinal, so inserting or reordering CfmuCardinal
      // constants changes the meaning of data already written.
      stream.writeInt(CfmuCardinal.class.cast(value).ordinal());
   }

   /**
    * Binary unmarshalling of a value of the enumerated type.
    * 
    * @param stream the stream used for unmarshalling.
    * @param context the marshalling context.
    * @return the unmarshalled value.
    */
   @Override
   public CfmuCardinal unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException. values()
      // builds a new array on every call.
      return CfmuCardinal.values()[stream.readInt()];
   }

   /**
    * XML marshalling of a value of the enumerated type.
    * 
    * @param value the value to marshall
    * @param stream the stream used for marshalling.
    * @param context the marshalling context.
    */
   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      // XML holds the constant name, so renaming a constant breaks reading existing XML, while
      // reordering does not.
      stream.setValue(CfmuCardinal.class.cast(value).name());
   }

   /**
    * XML unmarshalling of a value of the enumerated type.
    * 
    * @param stream the stream used for unmarshalling.
    * @param context the marshalling context.
    * @return the unmarshalled value.
    */
   @Override
   public CfmuCardinal fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // valueOf throws IllegalArgumentException for text that is not exactly a constant name; the
      // match is case-sensitive.
      return CfmuCardinal.valueOf(stream.getValue());
   }

}
