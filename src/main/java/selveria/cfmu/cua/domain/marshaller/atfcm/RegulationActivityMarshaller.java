/*
 * Maps RegulationActivity constants to their int ordinal in the binary form and to the constant
 * name in XML, through one shared instance behind a private constructor.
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
import selveria.cfmu.cua.domain.atfcm.RegulationActivity;

public final class RegulationActivityMarshaller extends EnumMarshaller {
    public static final RegulationActivityMarshaller instance = new RegulationActivityMarshaller();

    private RegulationActivityMarshaller() {
        super(RegulationActivity.class);
    }

    @Override
    public RegulationActivity[] createArray(int length) {
        return new RegulationActivity[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal follows declaration order, so the third constant is written as 2; reordering
        // or inserting constants changes what stored data decodes to.
        stream.writeInt(RegulationActivity.class.cast(value).ordinal());
    }

    public RegulationActivity unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int below zero, or not less than the number of constants, throws
        // ArrayIndexOutOfBoundsException.
        return RegulationActivity.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(RegulationActivity.class.cast(value).name());
    }

    public RegulationActivity fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException otherwise.
        return RegulationActivity.valueOf(stream.getValue());
    }
}
