/*
 * Serialises Query objects that have no marshalled fields: both writers emit nothing, and both
 * readers only create a new Query. fromXml still walks the child elements, but attributeFromXml
 * throws for every one, so only a Query element with no children can be read back.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.Query;

public class QueryMarshaller extends ClassMarshaller {
    /**
     * Shared instance for the concrete, non-final Query type; the protected constructor lets a
     * subclass pass its own type.
     */
    public static final QueryMarshaller instance = new QueryMarshaller(Query.class, false, false);

    protected QueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    }

    @Override
    public Query unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        Query value = new Query();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Query value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    }

    @Override
    public Query fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Query value = new Query();
        // Any child element at all ends in an exception from attributeFromXml, so this loop
        // completes only when there are no children.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(Query value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // result is never set to true before this test, so the exception is always thrown and
        // names the child element, for example "No attribute x in class Query".
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Query");
        return result;
    }
}
