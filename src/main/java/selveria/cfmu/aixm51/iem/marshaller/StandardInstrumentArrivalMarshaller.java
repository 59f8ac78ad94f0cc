/*
 * Converts StandardInstrumentArrival objects to and from a binary stream and XML, with no fields
 * beyond those FeatureMarshaller handles. Binary writing, binary reading and XML writing pass
 * straight to the superclass; the reading methods first create an empty StandardInstrumentArrival
 * for it to fill. fromXml walks the child elements and gives each to attributeFromXml, which
 * raises an error for any element the superclass does not recognise.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.StandardInstrumentArrival;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 *	Binary marshaller/unmarshaller for class StandardInstrumentArrival
 */
public final class StandardInstrumentArrivalMarshaller extends FeatureMarshaller
{
	/**
	 * Unique instance
	 */
	public static final StandardInstrumentArrivalMarshaller instance = new StandardInstrumentArrivalMarshaller(
			StandardInstrumentArrival.class, false, true);
    
	/**
	 * Attributes enum
	 */
	//Static internal class
	public enum Attributes {
		gmlIdentifier, 
		gmlId, 
		lifeTime, 
		timeSlices; 
	}

	protected StandardInstrumentArrivalMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	public @Override void initialise()
	{
		super.initialise();
  	
	}

	public @Override void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o, stream, context);
	}

	public @Override StandardInstrumentArrival unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		StandardInstrumentArrival value = new StandardInstrumentArrival();
		// Reading is split so the protected overload can fill an object created here.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(StandardInstrumentArrival value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
	}

	public @Override void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
	}

	public @Override StandardInstrumentArrival fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		StandardInstrumentArrival value = new StandardInstrumentArrival();
		// hasMoreChildren, moveDown and moveUp keep the cursor on the parent between children;
		// dropping moveUp would make the next test look inside the child instead.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

   protected boolean attributeFromXml(StandardInstrumentArrival value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      // Always true on the first test, so the superclass is consulted every time; the method
      // returns true or throws, e.g. a child bar yields "No attribute bar in class
      // StandardInstrumentArrival".
      if (!result)
      {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result)
      {
         throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class StandardInstrumentArrival");
      }
      return result;
  }
}
