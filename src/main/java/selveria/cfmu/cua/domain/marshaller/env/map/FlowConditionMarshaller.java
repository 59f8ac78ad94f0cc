/*
 * Handles FlowCondition as an abstract type. The marshaller is registered with the abstract flag
 * set, writes nothing for it in either format and refuses to build an instance from binary or XML.
 * FlowCondition has no fields of its own, so initialise only runs the base class setup. Calling
 * the protected unmarshall adds no bytes read, and any node name passed to attributeFromXml is
 * rejected.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.map.FlowCondition;

public class FlowConditionMarshaller extends ClassMarshaller
{
	// ---------------------------------------------
    // -- Attributes ---------------------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	
	// ---------------------------------------------
    // -- Constructors -------------------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public static final FlowConditionMarshaller instance = new FlowConditionMarshaller(FlowCondition.class, true, false);
	
	/**
	 * The shared instance passes FlowCondition.class with abstrct true and isFinal false to
	 * ClassMarshaller.
	 */
	protected FlowConditionMarshaller(final Class<?> type, final boolean abstrct, final boolean isFinal)
    {
		super(type, abstrct, isFinal);
    }
	
	// ---------------------------------------------
    // -- Initialization -----------------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public void initialise()
	{
		super.initialise();
	}
    // ---------------------------------------------
    // -- Binary marshaller interface ----------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public void marshall(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
    }

	/**
	 * Always throws MarshallerException without reading anything from the stream, because no
	 * FlowCondition instance is ever created here.
	 */
	public FlowCondition unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }
	
	/**
	 * Reads nothing, so it consumes no bytes from the stream and leaves the value unchanged.
	 */
	protected void unmarshall(final FlowCondition value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
    }
	
    // ---------------------------------------------
    // -- Xml marshaller interface -------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
    }

	/**
	 * Throws before touching the reader, so the XML cursor stays on the node it was at.
	 */
	public FlowCondition fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * result is never set to true, so every call throws IllegalArgumentException naming the
     * current node and FlowCondition. The method never returns normally.
     */
    protected boolean attributeFromXml(final FlowCondition value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlowCondition");
        
        return result;
    }
   
}
