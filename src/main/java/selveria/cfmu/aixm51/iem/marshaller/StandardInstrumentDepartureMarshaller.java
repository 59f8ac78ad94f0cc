/*
 * Converts StandardInstrumentDeparture objects to and from binary and XML, contributing no fields
 * beyond those FeatureMarshaller handles. Each conversion method delegates to the superclass, and
 * the two reading methods only supply a new empty StandardInstrumentDeparture for it to fill.
 * During fromXml every child element passes through attributeFromXml, so one unrecognised element
 * makes the whole read fail.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.StandardInstrumentDeparture;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 *	Binary marshaller/unmarshaller for class StandardInstrumentDeparture
 */
public final class StandardInstrumentDepartureMarshaller extends FeatureMarshaller
{
	/**
	 * Unique instance
	 */
	public static final StandardInstrumentDepartureMarshaller instance = new StandardInstrumentDepartureMarshaller(
			StandardInstrumentDeparture.class, false, true);
    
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

	protected StandardInstrumentDepartureMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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

	public @Override StandardInstrumentDeparture unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		StandardInstrumentDeparture value = new StandardInstrumentDeparture();
		// The protected overload does the filling; this method only creates the object it fills.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(StandardInstrumentDeparture value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
	}

	public @Override void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
	}

	public @Override StandardInstrumentDeparture fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		StandardInstrumentDeparture value = new StandardInstrumentDeparture();
		// moveDown and moveUp must stay paired so each hasMoreChildren test runs on the parent;
		// the result of attributeFromXml is not checked because it throws instead of returning
		// false.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

   protected boolean attributeFromXml(StandardInstrumentDeparture value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      // result is false here, so the superclass always decides; rejection of an element such as
      // bar ends with "No attribute bar in class StandardInstrumentDeparture".
      if (!result)
      {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result)
      {
         throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class StandardInstrumentDeparture");
      }
      return result;
  }
}
