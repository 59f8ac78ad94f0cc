package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.EnRouteDelayType;
import selveria.cfmu.cua.domain.flight.shared.StayItem;

/**
 * Class providing marshalling and unmarshalling capabilities for value class of type
 * selveria.cfmu.cua.domain.flight.shared.StayItem
 * This class provides marshalling capabilities in binary and xml format for value instances of
 * {@link selveria.cfmu.cua.domain.flight.shared.StayItem} class.
 * It also provides unmarshalling capabilities from binary and xml representation to a
 * {@link selveria.cfmu.cua.domain.flight.shared.StayItem} instance.
 */
public class StayItemMarshaller extends ClassMarshaller {

    /**
     * Singleton instance of the binary marshaller
     */
    final public static StayItemMarshaller instance =
            new StayItemMarshaller(StayItem.class,
                    false, false);

    /**
     * Names of the marshalled attributes.
     */
    public static enum Attributes {delayReference, delayType, delayValue};

    /**
     * These fields stay null until initialise() runs.
     */
    public AttributeMarshaller<Attributes> _delayReference;
    public AttributeMarshaller<Attributes> _delayType;
    public AttributeMarshaller<Attributes> _delayValue;

    /**
     * Constructor
     *
     * @param valueClass the class of the value
     * @param isAbstract Whether the class is abstract or not
     * @param isFinal    Whether the class is final or not
     */
    protected StayItemMarshaller(Class<?> valueClass, boolean isAbstract, boolean isFinal) {
        super(valueClass, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();

        /** Initialise attribute marshallers */
        _delayReference = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _delayType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EnRouteDelayType>(
                EnRouteDelayTypeMarshaller.instance));
        // delayValue uses a long marshaller, so a missing value is tracked through
        // isDelayValueNull rather than through a null reference.
        _delayValue = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);

    }

    /**
     * Marshall an object instance into a stream
     *
     * @param object  the object to marshall
     * @param stream  a binary marshaller
     * @param context a marshalling context
     */
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        StayItem value = StayItem.class.cast(object);
        /** Marshall the attributes */
        _delayReference.marshall(value.getDelayReference(), stream, context);
        _delayType.marshall(value.getDelayType(), stream, context);

        // A boolean presence flag comes before the long. With no delay, only the flag (false) is
        // written. With a delay of 15, the flag (true) is written and then 15.
        boolean notNull = (!(value.isDelayValueNull()));
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        // Nothing follows a false flag, so unmarshall must read the flag first and skip the long
        // when the flag is false.
        if (notNull) _delayValue.marshall(value.getDelayValue(), stream, context);
    }

    /**
     * Unmarshall an object instance from a stream
     *
     * @param stream  a binary unmarshaller
     * @param context a unmarshalling context
     * @return the unmarshalled object from the stream
     */
    public StayItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        StayItem value = new StayItem();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Perform unmarshalling from stream for specific fields associated to this marshaller
     *
     * @param value   a value object instance to unmarshall (attribute values are set one by one on that instance)
     * @param stream  a binary unmarshaller
     * @param context the current unmarshalling context
     */
    protected void unmarshall(StayItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        /** Un-marshall the attributes. */
        value.setDelayReference(_delayReference.unmarshall(stream, context));
        // The read order must mirror marshall: reference, then type, then the flag, then the
        // optional long.
        value.setDelayType(_delayType.unmarshall(stream, context));

        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false, setDelayValue is not called, so the null state comes from what
        // new StayItem() starts with.
        if (notNull) value.setDelayValue(_delayValue.unmarshallLong(stream, context));
    }


    /**
     * Marshall an object instance into a stream
     *
     * @param object  the object to marshall
     * @param stream  a xml marshaller
     * @param context a marshalling context
     */
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        StayItem value = StayItem.class.cast(object);
        // Marshall the attributes
        if (value.getDelayReference() != null) {
            stream.startNode(Attributes.delayReference.name());
            _delayReference.toXml(value.getDelayReference(), stream, context);
            stream.endNode();
        }
        if (value.getDelayType() != null) {
            stream.startNode(Attributes.delayType.name());
            _delayType.toXml(value.getDelayType(), stream, context);
            stream.endNode();
        }
        // The element is written only when a value is present, which matches the binary flag. An
        // absent element leaves the value unset on reading.
        if (!(value.isDelayValueNull())) {
            stream.startNode(Attributes.delayValue.name());
            LongTypeMarshaller.instance.toXml(value.getDelayValue(), false, stream, context);
            stream.endNode();
        }
    }

    /**
     * Unmarshall an object instance from a stream
     *
     * @param stream  a xml unmarshaller
     * @param context a unmarshalling context
     * @return the unmarshalled object from the stream
     */
    public StayItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        StayItem value = new StayItem();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Perform unmarshalling from stream for specific fields associated to this marshaller
     *
     * @param value   a value object instance to unmarshall (attribute values are set one by one on that instance)
     * @param stream  a xml unmarshaller
     * @param context the current unmarshalling context
     */
    protected boolean attributeFromXml(StayItem value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The result stays false unless a case matches, so unknown element names end in the
        // exception below.
        boolean result = false;
        /* Unmarshall the attributes */
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw IllegalArgumentException, which is caught so
            // that the error message names the node and the class.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case delayReference:
                    value.setDelayReference(_delayReference.fromXml(stream, context));
                    result = true;
                    break;
                case delayType:
                    value.setDelayType(_delayType.fromXml(stream, context));
                    result = true;
                    break;
                case delayValue:
                    // This reads the long directly through LongTypeMarshaller, mirroring the
                    // direct toXml call used when writing.
                    value.setDelayValue(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " +
                    "StayItem");
        }
        return result;
    }

}
