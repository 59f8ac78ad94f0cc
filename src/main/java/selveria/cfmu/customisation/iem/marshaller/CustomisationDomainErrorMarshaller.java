/*
 * Converts CustomisationDomainError constants to and from the binary and XML forms used by the
 * marshalling framework. The binary form carries the constant's ordinal as an int, and the XML
 * form carries its name as the node's text value. The constructor is private, so code outside the
 * class uses the shared instance.
 */
package selveria.cfmu.customisation.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.customisation.iem.CustomisationDomainError;

public final class CustomisationDomainErrorMarshaller extends EnumMarshaller {
    public final static CustomisationDomainErrorMarshaller instance = new CustomisationDomainErrorMarshaller();

    private CustomisationDomainErrorMarshaller() {
        super(CustomisationDomainError.class);
    }

    @Override
    public CustomisationDomainError[] createArray(int size) {
        return new CustomisationDomainError[size];
    }

    public void marshallValue(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The ordinal is what gets written, so reordering or inserting constants in
        // CustomisationDomainError changes which constant already written data decodes to.
        stream.writeInt(CustomisationDomainError.class.cast(object).ordinal());
    }

    @Override
    public CustomisationDomainError unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException rather
        // than yielding null.
        return CustomisationDomainError.values()[stream.readInt()];
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(CustomisationDomainError.class.cast(object).name());
    }

    @Override
    public CustomisationDomainError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf matches names exactly, so an unknown or differently cased name throws
        // IllegalArgumentException.
        return CustomisationDomainError.valueOf(stream.getValue());
    }

}
