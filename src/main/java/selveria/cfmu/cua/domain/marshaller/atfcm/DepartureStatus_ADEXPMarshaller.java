/*
 * Maps DepartureStatus_ADEXP constants to an int ordinal for binary streams and to the constant
 * name for XML text. The private constructor leaves the static instance as the only one, and
 * reading in either form reverses the matching write.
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
import selveria.cfmu.cua.domain.atfcm.DepartureStatus_ADEXP;

public final class DepartureStatus_ADEXPMarshaller extends EnumMarshaller {

    public final static DepartureStatus_ADEXPMarshaller instance = new DepartureStatus_ADEXPMarshaller();

    private DepartureStatus_ADEXPMarshaller() {
        super(DepartureStatus_ADEXP.class);
    }

    /**
     * Returns a typed DepartureStatus_ADEXP array of the requested length, which is empty when
     * length is 0.
     */
    public DepartureStatus_ADEXP[] createArray(int length) {
        return new DepartureStatus_ADEXP[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {

        // Binary values depend on declaration order: adding a constant in the middle shifts the
        // ordinals of every constant after it.
        stream.writeInt(DepartureStatus_ADEXP.class.cast(value).ordinal());
    }

    public DepartureStatus_ADEXP unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // A negative int, or one at or above the number of constants, throws
        // ArrayIndexOutOfBoundsException.
        return DepartureStatus_ADEXP.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {

        stream.setValue(DepartureStatus_ADEXP.class.cast(value).name());
    }
    public DepartureStatus_ADEXP fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        // The text must equal a constant name exactly, case included; anything else makes valueOf
        // throw IllegalArgumentException.
        return DepartureStatus_ADEXP.valueOf(stream.getValue());
    }
}
