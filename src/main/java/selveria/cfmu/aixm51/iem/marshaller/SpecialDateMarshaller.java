/*
 * Converts SpecialDate objects to and from a binary stream and XML without adding any fields of
 * its own. Every conversion step is handed to FeatureMarshaller, and the only local work is
 * creating the empty SpecialDate that the reading methods then fill. In fromXml each child element
 * goes through attributeFromXml, which accepts only what the superclass accepts.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.SpecialDate;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 *	Binary marshaller/unmarshaller for class SpecialDate
 */
public final class SpecialDateMarshaller extends FeatureMarshaller
{
	/**
	 * Unique instance
	 */
	public static final SpecialDateMarshaller instance = new SpecialDateMarshaller(
			SpecialDate.class, false, true);
    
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

	protected SpecialDateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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

	public @Override SpecialDate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		SpecialDate value = new SpecialDate();
		// The protected overload fills the object; this method only supplies a fresh one.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(SpecialDate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
	}

	public @Override void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
	}

	public @Override SpecialDate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		SpecialDate value = new SpecialDate();
		// moveDown enters a child and moveUp returns to the parent before the next hasMoreChildren
		// test, so the two calls must stay paired; the returned boolean is ignored because
		// attributeFromXml throws instead of returning false.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

   protected boolean attributeFromXml(SpecialDate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      // result starts false, so the superclass is always asked; the method either returns true or
      // throws, e.g. a child named foo aborts fromXml with "No attribute foo in class
      // SpecialDate".
      if (!result)
      {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result)
      {
         throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class SpecialDate");
      }
      return result;
  }
}
