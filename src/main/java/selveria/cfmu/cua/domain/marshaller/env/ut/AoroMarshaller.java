/*
 * Converts Aoro objects to and from a binary stream and an XML tree, leaving all field handling to
 * NonCoUnitMarshaller. A binary read creates an empty Aoro and fills it through the protected
 * unmarshall overload. An XML read walks the child elements one at a time and passes each one to
 * attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.Aoro;

public class AoroMarshaller extends NonCoUnitMarshaller
{
	public static enum Attributes
	{
		uuid,
		uid,
		bid,
		states
	}
	
    /**
     * Shared instance for Aoro with both flags false, built when the class loads.
     */
    public static final AoroMarshaller instance = new AoroMarshaller(Aoro.class,false,false);
    
    protected AoroMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type,isAbstract,isFinal);
    }
    
    public void initialise()
    {
        super.initialise();
    }
    
    
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
		super.marshall(value,stream,context);
	}
    
    public Aoro unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A fresh Aoro is made here so that the protected overload only fills an object and never
        // allocates one.
        Aoro value = new Aoro();
        unmarshall(value,stream,context);
        return value;
    }
    
    protected void unmarshall(Aoro value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value,stream,context);
    }
        
    
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
    	super.toXml(value, stream, context);    }
    
    public Aoro fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        Aoro value = new Aoro();
        while (stream.hasMoreChildren()) 
        {
            // Each child is entered, handled and left in turn, so the cursor is back on the parent
            // for the next hasMoreChildren check. An element with no children yields a default
            // Aoro.
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(Aoro value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
		if (!result) result = super.attributeFromXml(value, stream, context);
		// Names the superclass does not claim stop the whole read, e.g. a child named foo raises
		// "No attribute foo in class Aoro". This method therefore returns true or throws.
		if (!result) throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class Aoro");
        return result;
    }
}
