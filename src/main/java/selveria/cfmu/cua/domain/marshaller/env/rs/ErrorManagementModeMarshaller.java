/*
 * Converts ErrorManagementMode constants to a binary int (the ordinal) and to XML text (the name),
 * and back, through one shared instance made by a private constructor. Adding a constant anywhere
 * but at the end shifts the ordinals of those after it, which changes how stored binary values
 * decode.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.ErrorManagementMode;

/**
 * Marshaller for the {@link ErrorManagementMode} type.
 */
public final class ErrorManagementModeMarshaller extends EnumMarshaller {
    
    /** singleton **/
    public static final ErrorManagementModeMarshaller instance = new ErrorManagementModeMarshaller();
   
    /**
     * Constructor
     */
    private ErrorManagementModeMarshaller() {
        super(ErrorManagementMode.class);
    }
    
    /** {@inheritDoc} */
    @Override
    public ErrorManagementMode[] createArray(int size) {
        return new ErrorManagementMode[size];
    }

    /** Writes the ordinal of the mode. */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // A constant declared third is written as 2.
        stream.writeInt(ErrorManagementMode.class.cast(value).ordinal());
    }
	
    /** {@inheritDoc} */
    @Override
    public ErrorManagementMode unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int indexes values() directly, so a value outside 0 to count minus one throws
        // ArrayIndexOutOfBoundsException.
        return ErrorManagementMode.values()[stream.readInt()];
    }
    
    /** Writes the name of the mode. */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(ErrorManagementMode.class.cast(value).name());
    }
    
    /** {@inheritDoc} */
    @Override
    public ErrorManagementMode fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Only the exact constant name written by toXml is accepted; any other text throws
        // IllegalArgumentException.
        return ErrorManagementMode.valueOf(stream.getValue());
    }
}
