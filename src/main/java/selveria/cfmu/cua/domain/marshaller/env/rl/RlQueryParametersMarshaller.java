/*
 * Converts RlQueryParameters objects to and from a binary stream and an XML tree. It adds an id
 * pattern string, a reference location type and category, and an altitude range to what
 * QueryParametersMarshaller handles. The singleton builds one attribute marshaller per field in
 * initialise, and each conversion handles the parent's fields before these four. Binary reading
 * depends on the write order idPattern, type, category, altitudeRange. XML reading matches each
 * child element by name in any order, passes names it does not handle to the parent, and fails
 * only when neither level claims a name.
 */
package selveria.cfmu.cua.domain.marshaller.env.rl;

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
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.ReferenceLocationCategory;
import selveria.cfmu.cua.domain.env.ReferenceLocationType;
import selveria.cfmu.cua.domain.env.rl.RlQueryParameters;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.ReferenceLocationCategoryMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.ReferenceLocationTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

/**
* The Class RlQueryParametersMarshaller.
*/
public class RlQueryParametersMarshaller extends QueryParametersMarshaller 
{
    /**
     * The Enum Attributes.
     */
    public enum Attributes
    {
        /** referencePeriod */
        referencePeriod,
        /** idPattern */
        idPattern,
        /** type */
        type,
        /** category */
        category,
        /** altitudeRange */
        altitudeRange
    }
    
    /**
     * The single instance.
     */
    public final static RlQueryParametersMarshaller instance = new RlQueryParametersMarshaller(
        RlQueryParameters.class, false, false);
    
    /**
     * The attribute marshaller for attribute 'idPattern'.
     */
    public AttributeMarshaller<Attributes> _idPattern;
    
    /**
     * The attribute marshaller for attribute 'type'.
     */
    public AttributeMarshaller<Attributes> _type;
    
    /**
     * The attribute marshaller for attribute 'category'.
     */
    public AttributeMarshaller<Attributes> _category;
    
    /**
     * The attribute marshaller for attribute 'altitudeRange'.
     */
    public AttributeMarshaller<Attributes> _altitudeRange;

