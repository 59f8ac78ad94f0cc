/*
 * Converts OtsRoute objects to and from a binary stream and XML, adding an otsDirection enum and
 * an activations array to the fields RouteMarshaller handles. initialise must run before any other
 * call, because the two attribute marshallers are only created there. Binary writing and reading
 * both take the superclass part first, then otsDirection, then activations. XML reading dispatches
 * each child element by name and passes names not handled here to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.OtsDirection;
import selveria.cfmu.cua.domain.env.map.OtsRoute;
import selveria.cfmu.cua.domain.env.map.RouteTrackActivation;
import selveria.cfmu.cua.domain.marshaller.env.OtsDirectionMarshaller;

public class OtsRouteMarshaller extends RouteMarshaller {
	
   //
   // Singleton
   ///////////////////////////
   
   public static final OtsRouteMarshaller instance = new OtsRouteMarshaller(OtsRoute.class, false, false);

	//
	// Attributes
   ///////////////////////////
       
   public AttributeMarshaller<Attributes> _otsDirection;
   public AttributeMarshaller<Attributes> _activations;
   
   /**
    * Constant names are the XML element names. uid, bid, validityPeriod and type are listed only
    * so they pass valueOf; they then fall through the default branch to the superclass.
    */
   public enum Attributes
   {
       uid,
       bid,
       validityPeriod,
       type,
       otsDirection,
       activations;
   }
   
   //
   // Constructor
   ///////////////////////////
   
   protected OtsRouteMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) 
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
       // The direction is an enum, so its marshaller is wrapped in EnumTypeMarshaller. activations
       // wraps the RouteTrackActivation element marshaller in an array marshaller.
       _otsDirection = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(OtsDirectionMarshaller.instance));
       _activations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RouteTrackActivationMarshaller.instance.getTypeMarshaller()));
   }
   
	//
   // Methods - Marshaller
   ///////////////////////////
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
	{
    	super.marshall(o, stream, context);
    	OtsRoute value = OtsRoute.class.cast(o);
    	// The stream carries no field names, so otsDirection must come before activations here and
    	// in unmarshall alike.
    	_otsDirection.marshall(value.getOtsDirection(), stream, context);
    	_activations.marshall(value.getActivations(), stream, context);
	}
	
	//
   // Methods - Unmarshaller
   ///////////////////////////
	
	@Override
	public OtsRoute unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
	{
		// The protected overload fills a new instance, so a subclass can reuse the reading
		// sequence on its own object.
		OtsRoute value = new OtsRoute();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(OtsRoute value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
	{
    	super.unmarshall(value, stream, context);
    	value.setOtsDirection((OtsDirection) _otsDirection.unmarshall(stream, context));
    	value.setActivations((RouteTrackActivation[]) _activations.unmarshall(stream, context));
	}
	
   //
   // Methods - XmlMarshaller
   ///////////////////////////
	
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) 
	{
    	super.toXml(o, stream, context);
    	OtsRoute value = OtsRoute.class.cast(o);
    	// A null field produces no element at all, so reading that XML back leaves the matching
    	// setter uncalled.
    	if (value.getOtsDirection() != null)
    	{
    		stream.startNode(Attributes.otsDirection.name());
    		_otsDirection.toXml(value.getOtsDirection(), stream, context);
    		stream.endNode();
    	}
    	if (value.getActivations() != null)
    	{
    		stream.startNode(Attributes.activations.name());
    		_activations.toXml(value.getActivations(), stream, context);
    		stream.endNode();
    	}
	}
	
	//
   // Methods - XmlUnmarshaller
   ///////////////////////////
	
	@Override
	public OtsRoute fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
	{
		OtsRoute value = new OtsRoute();
		// Children are visited once each in document order. If an element is repeated, the setter
		// runs again and the last value wins.
		while (stream.hasMoreChildren()) 
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(OtsRoute value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try 
		{
			// A name outside Attributes makes valueOf throw while attribute is still null. The
			// catch swallows that case so the superclass can try the name.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) 
			{
				case otsDirection:
		    		value.setOtsDirection((OtsDirection) _otsDirection.fromXml(stream, context));
		    		result = true;
		    		break;   			
				case activations:
		    		value.setActivations((RouteTrackActivation[]) _activations.fromXml(stream, context));
		    		result = true;
		    		break;   			
				default:
					break;
			}
		} catch(IllegalArgumentException e) 
		{
			// Only failures after a constant matched are rethrown, because they come from parsing
			// that field's content.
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
			// ends here with "No attribute foo in class OtsRoute".
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class OtsRoute");
		}
		return result;
	}

}
