/*
 * Maps DefaultAircraftTypeChoice constants to their ordinal in the binary stream and to their
 * constant name in XML, through a single shared instance.
 */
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
import selveria.cfmu.cua.domain.flight.shared.DefaultAircraftTypeChoice;

public final class DefaultAircraftTypeChoiceMarshaller extends EnumMarshaller {
    public static final DefaultAircraftTypeChoiceMarshaller instance = new DefaultAircraftTypeChoiceMarshaller();
    private DefaultAircraftTypeChoiceMarshaller() {
        super(DefaultAircraftTypeChoice.class);
    }
    /**
     * Gives callers an array typed as DefaultAircraftTypeChoice[] of the requested length.
     */
    public DefaultAircraftTypeChoice[] createArray(int length) {
        return new DefaultAircraftTypeChoice[length];
    }
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary form is the ordinal, so inserting, removing or reordering enum constants
        // changes which constant previously written data decodes to.
        stream.writeInt(DefaultAircraftTypeChoice.class.cast(value).ordinal());
    }
    public DefaultAircraftTypeChoice unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return DefaultAircraftTypeChoice.values()[stream.readInt()];
    }
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(DefaultAircraftTypeChoice.class.cast(value).name());
    }
    public DefaultAircraftTypeChoice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // XML uses the constant name, which survives reordering; an unknown name makes valueOf
        // throw IllegalArgumentException.
        return DefaultAircraftTypeChoice.valueOf(stream.getValue());
    }
}
