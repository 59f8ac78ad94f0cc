/*
 * Converts AoFlightReply objects to and from a binary stream and XML. The parent flight-reply
 * marshaller handles the inherited fields, and this class adds an aoIds string array and a counts
 * calculation type after them. initialise has to be called before any other method, because it
 * builds the attribute marshallers that those methods depend on. marshall and unmarshall share a
 * fixed field order: parent fields, then aoIds, then countsCalculationType. fromXml reads child
 * elements one at a time and passes each to attributeFromXml. That method tries this class's
 * attribute names, falls back to the parent for other names, and throws when nothing matches.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AoFlightReply;
import selveria.cfmu.cua.domain.atfcm.CountsCalculationType;

/**
 * Marshaller implementation class for AOFlightReply.
 *
 */
public class AoFlightReplyMarshaller extends FlightReplyMarshaller
{
    /** Attribute names */
    public static enum Attributes
    {
        /**
         * These names are the element names that toXml emits and that valueOf matches exactly when
         * reading, so renaming or re-casing one breaks existing XML.
         */
        aoIds,
        countsCalculationType,
    }

    /** Singleton */
    public static final AoFlightReplyMarshaller instance = new AoFlightReplyMarshaller(AoFlightReply.class, false, false);

    /** Attribute type marshallers */
    public AttributeMarshaller<Attributes> _aoIds;
    /**
     * Assigned only in initialise; until then both fields are null and any marshall, unmarshall,
     * toXml or fromXml call on them throws a NullPointerException.
     */
    public AttributeMarshaller<Attributes> _countsCalculationType;

    /**
    * @param type Specialised Java class type
    * @param isAbstract Do not marshall exact concrete type ?
    * @param isFinal Do not marshall sub-type information ?
    */
    protected AoFlightReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    /** Internal initialisation */
    public void initialise()
    {
        // The parent's own marshallers are prepared first so that the super calls in the encode
        // and decode methods can use them.
        super.initialise();

        _aoIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _countsCalculationType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CountsCalculationTypeMarshaller.instance));
    }

    @Override
    /** Marshall (encode) a specialised type */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The parent writes its fields first; the two fields below follow in the same order that
        // unmarshall expects.
        super.marshall(o, stream, context);

        // Class.cast throws ClassCastException when o is not an AoFlightReply or a subtype of it.
        AoFlightReply value = AoFlightReply.class.cast(o);
        _aoIds.marshall(value.getAoIds(), stream, context);
        _countsCalculationType.marshall(value.getCountsCalculationType(), stream, context);
    }

    @Override
    /** Unmarshall (decode) a specialised type */
    public AoFlightReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AoFlightReply value = new AoFlightReply();
        // Filling an instance created outside this method lets a subclass marshaller build its own
        // object and still decode the fields declared here.
        unmarshall(value, stream, context);
        return value;
    }

    /** Promotable unmarshall (decode) method */
    protected void unmarshall(AoFlightReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);

        // The read order mirrors marshall exactly; swapping these two lines would decode each
        // value into the wrong field or fail on the casts.
        value.setAoIds((String[]) _aoIds.unmarshall(stream, context));
        value.setCountsCalculationType((CountsCalculationType) _countsCalculationType.unmarshall(stream, context));
    }

    @Override
    /** XML mashall (encode) a specialised type */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);

        AoFlightReply value = AoFlightReply.class.cast(o);

        // Only non-null fields get an element. When an element is missing on input, the setter is
        // skipped and the field keeps its value from new AoFlightReply().
        if(value.getAoIds() != null)
        {
            stream.startNode(Attributes.aoIds.name());
            _aoIds.toXml(value.getAoIds(), stream, context);
            stream.endNode();
        }

        if(value.getCountsCalculationType() != null)
        {
            stream.startNode(Attributes.countsCalculationType.name());
            _countsCalculationType.toXml(value.getCountsCalculationType(), stream, context);
            stream.endNode();
        }
    }

    @Override
    /** XML unmarshall (decode) a specialised type */
    public AoFlightReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AoFlightReply value = new AoFlightReply();

        // Every child is entered with moveDown and left with moveUp before the next one is read;
        // the boolean result of attributeFromXml is ignored, because an unmatched name throws
        // instead of returning false.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /** Specialised attribute unmarshall (decode) method */
    protected boolean attributeFromXml(AoFlightReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw IllegalArgumentException with attribute still
            // null. For example, countsCalculationType is set here, while an inherited attribute
            // name lands in the catch and is tried on the parent below.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute)
            {
                case aoIds:
                    value.setAoIds((String[]) _aoIds.fromXml(stream, context));
                    result = true;
                    break;
                case countsCalculationType:
                    value.setCountsCalculationType((CountsCalculationType) _countsCalculationType.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // With attribute set, the exception must have come from decoding a recognised element,
            // so it propagates and is not masked by the parent fallback.
            if (attribute != null)
            {
                throw e;
            }
            /* Not an attribute of this class; handled below */
        }

        if(result == false)
        {
            // Reached only for names outside this class's Attributes, so a parent attribute that
            // shares a name with one of this class's attributes is never consulted.
            result = super.attributeFromXml(value, stream, context);
        }

        if(result == false)
        {
            // Neither level knew the element name, so decoding stops here and the name is reported
            // in the message.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AoFlightReply");
        }

        return result;
    }
}
