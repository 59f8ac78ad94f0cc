/*
 * Converts FlowRoutingElement objects to and from binary and XML. It extends ClassMarshaller
 * directly and handles all three fields itself: a RestrictionRoutingElementType enum, an array of
 * EnvObjectRef and an AltitudeRange. initialise must run before other calls, because it creates
 * the three attribute marshallers, each wrapping another marshaller. Binary writes and reads type,
 * elements and altitudeRange in one fixed order with no names. XML writes a named node for each
 * non-null field and reads children by name in any order through attributeFromXml, which either
 * sets one field or throws.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.RestrictionRoutingElementType;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.env.map.FlowRoutingElement;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.RestrictionRoutingElementTypeMarshaller;

public class FlowRoutingElementMarshaller extends ClassMarshaller
{
	// ---------------------------------------------
    // -- Attributes ---------------------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public enum Attributes {type, elements, altitudeRange}
	
	/**
	 * All three are null until initialise runs. Any marshall, unmarshall, toXml or fromXml call
	 * made before that fails on the first field.
	 */
	public AttributeMarshaller<Attributes> _type;
	public AttributeMarshaller<Attributes> _elements;
	public AttributeMarshaller<Attributes> _altitudeRange;

	// ---------------------------------------------
    // -- Constructors -------------------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public static final FlowRoutingElementMarshaller instance = new FlowRoutingElementMarshaller(FlowRoutingElement.class,
	                                                                                             false, false);
	
	protected FlowRoutingElementMarshaller(final Class<?> type, final boolean abstrct, final boolean isFinal)
    {
		super(type, abstrct, isFinal);
    }
	
	// ---------------------------------------------
    // -- Initialization -----------------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public void initialise()
	{
		super.initialise();
		// The enum marshaller instance is passed directly to EnumTypeMarshaller. The array and the
		// altitude range instead use getTypeMarshaller of their marshallers.
		_type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RestrictionRoutingElementType>(RestrictionRoutingElementTypeMarshaller.instance));
		_elements = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<EnvObjectRef>(EnvObjectRefMarshaller.instance.getTypeMarshaller()));
		_altitudeRange = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
	}
    // ---------------------------------------------
    // -- Binary marshaller interface ----------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public void marshall(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
		// The cast throws ClassCastException for anything that is not a FlowRoutingElement, before
		// any byte is written.
		final FlowRoutingElement object = FlowRoutingElement.class.cast(value);
		// No field names go into the binary form, so the protected unmarshall must read type,
		// elements and altitudeRange in exactly this order. Reordering one side alone misreads
		// every field after the change.
		_type.marshall(object.getType(), stream, context);
		_elements.marshall(object.getElements(), stream, context);
		_altitudeRange.marshall(object.getAltitudeRange(), stream, context);
    }

	public FlowRoutingElement unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
		// Creates a fresh instance and lets the protected overload fill it from the stream. That
		// overload can also fill an object the caller already holds.
		FlowRoutingElement value = new FlowRoutingElement();
        unmarshall(value, stream, context);
		return value;
    }
	
	protected void unmarshall(final FlowRoutingElement value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
		// Mirrors the write order in marshall: type, then elements, then altitudeRange.
		value.setType(_type.unmarshall(stream, context));
		value.setElements(_elements.unmarshall(stream, context));
		value.setAltitudeRange(_altitudeRange.unmarshall(stream, context));
    }
	
    // ---------------------------------------------
    // -- Xml marshaller interface -------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
		final FlowRoutingElement object = FlowRoutingElement.class.cast(value);

		// A null field writes no node. On reading, the setter for that field is then never called,
		// and the field keeps whatever a new FlowRoutingElement holds.
		if (object.getType() != null)
        {
			stream.startNode(Attributes.type.name());
			_type.toXml(object.getType(), stream, context);
			stream.endNode();
        }

		if (object.getElements() != null)
        {
			stream.startNode(Attributes.elements.name());
			_elements.toXml(object.getElements(), stream, context);
			stream.endNode();
        }

		if (object.getAltitudeRange() != null)
        {
			stream.startNode(Attributes.altitudeRange.name());
			_altitudeRange.toXml(object.getAltitudeRange(), stream, context);
			stream.endNode();
        }
    }

	public FlowRoutingElement fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
		FlowRoutingElement value = new FlowRoutingElement();

        // Children are matched by name, so their order in the XML does not matter, unlike in the
        // binary form. A repeated name calls the setter again, and the later value stays.
        while (stream.hasMoreChildren())
        {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
        }
		
	    return value;
    }

    protected boolean attributeFromXml(final FlowRoutingElement value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // For an unknown node name valueOf throws IllegalArgumentException, which the catch
            // turns into the message below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case type: value.setType(_type.fromXml(stream, context)); result = true; break;
                case elements: value.setElements(_elements.fromXml(stream, context)); result = true; break;
                case altitudeRange: value.setAltitudeRange(_altitudeRange.fromXml(stream, context)); result = true; break;
            }
        }
        catch (IllegalArgumentException e) {
            // Only a failed valueOf leaves attribute null. An exception from reading or setting a
            // matched field is rethrown as it is.
            if (attribute != null) {
                throw e;
            }
        }
        
        // There is no superclass fallback here, so an unknown name fails at once. For example, a
        // node named range gives "No attribute range in class FlowRoutingElement".
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlowRoutingElement");
        
        return result;
    }
   
}
