/*
 * Encodes RunwayUsage constants as their ordinal int in binary and as their constant name in XML.
 * The private constructor leaves the shared instance as the only one.
 */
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
import selveria.cfmu.cua.domain.atfcm.RunwayUsage;

public final class RunwayUsageMarshaller extends EnumMarshaller {

    public static final RunwayUsageMarshaller instance = new RunwayUsageMarshaller();

    private RunwayUsageMarshaller() {
        super(RunwayUsage.class);
    }

    @Override
    public RunwayUsage[] createArray(int length) {
        return new RunwayUsage[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary form depends on the declaration order in RunwayUsage, so reordering or
        // inserting constants changes what stored ordinals decode to.
        stream.writeInt(RunwayUsage.class.cast(value).ordinal());
    }

    @Override
    public RunwayUsage unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        int ordinal = stream.readInt();
        // An ordinal outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; for
        // example, with three constants, ordinal 3 fails.
        return RunwayUsage.values()[ordinal];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(RunwayUsage.class.cast(value).name());
    }

    public RunwayUsage fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs the exact constant name; any other text throws IllegalArgumentException.
        return RunwayUsage.valueOf(stream.getValue());
    }

}
