/*
 * Serialises ReasonForDPICancellation_ADEXP constants through one shared instance: as the ordinal
 * int in the binary stream and as the constant name in XML text, with the matching reverse
 * conversions.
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
import selveria.cfmu.cua.domain.atfcm.ReasonForDPICancellation_ADEXP;

/**
 * Marshaller for the ReasonForDPICancellation_ADEXP enum
 */
public final class ReasonForDPICancellation_ADEXPMarshaller extends EnumMarshaller {

	public static final ReasonForDPICancellation_ADEXPMarshaller instance = new ReasonForDPICancellation_ADEXPMarshaller();

	private ReasonForDPICancellation_ADEXPMarshaller() {
		super(ReasonForDPICancellation_ADEXP.class);
	}

    @Override
    public ReasonForDPICancellation_ADEXP[] createArray(int size) {
        return new ReasonForDPICancellation_ADEXP[size];
    }

    public void marshallValue(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        ReasonForDPICancellation_ADEXP value = ReasonForDPICancellation_ADEXP.class.cast(obj);
		// The ordinal ties the binary encoding to declaration order. Inserting a constant before
		// an existing one shifts every later constant's number.
		stream.writeInt(value.ordinal());
	}

    @Override
    public ReasonForDPICancellation_ADEXP unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads an int and uses it as an index into values(). For example, 0 gives the first
		// declared constant, and a negative number or one past the end throws.
		return ReasonForDPICancellation_ADEXP.values()[stream.readInt()];
	}

    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        ReasonForDPICancellation_ADEXP value = ReasonForDPICancellation_ADEXP.class.cast(obj);
        stream.setValue(value.name());
    }

    @Override
    public ReasonForDPICancellation_ADEXP fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Case-sensitive lookup by name; unknown or empty text throws IllegalArgumentException.
        return ReasonForDPICancellation_ADEXP.valueOf(stream.getValue());
    }

}
