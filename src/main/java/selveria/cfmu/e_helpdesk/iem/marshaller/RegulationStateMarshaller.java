/*
 * Encodes RegulationState constants through a single shared instance: binary output is the
 * constant's ordinal written as an int, and XML output is the constant's name set as the element
 * value.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.RegulationState;

public final class RegulationStateMarshaller extends EnumMarshaller {

    private RegulationStateMarshaller() {
        super(RegulationState.class);
    }

    public static final RegulationStateMarshaller instance = new RegulationStateMarshaller();

    @Override
    public RegulationState[] createArray(int size) {
        return new RegulationState[size];
    }


    public void marshallValue(final Object value_, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        //cast the object
        RegulationState value = RegulationState.class.cast(value_);

        // Ordinals follow the declaration order of RegulationState, so changing that order or
        // adding constants in the middle remaps ints that were already written.
        stream.writeInt(value.ordinal());
    }


    public RegulationState unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // A stored int below zero or at least values().length causes
        // ArrayIndexOutOfBoundsException.
        return RegulationState.values()[stream.readInt()];
    }


    public void toXml(final Object value_, final XmlMarshaller stream, final XmlMarshallingContext context) {
        //cast the object
        RegulationState value = RegulationState.class.cast(value_);

        stream.setValue(value.name());
    }


    public RegulationState fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // The text must equal a constant name exactly, including case; anything else makes valueOf
        // throw IllegalArgumentException.
        return RegulationState.valueOf(stream.getValue());
    }

}
