/*
 * Converts TvWithTvActivations objects to and from a binary stream and an XML tree, using one
 * sub-marshaller per field. initialise builds the four field marshallers: a string one for the
 * identifier, and three array ones that reuse the TvActivation type marshaller. The other methods
 * need initialise to have run first, because those fields are assigned nowhere else here. The
 * binary write and read walk the fields in the same fixed order. XML writing emits one named child
 * element per non-null field, and XML reading maps each child element name back to a field through
 * the Attributes enum.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.TvActivation;
import selveria.cfmu.cua.domain.atfcm.TvWithTvActivations;

public class TvWithTvActivationsMarshaller extends ClassMarshaller
{
    /**
     * Shared singleton; its field marshallers stay null until initialise is called on it.
     */
    public static final TvWithTvActivationsMarshaller instance = new TvWithTvActivationsMarshaller(TvWithTvActivations.class, false, false);

    /**
     * The constant names double as the XML element names in toXml and are looked up with valueOf
     * in attributeFromXml, so renaming a constant changes the XML format and stops older documents
     * from being read.
     */
    public enum Attributes
    {
        tvid, envTvActivations, tacticalTvActivations, mergedTvActivations
    };

    /**
     * Protected, so further instances can only be made from subclasses or this package; the
     * arguments go to ClassMarshaller unchanged.
     */
    protected TvWithTvActivationsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    
    public AttributeMarshaller<Attributes> _tvid;
    public AttributeMarshaller<Attributes> _envTvActivations;
    public AttributeMarshaller<Attributes> _tacticalTvActivations;
    public AttributeMarshaller<Attributes> _mergedTvActivations;
    
    @Override
    public void initialise()
    {
        super.initialise();
        
        _tvid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Each array field gets its own ArrayTypeMarshaller wrapping the type marshaller of
        // TvActivationMarshaller.instance, so that marshaller must be able to supply its type
        // marshaller when this runs.
        _envTvActivations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TvActivationMarshaller.instance.getTypeMarshaller()));
        _tacticalTvActivations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TvActivationMarshaller.instance.getTypeMarshaller()));
        _mergedTvActivations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TvActivationMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The cast throws ClassCastException for any object that is not a TvWithTvActivations.
        TvWithTvActivations value = TvWithTvActivations.class.cast(o);
        
        // Fields are written in the fixed order tvid, env, tactical, merged, and unmarshall reads
        // them back in exactly this order, so both lists must change together; nulls are handed to
        // the attribute marshallers as they are, whereas toXml skips them.
        _tvid.marshall(value.getTvid(), stream, context);
        _envTvActivations.marshall(value.getEnvTvActivations(), stream, context);
        _tacticalTvActivations.marshall(value.getTacticalTvActivations(), stream, context);
        _mergedTvActivations.marshall(value.getMergedTvActivations(), stream, context);
    }

    @Override
    public TvWithTvActivations unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Builds an empty object and lets the protected overload fill it field by field.
        TvWithTvActivations value = new TvWithTvActivations();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * Fills the given instance in place; the read order must mirror the write order in marshall,
     * or each value lands in the wrong field.
     */
    protected void unmarshall(TvWithTvActivations value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setTvid(_tvid.unmarshall(stream, context));
        value.setEnvTvActivations(_envTvActivations.unmarshall(stream, context));
        value.setTacticalTvActivations(_tacticalTvActivations.unmarshall(stream, context));
        value.setMergedTvActivations(_mergedTvActivations.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        TvWithTvActivations value = TvWithTvActivations.class.cast(o);
        // A null field produces no element at all, so after fromXml that field keeps whatever a
        // new object holds; for example, an object with only tvid set yields a single tvid child
        // element.
        if(null != value.getTvid())
        {
            stream.startNode(Attributes.tvid.name());
            _tvid.toXml(value.getTvid(), stream, context);
            stream.endNode();
        }
        if(null != value.getEnvTvActivations())
        {
            stream.startNode(Attributes.envTvActivations.name());
            _envTvActivations.toXml(value.getEnvTvActivations(), stream, context);
            stream.endNode();
        }
        if(null != value.getTacticalTvActivations())
        {
            stream.startNode(Attributes.tacticalTvActivations.name());
            _tacticalTvActivations.toXml(value.getTacticalTvActivations(), stream, context);
            stream.endNode();
        }
        if(null != value.getMergedTvActivations())
        {
            stream.startNode(Attributes.mergedTvActivations.name());
            _mergedTvActivations.toXml(value.getMergedTvActivations(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public TvWithTvActivations fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        TvWithTvActivations value = new TvWithTvActivations();
        // Child elements are handled in document order; if a name appears twice, the later
        // element's value overwrites the earlier one through the setter.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Returns true whenever it returns at all; any element it cannot place ends in an
     * IllegalArgumentException instead.
     */
    protected boolean attributeFromXml(TvWithTvActivations value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown element name makes valueOf throw IllegalArgumentException. That exception
            // is caught, result stays false, and the throw below reports the element name. An
            // IllegalArgumentException raised inside a field's own fromXml is passed on to the
            // caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            // No default branch is needed, because valueOf only yields one of the four constants.
            switch(attribute)
            {
                case tvid:
                    value.setTvid(_tvid.fromXml(stream, context));
                    result = true;
                    break;
                case envTvActivations:
                    value.setEnvTvActivations(_envTvActivations.fromXml(stream, context));
                    result = true;
                    break;
                case tacticalTvActivations:
                    value.setTacticalTvActivations(_tacticalTvActivations.fromXml(stream, context));
                    result = true;
                    break;
                case mergedTvActivations:
                    value.setMergedTvActivations(_mergedTvActivations.fromXml(stream, context));
                    result = true;
                    break;
            }    
        }
        catch(IllegalArgumentException t)
        {
            if (attribute != null)
            {
                throw t;
            }
        }
        // Reached with result false only when valueOf rejected the name; for example, an element
        // named tvId, with the wrong case, gives "No attribute tvId in class TvWithTvActivations".
        if(!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TvWithTvActivations");
        }
        return result;
    }
}
