/*
 * Converts EnvObjectRef objects to and from a positional binary stream and an XML tree, one field
 * at a time, for the fields type, uid and bid. The shared instance needs initialise to run before
 * any other call, because initialise creates the per-field attribute marshallers and they are null
 * until then. Binary writing and reading walk the fields in one fixed order. XML writing emits a
 * named child node for each non-null field, and XML reading matches each child by name through
 * attributeFromXml, so child order does not matter there.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.EnvObjectType;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectTypeMarshaller;

public class EnvObjectRefMarshaller extends ClassMarshaller
{
	// ---------------------------------------------
    // -- Attributes ---------------------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public enum Attributes {type, uid, bid}
	
	/**
	 * All three attribute marshallers are assigned only in initialise. _type wraps the
	 * EnvObjectType enum marshaller, and _uid and _bid both use the shared string marshaller.
	 */
	public AttributeMarshaller<Attributes> _type;
	public AttributeMarshaller<Attributes> _uid;
	public AttributeMarshaller<Attributes> _bid;

	// ---------------------------------------------
    // -- Constructors -------------------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public static final EnvObjectRefMarshaller instance = new EnvObjectRefMarshaller(EnvObjectRef.class, false, false);
	
	protected EnvObjectRefMarshaller(final Class<?> type, final boolean abstrct, final boolean isFinal)
    {
		super(type, abstrct, isFinal);
    }
	
	// ---------------------------------------------
    // -- Initialization -----------------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public void initialise()
	{
		super.initialise();
		_type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EnvObjectType>(EnvObjectTypeMarshaller.instance));
		_uid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_bid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}
    // ---------------------------------------------
    // -- Binary marshaller interface ----------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public void marshall(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
		// The cast throws ClassCastException for anything that is not an EnvObjectRef, before
		// anything is written.
		final EnvObjectRef object = EnvObjectRef.class.cast(value);
		// The binary form carries no field names, so this write order (type, uid, bid) must match
		// the read order in the protected unmarshall exactly. If one side alone is reordered,
		// every later field is misread.
		_type.marshall(object.getType(), stream, context);
		_uid.marshall(object.getUid(), stream, context);
		_bid.marshall(object.getBid(), stream, context);
    }

	public EnvObjectRef unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
		// Creates a fresh instance and lets the protected overload fill it. That overload works on
		// an object the caller supplies and reads type, uid and bid in the order marshall writes
		// them.
		EnvObjectRef value = new EnvObjectRef();
        unmarshall(value, stream, context);
		return value;
    }
	
	protected void unmarshall(final EnvObjectRef value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
		value.setType(_type.unmarshall(stream, context));
		value.setUid(_uid.unmarshall(stream, context));
		value.setBid(_bid.unmarshall(stream, context));
    }
	
    // ---------------------------------------------
    // -- Xml marshaller interface -------------------------------------------------------------------------------------------------
    // ---------------------------------------------
	public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
		final EnvObjectRef object = EnvObjectRef.class.cast(value);

		// A null field produces no node at all, not an empty one. On reading, the matching setter
		// is then never called, and the field keeps whatever a new EnvObjectRef holds.
		if (object.getType() != null)
        {
			stream.startNode(Attributes.type.name());
			_type.toXml(object.getType(), stream, context);
			stream.endNode();
        }

		if (object.getUid() != null)
        {
			stream.startNode(Attributes.uid.name());
			_uid.toXml(object.getUid(), stream, context);
			stream.endNode();
        }

		if (object.getBid() != null)
        {
			stream.startNode(Attributes.bid.name());
			_bid.toXml(object.getBid(), stream, context);
			stream.endNode();
        }
    }

	public EnvObjectRef fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
		EnvObjectRef value = new EnvObjectRef();

        // moveDown enters each child so attributeFromXml sees its name and content. moveUp must
        // follow to return to the parent before the next hasMoreChildren check. If a name appears
        // twice, the setter runs twice and the later value is kept.
        while (stream.hasMoreChildren())
        {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
        }
		
	    return value;
    }

    protected boolean attributeFromXml(final EnvObjectRef value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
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
                case uid: value.setUid(_uid.fromXml(stream, context)); result = true; break;
                case bid: value.setBid(_bid.fromXml(stream, context)); result = true; break;
            }
        }
        catch (IllegalArgumentException e) {
            // Only a failed valueOf leaves attribute null. An IllegalArgumentException raised
            // after the name matched, from a field's fromXml or a setter, is rethrown unchanged
            // instead of being reported as an unknown name.
            if (attribute != null) {
                throw e;
            }
        }
        
        // For example, a child named foo makes valueOf throw, attribute stays null and result
        // stays false, so this throws "No attribute foo in class EnvObjectRef". The method
        // therefore either returns true or throws.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EnvObjectRef");
        
        return result;
    }
   
}
