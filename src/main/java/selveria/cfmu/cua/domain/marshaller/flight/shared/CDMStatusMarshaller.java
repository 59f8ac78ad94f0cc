package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.CDMStatus;

/**
 * ORM Marshaller/Unmarshaller for enumeration CDMStatus.<br>
 * <br>
 * This class is thread safe.</br>
 * It does not hold any state between invocations.<br>
 */
public final class CDMStatusMarshaller extends EnumMarshaller {

    /**
     * The singleton instance of {@link CDMStatusMarshaller}.</br>
     */
    public final static CDMStatusMarshaller instance = new CDMStatusMarshaller();
    
    /**
     * Constructor.</br>
     */
    private CDMStatusMarshaller() {
        // The managed enum class is passed to EnumMarshaller.
        super(selveria.cfmu.cua.domain.flight.shared.CDMStatus.class);
    }
    
    /**
     * Create an array of managed type.</br>
     * 
     * @param count the count.
     * @return an array of the managed type.
     */
    @Override
    public CDMStatus[] createArray(int count) {
        // Every slot of the returned array is null.
        return new CDMStatus[count];
    }

    /**
     * Type to byte buffer conversion.</br>
     * 
     * @param value a value of the managed type.
     * @param stream the output {@link BinaryMarshaller} where the value is serialised into bytes.
     * @param context the {@link MarshallingContext}.
     */
    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The value is stored as its ordinal, so binary data depends on constant order. Reordering
        // or inserting CDMStatus constants changes the meaning of data already written; appending
        // at the end does not.
        stream.writeInt(CDMStatus.class.cast(value).ordinal());
    }

    /**
     * Byte buffer to type conversion.</br>
     * 
     * @param stream the input {@link BinaryUnmarshaller} where the manged value is unserialised from its bytes.
     * @param context {@link UnmarshallingContext}.
     * @return the unmarshalled value.
     */
    @Override
    public CDMStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1, for example -1 or a constant count of 3 read as
        // 3, throws ArrayIndexOutOfBoundsException.
        return CDMStatus.values()[stream.readInt()];
    }

    /**
    * Type to XML conversion.</br>
    * 
    * @param value a value of the managed type.
    * @param stream the output {@link XmlMarshaller} where the value is serialised into bytes.
    * @param context the {@link XmlMarshallingContext}.
    */
   @Override
   public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
      XmlMarshaller elementWriter = stream;
       // XML stores the constant's name(), so renaming a constant breaks reading of existing XML,
       // while reordering does not.
       elementWriter.setValue(CDMStatus.class.cast(value).name());
   }

   /**
    * XML to type conversion.</br>
    * 
    * @param stream the {@link XmlUnmarshaller} where the manged value is unserialised from its bytes.
    * @param context {@link XmlUnmarshallingContext}.
    * @return the unmarshalled value.
    */
    @Override
    public CDMStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf matches the exact, case-sensitive name. An unknown text throws
        // IllegalArgumentException, and a null value throws NullPointerException.
        return CDMStatus.valueOf(stream.getValue());
    }
}
