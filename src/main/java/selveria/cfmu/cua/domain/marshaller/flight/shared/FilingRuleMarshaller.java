/*
 * Maps FilingRule constants to their int ordinal in binary form and to their constant name in XML,
 * through a single shared instance of this final class.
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
import selveria.cfmu.cua.domain.flight.shared.FilingRule;

public final class FilingRuleMarshaller extends EnumMarshaller {

    public static final FilingRuleMarshaller instance = new FilingRuleMarshaller();

    private FilingRuleMarshaller() {
        super(FilingRule.class);
    }

    @Override
    public FilingRule[] createArray(int n) {
        // Gives a typed FilingRule[] of length n rather than an Object[].
        return new FilingRule[n];
    }

    @Override
    public void marshallValue(Object value, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        // The ordinal follows declaration order, so reordering or inserting FilingRule constants
        // changes what stored numbers mean. For example, the third declared constant is written as
        // 2.
        stream.writeInt(FilingRule.class.cast(value).ordinal());
    }

    @Override
    public FilingRule unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A stored int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return FilingRule.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(FilingRule.class.cast(value).name());
    }

    @Override
    public FilingRule fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf accepts only the exact constant name, case included, and throws
        // IllegalArgumentException for any other text.
        return FilingRule.valueOf(stream.getValue());
    }
}
