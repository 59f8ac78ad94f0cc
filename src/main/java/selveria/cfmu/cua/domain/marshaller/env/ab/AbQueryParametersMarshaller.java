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
import selveria.cfmu.cua.domain.env.ab.AbQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

/**
 * This class defines the marshalling/unmarshalling of an instance of AbQueryParameters.
 */
public class AbQueryParametersMarshaller extends QueryParametersMarshaller
{
    /**
     * THe static instance of the class marshaller.
     */
    public static final AbQueryParametersMarshaller instance = new AbQueryParametersMarshaller(
                    AbQueryParameters.class, false, false);

    /** The possible attributes. */
    public enum Attributes
    {
        /**
         * referencePeriod has no marshaller in this class. It is listed so that valueOf accepts
         * its node name and the switch default passes it to the superclass.
         */
        referencePeriod,
        bidPattern,
        namePattern,
        pointBusinessIdPattern
    };

    /** The attribute marshallers. */
    public AttributeMarshaller<Attributes> _bidPattern;
    public AttributeMarshaller<Attributes> _namePattern;
    public AttributeMarshaller<Attributes> _pointBusinessIdPattern;

    /**
     * Constructor
     * 
     * @param type the marshalled class
     * @param isAbstract indicates if the marshalled class is abstract
     * @param isFinal indicates if the marshalled class is final
     */
    protected AbQueryParametersMarshaller(Class<?> type, boolean isAbstract,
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
        // The superclass is initialised first. The three fields stay null until this runs, so
        // calling marshall, unmarshall, toXml or fromXml before initialise fails with a
        // NullPointerException.
        super.initialise();
        _bidPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _namePattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _pointBusinessIdPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * Marshalls the specified object in the specified stream. The stream will have to be
     * unmarshalled by a {@link AbQueryParametersMarshaller} instance.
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
        // The binary stream carries no field names. Its layout is the superclass fields first,
        // then bidPattern, namePattern and pointBusinessIdPattern in that order. The protected
        // unmarshall must read in exactly this order, and reordering breaks streams that were
        // already written.
        super.marshall(o, stream, context);
        AbQueryParameters value = AbQueryParameters.class.cast(o);
        // Every value, null included, goes to its attribute marshaller. Unlike the XML form, the
        // binary form never skips a field.
        _bidPattern.marshall(value.getBidPattern(), stream, context);
        _namePattern.marshall(value.getNamePattern(), stream, context);
        _pointBusinessIdPattern.marshall(value.getPointBusinessIdPattern(), stream, context);
    }

    /**
     * Unmarshalls from the specified stream an instance of {@link AbQueryParameters} previously
     * marshalled by a {@link AbQueryParametersMarshaller} instance.
     * 
     * @param stream the stream containing the object to unmarshall
     * @param context the unmarshalling context to use
     * @return the unmarshalled object
     */
    @Override
    public AbQueryParameters unmarshall(BinaryUnmarshaller<?> stream, 
                                        UnmarshallingContext context)
    {
        // A fresh instance is filled by the protected overload, so a subclass marshaller can reuse
        // that overload on its own instance.
        AbQueryParameters value = new AbQueryParameters();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills the specified object with an instance unmarshalled from the specified stream. That
     * object must have been previously marshalled by a {@link AbQueryParametersMarshaller} instance.
     * 
     * @param value the object to fill
     * @param stream the stream containing the object to unmarshall
     * @param context the unmarshalling context to use
     */
    protected void unmarshall(AbQueryParameters value,
                              BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext context)
    {
        // The read order must mirror marshall: superclass fields, then the three patterns.
        super.unmarshall(value, stream, context);
        value.setBidPattern((String)_bidPattern.unmarshall(stream, context));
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
        // A null pattern writes no element. When read back, that field keeps whatever value a new
        // AbQueryParameters starts with.
        super.toXml(o, stream, context);
        AbQueryParameters value = AbQueryParameters.class.cast(o);
        if (value.getBidPattern() != null)
        {
            stream.startNode(Attributes.bidPattern.name());
            _bidPattern.toXml(value.getBidPattern(), stream, context);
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
    public AbQueryParameters fromXml(XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context)
    {
        AbQueryParameters value = new AbQueryParameters();
        // Child elements may come in any order. If an element repeats, the setter runs again and
        // the last value wins.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            // The boolean result is not checked, because attributeFromXml throws instead of
            // returning false.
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
    protected boolean attributeFromXml(AbQueryParameters value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for any name outside the enum. Such a name
            // is left for the superclass to handle.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            // An IllegalArgumentException raised while reading a listed attribute is passed on to
            // the caller.
            case bidPattern:
                value.setBidPattern((String)_bidPattern.fromXml(stream, context));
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
        // The superclass is asked only when this class did not set a field.
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // Any element that neither this class nor the superclass recognises aborts the whole
            // fromXml call.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                            + " in class AbQueryParameters");
        }
        // The method only ever returns true.
        return result;
    }
}
