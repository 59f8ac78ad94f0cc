/*
 * Converts ReasonForDPICancellation constants to an int ordinal in binary form and to the constant
 * name in XML, and back again, through one shared instance.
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
import selveria.cfmu.cua.domain.atfcm.ReasonForDPICancellation;

/**
 * Marshaller for the ReasonForDPICancellation enum
 */
public final class ReasonForDPICancellationMarshaller extends EnumMarshaller {

	public static final ReasonForDPICancellationMarshaller instance = new ReasonForDPICancellationMarshaller();

	private ReasonForDPICancellationMarshaller() {
		super(ReasonForDPICancellation.class);
	}

    @Override
    public ReasonForDPICancellation[] createArray(int size) {
        return new ReasonForDPICancellation[size];
    }

    public void marshallValue(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        ReasonForDPICancellation value = ReasonForDPICancellation.class.cast(obj);
		// The binary value is the declaration position, so adding or reordering constants changes
		// what stored or exchanged data decodes to.
		stream.writeInt(value.ordinal());
	}

    @Override
    public ReasonForDPICancellation unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Indexes values() directly with the int read. A number outside 0 to length-1 throws
		// ArrayIndexOutOfBoundsException.
		return ReasonForDPICancellation.values()[stream.readInt()];
	}

    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        ReasonForDPICancellation value = ReasonForDPICancellation.class.cast(obj);
        stream.setValue(value.name());
    }

    @Override
    public ReasonForDPICancellation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The element text must exactly match a constant name; any other text makes valueOf throw
        // IllegalArgumentException.
        return ReasonForDPICancellation.valueOf(stream.getValue());
    }

}
