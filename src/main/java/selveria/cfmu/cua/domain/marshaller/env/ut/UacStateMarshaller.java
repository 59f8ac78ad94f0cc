/*
 * Converts UacState objects to and from binary and XML by extending ReducedUnitStateMarshaller
 * with one more field, the API originator. In binary the inherited fields come first and the
 * originator last, and unmarshall reads them back in that same order, so the two methods must
 * change together. In XML the originator is an optional apiOriginator child written after the
 * inherited ones. fromXml loops over the children, and attributeFromXml tries this class's name
 * before falling back to the superclass. initialise must run before any of this, since it creates
 * _apiOriginator.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ApiOriginator;
import selveria.cfmu.cua.domain.env.ut.UacState;
import selveria.cfmu.cua.domain.marshaller.env.ApiOriginatorMarshaller;

public class UacStateMarshaller extends ReducedUnitStateMarshaller {

    public static final UacStateMarshaller instance = new UacStateMarshaller(UacState.class, false, false);

    /**************************************
     *
     * Constructor
     *
     **************************************/
    protected UacStateMarshaller(Class<?> type, boolean isAbstract,boolean isFinal)
    {
    	super(type, isAbstract, isFinal);
    }

	public enum Attributes
	{
		period, name, note, country, addresses, aerodromeUnits, airspaceUnits, relatedRoutes, ifpsErrorGroup, delegatedAirspaces, childUnits, getMessageFromUnits, messageRequirement, oldIfpzInOut, parentUnits, passMessageToUnits, apiOriginator,
	};

    /**
     * Null until initialise runs; calling marshall, unmarshall or the XML methods for an
     * originator before that throws NullPointerException.
     */
    public AttributeMarshaller<Attributes> _apiOriginator;

    public void initialise()
    {
    	super.initialise();
    	_apiOriginator = new AttributeMarshaller<Attributes>(ApiOriginatorMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
    	super.marshall(o, stream, context);
    	// The superclass writes its fields first. Class.cast throws ClassCastException for a
    	// non-null object of any other type.
    	final UacState value = UacState.class.cast(o);
    	// Passed on without a null check, whereas toXml below omits the element when the
    	// originator is null.
    	_apiOriginator.marshall(value.getApiOriginator(), stream, context);
    }

    public UacState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        final UacState value = new UacState();
		unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(UacState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
    	super.unmarshall(value, stream, context);
        // Read last, matching the position marshall wrote it in.
        value.setApiOriginator((ApiOriginator)_apiOriginator.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
    	super.toXml(o, stream, context);
    	final UacState value = UacState.class.cast(o);

	    // A null originator produces no element, so fromXml never calls setApiOriginator for it.
	    if (value.getApiOriginator() != null)
	    {
	        stream.startNode(Attributes.apiOriginator.name());
        	_apiOriginator.toXml(value.getApiOriginator(), stream, context);
        	stream.endNode();
	    }
    }

    public UacState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        final UacState value = new UacState();
        while (stream.hasMoreChildren())
        {		    
		    stream.moveDown();
	        attributeFromXml(value, stream, context);
            stream.moveUp();
		}
        return value;
    }

    protected boolean attributeFromXml(UacState value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
		boolean result = false;

		Attributes attribute = null;
		try
		{
			// A name outside Attributes makes valueOf throw while attribute is still null; the
			// catch swallows that and the superclass gets a turn. An IllegalArgumentException
			// raised after a match comes from the originator reader and is rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			// Names such as period are in the enum but have no case here, so they leave result
			// false and reach the superclass below.
			switch(attribute)
			{
				case apiOriginator:
			        value.setApiOriginator((ApiOriginator)_apiOriginator.fromXml(stream, context));
					result = true;
			    	break;
			}
		}
		catch (IllegalArgumentException e)
		{			
			if (attribute != null)
			{
				throw e;
			}
		}

		// Reached both for names missing from the enum and for inherited names without a case.
		if (result == false)
			result = super.attributeFromXml(value, stream, context);

		// Only thrown when neither this class nor the superclass recognised the node.
		if (result == false)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UacState");

		return result;
    }
}
