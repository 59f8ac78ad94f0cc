package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.ATFCMSituationCausedDelay;

/**
 * Unmarshaller for selveria.cfmu.portal.iem.dc.ATFCMSituationCausedDelay objects.
 *
 */
@SuppressWarnings("all")
public class ATFCMSituationCausedDelayMarshaller extends ClassMarshaller
{
    /** Marshaller instance. */
    public static final ATFCMSituationCausedDelayMarshaller instance = new ATFCMSituationCausedDelayMarshaller(ATFCMSituationCausedDelay.class, false, false);

    /** Enum used for marshalling fields. */
    public enum Attributes {
        /**
         * The constant names are the XML element names, so renaming one changes the XML format.
         */
        reason,
        delay
    };

    /** Attribute marshaller for 'reason' field. */
    public AttributeMarshaller<Attributes> _reason;

    /** Attribute marshaller for 'delay' field. */
    public AttributeMarshaller<Attributes> _delay;

    /** Constructor. */
    protected ATFCMSituationCausedDelayMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // isFinal is passed as false by the instance, and unmarshall and attributeFromXml are
        // protected, so a subclass can fill its own fields after these.
        super((Class) type, isAbstract, isFinal);
    }

    /** Initialises the marshaller. */
    public void initialise()
    {
        super.initialise();
        _reason = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Both fields stay null until initialise runs, and any marshalling before that fails with
        // a NullPointerException.
        _delay = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    }

    /**
     * Marshalls the value and writes it to the stream.
     *
     * @param o
     *            the value to marshall.
     * @param stream
     *            the stream to which the marshalled value must be written.
     *
     * @param context
     *            the marshalling context.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // There is no superclass field data: the stream holds only reason, then the delay flag and
        // value. This is the exact order unmarshall reads.
        ATFCMSituationCausedDelay value = ATFCMSituationCausedDelay.class.cast(o);
        // Reason is written without a presence flag; a null reason is left to _reason.
        _reason.marshall(value.getReason(), stream, context);
        // The delay is preceded by a presence flag, and the long follows only when the flag is
        // true. An absent delay costs one boolean, a present one a boolean plus the long.
        boolean notNull = value.isDelayNull() ? false : true;
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull) _delay.marshall(value.getDelay(), stream, context);
    }

    /**
     * Reads the stream and returns the unmarshalled value.
     *
     * @param stream
     *            the stream from which to unmarshall the value.
     * @param context
     *            the unmarshalling context.
     *
     * @return the unmarshalled value.
     */
    public ATFCMSituationCausedDelay unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ATFCMSituationCausedDelay value = new ATFCMSituationCausedDelay();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the stream and unmarshalls the attributes into the given value.
     *
     * @param value
     *            value for which to unmarshall attributes.
     * @param stream
     *            the stream from which to unmarshall the value.
     * @param context
     *            the unmarshalling context.
     */
    protected void unmarshall(ATFCMSituationCausedDelay value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // This read order must mirror marshall, because the stream carries no field names.
        value.setReason((String) _reason.unmarshall(stream, context));
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false, setDelay is never called, so delay keeps the state of a fresh
        // ATFCMSituationCausedDelay.
        if(notNull) value.setDelay(_delay.unmarshallLong(stream, context));
    }

    /**
     * Marshalls the given value to the XML stream.
     *
     * @param o
     *            the value to marshall.
     * @param stream
     *            target XML stream.
     * @param context
     *            the marshalling context.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        ATFCMSituationCausedDelay value = ATFCMSituationCausedDelay.class.cast(o);
        // A null reason and an absent delay each produce no element. An object with neither is
        // written with no children.
        if(value.getReason() != null) {
            stream.startNode(Attributes.reason.name());
            _reason.toXml(value.getReason(), stream, context);
            stream.endNode();
        }
        if(!value.isDelayNull()) {
            stream.startNode(Attributes.delay.name());
            LongTypeMarshaller.instance.toXml(value.getDelay(), false, stream, context);
            stream.endNode();
        }
    }

    /**
     * Reads an XML stream and returns the unmarshalled value.
     *
     * @param stream
     *            the XML stream from which to unmarshall the value.
     * @param context
     *            the unmarshalling context.
     *
     * @return the unmarshalled value.
     */
    public ATFCMSituationCausedDelay fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ATFCMSituationCausedDelay value = new ATFCMSituationCausedDelay();
        // Element order is free, a repeated element overwrites the earlier value, and no children
        // yields a fresh object.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Reads the XML stream and unmarshalls the attribute into the given value.
     *
     * @param value
     *            value into which to unmarshall the attribute.
     * @param stream
     *            the XML stream from which to unmarshall the value.
     * @param context
     *            the unmarshalling context.
     *
     * @return true if attribute has been successfully processed.
     */
    protected boolean attributeFromXml(ATFCMSituationCausedDelay value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Unknown names make valueOf throw IllegalArgumentException. That exception is
            // swallowed, leaving result false. An IllegalArgumentException raised while reading
            // reason or delay is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
            case reason:
                value.setReason((String) _reason.fromXml(stream, context));
                result = true;
                break;
            case delay:
                value.setDelay(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            default:
                break;
            }
        }
        catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // ignore exception
        }
        // There is no superclass to fall back to, so any element not consumed above aborts the
        // whole fromXml call with this exception.
        if(result == false) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ATFCMSituationCausedDelay");
        return result;
    }
}
