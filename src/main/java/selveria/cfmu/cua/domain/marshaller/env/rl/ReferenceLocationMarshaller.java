/*
 * Converts ReferenceLocation objects to and from a binary stream and an XML tree, adding five
 * attributes to whatever EnvObjectMarshaller handles. The shared singleton builds one attribute
 * marshaller per attribute in initialise. Each conversion then defers to the parent: first for
 * binary and XML output, and as a fallback for XML input matched by node name. The states
 * attribute is an array whose elements go through ReferenceLocationStateMarshaller, which follows
 * the same pattern. Binary write and read must visit the attributes in the same order, because the
 * read side assigns values by position and not by name.
 */
package selveria.cfmu.cua.domain.marshaller.env.rl;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.ReferenceLocationCategory;
import selveria.cfmu.cua.domain.env.ReferenceLocationType;
import selveria.cfmu.cua.domain.env.rl.ReferenceLocation;
import selveria.cfmu.cua.domain.env.rl.ReferenceLocationState;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.ReferenceLocationCategoryMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.ReferenceLocationTypeMarshaller;

/**
* The Class ReferenceLocationMarshaller.
*/
public class ReferenceLocationMarshaller extends EnvObjectMarshaller 
{
    /**
     * The Enum Attributes.
     */
    public enum Attributes
    {
        /** uuid */
        uuid,
        /** uid */
        uid,
        /** bid */
        bid,
        /** altitudeRange */
        altitudeRange,
        /** id */
        id,
        /** rLCategory */
        rLCategory,
        /** rLType */
        rLType,
        /** states */
        states
    }
    
    /**
     * The single instance.
     */
    public final static ReferenceLocationMarshaller instance = new ReferenceLocationMarshaller(
        ReferenceLocation.class, false, false);
    
    /**
     * The attribute marshaller for attribute 'altitudeRange'.
     */
    public AttributeMarshaller<Attributes> _altitudeRange;
    
    /**
     * The attribute marshaller for attribute 'id'.
     */
    public AttributeMarshaller<Attributes> _id;
    
    /**
     * The attribute marshaller for attribute 'rLCategory'.
     */
    public AttributeMarshaller<Attributes> _rLCategory;
    
    /**
     * The attribute marshaller for attribute 'rLType'.
     */
    public AttributeMarshaller<Attributes> _rLType;
    
    /**
     * The attribute marshaller for attribute 'states'.
     */
    public AttributeMarshaller<Attributes> _states;

