package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.TrafficVolumeSetHeader;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller of the TrafficVolumeSetHeader class.
 * 
 */
public final class TrafficVolumeSetHeaderMarshaller extends
        EnvObjectHeaderMarshaller {

    /**
     * Singleton marshaller of class TrafficVolumeSetHeader.
     */
    public static final TrafficVolumeSetHeaderMarshaller instance = new TrafficVolumeSetHeaderMarshaller(
            TrafficVolumeSetHeader.class, false, true);

    /**
     * Null until initialise() runs, and every marshalling method below uses it.
     */
    public AttributeMarshaller<Attributes> _businessId;

    /**
     * Enumeration of the attributes.
     */
    public enum Attributes {
        /**
         * The constant names are written as XML element names and matched back with valueOf. uuid
         * and uid fall to the default branch and are resolved by the superclass.
         */
        uuid, uid, businessId
    }

    /**
     * Constructor.
     * 
     * @param type
     *            the marshalled type
     * @param isAbstract
     *            is the marshalled type abstract?
     * @param isFinal
     *            is the marshalled type final?
     */
    protected TrafficVolumeSetHeaderMarshaller(final Class<?> type,
            final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The superclass is set up first so its inherited attribute marshallers are ready.
        super.initialise();

        _businessId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream,
            final MarshallingContext context) {
        // The binary layout is positional: superclass fields first, then businessId. unmarshall
        // reads them back in the same order.
        super.marshall(o, stream, context);

        TrafficVolumeSetHeader value = TrafficVolumeSetHeader.class.cast(o);

        _businessId.marshall(value.getBusinessId(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TrafficVolumeSetHeader unmarshall(final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        TrafficVolumeSetHeader value = new TrafficVolumeSetHeader();
        // The protected overload lets the superclass fill the inherited fields before businessId
        // is read.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshalls the given object from the given stream.
     * 
     * @param value
     *            the object to unmarshall
     * @param stream
     *            the unmarshaller stream
     * @param context
     *            the unmarshalling context
     */
    protected void unmarshall(final TrafficVolumeSetHeader value,
            final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        value.setBusinessId((String) _businessId.unmarshall(stream, context));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(final Object o, final XmlMarshaller stream,
            final XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        TrafficVolumeSetHeader value = TrafficVolumeSetHeader.class.cast(o);

        // A null businessId writes no element, and reading such XML leaves the field unset.
        if (value.getBusinessId() != null) {
            stream.startNode(Attributes.businessId.name());
            _businessId.toXml(value.getBusinessId(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TrafficVolumeSetHeader fromXml(final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        TrafficVolumeSetHeader value = new TrafficVolumeSetHeader();

        // Each child element is dispatched by its name, so the order does not matter. A duplicate
        // overrides the earlier value, and an unrecognised name throws.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Initialise an attribute content.
     * 
     * @param value
     *            the object to initialise
     * @param stream
     *            the unmarshaller stream
     * @param context
     *            the unmarshalling context
     * @return <code>true</code> if the value is assigned
     * @throws IllegalArgumentException
     *             if no attribute matches the current node
     */
    protected boolean attributeFromXml(final TrafficVolumeSetHeader value,
            final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw. The catch hands the node to the superclass
            // instead.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case businessId:
                value.setBusinessId((String) _businessId.fromXml(stream, context));
                result = true;
                break;

            default:
                break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // unknown here, left to the super class
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // Neither level knows this element name.
        if (!result) {
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName() + " in class "
                    + TrafficVolumeSetHeader.class.getSimpleName());
        }

        return result;
    }
}
