package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.DateTimePeriodValidationError;

/**
 * This class is a binder for the manipulated enum which source can be found at :
 * <b>selveria.cfmu.common.iem.DateTimePeriodValidationError</b>
 */
public final class DateTimePeriodValidationErrorMarshaller extends EnumMarshaller {
    /** Unique instance of the marshaller.*/
    public static final DateTimePeriodValidationErrorMarshaller instance = new DateTimePeriodValidationErrorMarshaller();

    /**
    * Constructor of the marshaller
    */
    private DateTimePeriodValidationErrorMarshaller() {
        super(DateTimePeriodValidationError.class);
    }
    
    @Override
    public DateTimePeriodValidationError[] createArray(int length) {
        return new DateTimePeriodValidationError[length];
    }

    /**
    * Allow to marshall the value through the given marshaller
    * @param value     the value to marshall
    * @param stream    the stream into which the value will be inserted
    * @param context   a context needed by the marshaller to manipulate specific data
    */
    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary form is the constant's ordinal, so reordering or inserting constants in
        // DateTimePeriodValidationError changes what previously written data decodes to.
        stream.writeInt(DateTimePeriodValidationError.class.cast(value).ordinal());
    }

    /**
    * Allow to return an object from a value given by the given un-marshaller
    * @param stream    the stream from which the value must be grabbed
    * @param context   a context needed by the un-marshaller to manipulate specific data
    * @return          a newly allocated element of type {@link DateTimePeriodValidationError}
    */
    @Override
    public DateTimePeriodValidationError unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return DateTimePeriodValidationError.values()[stream.readInt()];
    }

    /**
     * Methode allowing to marshall an object in XML.
     * @param value         the value to marshall
     * @param stream        the stream to use to generate the XML
     * @param context       a context needed by the marshaller to manipulate specific data
     */
    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        // XML uses the constant name, which survives reordering of the constants but not renaming.
        stream.setValue(DateTimePeriodValidationError.class.cast(value).name());
    }

    /**
     * Methode allowing to unmarshall an object from XML.
     * @param stream        the stream to use to perform the un-marshall operation
     * @param context       a context needed by the marshaller to manipulate specific data
     */
    @Override
    public DateTimePeriodValidationError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf throws IllegalArgumentException for text that is not exactly a constant name,
        // case included.
        return DateTimePeriodValidationError.valueOf(stream.getValue());
    }
}
