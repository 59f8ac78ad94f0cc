/*
 * Converts Point objects to and from a binary stream and XML. It adds three strings, coordinates,
 * two enum types and an optional oceanic entry/exit flag to the fields TemporalObjectMarshaller
 * handles. initialise creates the seven attribute marshallers and must run before any other call.
 * Binary output writes the superclass part and then the fields in a fixed order that unmarshall
 * reads back identically. The flag carries its own null state, so it is preceded by a presence
 * marker. XML output writes only the fields that are set, as named child elements, and XML input
 * dispatches each child by name, falling back to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.airspace.iem.PointType;
import selveria.cfmu.airspace.iem.marshaller.PointTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.PointNvaType;
import selveria.cfmu.cua.domain.env.map.Coordinates;
import selveria.cfmu.cua.domain.env.map.Point;
import selveria.cfmu.cua.domain.marshaller.env.PointNvaTypeMarshaller;

public class PointMarshaller extends TemporalObjectMarshaller {
	
   //
   // Singleton
   ///////////////////////////
   
   public static final PointMarshaller instance = new PointMarshaller(Point.class, false, false);

	//
	// Attributes
   ///////////////////////////
       
   public AttributeMarshaller<Attributes> _name;
   public AttributeMarshaller<Attributes> _displayName;
   public AttributeMarshaller<Attributes> _oldDbePointId;
   public AttributeMarshaller<Attributes> _coordinates;
   public AttributeMarshaller<Attributes> _type;
   public AttributeMarshaller<Attributes> _nvaType;
   public AttributeMarshaller<Attributes> _oceanicEntryExit;
   
   /**
    * Constant names double as XML element names. uid, bid and validityPeriod have no case below
    * and are offered to the superclass through the default branch.
    */
   public enum Attributes
   {
       uid,
       bid,
       validityPeriod,
       name,
       displayName,
       oldDbePointId,
       coordinates,
       type,
       nvaType,
       oceanicEntryExit;
   }
   
   //
   // Constructor
   ///////////////////////////
   
   protected PointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) 
   {
       super(type, isAbstract, isFinal);
   }

	//
	// Methods - Hook
	///////////////////////////
		
   @Override
   public void initialise() 
   {
   	super.initialise();
       // All three string fields share the single StringTypeMarshaller instance.
       _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
       _displayName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
       _oldDbePointId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
       _coordinates = new AttributeMarshaller<Attributes>(CoordinatesMarshaller.instance.getTypeMarshaller());
       // type uses the PointType enum marshaller and nvaType uses the PointNvaType one. Each is
       // wrapped in EnumTypeMarshaller so it can be handled like any other attribute.
       _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(PointTypeMarshaller.instance));
       _nvaType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(PointNvaTypeMarshaller.instance));
       // Only the binary path uses this marshaller. The XML path calls
       // BooleanTypeMarshaller.instance directly.
       _oceanicEntryExit = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
   }
   
	//
   // Methods - Marshaller
   ///////////////////////////
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
	{
    	super.marshall(o, stream, context);
    	Point value = Point.class.cast(o);
    	// The field order here is the binary layout. unmarshall must read the same fields in the
    	// same order, because the stream carries no field names.
    	_name.marshall(value.getName(), stream, context);
    	_displayName.marshall(value.getDisplayName(), stream, context);
    	_oldDbePointId.marshall(value.getOldDbePointId(), stream, context);
    	_coordinates.marshall(value.getCoordinates(), stream, context);
    	_type.marshall(value.getType(), stream, context);
    	_nvaType.marshall(value.getNvaType(), stream, context);
       // Point tracks a null state for this flag separately from its value. A presence marker is
       // therefore written first and the value only when set. For example, an unset flag is
       // written as a single false marker with no value after it.
       boolean notNull = !value.isOceanicEntryExitNull();
       BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
       if (notNull)
       {
    	   _oceanicEntryExit.marshall(value.getOceanicEntryExit(), stream, context);
       }
	}
	
	//
   // Methods - Unmarshaller
   ///////////////////////////
	
	@Override
	public Point unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
	{
		// The protected overload fills the new instance, so a subclass can reuse this reading
		// sequence on its own object.
		Point value = new Point();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(Point value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
	{
    	super.unmarshall(value, stream, context);
    	value.setName((String) _name.unmarshall(stream, context));
    	value.setDisplayName((String) _displayName.unmarshall(stream, context));
    	value.setOldDbePointId((String) _oldDbePointId.unmarshall(stream, context));
    	value.setCoordinates((Coordinates) _coordinates.unmarshall(stream, context));
    	value.setType((PointType) _type.unmarshall(stream, context));
    	value.setNvaType((PointNvaType) _nvaType.unmarshall(stream, context));
       // Reads the presence marker written by marshall. When it is false the setter is skipped, so
       // the flag keeps whatever state a new Point starts with.
       boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
       if (notNull)
       {
       	// unmarshallBoolean hands the setter a boolean directly, so no cast is needed here, unlike
       	// the reads above.
       	value.setOceanicEntryExit(_oceanicEntryExit.unmarshallBoolean(stream, context));
       }
	}
	
   //
   // Methods - XmlMarshaller
   ///////////////////////////
	
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) 
	{
    	super.toXml(o, stream, context);
    	Point value = Point.class.cast(o);
    	// Each field becomes a child element only when non-null. A reader must therefore treat a
    	// missing element as unset.
    	if (value.getName() != null)
    	{
    		stream.startNode(Attributes.name.name());
    		_name.toXml(value.getName(), stream, context);
    		stream.endNode();
    	}
    	if (value.getDisplayName() != null)
    	{
    		stream.startNode(Attributes.displayName.name());
    		_displayName.toXml(value.getDisplayName(), stream, context);
    		stream.endNode();
    	}
    	if (value.getOldDbePointId() != null)
    	{
    		stream.startNode(Attributes.oldDbePointId.name());
    		_oldDbePointId.toXml(value.getOldDbePointId(), stream, context);
    		stream.endNode();
    	}
    	if (value.getCoordinates() != null)
    	{
    		stream.startNode(Attributes.coordinates.name());
    		_coordinates.toXml(value.getCoordinates(), stream, context);
    		stream.endNode();
    	}
    	if (value.getType() != null)
    	{
    		stream.startNode(Attributes.type.name());
    		_type.toXml(value.getType(), stream, context);
    		stream.endNode();
    	}
    	if (value.getNvaType() != null)
    	{
    		stream.startNode(Attributes.nvaType.name());
    		_nvaType.toXml(value.getNvaType(), stream, context);
    		stream.endNode();
    	}
       // The flag is checked through its explicit null state rather than by comparing the getter
       // with null. It is written directly through BooleanTypeMarshaller instead of
       // _oceanicEntryExit.
       if (!value.isOceanicEntryExitNull())
       {
    		stream.startNode(Attributes.oceanicEntryExit.name());
    	   BooleanTypeMarshaller.instance.toXml(value.getOceanicEntryExit(), false, stream, context);
    		stream.endNode();
       }
	}
	
	//
   // Methods - XmlUnmarshaller
   ///////////////////////////
	
	@Override
	public Point fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
	{
		Point value = new Point();
		// Children are handled in document order, so any order is accepted and a duplicate element
		// overwrites the earlier value.
		while (stream.hasMoreChildren()) 
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(Point value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try 
		{
			// An unknown name makes valueOf throw while attribute is still null. The catch drops
			// that exception so the superclass gets a turn.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) 
			{
				case name:
		    		value.setName((String) _name.fromXml(stream, context));
		    		result = true;
		    		break;   			
				case displayName:
		    		value.setDisplayName((String) _displayName.fromXml(stream, context));
		    		result = true;
		    		break;   			
				case oldDbePointId:
		    		value.setOldDbePointId((String) _oldDbePointId.fromXml(stream, context));
		    		result = true;
		    		break;   			
				case coordinates:
		    		value.setCoordinates((Coordinates) _coordinates.fromXml(stream, context));
		    		result = true;
		    		break;   			
				case type:
		    		value.setType((PointType) _type.fromXml(stream, context));
		    		result = true;
		    		break;   			
				case nvaType:
		    		value.setNvaType((PointNvaType) _nvaType.fromXml(stream, context));
		    		result = true;
		    		break;   			
				case oceanicEntryExit:
		    		// Parsed directly with BooleanTypeMarshaller, mirroring toXml;
		    		// _oceanicEntryExit is not used on the XML side.
		    		value.setOceanicEntryExit(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
		    		result = true;
		    		break;   			
				default:
					break;
			}
		} catch(IllegalArgumentException e) 
		{
			// The exception is rethrown only when a constant matched, because then it comes from
			// parsing that field's content rather than from an unknown name.
			if (attribute != null)
			{
				throw e;
			}
			
		}
		if (!result) 
		{
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) 
		{
			// Example: an element named foo that neither this class nor the superclass accepts
			// ends here with "No attribute foo in class Point".
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class Point");
		}
		return result;
	}

}
