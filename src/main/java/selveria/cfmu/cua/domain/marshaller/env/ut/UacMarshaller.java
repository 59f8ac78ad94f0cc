/*
 * Converts Uac objects to and from a binary stream and an XML tree, and adds no fields of its own:
 * every read and write is passed to NonCoUnitMarshaller. A binary read creates an empty Uac and
 * lets the protected overload fill it, so creating the object stays separate from reading it. An
 * XML read walks each child element and hands it to attributeFromXml, which throws for any name
 * the superclass does not accept.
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
import selveria.cfmu.cua.domain.env.ut.Uac;

public class UacMarshaller extends NonCoUnitMarshaller {

    /**
     * Created eagerly as the shared instance; the constructor does not call initialise, so this
     * object is not set up by construction alone.
     */
    public static final UacMarshaller instance = new UacMarshaller(Uac.class, false, false);

    /**************************************
     *
     * Constructor
     *
     **************************************/
    protected UacMarshaller(Class<?> type, boolean isAbstract,boolean isFinal)
    {
    	super(type, isAbstract, isFinal);
    }

	/**
	 * Lists four attribute names, but nothing in this class switches on them; every node name is
	 * resolved by the superclass.
	 */
	public enum Attributes
	{
		uuid, uid, bid, states,
	};

    public void initialise()
    {
    	super.initialise();
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
    	super.marshall(o, stream, context);
    }

    public Uac unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The new Uac is filled in place by the protected overload, which only delegates to the
        // superclass.
        final Uac value = new Uac();
		unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Uac value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
    	super.unmarshall(value, stream, context);
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
    	super.toXml(o, stream, context);
    }

    public Uac fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        final Uac value = new Uac();
        // Each child element is one attribute; moveDown and moveUp bracket it so the cursor is
        // back on the Uac element before the next child is tested.
        while (stream.hasMoreChildren())
        {		    
		    stream.moveDown();
	        attributeFromXml(value, stream, context);
            stream.moveUp();
		}
        return value;
    }

    protected boolean attributeFromXml(Uac value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
		boolean result = false;

		// result always starts false, so the superclass is always asked; no attribute is handled
		// at this level.
		if (result == false)
			result = super.attributeFromXml(value, stream, context);

		// An unknown node name aborts the whole parse instead of being skipped.
		if (result == false)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Uac");

		return result;
    }
}
