/*
 * Converts QueryStatus enum constants for the marshalling framework: the binary form is the
 * constant's ordinal written as an int, and the XML form is its name.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.QueryStatus;

public final class QueryStatusMarshaller extends EnumMarshaller {
    public static final QueryStatusMarshaller instance = new QueryStatusMarshaller();

    private QueryStatusMarshaller() {
        super(QueryStatus.class);
    }

    @Override
    public QueryStatus[] createArray(final int length) {
        return new QueryStatus[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream,
            final MarshallingContext context) {
        // Writing the ordinal means that inserting or reordering QueryStatus constants changes
        // what previously written binary data decodes to.
        stream.writeInt(QueryStatus.class.cast(value).ordinal());
    }

    @Override
    public QueryStatus unmarshallValue(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // For example, int 1 decodes to the second constant; a value below zero or not below
        // values().length throws ArrayIndexOutOfBoundsException.
        return QueryStatus.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        stream.setValue(QueryStatus.class.cast(value).name());
    }

    @Override
    public QueryStatus fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf is case-sensitive and throws IllegalArgumentException for text that matches no
        // constant name.
        return QueryStatus.valueOf(stream.getValue());
    }
}
