/*
 * Handles AngleIndication objects, which add no fields of their own, so every conversion passes
 * straight to FeatureMarshaller. The binary and XML writers call the superclass directly. The
 * readers only create an AngleIndication instance and let the superclass fill it: in one call for
 * binary input, or one child element at a time for XML input.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AngleIndication;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class AngleIndicationMarshaller extends FeatureMarshaller
{
    public static final AngleIndicationMarshaller instance =
                new AngleIndicationMarshaller(AngleIndication.class, false, false);

	public static enum Attributes
	{
		gmlIdentifier,
		gmlId,
		lifeTime,
		timeSlices
	}



    protected AngleIndicationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
    	super.marshall(o, stream, context);
    }

    @Override
    public AngleIndication unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The object is created here and handed to the protected overload, which passes it to the
        // superclass reader to populate.
        AngleIndication value = new AngleIndication();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AngleIndication value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
    	super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
    	super.toXml(o, stream, context);
    }

    @Override
    public AngleIndication fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AngleIndication value = new AngleIndication();
        // Each child element is decoded inside its own moveDown and moveUp pair. An exception from
        // attributeFromXml leaves the cursor one level down.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(AngleIndication value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
    	boolean result = false;
    	// result is always false at this point, so every element is offered to the superclass. A
    	// false return from the superclass becomes an IllegalArgumentException that names the
    	// element and AngleIndication.
    	if (!result)
    		result = super.attributeFromXml(value, stream, context);
    	
    	if (!result)
    		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AngleIndication");    	
    	
    	return result;
    }
}
