/*
 * Converts CollocatedNavigationAid objects, which carry a PointNvaType and a Coordinate, to and
 * from binary and XML. The binary form is type then coordinates, with no presence flags, and
 * unmarshall reads them back in that order into a new object. In XML each non-null field becomes a
 * child element named after its Attributes constant. fromXml accepts those children in any order
 * through attributeFromXml and rejects any unknown element with an exception.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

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
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.env.PointNvaType;
import selveria.cfmu.cua.domain.env.pt.CollocatedNavigationAid;
import selveria.cfmu.cua.domain.marshaller.CoordinateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.PointNvaTypeMarshaller;

public class CollocatedNavigationAidMarshaller extends ClassMarshaller
{
	protected CollocatedNavigationAidMarshaller(Class<?> type,boolean isAbstract,boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * Both are null until initialise runs, which must come before any marshalling call.
	 */
	public AttributeMarshaller<Attributes> _type;
	public AttributeMarshaller<Attributes> _coordinates;

	@Override
	public void initialise()
	{
		super.initialise();
		// type is an enum and goes through an EnumTypeMarshaller around the PointNvaType
		// marshaller; coordinates reuse the Coordinate type marshaller.
		_type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<PointNvaType>(PointNvaTypeMarshaller.instance));
		_coordinates = new AttributeMarshaller<Attributes>(CoordinateMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(
			Object o, 
			BinaryMarshaller<?> stream, 
			MarshallingContext context)
	{
		CollocatedNavigationAid value = CollocatedNavigationAid.class.cast(o);
		// Write order is type then coordinates. Changing it here without changing unmarshall
		// misreads the stream.
		_type.marshall(value.getType(), stream, context);
		_coordinates.marshall(value.getCoordinates(), stream, context);		
	}

	@Override
	public CollocatedNavigationAid unmarshall(
			BinaryUnmarshaller<?> stream, 
			UnmarshallingContext context)
	{
		CollocatedNavigationAid value = new CollocatedNavigationAid();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(
			CollocatedNavigationAid value, 
			BinaryUnmarshaller<?> stream, 
			UnmarshallingContext context)
	{
		value.setType((PointNvaType)_type.unmarshall(stream, context));
		value.setCoordinates((Coordinate)_coordinates.unmarshall(stream, context));
	}
	
    /**
     * Constant names are the XML element names that toXml writes and that valueOf matches in
     * attributeFromXml.
     */
    public static enum Attributes {type,coordinates}
	public static final CollocatedNavigationAidMarshaller instance = new CollocatedNavigationAidMarshaller(CollocatedNavigationAid.class, false, false);

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		CollocatedNavigationAid value = CollocatedNavigationAid.class.cast(o);
		if (value.getType() != null) {
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), stream, context);
			stream.endNode();
		}
		if (value.getCoordinates() != null) {
			stream.startNode(Attributes.coordinates.name());
			_coordinates.toXml(value.getCoordinates(), stream, context);
			stream.endNode();
		}
	}
	
	@Override
	public CollocatedNavigationAid fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		CollocatedNavigationAid value = new CollocatedNavigationAid();
        // An absent child leaves its field as the constructor set it; a repeated child overwrites
        // the earlier value.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
	}
	
	protected boolean attributeFromXml(CollocatedNavigationAid value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
				
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case type:
			{
				value.setType((PointNvaType)_type.fromXml(stream, context));
				result = true;
			}
			break;
			case coordinates:
			{
				value.setCoordinates((Coordinate)_coordinates.fromXml(stream, context));
				result = true;
			}
			break;
			default:
				break;
			}
		}
		catch(IllegalArgumentException e) {
			// A non-null attribute means the failure came from a field's fromXml, and it is
			// rethrown. An unknown name such as speed leaves attribute null and ends in "No
			// attribute speed in class CollocatedNavigationAid".
			if (attribute != null) {
				throw e;
			}
		}
		
		if(!result)
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class CollocatedNavigationAid");
		return result;
	}
}
