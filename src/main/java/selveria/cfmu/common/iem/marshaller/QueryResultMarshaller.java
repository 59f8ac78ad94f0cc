/*
 * Marshals QueryResult objects to and from a binary stream and XML by reusing ResultMarshaller for
 * every field, because QueryResult adds no attributes of its own. The shared singleton is built as
 * concrete and final, so unlike the abstract parent it can create instances. unmarshall and
 * fromXml construct an empty QueryResult and let the parent's protected methods fill it.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.QueryResult;

public final class QueryResultMarshaller extends ResultMarshaller {
    /**
     * Holds the same names as ResultMarshaller.Attributes; XML child names are matched against the
     * parent's enum, because attributeFromXml delegates there.
     */
    public static enum Attributes {
        status,

        result,

        domainError,

        domainInputValidationErrors,

        domainWarnings
    }

    public static final QueryResultMarshaller instance = new QueryResultMarshaller(QueryResult.class, false, true);

    protected QueryResultMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        super.marshall(o, stream, context);

    }

    @Override
    public QueryResult unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The parent's public unmarshall only throws, so the instance is created here and filled
        // through the protected overload.
        final QueryResult value = new QueryResult();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final QueryResult value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);

    }

    @Override
    public QueryResult fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final QueryResult value = new QueryResult();

        // Each moveDown is paired with moveUp, so the cursor returns to the QueryResult element
        // before hasMoreChildren looks for the next sibling.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(final QueryResult value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;

        // result is still false here, so every child name goes to ResultMarshaller, which sets the
        // matching field or throws IllegalArgumentException.
        if (!result)
            result = super.attributeFromXml(value, stream, context);

        if (!result)
        // Unknown attribute
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class QueryResult");

        return result;
    }
}
