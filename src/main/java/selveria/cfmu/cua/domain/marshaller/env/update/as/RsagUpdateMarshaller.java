package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.as.RsagUpdate;

/**
 * Marshaller for the {@link selveria.cfmu.cua.domain.env.update.as.RsagUpdate}
 */
public class RsagUpdateMarshaller extends ComposedAirspaceUpdateMarshaller {

    /**
     * Attributes names.
     */
    public static enum Attributes {
        uuid,
        uid,
        bid,
        states
    }

    /**
     * Singleton instance for RsagUpdateMarshaller.
     */
    public static final RsagUpdateMarshaller instance = new RsagUpdateMarshaller(RsagUpdate.class, false, false);

    /**
     * Protected constructor accessible to extending classes.
     *
     * @param type the marshalled class
     * @param isAbstract whether the class is abstract or not
     * @param isFinal whether the class is final or not
     */
    protected RsagUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        super.initialise();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context) {
        // No fields are added, so the binary form of an RsagUpdate is exactly the base class's. A
        // subclass adding fields writes them after this call.
        super.marshall(o, stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RsagUpdate unmarshall(BinaryUnmarshaller<?> stream,
                                              UnmarshallingContext context) {
        // Creates the instance and hands it to the fill overload, which reads only base-class
        // fields.
        RsagUpdate value = new RsagUpdate();
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Fill in an RsagUpdate instance with data unmarshalled from a stream.
     *
     * @param value an RsagUpdate instance.
     * @param stream the stream to unmarshall data from.
     * @param context unmarshalling context
     */
    protected void unmarshall(RsagUpdate value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RsagUpdate fromXml(XmlUnmarshaller stream,
                                             XmlUnmarshallingContext context) {
        // Every child node is resolved by the base class through attributeFromXml. An unrecognised
        // name throws and ends the read.
        RsagUpdate value = new RsagUpdate();

        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Fill in an RsagUpdate instance with data represented in an XML node.
     * <p/>
     * This class has no attributes of its own, so unmarshalling is deferred
     * to the base class.
     *
     * @param value  the object to deserialize into
     * @param stream the stream allowing access to the values
     * @param context the unmarshalling context to be used.
     */
    protected boolean attributeFromXml(RsagUpdate value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean result = false;

        // result is always false here, so the base class always decides. Together with the check
        // below, the method returns true or throws.
        if (!result) {
            // attribute not processed => try base class
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            // attribute should have been processed but was not
            // => throw an exception

            throw new IllegalArgumentException(
                "No attribute " + stream.getNodeName() + " in class RsagUpdate");
        }

        return result;
    }
}
