/*
 * Converts NonOtsRoute objects to and from a binary stream and an XML tree, adding five fields to
 * the route fields that RouteMarshaller handles. initialise builds one attribute marshaller per
 * field and must run before any marshalling call, because the fields stay null until then. Binary
 * writing and reading both take the superclass part first, then completeTrack, portionsDown,
 * portionsUp, portions and initialApproachFix in that fixed order, so the two sides must change
 * together. XML output emits one child element per non-null field. XML input walks the children
 * and hands each to attributeFromXml, which passes names it does not handle to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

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
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.env.map.NonOtsRoute;
import selveria.cfmu.cua.domain.env.map.RouteCdrUpdate;
import selveria.cfmu.cua.domain.env.map.RouteTrackPortion;

public class NonOtsRouteMarshaller extends RouteMarshaller {
	
   //
   // Singleton
   ///////////////////////////
   
   public static final NonOtsRouteMarshaller instance = new NonOtsRouteMarshaller(NonOtsRoute.class, false, false);

	//
	// Attributes
   ///////////////////////////
       
   public AttributeMarshaller<Attributes> _completeTrack;
   public AttributeMarshaller<Attributes> _portionsDown;
   public AttributeMarshaller<Attributes> _portionsUp;
   public AttributeMarshaller<Attributes> _portions;
   public AttributeMarshaller<Attributes> _initialApproachFix;
   
   /**
    * Constant names double as the XML element names written by toXml. uid, bid, validityPeriod and
    * type have no case below; they exist so valueOf accepts them, and the default branch then
    * sends them to the superclass.
    */
   public enum Attributes
   {
       uid,
       bid,
       validityPeriod,
       type,
       completeTrack,
       portionsDown,
       portionsUp,
       portions,
       initialApproachFix;
   }
   
   //
   // Constructor
   ///////////////////////////
   
   protected NonOtsRouteMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) 
   {
       super(type, isAbstract, isFinal);
   }

	//
	// Methods - Hook
	///////////////////////////
		
   @Override
   public void initialise() 
   {
   	// The superclass attribute marshallers are built first. The array fields wrap the type
   	// marshaller taken from the element class's singleton marshaller.
   	super.initialise();
       _completeTrack = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EnvObjectRefMarshaller.instance.getTypeMarshaller()));
       _portionsDown = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RouteTrackPortionMarshaller.instance.getTypeMarshaller()));
       _portionsUp = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RouteTrackPortionMarshaller.instance.getTypeMarshaller()));
       _portions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RouteCdrUpdateMarshaller.instance.getTypeMarshaller()));
       // initialApproachFix is a single reference, so it uses the EnvObjectRef marshaller directly
       // rather than through an array wrapper.
       _initialApproachFix = new AttributeMarshaller<Attributes>(EnvObjectRefMarshaller.instance.getTypeMarshaller());
   }
   
	//
   // Methods - Marshaller
   ///////////////////////////
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
	{
    	// Inherited fields go first so the stream layout matches unmarshall, which also reads the
    	// superclass part before these five.
    	super.marshall(o, stream, context);
    	// If o is not a NonOtsRoute this throws ClassCastException, but only after the superclass
    	// part has already been written to the stream.
    	NonOtsRoute value = NonOtsRoute.class.cast(o);
    	// The order of these five writes is the binary format. The stream carries no field names,
    	// so reordering or inserting a write without the same change in unmarshall shifts every
    	// later field.
    	_completeTrack.marshall(value.getCompleteTrack(), stream, context);
    	_portionsDown.marshall(value.getPortionsDown(), stream, context);
    	_portionsUp.marshall(value.getPortionsUp(), stream, context);
    	_portions.marshall(value.getPortions(), stream, context);
    	_initialApproachFix.marshall(value.getInitialApproachFix(), stream, context);
	}
	
	//
   // Methods - Unmarshaller
   ///////////////////////////
	
	@Override
	public NonOtsRoute unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
	{
		// The protected overload fills a fresh instance. A subclass can call it on its own
		// instance to reuse this reading sequence.
		NonOtsRoute value = new NonOtsRoute();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(NonOtsRoute value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
	{
    	super.unmarshall(value, stream, context);
    	// Reads mirror marshall exactly: superclass fields first, then completeTrack,
    	// portionsDown, portionsUp, portions and initialApproachFix.
    	value.setCompleteTrack((EnvObjectRef[]) _completeTrack.unmarshall(stream, context));
    	value.setPortionsDown((RouteTrackPortion[]) _portionsDown.unmarshall(stream, context));
    	value.setPortionsUp((RouteTrackPortion[]) _portionsUp.unmarshall(stream, context));
    	value.setPortions((RouteCdrUpdate[]) _portions.unmarshall(stream, context));
    	value.setInitialApproachFix((EnvObjectRef) _initialApproachFix.unmarshall(stream, context));
	}
	
   //
   // Methods - XmlMarshaller
   ///////////////////////////
	
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) 
	{
    	super.toXml(o, stream, context);
    	NonOtsRoute value = NonOtsRoute.class.cast(o);
    	// Null fields are left out rather than written as empty elements. When such XML is read
    	// back, the matching setter is never called.
    	if (value.getCompleteTrack() != null)
    	{
    		stream.startNode(Attributes.completeTrack.name());
    		_completeTrack.toXml(value.getCompleteTrack(), stream, context);
    		stream.endNode();
    	}
    	if (value.getPortionsDown() != null)
    	{
    		stream.startNode(Attributes.portionsDown.name());
    		_portionsDown.toXml(value.getPortionsDown(), stream, context);
    		stream.endNode();
    	}
    	if (value.getPortionsUp() != null)
    	{
    		stream.startNode(Attributes.portionsUp.name());
    		_portionsUp.toXml(value.getPortionsUp(), stream, context);
    		stream.endNode();
    	}
    	if (value.getPortions() != null)
    	{
    		stream.startNode(Attributes.portions.name());
    		_portions.toXml(value.getPortions(), stream, context);
    		stream.endNode();
    	}
    	if (value.getInitialApproachFix() != null)
    	{
    		stream.startNode(Attributes.initialApproachFix.name());
    		_initialApproachFix.toXml(value.getInitialApproachFix(), stream, context);
    		stream.endNode();
    	}
	}
	
	//
   // Methods - XmlUnmarshaller
   ///////////////////////////
	
	@Override
	public NonOtsRoute fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
	{
		// Children may come in any order. Each is dispatched by element name, and the superclass
		// fields are filled through the fallback in attributeFromXml, not through super.fromXml.
		NonOtsRoute value = new NonOtsRoute();
		while (stream.hasMoreChildren()) 
		{
			// moveDown and moveUp bracket each child so attributeFromXml sees that child's name
			// and content. Its boolean result is ignored because it throws instead of returning
			// false.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(NonOtsRoute value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try 
		{
			// valueOf throws IllegalArgumentException for a name that is not a constant of
			// Attributes. attribute then stays null, and the catch below swallows the exception so
			// the superclass can try the name.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) 
			{
				case completeTrack:
		    		value.setCompleteTrack((EnvObjectRef[]) _completeTrack.fromXml(stream, context));
		    		result = true;
		    		break;   			
				case portionsDown:
		    		value.setPortionsDown((RouteTrackPortion[]) _portionsDown.fromXml(stream, context));
		    		result = true;
		    		break;   			
				case portionsUp:
		    		value.setPortionsUp((RouteTrackPortion[]) _portionsUp.fromXml(stream, context));
		    		result = true;
		    		break;   			
				case portions:
		    		value.setPortions((RouteCdrUpdate[]) _portions.fromXml(stream, context));
		    		result = true;
		    		break;   			
				case initialApproachFix:
		    		value.setInitialApproachFix((EnvObjectRef) _initialApproachFix.fromXml(stream, context));
		    		result = true;
		    		break;   			
				// uid, bid, validityPeriod and type end here with result still false.
				default:
					break;
			}
		} catch(IllegalArgumentException e) 
		{
			// A non-null attribute means the exception came from reading a matched field's
			// content, so it is passed on rather than treated as an unknown name.
			if (attribute != null)
			{
				throw e;
			}
			
		}
		if (!result) 
		{
			// Example: an element named bid passes valueOf, hits default and is offered to the
			// superclass here. An element named foo fails valueOf and is offered here as well.
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) 
		{
			// Reached when neither this class nor the superclass accepts the element; for a child
			// named foo the message reads "No attribute foo in class NonOtsRoute".
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class NonOtsRoute");
		}
		return result;
	}

}
