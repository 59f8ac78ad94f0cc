package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.DeleteStatus;

/**
 * This class is a binder for the manipulated enum which source can be found at :
 * <b>selveria.cfmu.common.iem.DeleteStatus</b>
 */
public final class DeleteStatusMarshaller extends EnumMarshaller {
    /** Unique instance of the marshaller.*/
    public static final DeleteStatusMarshaller instance = new DeleteStatusMarshaller();

    /**
    * Constructor of the marshaller
    */
    private DeleteStatusMarshaller() {
        super(DeleteStatus.class);
    }
    
    @Override
    public DeleteStatus[] createArray(int length) {
        return new DeleteStatus[length];
    }

    /**
    * Allow to marshall the value through the given marshaller
    * @param value     the value to marshall
    * @param stream    the stream into which the value will be inserted
    * @param context   a context needed by the marshaller to manipulate specific data
    */
    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Written as the ordinal, so reordering or inserting DeleteStatus constants changes how
        // earlier binary data decodes.
        stream.writeInt(DeleteStatus.class.cast(value).ordinal());
    }

    /**
    * Allow to return an object from a value given by the given un-marshaller
    * @param stream    the stream from which the value must be grabbed
    * @param context   a context needed by the un-marshaller to manipulate specific data
    * @return          a newly allocated element of type {@link DeleteStatus}
    */
    @Override
    public DeleteStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An out-of-range int from the stream throws ArrayIndexOutOfBoundsException.
        return DeleteStatus.values()[stream.readInt()];
    }

    /**
     * Methode allowing to marshall an object in XML.
     * @param value         the value to marshall
     * @param stream        the stream to use to generate the XML
     * @param context       a context needed by the marshaller to manipulate specific data
     */
    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        // XML carries the constant name, so it is independent of constant order but breaks on
        // renaming.
        stream.setValue(DeleteStatus.class.cast(value).name());
    }

    /**
     * Methode allowing to unmarshall an object from XML.
     * @param stream        the stream to use to perform the un-marshall operation
     * @param context       a context needed by the marshaller to manipulate specific data
     */
    @Override
    public DeleteStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text that is not exactly a constant name makes valueOf throw IllegalArgumentException.
        return DeleteStatus.valueOf(stream.getValue());
    }
}
