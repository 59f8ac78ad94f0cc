/*
 * Converts AirspaceVolume objects to and from a binary stream and an XML tree by delegating each
 * of its three fields to the marshaller of that field's type: a flight level range, a surface for
 * the horizontal projection, and an airspace volume dependency. Binary output writes
 * flightLevelRange, horizontalProjection and contributorAirspace in that order, and unmarshall
 * reads them back in exactly that order. XML output emits a child element only for non-null
 * fields, and fromXml accepts the children in any order, dispatching each by element name through
 * attributeFromXml. initialise must have run before any conversion method, because it creates the
 * attribute marshallers they use.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirspaceVolume;
import selveria.cfmu.aixm51.iem.AirspaceVolumeDependency;
import selveria.cfmu.aixm51.iem.FlightLevelRange;
import selveria.cfmu.aixm51.iem.Surface;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class AirspaceVolumeMarshaller extends ClassMarshaller
{
    public static final AirspaceVolumeMarshaller instance =
                new AirspaceVolumeMarshaller(AirspaceVolume.class, false, false);

	/**
	 * Each constant name is also the XML element name, used both when writing and when resolving
	 * children with valueOf.
	 */
	public static enum Attributes
	{
		flightLevelRange,
		horizontalProjection,
		contributorAirspace
	}

    public AttributeMarshaller<Attributes> _flightLevelRange;
    public AttributeMarshaller<Attributes> _horizontalProjection;
    public AttributeMarshaller<Attributes> _contributorAirspace;

    protected AirspaceVolumeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // Nested types are reached through the type marshallers of other static instances, so
        // those classes' instance fields must already be constructed when this runs.
        _flightLevelRange = new AttributeMarshaller<Attributes>(FlightLevelRangeMarshaller.instance.getTypeMarshaller());
        _horizontalProjection = new AttributeMarshaller<Attributes>(SurfaceMarshaller.instance.getTypeMarshaller());
        _contributorAirspace = new AttributeMarshaller<Attributes>(AirspaceVolumeDependencyMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        AirspaceVolume value = AirspaceVolume.class.cast(o);
        // Null handling for each field is left to AttributeMarshaller; this method passes each
        // getter result through unchanged.
        _flightLevelRange.marshall(value.getFlightLevelRange(), stream, context);
        _horizontalProjection.marshall(value.getHorizontalProjection(), stream, context);
        _contributorAirspace.marshall(value.getContributorAirspace(), stream, context);
    }

    @Override
    public AirspaceVolume unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        AirspaceVolume value = new AirspaceVolume();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AirspaceVolume value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The casts assume the stream was written by marshall above in the same field order. A
        // stream out of step yields a ClassCastException or wrong values.
        value.setFlightLevelRange((FlightLevelRange) _flightLevelRange.unmarshall(stream, context));
        value.setHorizontalProjection((Surface) _horizontalProjection.unmarshall(stream, context));
        value.setContributorAirspace((AirspaceVolumeDependency) _contributorAirspace.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        AirspaceVolume value = AirspaceVolume.class.cast(o);
        // When an element is absent on the way back in, the setter is skipped, so a null field
        // comes back from an XML round trip as unset.
        if (value.getFlightLevelRange() != null)
        {
            stream.startNode(Attributes.flightLevelRange.name());
            _flightLevelRange.toXml(value.getFlightLevelRange(), stream, context);
            stream.endNode();
        }
        if (value.getHorizontalProjection() != null)
        {
            stream.startNode(Attributes.horizontalProjection.name());
            _horizontalProjection.toXml(value.getHorizontalProjection(), stream, context);
            stream.endNode();
        }
        if (value.getContributorAirspace() != null)
        {
            stream.startNode(Attributes.contributorAirspace.name());
            _contributorAirspace.toXml(value.getContributorAirspace(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AirspaceVolume fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AirspaceVolume value = new AirspaceVolume();
        // Unlike the binary form, element order is free here. A duplicated element replaces the
        // value set by the earlier one.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(AirspaceVolume value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
    	boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown name makes valueOf throw while attribute is still null, and the catch
			// discards that so the method can report it below. Errors raised while decoding a
			// known field are rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case flightLevelRange:
					value.setFlightLevelRange((FlightLevelRange) _flightLevelRange.fromXml(stream, context));
					result = true;
					break;
				case horizontalProjection:
					value.setHorizontalProjection((Surface) _horizontalProjection.fromXml(stream, context));
					result = true;
					break;
				case contributorAirspace:
					value.setContributorAirspace((AirspaceVolumeDependency) _contributorAirspace.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
    	
    	// Example: a child named "volume" reaches here with result false and raises "No attribute
    	// volume in class AirspaceVolume".
    	if (!result)
    		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirspaceVolume");    	
    	
    	return result;
    }
}
