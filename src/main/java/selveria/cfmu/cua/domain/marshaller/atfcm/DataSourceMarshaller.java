/*
 * Converts DataSource enum values to and from binary form as an int ordinal and XML form as the
 * constant name, using one shared instance.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DataSource;

/**
 * Enum marshaller for DataSource.
 */
public final class DataSourceMarshaller extends EnumMarshaller {

    public static final DataSourceMarshaller instance = new DataSourceMarshaller();

    /**
     * Default constructor.
     */
    private DataSourceMarshaller() {
        super(DataSource.class);
    }
    @Override
    public DataSource[] createArray(int length) {
        // Supplies typed DataSource arrays to generic marshalling code.
        return new DataSource[length];
    }

    public void marshallValue(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The ordinal ties the binary format to declaration order; moving a DataSource constant
        // changes what previously written numbers decode to.
        stream.writeInt(DataSource.class.cast(o).ordinal());
    }

    @Override
    public DataSource unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Indices outside 0 to values().length - 1 throw ArrayIndexOutOfBoundsException.
        return DataSource.values()[stream.readInt()];
    }


    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(DataSource.class.cast(o).name());
    }

    @Override
    public DataSource fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf requires an exact, case-sensitive name and throws IllegalArgumentException
        // otherwise.
        return DataSource.valueOf(stream.getValue());
    }
}
