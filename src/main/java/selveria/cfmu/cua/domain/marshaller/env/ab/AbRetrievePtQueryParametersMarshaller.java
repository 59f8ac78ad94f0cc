package selveria.cfmu.cua.domain.marshaller.env.ab;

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
import selveria.cfmu.cua.domain.env.ab.AbRetrievePtQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

/**
 * This class defines the marshalling/unmarshalling of an instance of AbRetrievePtQueryParameters.
 */
public class AbRetrievePtQueryParametersMarshaller extends QueryParametersMarshaller
{
    /**
     * THe static instance of the class marshaller.
     */
    public static final AbRetrievePtQueryParametersMarshaller instance = new AbRetrievePtQueryParametersMarshaller(
                    AbRetrievePtQueryParameters.class, false, false);

    /** The possible attributes. */
    public enum Attributes
    {
        /**
         * referencePeriod has no marshaller here. Listing it lets valueOf succeed, and the default
         * branch then passes the element to the superclass.
         */
        referencePeriod,
        businessId,
        namePattern,
        pointBusinessIdPattern
    };

    /** The attribute marshallers. */
    public AttributeMarshaller<Attributes> _businessId;
    public AttributeMarshaller<Attributes> _namePattern;
    public AttributeMarshaller<Attributes> _pointBusinessIdPattern;

    /**
     * Constructor
     * 
     * @param type the marshalled class
     * @param isAbstract indicates if the marshalled class is abstract
     * @param isFinal indicates if the marshalled class is final
     */
    protected AbRetrievePtQueryParametersMarshaller(Class<?> type,
                                                    boolean isAbstract,
                                                    boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialises the singleton.
     */
    @Override
    public void initialise()
    {
        // The superclass is initialised before these fields. Until initialise runs, the three
        // attribute marshallers are null and every marshalling method throws a
        // NullPointerException.
        super.initialise();
        _businessId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _namePattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _pointBusinessIdPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * Marshalls the specified object in the specified stream. The stream will have to be
     * unmarshalled by a {@link AbRetrievePtQueryParametersMarshaller} instance.
     * 
     * @param o the object to marshall
     * @param stream the marshalling stream
     * @param context the marshalling context
     */
    @Override
    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        // The binary form has no tags, only position: superclass fields, then businessId,
        // namePattern and pointBusinessIdPattern. Readers depend on this sequence, so changing it
        // breaks data already written.
        super.marshall(o, stream, context);
        AbRetrievePtQueryParameters value = AbRetrievePtQueryParameters.class.cast(o);
        // Null values are passed on as well. Only toXml skips nulls.
        _businessId.marshall(value.getBusinessId(), stream, context);
        _namePattern.marshall(value.getNamePattern(), stream, context);
        _pointBusinessIdPattern.marshall(value.getPointBusinessIdPattern(), stream, context);
    }

    /**
     * Unmarshalls from the specified stream an instance of {@link AbRetrievePtQueryParameters}
     * previously marshalled by a {@link AbRetrievePtQueryParametersMarshaller} instance.
     * 
     * @param stream the stream containing the object to unmarshall
     * @param context the unmarshalling context to use
     * @return the unmarshalled object
     */
    @Override
    public AbRetrievePtQueryParameters unmarshall(BinaryUnmarshaller<?> stream, 
                                                 UnmarshallingContext context)
    {
        // A new instance is populated through the protected overload, which subclass marshallers
        // can call with their own instance.
        AbRetrievePtQueryParameters value = new AbRetrievePtQueryParameters();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills the specified object with an instance unmarshalled from the specified stream. That
     * object must have been previously marshalled by a {@link AbRetrievePtQueryParametersMarshaller}
     * instance.
     * 
     * @param value the object to fill
     * @param stream the stream containing the object to unmarshall
     * @param context the unmarshalling context to use
     */
    protected void unmarshall(AbRetrievePtQueryParameters value,
                              BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext context)
    {
        // The read sequence must match marshall field for field. A mismatch shifts every later
        // field.
        super.unmarshall(value, stream, context);
        value.setBusinessId((String)_businessId.unmarshall(stream, context));
        value.setNamePattern((String)_namePattern.unmarshall(stream, context));
        value.setPointBusinessIdPattern((String)_pointBusinessIdPattern.unmarshall(stream, context));
    }

    /**
     * Marshalls the specified object as an XML tree out of the specified XML stream.
     * 
     * @param o the object to marshall
     * @param stream the XML stream
     * @param context the marshalling context
     */
    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        AbRetrievePtQueryParameters value = AbRetrievePtQueryParameters.class.cast(o);
        // An absent businessId means no element is written. fromXml then leaves the field at the
        // value set by the AbRetrievePtQueryParameters constructor.
        if (value.getBusinessId() != null)
        {
            stream.startNode(Attributes.businessId.name());
            _businessId.toXml(value.getBusinessId(), stream, context);
            stream.endNode();
        }
        if (value.getNamePattern() != null)
        {
            stream.startNode(Attributes.namePattern.name());
            _namePattern.toXml(value.getNamePattern(), stream, context);
            stream.endNode();
        }
        if (value.getPointBusinessIdPattern() != null)
        {
            stream.startNode(Attributes.pointBusinessIdPattern.name());
            _pointBusinessIdPattern.toXml(value.getPointBusinessIdPattern(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Unmarshalls an object from the specified XML stream.
     * 
     * @param stream the XML stream
     * @param context the marshalling context
     */
    @Override
    public AbRetrievePtQueryParameters fromXml(XmlUnmarshaller stream,
                                               XmlUnmarshallingContext context)
    {
        AbRetrievePtQueryParameters value = new AbRetrievePtQueryParameters();
        // Elements are handled one at a time, in any order. A repeated element calls its setter
        // again, so the last occurrence wins.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            // The result is ignored because an unknown element throws rather than returning false.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Unmarshalls an attribute from the specified XML stream and store it in the specified object.
     * 
     * @param value the value to set
     * @param stream the input XML stream to read from
     * @param context the reading context
     * @return true if an attribute was actually read from the XML stream, false otherwise
     */
    protected boolean attributeFromXml(AbRetrievePtQueryParameters value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unlisted name makes valueOf throw. The catch turns that into a fall-through to
            // the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            // An IllegalArgumentException thrown while one of these values is read is passed on
            // to the caller.
            case businessId:
                value.setBusinessId((String)_businessId.fromXml(stream, context));
                result = true;
                break;
            case namePattern:
                value.setNamePattern((String)_namePattern.fromXml(stream, context));
                result = true;
                break;
            case pointBusinessIdPattern:
                value.setPointBusinessIdPattern((String)_pointBusinessIdPattern.fromXml(stream, context));
                result = true;
                break;
            default:
                // inherited attributes are read by the superclass below
                break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // not the relevant enumeration, continue
        }
        // The superclass is consulted only for elements this class did not set.
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // An unrecognised element stops the whole fromXml call.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                            + " in class AbRetrievePtQueryParameters");
        }
        return result;
    }
}
