/*
 * Converts OrganisationType enum values, writing the constant's ordinal as an int in binary form
 * and the constant's name as element text in XML.
 */
package selveria.cfmu.daa.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.daa.iem.OrganisationType;

/**
 *
 * This class is in charge of marshalling OrganisationType
 *
 */
public final class OrganisationTypeMarshaller extends EnumMarshaller{

    public static final OrganisationTypeMarshaller instance = new OrganisationTypeMarshaller();

    private OrganisationTypeMarshaller() {
        super(OrganisationType.class);
    }

    /**
     * Lets the generic base class create correctly typed arrays.
     */
    public OrganisationType[] createArray(int size) {
        return new OrganisationType[size];
    }


    public void marshallValue(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        OrganisationType value = OrganisationType.class.cast(obj);
        // The ordinal follows declaration order, so reordering or inserting constants changes what
        // stored values decode to.
        stream.writeInt(value.ordinal());
    }

    public OrganisationType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return OrganisationType.values()[stream.readInt()];
    }

    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        OrganisationType value = OrganisationType.class.cast(obj);
        stream.setValue(value.name());
    }

    public OrganisationType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs an exact, case-sensitive match: unknown text throws
        // IllegalArgumentException and null throws NullPointerException.
        return OrganisationType.valueOf(stream.getValue());
    }
}
