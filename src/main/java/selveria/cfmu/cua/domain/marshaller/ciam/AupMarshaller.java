/*
 * Converts an Aup to and from binary and XML by creating Aup instances and passing all field work
 * to AbstractAupMarshaller. The public unmarshall and fromXml methods choose the concrete class to
 * build, and the inherited protected methods read and write its fields.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ciam.Aup;

/**
 * Marshaller used to (de)serialize a
 * {@link Aup Aup}
 *
 */
public class AupMarshaller extends AbstractAupMarshaller
{
    /**
     * Shared singleton for Aup values; it has no attribute fields of its own, so initialise only
     * runs the superclass setup.
     */
    public static final AupMarshaller instance = new AupMarshaller(Aup.class, false, false);
    
    public enum Attributes {
    	uuid,
    	uid,
    	bid,
    	nihil,
    	expanded,
    	sentToAme,
    	lastUpdate,
    	remark,
    	note,
    	status,
    	validity,
    	states,
    	p3
    }
    
    protected AupMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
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
	public Aup unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Creates the concrete Aup here; the protected overload below fills it through the
		// superclass.
		final Aup value = new Aup();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(
			Aup value, 
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context)
	{		
		super.unmarshall(value, stream, context);
	}
	
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
	}

	@Override
	public Aup fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
	    final Aup value = new Aup();
	    // Each child element is entered, dispatched by name through attributeFromXml and left
	    // again, so children may appear in any order.
	    while (stream.hasMoreChildren())
	    {
		stream.moveDown();
		attributeFromXml(value, stream, context);
		stream.moveUp();
	    }
	    return value;
	}
	
	protected boolean attributeFromXml(Aup value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		// Only the superclass can match a name here; if it returns false, the node name goes into
		// an IllegalArgumentException, so an unknown child stops fromXml.
		if (!result)
			result = super.attributeFromXml(value, stream, context);
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class Aup");
		}
		return result;
	}
}
