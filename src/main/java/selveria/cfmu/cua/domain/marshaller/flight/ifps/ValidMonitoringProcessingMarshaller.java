/*
 * Converts ValidMonitoringProcessing enum values to and from a binary int and an XML text value.
 * The binary form is the constant's ordinal and the XML form is its name. Reordering or inserting
 * constants therefore changes what stored binary data means, and renaming a constant breaks stored
 * XML.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.ValidMonitoringProcessing;

public final class ValidMonitoringProcessingMarshaller extends EnumMarshaller {
    private ValidMonitoringProcessingMarshaller() {
        super(ValidMonitoringProcessing.class);
    }

    /** The shared instance of this marshaller */
    public static final ValidMonitoringProcessingMarshaller instance = new ValidMonitoringProcessingMarshaller();

    /**
     * Gives the base marshaller arrays typed to this enum.
     */
    @Override
    public ValidMonitoringProcessing[] createArray(int length) {
        return new ValidMonitoringProcessing[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Example: the third declared constant is written as the int 2.
        stream.writeInt(ValidMonitoringProcessing.class.cast(value).ordinal());
    }

    @Override
    public ValidMonitoringProcessing unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return ValidMonitoringProcessing.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(ValidMonitoringProcessing.class.cast(value).name());
    }

    @Override
    public ValidMonitoringProcessing fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf is case-sensitive and throws IllegalArgumentException for any text that matches
        // no constant name.
        return ValidMonitoringProcessing.valueOf(stream.getValue());
    }

}
