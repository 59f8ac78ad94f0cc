/*
 * Converts an AirspaceBorderCrossingObject to and from two encodings, a binary stream and an XML
 * tree. initialise builds one string field marshaller per attribute, and marshall, unmarshall,
 * toXml and fromXml all reuse them, so it must run before any of these. The binary form writes
 * exitedAirspace and then enteredAirspace, and reads them back in that same order. The XML form
 * writes one child element per non-null field and reads the children in any order, matching each
 * one by its element name.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirspaceBorderCrossingObject;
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

public final class AirspaceBorderCrossingObjectMarshaller extends ClassMarshaller
{
	/**
	 * Constant names double as XML element names: toXml writes them through name() and
	 * attributeFromXml matches them through valueOf, so renaming a constant changes the XML
	 * format.
	 */
	public enum Attributes
	{
		exitedAirspace, enteredAirspace
	}
	public static final AirspaceBorderCrossingObjectMarshaller instance = new AirspaceBorderCrossingObjectMarshaller( AirspaceBorderCrossingObject.class, false, true);

	protected AirspaceBorderCrossingObjectMarshaller( Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super( type, isAbstract, isFinal);
	}
	/**
	 * Both stay null until initialise assigns them, so any marshalling call made before that fails
	 * on a null field.
	 */
	public AttributeMarshaller<Attributes> _exitedAirspace;
	public AttributeMarshaller<Attributes> _enteredAirspace;

	@Override
	public void initialise()
	{
		super.initialise();
		_exitedAirspace = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
		_enteredAirspace = new AttributeMarshaller<Attributes>( StringTypeMarshaller.instance);
	}

	public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		AirspaceBorderCrossingObject value = AirspaceBorderCrossingObject.class.cast( o);
		// The order here is the wire order, and unmarshall reads exitedAirspace first. Swapping
		// these two lines without swapping the reads would put each string into the other field.
		_exitedAirspace.marshall( value.getExitedAirspace(), stream, context);
		_enteredAirspace.marshall( value.getEnteredAirspace(), stream, context);
	}
	@Override
	public AirspaceBorderCrossingObject unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		AirspaceBorderCrossingObject value = new AirspaceBorderCrossingObject();
		// Creating the object is kept apart from filling it, so the protected overload can fill an
		// instance it did not create.
		unmarshall( value, stream, context);
		return value;
	}
	protected void unmarshall( AirspaceBorderCrossingObject value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setExitedAirspace( (String)_exitedAirspace.unmarshall( stream, context));
		value.setEnteredAirspace( (String)_enteredAirspace.unmarshall( stream, context));
	}
	
	public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		AirspaceBorderCrossingObject value = AirspaceBorderCrossingObject.class.cast( o);
		// A null field gets no element at all, and fromXml then never calls its setter.
		if( value.getExitedAirspace() != null)
		{
			stream.startNode( Attributes.exitedAirspace.name());
			_exitedAirspace.toXml( value.getExitedAirspace(), stream, context);
			stream.endNode();
		}
		if( value.getEnteredAirspace() != null)
		{
			stream.startNode( Attributes.enteredAirspace.name());
			_enteredAirspace.toXml( value.getEnteredAirspace(), stream, context);
			stream.endNode();
		}
	}
	@Override
	public AirspaceBorderCrossingObject fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		AirspaceBorderCrossingObject value = new AirspaceBorderCrossingObject();
		// moveDown enters each child and moveUp returns to this element, so hasMoreChildren keeps
		// walking the siblings. An element with no children yields a new object with no field set.
		while( stream.hasMoreChildren())
		{
			stream.moveDown();
			// Child order does not matter. A repeated element calls its setter again, so the last
			// one read wins.
			attributeFromXml( value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml( AirspaceBorderCrossingObject value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		// An element name outside Attributes makes valueOf throw. That exception is swallowed and
		// reported below as a missing attribute. One from a field's own fromXml is passed on to the
		// caller.
		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf( stream.getNodeName());
			switch( attribute)
			{
				case exitedAirspace:
				{
					value.setExitedAirspace( (String)_exitedAirspace.fromXml( stream, context));
					result = true;
					break;
				}
				case enteredAirspace:
				{
					value.setEnteredAirspace( (String)_enteredAirspace.fromXml( stream, context));
					result = true;
					break;
				}
				default:
				{
					break;
				}
			}
		}
		catch( IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
		}
		// result can only still be false when the name matched no constant. Because of this check,
		// the method returns true whenever it returns at all.
		if( ! result)
		{
			throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class AirspaceBorderCrossingObject");
		}
		return result;
	}
}
