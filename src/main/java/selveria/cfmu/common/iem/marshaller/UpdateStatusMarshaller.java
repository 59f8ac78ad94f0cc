/*
 * Converts UpdateStatus constants to their int ordinal in binary streams and to their name as XML
 * text, through one shared instance that the private constructor allows.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.UpdateStatus;

public final class UpdateStatusMarshaller extends EnumMarshaller {

    private UpdateStatusMarshaller() {
        super(UpdateStatus.class);
    }

    public UpdateStatus[] createArray(int length) {
        return new UpdateStatus[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal depends on declaration order, so reordering constants changes the meaning of
        // existing binary data.
        stream.writeInt(UpdateStatus.class.cast(value).ordinal());
    }

    public UpdateStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside the range of declared constants throws ArrayIndexOutOfBoundsException.
        return UpdateStatus.values()[stream.readInt()];
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(UpdateStatus.class.cast(value).name()); 
    }

    public UpdateStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Text that does not exactly match a constant name makes valueOf throw
        // IllegalArgumentException.
        return UpdateStatus.valueOf(stream.getValue()); 
    }
    public static final UpdateStatusMarshaller instance = new UpdateStatusMarshaller();
}
