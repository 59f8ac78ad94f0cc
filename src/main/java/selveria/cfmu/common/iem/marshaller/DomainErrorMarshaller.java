package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.DomainError;

/**
 * This class is a binder for the manipulated enum which source can be found at :
 * <b>selveria.cfmu.common.iem.DomainError</b>
 */
public final class DomainErrorMarshaller extends EnumMarshaller {
    /** Unique instance of the marshaller.*/
    public static final DomainErrorMarshaller instance = new DomainErrorMarshaller();

    /**
    * Constructor of the marshaller
    */
    private DomainErrorMarshaller() {
        super(DomainError.class);
    }
    
    @Override
    public DomainError[] createArray(int length) {
        return new DomainError[length];
    }

    /**
    * Allow to marshall the value through the given marshaller
    * @param value     the value to marshall
    * @param stream    the stream into which the value will be inserted
    * @param context   a context needed by the marshaller to manipulate specific data
    */
    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal is the wire value, so DomainError constants must keep their order for
        // existing binary data to decode the same.
        stream.writeInt(DomainError.class.cast(value).ordinal());
    }

    /**
    * Allow to return an object from a value given by the given un-marshaller
    * @param stream    the stream from which the value must be grabbed
    * @param context   a context needed by the un-marshaller to manipulate specific data
    * @return          a newly allocated element of type {@link DomainError}
    */
    @Override
    public DomainError unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside the range of values() throws ArrayIndexOutOfBoundsException.
        return DomainError.values()[stream.readInt()];
    }

    /**
     * Methode allowing to marshall an object in XML.
     * @param value         the value to marshall
     * @param stream        the stream to use to generate the XML
     * @param context       a context needed by the marshaller to manipulate specific data
     */
    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        // XML uses the name, not the ordinal, so constant order does not matter there.
        stream.setValue(DomainError.class.cast(value).name());
    }

    /**
     * Methode allowing to unmarshall an object from XML.
     * @param stream        the stream to use to perform the un-marshall operation
     * @param context       a context needed by the marshaller to manipulate specific data
     */
    @Override
    public DomainError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf rejects any text that does not match a constant name exactly with
        // IllegalArgumentException.
        return DomainError.valueOf(stream.getValue());
    }
}
