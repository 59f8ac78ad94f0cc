/*
 * Converts MailTemplateType enum values to and from their binary and XML forms. In binary a value
 * is its ordinal written as an int, and in XML it is the constant's name set as the element text.
 */
package selveria.cfmu.flight.iem.marshaller.faas;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.faas.MailTemplateType;

/**
 * EnumMarshaller for the selveria.cfmu.flight.iem.faas.MailTemplateType enumeration.
 */
public final class MailTemplateTypeMarshaller extends EnumMarshaller {

    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final MailTemplateTypeMarshaller instance = new MailTemplateTypeMarshaller();

    private MailTemplateTypeMarshaller() {
        super(MailTemplateType.class);
    }

    @Override
    public MailTemplateType[] createArray(final int length) {
        return new MailTemplateType[length];
    }

    @Override
    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Only the ordinal is written, so reordering or inserting constants in MailTemplateType
        // changes what stored data decodes to.
        stream.writeInt(MailTemplateType.class.cast(value).ordinal());
    }

    @Override
    public MailTemplateType unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // An int outside 0 to values().length-1 throws ArrayIndexOutOfBoundsException.
        return MailTemplateType.values()[stream.readInt()];
    }

    @Override
    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(MailTemplateType.class.cast(value).name());
    }

    @Override
    public MailTemplateType fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf matches the exact, case-sensitive name and throws IllegalArgumentException for
        // any other text; null text throws NullPointerException.
        return MailTemplateType.valueOf(stream.getValue());
    }
}
