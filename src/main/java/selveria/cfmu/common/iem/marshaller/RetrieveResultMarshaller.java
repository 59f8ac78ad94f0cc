/*
 * Marshals RetrieveResult objects to and from binary and XML entirely through ResultMarshaller,
 * because RetrieveResult adds no attributes of its own. The singleton is concrete and final, so it
 * can create instances, which the abstract parent refuses to do. unmarshall and fromXml build an
 * empty RetrieveResult and let the parent's protected methods set the five inherited fields.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.RetrieveResult;

public final class RetrieveResultMarshaller extends ResultMarshaller {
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

    public static final RetrieveResultMarshaller instance = new RetrieveResultMarshaller(
                                                                  RetrieveResult.class, false, true);

    protected RetrieveResultMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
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
    public RetrieveResult unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The parent's public unmarshall only throws, so the instance is created here and filled
        // through the protected overload, which reads the fields in marshall's order.
        final RetrieveResult value = new RetrieveResult();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final RetrieveResult value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);

    }

    @Override
    public RetrieveResult fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final RetrieveResult value = new RetrieveResult();

        // Each child is read between moveDown and moveUp, so the cursor returns to the
        // RetrieveResult element before the next hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(final RetrieveResult value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;

        // result is still false here, so every child name goes to ResultMarshaller, which sets the
        // field or throws IllegalArgumentException for an unknown name.
        if (!result)
            result = super.attributeFromXml(value, stream, context);

        if (!result)
        // Unknown attribute
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                            + " in class RetrieveResult");

        return result;
    }
}
