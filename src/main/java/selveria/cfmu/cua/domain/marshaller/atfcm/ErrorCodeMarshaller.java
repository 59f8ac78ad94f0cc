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
import selveria.cfmu.cua.domain.atfcm.ErrorCode;

/**
 * Marshaller for enumeration ErrorCode.
 * 
 *  
 */
public final class ErrorCodeMarshaller extends EnumMarshaller {
    
    /**
     * Create the unique instance of the ErrorCodeMarshaller class.
     */
    public static final ErrorCodeMarshaller instance = new ErrorCodeMarshaller();
    
    /**
     * Constructor.
     */
    private ErrorCodeMarshaller() {
        super(ErrorCode.class);
    }
	
    /**
     * Create the marshalled enumeration array.
     * 
     * @param length length of the array
     * @return an array of marshalled enumeration
     */
    @Override
    public ErrorCode[] createArray(int length) {
        // This lets generic array code build a real ErrorCode[], so callers can cast the result to
        // ErrorCode[].
        return new ErrorCode[length];
    }
    
    /**
     * Marshall an enumeration value in the specified marshalling context.
     * 
     * @param value the enumeration value to marshall
     * @param writer the binary stream
     * @param context the marshalling context
     * 
     * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#marshallValue(Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    public void marshallValue(Object value, BinaryMarshaller<?> writer, MarshallingContext context) {
        ErrorCode aerrorCode = ErrorCode.class.cast(value);
        // The binary form is the ordinal, so it depends on the declaration order of ErrorCode.
        // Inserting, removing or reordering constants changes what stored or sent numbers mean on
        // the other end.
        writer.writeInt(aerrorCode.ordinal());
    }
    
	/**
	 * Unmarshall a enumeration value from a stream and a marshalling context.
	 * 
	 * @param reader the binary stream
	 * @param context the marshalling context
	 * @return the enumeration value read from the stream
     * 
     * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#unmarshallValue(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
    @Override
	public ErrorCode unmarshallValue(BinaryUnmarshaller<?> reader, UnmarshallingContext context) {
        // A number outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        // values() returns a fresh array on every call.
        return ErrorCode.values()[reader.readInt()];
    }


    /**
     * Write the enum value as a string.
     * 
     * @see selveria.cfmu.common.iem.marshaller.EnumMarshaller#marshallValue(Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */ 
    public void toXml(Object value, XmlMarshaller writer, XmlMarshallingContext context) {
        ErrorCode aerrorCode = ErrorCode.class.cast(value);
        // XML uses the constant's name instead. It survives reordering of the constants but not
        // renaming.
        writer.setValue(aerrorCode.name());
    }

    /**
     * From xml.
     * 
     * @param reader the reader
     * @param context the context
     * 
     * @return the errorCode
     */
    @Override
    public ErrorCode fromXml(XmlUnmarshaller reader, XmlUnmarshallingContext context) {
        // Enum.valueOf throws IllegalArgumentException for a name that is not a constant, and
        // NullPointerException for a null value.
        return ErrorCode.valueOf(reader.getValue());
    }
    
}
