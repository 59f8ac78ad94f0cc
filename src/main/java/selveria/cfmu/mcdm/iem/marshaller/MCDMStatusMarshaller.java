/*
 * Converts MCDMStatus enum values to and from binary and XML through one shared instance. The
 * binary form is the constant's ordinal written as an int, and the XML form is its name written as
 * the node's text.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMStatus;

public final class MCDMStatusMarshaller extends EnumMarshaller {

    public static final MCDMStatusMarshaller instance =
            new MCDMStatusMarshaller();

    private MCDMStatusMarshaller() {
        super(MCDMStatus.class);
    }

    @Override
    public final MCDMStatus[] createArray(int length) {
        return new MCDMStatus[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal makes the binary form depend on the declaration order of MCDMStatus, so
        // reordering or inserting constants changes what stored data means.
        stream.writeInt(MCDMStatus.class.cast(value).ordinal());
    }

    @Override
    public MCDMStatus unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A stored int outside 0 to values().length minus one throws
        // ArrayIndexOutOfBoundsException, for example 9 when MCDMStatus has fewer than ten
        // constants.
        return MCDMStatus.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(MCDMStatus.class.cast(value).name());
    }

    @Override
    public MCDMStatus fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf accepts only an exact constant name, case included, and throws
        // IllegalArgumentException for any other text.
        return MCDMStatus.valueOf(stream.getValue());
    }
}
