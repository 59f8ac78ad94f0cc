/*
 * Encodes MatchKind enum constants as their ordinal int in binary streams and as their constant
 * name in XML, through one shared instance whose constructor is private.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.MatchKind;

public final class MatchKindMarshaller
        extends EnumMarshaller {

    public static final MatchKindMarshaller instance =
            new MatchKindMarshaller();

    private MatchKindMarshaller() {
        super(MatchKind.class);
    }

    @Override
    public MatchKind[] createArray(final int length) {
        return new MatchKind[length];
    }

    @Override
    public void marshallValue(
            final Object value,
            final BinaryMarshaller<?> stream,
            final MarshallingContext context) {
        // The ordinal depends on declaration order, so reordering or inserting MatchKind constants
        // changes what existing binary data decodes to.
        stream.writeInt(MatchKind.class.cast(value).ordinal());
    }

    @Override
    public MatchKind unmarshallValue(
            final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // An int outside 0 to values().length - 1 ends in ArrayIndexOutOfBoundsException.
        return MatchKind.values()[stream.readInt()];
    }

    @Override
    public void toXml(
            final Object value,
            final XmlMarshaller stream,
            final XmlMarshallingContext context) {
        stream.setValue(MatchKind.class.cast(value).name());
    }

    @Override
    public MatchKind fromXml(
            final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        // valueOf needs the exact, case-sensitive constant name: unknown text throws
        // IllegalArgumentException and a null value throws NullPointerException.
        return MatchKind.valueOf(stream.getValue());
    }

}
