/*
 * Marshals BdyPoint objects by passing all the work to PointMarshaller. Binary writing, binary
 * reading, XML writing and per-element XML reading each call the superclass, so a BdyPoint has the
 * same wire form as its parent type. This class supplies only the concrete BdyPoint instances and
 * its own class name in the error for an unknown element.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.pt.BdyPoint;

public class BdyPointMarshaller extends PointMarshaller
{
	protected BdyPointMarshaller(Class<?> type,boolean isAbstract,boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
	}

	@Override
	public void marshall(
			Object o, 
			BinaryMarshaller<?> stream, 
			MarshallingContext context)
	{
		super.marshall(o, stream, context);
	}

	@Override
	public BdyPoint unmarshall(
			BinaryUnmarshaller<?> stream, 
			UnmarshallingContext context)
	{
		// The object is created here and handed to PointMarshaller to fill, so the result has the
		// concrete BdyPoint type.
		BdyPoint value = new BdyPoint();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(
			BdyPoint value, 
			BinaryUnmarshaller<?> stream, 
			UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
	}
	
    /**
     * Lists only names handled by the superclass; PointMarshaller.attributeFromXml does the
     * matching for all of them.
     */
    public static enum Attributes {uuid,uid,bid,states}
	public static final BdyPointMarshaller instance = new BdyPointMarshaller(BdyPoint.class, false, false);

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
	}
	
	@Override
	public BdyPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		BdyPoint value = new BdyPoint();
        // Each child element is visited between moveDown and moveUp; one unknown element aborts
        // the whole object.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
	}
	
	protected boolean attributeFromXml(BdyPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		
		if(!result)
			result = super.attributeFromXml(value, stream, context);
		
		// Reached when PointMarshaller returns false for the element, so the message names
		// BdyPoint.
		if(!result)
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class BdyPoint");
		
		return result;
	}
}
