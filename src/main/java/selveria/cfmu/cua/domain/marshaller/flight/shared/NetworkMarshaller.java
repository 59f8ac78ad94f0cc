/*
 * Maps Network constants to their int ordinal on the binary stream and to the constant name in
 * XML, through a single shared instance with a private constructor. As a result, binary data
 * depends on the declaration order of the constants, and XML data depends on their names.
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
import selveria.cfmu.cua.domain.flight.shared.Network;

public final class NetworkMarshaller extends EnumMarshaller {

    public static final NetworkMarshaller instance = new NetworkMarshaller();

    private NetworkMarshaller() {
        super(Network.class);
    }

    @Override
    public Network[] createArray(int length) {
        return new Network[length];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // A constant declared third is written as 2; inserting or reordering constants changes
        // which value existing data decodes to.
        stream.writeInt(Network.class.cast(value).ordinal());
    }

    @Override
    public Network unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Indexes values() directly, so an int outside 0 to values().length-1 throws
        // ArrayIndexOutOfBoundsException.
        return Network.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(Network.class.cast(value).name());
    }

    @Override
    public Network fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf throws IllegalArgumentException for a name that is not a Network constant.
        return Network.valueOf(stream.getValue());
    }
}
