/*
 * Converts AirportHeliportCollocation objects to binary and XML entirely through
 * FeatureMarshaller. No attribute is added here, and every conversion method calls the parent.
 * fromXml and unmarshall only add the creation of the AirportHeliportCollocation instance that is
 * then filled. The class is not final, and its instance is built with the final flag set to false.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirportHeliportCollocation;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/** Marshaller for AirportHeliportCollocation. */
public class AirportHeliportCollocationMarshaller extends FeatureMarshaller
{
	/** Instance (singleton) of AirportHeliportCollocationMarshaller. */
	public static final AirportHeliportCollocationMarshaller
		instance =
			new AirportHeliportCollocationMarshaller(
				AirportHeliportCollocation.class, false, false);
	
	/** Enumeration listing all the attributes for AirportHeliportCollocation. */
	public enum Attributes
	{
		/**
		 * None of these constants is read in this class; element names are resolved only by the
		 * parent's attributeFromXml.
		 */
		gmlIdentifier, gmlId, lifeTime, timeSlices, 
	}
	
	/** 
	 * Constructor of AirportHeliportCollocationMarshaller. 
	 * @param type the class marshalled by the detailer
	 * @param isAbstract the abstract flag of the class
	 * @param isFinal the final flag of the class
	 */
	protected AirportHeliportCollocationMarshaller(
		Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	/** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise() */
	public void initialise()
	{
		// Nothing to set up beyond the parent, because this class holds no attribute marshallers
		// of its own.
		super.initialise();
	}
	
	/** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext) */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Binary output is exactly the parent's, and unmarshall reads back through the parent too,
		// so the two stay in step.
		super.marshall(o, stream, context);
	}
	
    /** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext) */
    public AirportHeliportCollocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The object is created here so that the result has the concrete
        // AirportHeliportCollocation type; the parent's unmarshall then fills its fields.
        AirportHeliportCollocation value = new AirportHeliportCollocation();
        unmarshall(value, stream, context);
        return value;
    }
    
    /** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext) */
	protected void unmarshall(AirportHeliportCollocation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
	}
	
	/** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext) */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// XML output consists of the parent's elements only.
		super.toXml(o, stream, context);
	}
	
	/** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext) */
	public AirportHeliportCollocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Every child element goes through attributeFromXml, which defers to the parent. An
		// element the parent does not accept ends the read with an exception.
		AirportHeliportCollocation value = new AirportHeliportCollocation();
		while(stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	/** @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#attributeFromXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext) */
	protected boolean attributeFromXml(AirportHeliportCollocation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		// result is false on entry, so the parent is consulted for every element; for example, a
		// child named gmlId is accepted only if the parent's attributeFromXml returns true for it.
		if(result == false) result = super.attributeFromXml(value, stream, context);
		// Reached only when the parent returns false; the message names
		// AirportHeliportCollocation, not the parent class.
		if(result == false) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirportHeliportCollocation");
		return result;
	}
}
