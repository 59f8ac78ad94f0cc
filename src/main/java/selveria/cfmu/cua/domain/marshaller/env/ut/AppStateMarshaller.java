/*
 * Converts AppState objects to and from a binary stream and an XML tree, and
 * ReducedUnitStateMarshaller does all the field work. The binary path creates an empty AppState
 * and fills it through the protected unmarshall overload. The XML path visits each child element
 * and routes it through attributeFromXml, which throws on names the superclass rejects.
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
import selveria.cfmu.cua.domain.env.ut.AppState;

public class AppStateMarshaller extends ReducedUnitStateMarshaller
{
	public static enum Attributes
	{
		period,
		name,
		note,
		country,
		addresses,
		aerodromeUnits,
		airspaceUnits,
		relatedRoutes,
		ifpsErrorGroup,
		delegatedAirspaces,
		childUnits,
		getMessageFromUnits,
		messageRequirement,
		oldIfpzInOut,
		parentUnits,
		passMessageToUnits
	}
	
    /**
     * Shared instance for AppState with both flags false, created when the class loads.
     */
    public static final AppStateMarshaller instance = new AppStateMarshaller(AppState.class,false,false);
    
    protected AppStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
    
    public AppState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The no-argument constructor gives the starting object, and the protected overload then
        // fills it from the stream. Keeping the two steps apart lets a caller fill an instance it
        // already holds.
        AppState value = new AppState();
        unmarshall(value,stream,context);
        return value;
    }
    
    protected void unmarshall(AppState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value,stream,context);
    }
        
    
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
    	super.toXml(value, stream, context);    }
    
    public AppState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        AppState value = new AppState();
        while (stream.hasMoreChildren()) 
        {
            // moveDown and moveUp must stay paired. Otherwise the cursor would stay inside the
            // child and later children would be read at the wrong level. With no children, the
            // result keeps its default fields.
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(AppState value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
		if (!result) result = super.attributeFromXml(value, stream, context);
		// Because result starts false, the superclass always gets the element. If it refuses, e.g.
		// a child named foo, the read stops with "No attribute foo in class AppState".
		if (!result) throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AppState");
        return result;
    }
}
