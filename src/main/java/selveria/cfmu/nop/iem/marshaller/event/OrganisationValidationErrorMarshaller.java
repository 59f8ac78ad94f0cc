/*
 * Converts OrganisationValidationError constants for two forms: the binary form carries the
 * ordinal as an int, and the XML form carries the constant name as the element text. The one
 * public instance is created at class load, with the private constructor passing the enum class to
 * EnumMarshaller. createArray gives callers a typed array of the requested length.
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
import selveria.cfmu.nop.iem.event.OrganisationValidationError;

public final class OrganisationValidationErrorMarshaller extends EnumMarshaller {

    public static final OrganisationValidationErrorMarshaller instance = new OrganisationValidationErrorMarshaller();

    private OrganisationValidationErrorMarshaller() {
        super(OrganisationValidationError.class);
    }

    @Override
    public OrganisationValidationError[] createArray(int length) {
        return new OrganisationValidationError[length];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary form relies on the ordinal, so writer and reader must share the same constant
        // order. A constant added in the middle shifts every later code.
        stream.writeInt(OrganisationValidationError.class.cast(value).ordinal());
    }

    @Override
    public OrganisationValidationError unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // values()[n] maps the code back to a constant. An out-of-range code throws
        // ArrayIndexOutOfBoundsException rather than returning null.
        return OrganisationValidationError.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        // Renaming a constant changes the XML text and stops older documents from parsing back
        // through valueOf.
        stream.setValue(OrganisationValidationError.class.cast(value).name());
    }

    @Override
    public OrganisationValidationError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        return OrganisationValidationError.valueOf(stream.getValue());
    }

}