    /**
     * Instantiates a new rl query parameters marshaller.
     * 
     * @param type the type
     * @param isAbstract the is abstract
     * @param isFinal the is final
     */
    protected RlQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // The constructor is protected, so callers use the shared instance while subclasses can
        // still supply their own type and flags.
        super(type, isAbstract, isFinal);
    }
    
    /** {@inheritDoc} */
    @Override
    public void initialise()
    {
        // Until this runs the four fields are null and each conversion method would throw
        // NullPointerException. Parent initialisation comes first so the inherited attributes are
        // ready too.
        super.initialise();
        _idPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // type and category each wrap their enum singleton in a new EnumTypeMarshaller.
        // altitudeRange reuses the same AltitudeRangeMarshaller type marshaller that
        // ReferenceLocationMarshaller uses for its altitudeRange.
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<ReferenceLocationType>(ReferenceLocationTypeMarshaller.instance));
        _category = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<ReferenceLocationCategory>(ReferenceLocationCategoryMarshaller.instance));
        _altitudeRange = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
    }

    /** {@inheritDoc} */
    @Override
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The binary layout is parent fields, then idPattern, type, category and altitudeRange.
        // Here type comes before category, the reverse of ReferenceLocationMarshaller, and the
        // protected unmarshall must follow this order.
        super.marshall(value, stream, context);
        RlQueryParameters instance = RlQueryParameters.class.cast(value);
        // Values, including null ones, are handed straight to the attribute marshallers. Unlike
        // toXml there is no null check here, so how a missing value is encoded is up to
        // AttributeMarshaller.
        _idPattern.marshall(instance.getIdPattern(), stream, context);
        _type.marshall(instance.getType(), stream, context);
        _category.marshall(instance.getCategory(), stream, context);
        _altitudeRange.marshall(instance.getAltitudeRange(), stream, context);
    }

    /** {@inheritDoc} */
    @Override
    public RlQueryParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The new object is filled by the protected overload, which accepts the instance so a
        // subtype marshaller can reuse this read sequence.
        RlQueryParameters result = new RlQueryParameters();
        unmarshall(result, stream, context);
        return result;
    }
    
    /**
     * Unmarshall.
     * 
     * @param value the value
     * @param stream the stream
     * @param context the context
     */
    protected void unmarshall(RlQueryParameters value, BinaryUnmarshaller<?> stream, 
        UnmarshallingContext context)
    {
        // Each read consumes the next value marshall wrote, so the casts hold only while both
        // methods list the attributes identically. Swapping type and category on one side would
        // hand a category value to the type cast.
        super.unmarshall(value, stream, context);
        value.setIdPattern((String) _idPattern.unmarshall(stream, context));
        value.setType((ReferenceLocationType) _type.unmarshall(stream, context));
        value.setCategory((ReferenceLocationCategory) _category.unmarshall(stream, context));
        value.setAltitudeRange((AltitudeRange) _altitudeRange.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(value, stream, context);
        RlQueryParameters instance = RlQueryParameters.class.cast(value);
        // Absent fields produce no element. For example, parameters with only type and
        // altitudeRange set yield the parent's elements followed by one type child and one
        // altitudeRange child.
        if (instance.getIdPattern() != null)
        {
            stream.startNode(Attributes.idPattern.name());
            _idPattern.toXml(instance.getIdPattern(), stream, context);
            stream.endNode();
        }
        if (instance.getType() != null)
        {
            stream.startNode(Attributes.type.name());
            _type.toXml(instance.getType(), stream, context);
            stream.endNode();
        }
        if (instance.getCategory() != null)
        {
            stream.startNode(Attributes.category.name());
            _category.toXml(instance.getCategory(), stream, context);
            stream.endNode();
        }
        if (instance.getAltitudeRange() != null)
        {
            stream.startNode(Attributes.altitudeRange.name());
            _altitudeRange.toXml(instance.getAltitudeRange(), stream, context);
            stream.endNode();
        }
    }

    /** {@inheritDoc} */
    @Override
    public RlQueryParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RlQueryParameters result = new RlQueryParameters();
        // Each child element is processed between moveDown and moveUp so attributeFromXml sees
        // exactly one node. Order is free, and a repeated name overwrites the earlier value.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(result, stream, context);
            stream.moveUp();
        }
        return result;
    }
    
    /**
     * Attribute from xml.
     * 
     * @param value the value
     * @param stream the stream
     * @param context the context
     * 
     * @return true, if successful
     */
    protected boolean attributeFromXml(RlQueryParameters value, XmlUnmarshaller stream, 
        XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // A name outside the enum makes valueOf throw with attribute still null, so the catch
            // ignores it. referencePeriod is a constant without a case, so it reaches default and
            // the parent decides.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            	case idPattern:
            	{
            	    value.setIdPattern((String) _idPattern.fromXml(stream, context));
            	    result = true;
            	    break;
            	}
            	case type:
            	{
            	    value.setType((ReferenceLocationType) _type.fromXml(stream, context));
            	    result = true;
            	    break;
            	}
            	case category:
            	{
            	    value.setCategory((ReferenceLocationCategory) _category.fromXml(stream, context));
            	    result = true;
            	    break;
            	}
            	case altitudeRange:
            	{
            	    value.setAltitudeRange((AltitudeRange) _altitudeRange.fromXml(stream, context));
            	    result = true;
            	    break;
            	}
            	default:
            		// Do nothing.
            }            	       	   	     	    
        }
        catch (IllegalArgumentException ex)
        {
            // A known attribute whose nested fromXml throws IllegalArgumentException is rethrown,
            // so malformed content is not mistaken for an unknown name.
            if (attribute != null)
            {
                throw ex;
            }
            // Ignore.
        }        
        // For a child named category the switch has already set the value and result is true. For
        // referencePeriod, or for an unrecognised name, the parent's attributeFromXml is asked.
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // For example, a child named foo that neither level handles aborts the parse with "No
            // attribute foo in class RlQueryParameters".
            throw new IllegalArgumentException("No attribute " + 
                stream.getNodeName() + " in class RlQueryParameters");
        }
        return result;
    }
}
