/*
 * Converts an AirspaceGeometryComponent, an aggregation operation code plus an airspace volume, to
 * and from a binary stream and an XML tree. initialise wraps CodeAirspaceAggregationTypeMarshaller
 * in an EnumTypeMarshaller for the operation and takes AirspaceVolumeMarshaller's type marshaller
 * for the volume. The other methods use both, so initialise must run first. In binary, operation
 * and then airspaceVolume are written and read in that fixed order. In XML, one element is written
 * per non-null field, and the children are read in any order by element name.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirspaceGeometryComponent;
import selveria.cfmu.aixm51.iem.AirspaceVolume;
import selveria.cfmu.aixm51.iem.CodeAirspaceAggregationType;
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

public class AirspaceGeometryComponentMarshaller extends ClassMarshaller
{
	/**
	 * Constant names are the XML element names, written through name() and matched through
	 * valueOf, so renaming one changes the accepted XML.
	 */
	public enum Attributes
	{
		operation, airspaceVolume
	}
	public static final AirspaceGeometryComponentMarshaller instance = new AirspaceGeometryComponentMarshaller( AirspaceGeometryComponent.class, false, false);

	protected AirspaceGeometryComponentMarshaller( Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super( type, isAbstract, isFinal);
	}
	/**
	 * Both stay null until initialise runs.
	 */
	public AttributeMarshaller<Attributes> _operation;
	public AttributeMarshaller<Attributes> _airspaceVolume;

	@Override
	public void initialise()
	{
		super.initialise();
		_operation = new AttributeMarshaller<Attributes>( new EnumTypeMarshaller( CodeAirspaceAggregationTypeMarshaller.instance));
		_airspaceVolume = new AttributeMarshaller<Attributes>( AirspaceVolumeMarshaller.instance.getTypeMarshaller());
	}

	public void marshall( Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		AirspaceGeometryComponent value = AirspaceGeometryComponent.class.cast( o);
		// operation must stay first because unmarshall reads it first. A mismatch would hand the
		// volume's data to the enum reader.
		_operation.marshall( value.getOperation(), stream, context);
		_airspaceVolume.marshall( value.getAirspaceVolume(), stream, context);
	}
	@Override
	public AirspaceGeometryComponent unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		AirspaceGeometryComponent value = new AirspaceGeometryComponent();
		// A subclass can call the protected overload with its own instance to fill these two
		// fields.
		unmarshall( value, stream, context);
		return value;
	}
	protected void unmarshall( AirspaceGeometryComponent value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setOperation( (CodeAirspaceAggregationType)_operation.unmarshall( stream, context));
		value.setAirspaceVolume( (AirspaceVolume)_airspaceVolume.unmarshall( stream, context));
	}
	
	public void toXml( Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		AirspaceGeometryComponent value = AirspaceGeometryComponent.class.cast( o);
		// A null field is left out of the XML, and fromXml then never calls its setter.
		if( value.getOperation() != null)
		{
			stream.startNode( Attributes.operation.name());
			_operation.toXml( value.getOperation(), stream, context);
			stream.endNode();
		}
		if( value.getAirspaceVolume() != null)
		{
			stream.startNode( Attributes.airspaceVolume.name());
			_airspaceVolume.toXml( value.getAirspaceVolume(), stream, context);
			stream.endNode();
		}
	}
	@Override
	public AirspaceGeometryComponent fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		AirspaceGeometryComponent value = new AirspaceGeometryComponent();
		// moveDown enters each child and moveUp returns here, so the loop visits the siblings in
		// turn. An element with no children gives a component with neither field set.
		while( stream.hasMoreChildren())
		{
			stream.moveDown();
			// Children may come in any order. A repeated element calls its setter again, so the
			// last one read wins.
			attributeFromXml( value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml( AirspaceGeometryComponent value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		// An unknown element name makes valueOf throw. That exception is swallowed here and
		// reported below as a missing attribute. Any IllegalArgumentException from either field's
		// fromXml is passed on to the caller.
		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf( stream.getNodeName());
			switch( attribute)
			{
				case operation:
				{
					value.setOperation( (CodeAirspaceAggregationType)_operation.fromXml( stream, context));
					result = true;
					break;
				}
				case airspaceVolume:
				{
					value.setAirspaceVolume( (AirspaceVolume)_airspaceVolume.fromXml( stream, context));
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
		// result is only false here when the name matched neither constant, so a normal return
		// always gives true.
		if( ! result)
		{
			throw new IllegalArgumentException( "No attribute " + stream.getNodeName() + " in class AirspaceGeometryComponent");
		}
		return result;
	}
}
