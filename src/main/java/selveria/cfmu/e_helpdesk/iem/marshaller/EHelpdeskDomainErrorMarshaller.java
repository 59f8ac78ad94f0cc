/*
 * Converts EHelpdeskDomainError constants to and from binary and XML. The binary form is the
 * constant's ordinal written as an int, and the XML form is its name as element text. Reordering
 * the constants changes what stored ordinals mean, and renaming one changes which names fromXml
 * accepts.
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
import selveria.cfmu.e_helpdesk.iem.EHelpdeskDomainError;

public final class EHelpdeskDomainErrorMarshaller extends EnumMarshaller {

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final EHelpdeskDomainErrorMarshaller instance = new EHelpdeskDomainErrorMarshaller();

    private EHelpdeskDomainErrorMarshaller() {
        super(EHelpdeskDomainError.class);
    }

    @Override
    public EHelpdeskDomainError[] createArray(final int length) {
        return new EHelpdeskDomainError[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The third declared constant, for example, is written as 2.
        stream.writeInt(EHelpdeskDomainError.class.cast(value).ordinal());
    }

    public EHelpdeskDomainError unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The int read is used as an index into values(), so a value outside 0 to length minus one
        // throws ArrayIndexOutOfBoundsException.
        return EHelpdeskDomainError.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(EHelpdeskDomainError.class.cast(value).name());
    }

    public EHelpdeskDomainError fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf throws IllegalArgumentException for text that matches no constant name exactly.
        return EHelpdeskDomainError.valueOf(stream.getValue());
    }
}
