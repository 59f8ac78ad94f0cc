package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.SectorConfiguration;
import selveria.cfmu.cua.domain.env.update.as.SectorConfigurationArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.as.SectorConfigurationMarshaller;

/**
 * Marshaller for the {@link selveria.cfmu.cua.domain.env.update.as.SectorConfigurationArrayUpdate}
 */
public class SectorConfigurationArrayUpdateMarshaller extends ClassMarshaller {
    /**
     * Singleton instance for SectorConfigurationArrayUpdateMarshaller.
     */
    public static final SectorConfigurationArrayUpdateMarshaller instance =
        new SectorConfigurationArrayUpdateMarshaller(SectorConfigurationArrayUpdate.class, false, false);

    /**
     * Marshaller for value
     */
    public AttributeMarshaller<Attributes> _value;

    /**
     * Attributes names.
     */
    public static enum Attributes {
        /**
         * value is the only XML node name this class accepts.
         */
        value
    }

    /**
     * Protected constructor accessible to extending classes.
     *
     * @param type the marshalled class
     * @param isAbstract whether the class is abstract or not
     * @param isFinal whether the class is final or not
     */
    protected SectorConfigurationArrayUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class) type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        super.initialise();
            // The element marshaller is wrapped in ArrayTypeMarshaller, so the attribute is
            // written and read as a whole SectorConfiguration array. unmarshall and fromXml cast
            // to that array type.
            _value = new AttributeMarshaller(new ArrayTypeMarshaller(SectorConfigurationMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context) {
        // This class extends ClassMarshaller directly and calls no super.marshall, so the binary
        // form is the value attribute alone.
        final SectorConfigurationArrayUpdate value = SectorConfigurationArrayUpdate.class.cast(o);

            _value.marshall(value.getValue(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SectorConfigurationArrayUpdate unmarshall(BinaryUnmarshaller<?> stream,
                                              UnmarshallingContext context) {
        SectorConfigurationArrayUpdate value = new SectorConfigurationArrayUpdate();
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Fill in an SectorConfigurationArrayUpdate instance with data unmarshalled from a stream.
     *
     * @param value an SectorConfigurationArrayUpdate instance.
     * @param stream the stream to unmarshall data from.
     * @param context unmarshalling context
     */
    protected void unmarshall(SectorConfigurationArrayUpdate value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {

            // No super.unmarshall call is made, matching marshall, which writes nothing before the
            // value.
            value.setValue(
                (SectorConfiguration[]) _value.unmarshall(stream, context)
            );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context) {
        final SectorConfigurationArrayUpdate value = SectorConfigurationArrayUpdate.class.cast(o);

            // A null array writes no node. fromXml then leaves value as a new
            // SectorConfigurationArrayUpdate has it.
            if (value.getValue() != null) {
                stream.startNode(Attributes.value.name());
                _value.toXml(value.getValue(), stream, context);
                stream.endNode();
            }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SectorConfigurationArrayUpdate fromXml(XmlUnmarshaller stream,
                                             XmlUnmarshallingContext context) {
        SectorConfigurationArrayUpdate value = new SectorConfigurationArrayUpdate();

        // A repeated value node calls setValue again, so the last occurrence wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Fill in an SectorConfigurationArrayUpdate instance with data represented in an XML node.
     * <p/>
     * This method acts as an attribute dispatcher and defers actual unmarshalling to the
     * specific unmarshallers for the attributes.
     *
     * @param value  the object to deserialize into
     * @param stream the stream allowing access to the values
     * @param context the unmarshalling context to be used.
     */
    protected boolean attributeFromXml(SectorConfigurationArrayUpdate value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean result = false;
        // The catch takes the IllegalArgumentException from valueOf for unknown names. That ends
        // in the exception below.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case value:
                    value.setValue(
                        (SectorConfiguration[]) _value.fromXml(stream, context)
                    );
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // node name is not an attribute of this class
        }

        // There is no base-class fallback here, so any node other than value fails the whole
        // fromXml call.
        if (!result) {
            // attribute should have been processed but was not
            // => throw an exception

            throw new IllegalArgumentException(
                "No attribute " + stream.getNodeName() + " in class SectorConfigurationArrayUpdate");
        }

        return result;
    }
}
