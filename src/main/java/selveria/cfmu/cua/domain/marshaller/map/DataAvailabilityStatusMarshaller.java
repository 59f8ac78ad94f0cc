/*
 * Maps DataAvailabilityStatus constants to their int ordinal in binary and to their constant name
 * in XML. The class is final with a private constructor, so the shared instance is the only one.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.DataAvailabilityStatus;

public final class DataAvailabilityStatusMarshaller extends EnumMarshaller {

    public static final DataAvailabilityStatusMarshaller instance = new DataAvailabilityStatusMarshaller();

    private DataAvailabilityStatusMarshaller() {
        super(DataAvailabilityStatus.class);
    }

    @Override
    public DataAvailabilityStatus[] createArray(int length) {
        return new DataAvailabilityStatus[length];
    }

    public void marshallValue(final Object value,
                              final BinaryMarshaller<?> stream,
                              final MarshallingContext context) {

        DataAvailabilityStatus enumValue = DataAvailabilityStatus.class.cast(value);
        // The ordinal ties the binary form to declaration order: the second constant is written as
        // 1, so reordering or inserting constants changes what stored numbers mean.
        stream.writeInt(enumValue.ordinal());
    }

    public DataAvailabilityStatus unmarshallValue(final BinaryUnmarshaller<?> stream,
                                                  final UnmarshallingContext context) {

        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return DataAvailabilityStatus.values()[stream.readInt()];
    }

    public void toXml(Object value,
                      XmlMarshaller stream,
                      XmlMarshallingContext context) {

        DataAvailabilityStatus enumValue = DataAvailabilityStatus.class.cast(value);
        // The XML text is the exact constant name, which fromXml turns back with valueOf.
        stream.setValue(enumValue.name());
    }

    public DataAvailabilityStatus fromXml(XmlUnmarshaller stream,
                                  XmlUnmarshallingContext context) {

        // The text must match a constant name exactly, including case; otherwise valueOf throws
        // IllegalArgumentException.
        return DataAvailabilityStatus.valueOf(stream.getValue());
    }

}
