/*
 * Converts ReferenceLocationState objects, the elements of a reference location's states array, to
 * and from a binary stream and an XML tree. It adds two arrays of EnvObjectHeader, flows and
 * trafficVolumes, to whatever EnvObjectStateMarshaller handles. The singleton builds both array
 * marshallers in initialise. Binary output and input handle the parent first, then flows and then
 * trafficVolumes in that fixed order. XML input dispatches each child element by name and passes
 * unmatched names to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.rl;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rl.ReferenceLocationState;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller;

/**
* The Class ReferenceLocationStateMarshaller.
*/
public class ReferenceLocationStateMarshaller extends EnvObjectStateMarshaller 
{
    /**
     * The Enum Attributes.
     */
    public enum Attributes
    {
        /** period */
        period,
        /** flows */
        flows,
        /** trafficVolumes */
        trafficVolumes
    }
    
    /**
     * The single instance.
     */
    public final static ReferenceLocationStateMarshaller instance = new ReferenceLocationStateMarshaller(
        ReferenceLocationState.class, false, false);
    
    /**
     * The attribute marshaller for attribute 'flows'.
     */
    public AttributeMarshaller<Attributes> _flows;
    
    /**
     * The attribute marshaller for attribute 'trafficVolumes'.
     */
    public AttributeMarshaller<Attributes> _trafficVolumes;

    /**
     * Instantiates a new reference location state marshaller.
     * 
     * @param type the type
     * @param isAbstract the is abstract
     * @param isFinal the is final
     */
    protected ReferenceLocationStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    
    /** {@inheritDoc} */
    @Override
    public void initialise()
    {
        // Both fields stay null until this runs, so it must come before any conversion. Each field
        // gets its own ArrayTypeMarshaller around the shared EnvObjectHeader type marshaller.
        super.initialise();
        _flows = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<EnvObjectHeader>
            (EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
        _trafficVolumes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<EnvObjectHeader>(
            EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
    }

    /** {@inheritDoc} */
    @Override
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The write order of parent, flows, then trafficVolumes is matched by the protected
        // unmarshall. Changing one side alone misaligns every value read after the change.
        super.marshall(value, stream, context);
        ReferenceLocationState instance = ReferenceLocationState.class.cast(value);
        _flows.marshall(instance.getFlows(), stream, context);
        _trafficVolumes.marshall(instance.getTrafficVolumes(), stream, context);
    }

    /** {@inheritDoc} */
    @Override
    public ReferenceLocationState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A new state is filled by the protected overload, which takes the instance so a subtype
        // marshaller can reuse the same read sequence.
        ReferenceLocationState result = new ReferenceLocationState();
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
    protected void unmarshall(ReferenceLocationState value, BinaryUnmarshaller<?> stream, 
        UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        // Both casts need the array marshaller to return EnvObjectHeader[] at run time; any other
        // array type fails with ClassCastException.
        value.setFlows((EnvObjectHeader[]) _flows.unmarshall(stream, context));
        value.setTrafficVolumes((EnvObjectHeader[]) _trafficVolumes.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(value, stream, context);
        ReferenceLocationState instance = ReferenceLocationState.class.cast(value);
        // A null array emits no element, so it stays unset after an XML round trip. An empty but
        // non-null array still gets its element.
        if (instance.getFlows() != null)
        {
            stream.startNode(Attributes.flows.name());
            _flows.toXml(instance.getFlows(), stream, context);
            stream.endNode();
        }
        if (instance.getTrafficVolumes() != null)
        {
            stream.startNode(Attributes.trafficVolumes.name());
            _trafficVolumes.toXml(instance.getTrafficVolumes(), stream, context);
            stream.endNode();
        }
    }

    /** {@inheritDoc} */
    @Override
    public ReferenceLocationState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ReferenceLocationState result = new ReferenceLocationState();
        // Each child is visited between moveDown and moveUp so attributeFromXml reads exactly one
        // element. Children may appear in any order, and a repeated name overwrites the earlier
        // value.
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
    protected boolean attributeFromXml(ReferenceLocationState value, XmlUnmarshaller stream, 
        XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw while attribute is still null, and the catch
            // ignores it. period is a constant with no case, so it reaches default and is also
            // left to the parent.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            	case flows:
            	{
            	    value.setFlows((EnvObjectHeader[]) _flows.fromXml(stream, context));
            	    result = true;
            	    break;
            	}
            	case trafficVolumes:
            	{
            	    value.setTrafficVolumes((EnvObjectHeader[]) _trafficVolumes.fromXml(stream, context));
            	    result = true;
            	    break;
            	}
            	default:
            		// Do nothing.
            }            	       	   	     	    
        }
        catch (IllegalArgumentException ex)
        {
            // Only failures from valueOf are ignored. An IllegalArgumentException raised while
            // parsing a known flows or trafficVolumes element propagates to the caller.
            if (attribute != null)
            {
                throw ex;
            }
            // Ignore.
        }        
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // Reached when neither this class nor the parent claims the name. For example, a child
            // named foo produces "No attribute foo in class ReferenceLocationState".
            throw new IllegalArgumentException("No attribute " + 
                stream.getNodeName() + " in class ReferenceLocationState");
        }
        return result;
    }
}
