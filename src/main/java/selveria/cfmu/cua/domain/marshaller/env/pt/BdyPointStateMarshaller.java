/*
 * Marshals BdyPointState objects by extending PointStateMarshaller with three more fields: fir1,
 * fir2 and the routes array of EnvObjectHeader. Each binary and XML method runs the superclass
 * first and then handles these fields. In the binary stream the inherited fields therefore precede
 * fir1, fir2 and routes, and unmarshall reads them in that same order. When reading XML,
 * attributeFromXml handles its own three names and passes any other element to the superclass
 * before giving up.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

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
import selveria.cfmu.cua.domain.env.pt.BdyPointState;

public class BdyPointStateMarshaller extends PointStateMarshaller
{
	protected BdyPointStateMarshaller(Class<?> type,boolean isAbstract,boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * Null until initialise runs. fir1 and fir2 share the EnvObjectHeader type marshaller, and
	 * routes wraps it in an ArrayTypeMarshaller.
	 */
	public AttributeMarshaller<Attributes> _fir1;
	public AttributeMarshaller<Attributes> _fir2;
	public AttributeMarshaller<Attributes> _routes;

	@Override
	public void initialise()
	{
		super.initialise();
		_fir1 = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
		_fir2 = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
		_routes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<EnvObjectHeader>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(
			Object o, 
			BinaryMarshaller<?> stream, 
			MarshallingContext context)
	{
		// The superclass writes its fields first; unmarshall mirrors this by calling
		// super.unmarshall before reading fir1.
		super.marshall(o, stream, context);
		BdyPointState value = BdyPointState.class.cast(o);
		_fir1.marshall(value.getFir1(), stream, context);
		_fir2.marshall(value.getFir2(), stream, context);
		_routes.marshall(value.getRoutes(), stream, context);		
	}

	@Override
	public BdyPointState unmarshall(
			BinaryUnmarshaller<?> stream, 
			UnmarshallingContext context)
	{
		BdyPointState value = new BdyPointState();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(
			BdyPointState value, 
			BinaryUnmarshaller<?> stream, 
			UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		value.setFir1((EnvObjectHeader)_fir1.unmarshall(stream, context));
		value.setFir2((EnvObjectHeader)_fir2.unmarshall(stream, context));
		value.setRoutes((EnvObjectHeader[])_routes.unmarshall(stream, context));
	}
	
    /**
     * Also holds the inherited element names. A name such as period passes valueOf, reaches the
     * default branch with result false, and is then handled by the superclass.
     */
    public static enum Attributes {period,assignedAirspaces,capacities,coordinates,ifpsEntryExit,name,displayName,nas,note,oceanicEntryExit,oldDbePointId,publishedCoordinates,pointUsage,fir1,fir2,routes}
	public static final BdyPointStateMarshaller instance = new BdyPointStateMarshaller(BdyPointState.class, false, false);

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		BdyPointState value = BdyPointState.class.cast(o);
		// Inherited elements are emitted first, then each non-null own field as its own element.
		if (value.getFir1() != null) {
			stream.startNode(Attributes.fir1.name());
			_fir1.toXml(value.getFir1(), stream, context);
			stream.endNode();
		}
		if (value.getFir2() != null) {
			stream.startNode(Attributes.fir2.name());
			_fir2.toXml(value.getFir2(), stream, context);
			stream.endNode();
		}
		if (value.getRoutes() != null) {
			stream.startNode(Attributes.routes.name());
			_routes.toXml(value.getRoutes(), stream, context);
			stream.endNode();
		}
	}
	
	@Override
	public BdyPointState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		BdyPointState value = new BdyPointState();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
	}
	
	protected boolean attributeFromXml(BdyPointState value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
				
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case fir1:
			{
				value.setFir1((EnvObjectHeader)_fir1.fromXml(stream, context));
				result = true;
			}
			break;
			case fir2:
			{
				value.setFir2((EnvObjectHeader)_fir2.fromXml(stream, context));
				result = true;
			}
			break;
			case routes:
			{
				value.setRoutes((EnvObjectHeader[])_routes.fromXml(stream, context));
				result = true;
			}
			break;
			default:
				break;
			}
		}
		catch(IllegalArgumentException e) {
			// Rethrows only failures from the own fields' fromXml. An unknown name leaves
			// attribute null and falls through to the superclass.
			if (attribute != null) {
				throw e;
			}
		}
		
		// For a name like period, or an unmatched one, PointStateMarshaller gets the element. Only
		// if it also returns false is the BdyPointState message thrown.
		if(!result)
			result = super.attributeFromXml(value, stream, context);
		
		if(!result)
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class BdyPointState");
		return result;
	}
}
