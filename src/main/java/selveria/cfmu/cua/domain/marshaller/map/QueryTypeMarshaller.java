/*
 * Converts QueryType enum constants: binary form uses the constant's ordinal as an int, and XML
 * uses its name as the element text. The class is final with a private constructor, so the static
 * instance is the only one.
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
import selveria.cfmu.cua.domain.map.QueryType;

public final class QueryTypeMarshaller extends EnumMarshaller
{
    public static final QueryTypeMarshaller instance = new QueryTypeMarshaller();

    private QueryTypeMarshaller()
    {
        super(QueryType.class);
    }

    @Override
    public QueryType[] createArray(int length)
    {
        // Produces a QueryType array of the given length. A length of zero gives an empty array.
        return new QueryType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream,
        MarshallingContext context)
    {
        // The ordinal depends on the declaration order in QueryType. Reordering or inserting
        // constants changes what stored ints mean. Example: the third constant is written as 2.
        stream.writeInt(QueryType.class.cast(value).ordinal());
    }

    @Override
    public QueryType unmarshallValue(BinaryUnmarshaller<?> stream,
        UnmarshallingContext context)
    {
        // The int indexes values(). A value outside 0 to values().length minus one throws
        // ArrayIndexOutOfBoundsException.
        return QueryType.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(QueryType.class.cast(value).name());
    }

    @Override
    public QueryType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Matches the exact constant name, so an unknown or differently cased name throws
        // IllegalArgumentException.
        return QueryType.valueOf(stream.getValue());
    }

}
