/*
 * Maps OrganisationType constants to a binary int, which is their ordinal, and to XML text, which
 * is their name, and back again. The single shared instance is built once, with the enum class
 * handed to EnumMarshaller. Each write method casts its Object argument to OrganisationType, so
 * any other type fails with ClassCastException.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.OrganisationType;

public final class OrganisationTypeMarshaller extends EnumMarshaller {

    public static final OrganisationTypeMarshaller instance = new OrganisationTypeMarshaller();

    private OrganisationTypeMarshaller() {
        super(OrganisationType.class);
    }

    @Override
    public OrganisationType[] createArray(int length) {
        return new OrganisationType[length];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal follows declaration order, so reordering or inserting constants changes what
        // already-written ints decode to.
        stream.writeInt(OrganisationType.class.cast(value).ordinal());
    }

    @Override
    public OrganisationType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int below zero, or one not below the number of constants, throws
        // ArrayIndexOutOfBoundsException.
        return OrganisationType.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(OrganisationType.class.cast(value).name());
    }

    @Override
    public OrganisationType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs the exact, case-sensitive name. Unknown text throws
        // IllegalArgumentException, and a null value throws NullPointerException.
        return OrganisationType.valueOf(stream.getValue());
    }

}
