/*
 * Converts SpecialDayPattern objects to and from binary and XML, adding no fields of its own to
 * those AbstractDayPatternMarshaller handles. Unlike its sibling marshallers the class is not
 * final, and its shared instance is built with both flags false, so subclasses can reuse the
 * protected constructor and the protected unmarshall overload. The reading methods only create the
 * empty SpecialDayPattern; the superclass fills it.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.SpecialDayPattern;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 *	Binary marshaller/unmarshaller for class SpecialDayPattern
 */
public class SpecialDayPatternMarshaller extends AbstractDayPatternMarshaller
{
	/**
	 * Unique instance
	 */
	public static final SpecialDayPatternMarshaller instance = new SpecialDayPatternMarshaller(
			SpecialDayPattern.class, false, false);
    
	/**
	 * Attributes enum
	 */
	//Static internal class
	public enum Attributes {
		days, 
		startTime, 
		endTime; 
	}

	/**
	 * Useful for subclasses    
	 */
	protected SpecialDayPatternMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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

	public @Override SpecialDayPattern unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		SpecialDayPattern value = new SpecialDayPattern();
		// The protected overload fills the object, which lets a subclass run the same reading
		// steps on its own instance.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(SpecialDayPattern value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
	}

	public @Override void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
	}

	public @Override SpecialDayPattern fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		SpecialDayPattern value = new SpecialDayPattern();
		// Each child is entered and left in a moveDown/moveUp pair; the boolean result is ignored
		// since attributeFromXml throws rather than return false.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

   protected boolean attributeFromXml(SpecialDayPattern value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;
      // result starts false, so the superclass always decides; an element it rejects, say foo,
      // stops fromXml with "No attribute foo in class SpecialDayPattern".
      if (!result)
      {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result)
      {
         throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class SpecialDayPattern");
      }
      return result;
  }
}