    /**
     * Instantiates a new reference location marshaller.
     * 
     * @param type the type
     * @param isAbstract the is abstract
     * @param isFinal the is final
     */
    protected ReferenceLocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // The constructor is protected, so outside code uses the shared instance, while a subclass
        // can still pass its own type and flags.
        super(type, isAbstract, isFinal);
    }
    
    /** {@inheritDoc} */
    @Override
    public void initialise()
    {
        // Parent initialisation runs first. The five fields below stay null until this method
        // runs, so marshall, unmarshall, toXml and fromXml throw NullPointerException if called
        // before it.
        super.initialise();
        _altitudeRange = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
        _id = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        // Enum attributes wrap the enum-specific singleton in a new EnumTypeMarshaller, whereas
        // altitudeRange and id reuse the type marshaller their singletons expose.
        _rLCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<ReferenceLocationCategory>(ReferenceLocationCategoryMarshaller.instance));
        _rLType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<ReferenceLocationType>(ReferenceLocationTypeMarshaller.instance));
        // Each element of the states array is handled by the ReferenceLocationState type
        // marshaller, so every state is written with that class's own attribute sequence.
        _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<ReferenceLocationState>(ReferenceLocationStateMarshaller.instance.getTypeMarshaller()));
    }

    /** {@inheritDoc} */
    @Override
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Parent attributes are written before this class's five, and the protected unmarshall
        // reads them in the same order. Adding or reordering a call here without mirroring it
        // there shifts every later value read.
        super.marshall(value, stream, context);
        ReferenceLocation instance = ReferenceLocation.class.cast(value);
        _altitudeRange.marshall(instance.getAltitudeRange(), stream, context);
        _id.marshall(instance.getId(), stream, context);
        _rLCategory.marshall(instance.getRLCategory(), stream, context);
        _rLType.marshall(instance.getRLType(), stream, context);
        _states.marshall(instance.getStates(), stream, context);
    }

    /** {@inheritDoc} */
    @Override
    public ReferenceLocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A new instance is filled by the protected overload, which takes the instance as a
        // parameter so a marshaller for a subtype can reuse this read sequence.
        ReferenceLocation result = new ReferenceLocation();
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
    protected void unmarshall(ReferenceLocation value, BinaryUnmarshaller<?> stream, 
        UnmarshallingContext context)
    {
        // Reads mirror marshall exactly: parent attributes, then altitudeRange, id, rLCategory,
        // rLType and states. Each cast assumes the attribute marshaller returns the type it was
        // built for.
        super.unmarshall(value, stream, context);
        value.setAltitudeRange((AltitudeRange) _altitudeRange.unmarshall(stream, context));
        value.setId((EnvObjectHeader) _id.unmarshall(stream, context));
        value.setRLCategory((ReferenceLocationCategory) _rLCategory.unmarshall(stream, context));
        value.setRLType((ReferenceLocationType) _rLType.unmarshall(stream, context));
        // The cast succeeds only if the array marshaller yields a ReferenceLocationState[] at run
        // time; any other array type fails with ClassCastException.
        value.setStates((ReferenceLocationState[]) _states.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(value, stream, context);
        ReferenceLocation instance = ReferenceLocation.class.cast(value);
        // A null attribute produces no child element, so fromXml never sees it and leaves that
        // setter uncalled. A non-null attribute is wrapped in an element named after its
        // Attributes constant, which is the name attributeFromXml matches on.
        if (instance.getAltitudeRange() != null)
        {
            stream.startNode(Attributes.altitudeRange.name());
            _altitudeRange.toXml(instance.getAltitudeRange(), stream, context);
            stream.endNode();
        }
        if (instance.getId() != null)
        {
            stream.startNode(Attributes.id.name());
            _id.toXml(instance.getId(), stream, context);
            stream.endNode();
        }
        if (instance.getRLCategory() != null)
        {
            stream.startNode(Attributes.rLCategory.name());
            _rLCategory.toXml(instance.getRLCategory(), stream, context);
            stream.endNode();
        }
        if (instance.getRLType() != null)
        {
            stream.startNode(Attributes.rLType.name());
            _rLType.toXml(instance.getRLType(), stream, context);
            stream.endNode();
        }
        if (instance.getStates() != null)
        {
            stream.startNode(Attributes.states.name());
            _states.toXml(instance.getStates(), stream, context);
            stream.endNode();
        }
    }

    /** {@inheritDoc} */
    @Override
    public ReferenceLocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ReferenceLocation result = new ReferenceLocation();
        // Each child is handled between moveDown and moveUp, so attributeFromXml sees one element
        // at a time. Children may come in any order, and a repeated name calls the setter again,
        // so the last occurrence wins. Parent attributes also arrive here as children and reach
        // the parent through attributeFromXml.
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
    protected boolean attributeFromXml(ReferenceLocation value, XmlUnmarshaller stream, 
        XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name that is not an Attributes
            // constant, which leaves attribute null; the catch below then ignores it so the parent
            // can try that name.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            	case altitudeRange:
            	{
            	    value.setAltitudeRange((AltitudeRange) _altitudeRange.fromXml(stream, context));
            	    result = true;
            	    break;
            	}
            	case id:
            	{
            	    value.setId((EnvObjectHeader) _id.fromXml(stream, context));
            	    result = true;
            	    break;
            	}
            	case rLCategory:
            	{
            	    value.setRLCategory((ReferenceLocationCategory) _rLCategory.fromXml(stream, context));
            	    result = true;
            	    break;
            	}
            	case rLType:
            	{
            	    value.setRLType((ReferenceLocationType) _rLType.fromXml(stream, context));
            	    result = true;
            	    break;
            	}
            	case states:
            	{
            	    value.setStates((ReferenceLocationState[]) _states.fromXml(stream, context));
            	    result = true;
            	    break;
            	}
            	// uuid, uid and bid are constants with no case here, so they arrive with result
            	// still false and are passed to the parent.
            	default:
            		// Do nothing.
            }            	       	   	     	    
        }
        catch (IllegalArgumentException ex)
        {
            // A non-null attribute means the exception came from a nested fromXml call for a known
            // name, so it is rethrown instead of being treated as an unknown name.
            if (attribute != null)
            {
                throw ex;
            }
            // Ignore.
        }        
        // For a child named rLType the switch has already set the value and this step is skipped.
        // For uuid, or for an unknown name such as foo, the parent is consulted.
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // Reached when neither level claims the name. For example, a child named foo ends the
            // whole parse with "No attribute foo in class ReferenceLocation".
            throw new IllegalArgumentException("No attribute " + 
                stream.getNodeName() + " in class ReferenceLocation");
        }
        return result;
    }
}
