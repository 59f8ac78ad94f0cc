/*
 * Converts a ReroutingSource to and from binary and XML through one shared instance. It handles
 * four attributes: two StatusYesNo values, a HorizontalReroutingSource, and an array of Field15
 * entries. initialise must run first, because it builds the attribute marshallers that every
 * conversion goes through. Binary output writes the four attributes in a fixed order, and reading
 * consumes them in that same order. XML output has one child element per non-null attribute, and
 * reading walks the children, passing each one to attributeFromXml by element name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.Field15;
import selveria.cfmu.cua.domain.atfcm.HorizontalReroutingSource;
import selveria.cfmu.cua.domain.atfcm.ReroutingSource;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class ReroutingSourceMarshaller extends ClassMarshaller
{
    /** Unique marshaller instance */
    public final static ReroutingSourceMarshaller instance = 
        new ReroutingSourceMarshaller(ReroutingSource.class,
                                                           false,
                                                           false);

    // Constants
    public enum Attributes{horizontalRerouting, horizontalReroutingSource, verticalRerouting, manualReroutings};
    
    /** Attribute marshaller. */
    public AttributeMarshaller<Attributes> _horizontalRerouting;
    
    /** Attribute marshaller. */
    public AttributeMarshaller<Attributes> _horizontalReroutingSource;
    
    /** Attribute marshaller. */
    public AttributeMarshaller<Attributes> _verticalRerouting;
    
    /** Attribute marshaller. */
    public AttributeMarshaller<Attributes> _manualReroutings;

    /**
     * Creates a marshaller instance for the class.
     */
    protected ReroutingSourceMarshaller(Class<?> type,
            boolean isAbstract, boolean isFinal)
     {
        // No attribute marshallers exist yet at this point; they are created only in initialise.
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
     {
        super.initialise();
        
        // Both StatusYesNo attributes wrap the StatusYesNoMarshaller singleton in an
        // EnumTypeMarshaller. The class-valued attribute takes
        // HorizontalReroutingSourceMarshaller's getTypeMarshaller() instead.
        _horizontalRerouting = new AttributeMarshaller(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
        _horizontalReroutingSource = new AttributeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.HorizontalReroutingSourceMarshaller.instance.getTypeMarshaller());
        _verticalRerouting = new AttributeMarshaller(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
        // The Field15 type marshaller is wrapped in an ArrayTypeMarshaller, so the whole Field15[]
        // travels as one attribute; the readers cast the result back to Field15[].
        _manualReroutings = new AttributeMarshaller(new ArrayTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.Field15Marshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream,
    		MarshallingContext context)
     {
        ReroutingSource value = ReroutingSource.class.cast(o);
        // The binary order is horizontalRerouting, horizontalReroutingSource, verticalRerouting,
        // manualReroutings, and the protected unmarshall must read in exactly that order. Adding
        // an attribute to only one of the two methods would shift every value after it.
        _horizontalRerouting.marshall(value.getHorizontalRerouting(), stream, context);
        _horizontalReroutingSource.marshall(value.getHorizontalReroutingSource(), stream, context);
        _verticalRerouting.marshall(value.getVerticalRerouting(), stream, context);
        _manualReroutings.marshall(value.getManualReroutings(), stream, context);
    }

    @Override
    public ReroutingSource unmarshall(BinaryUnmarshaller<?> stream,
    		UnmarshallingContext context)
     {
        ReroutingSource value = new ReroutingSource();

        // The protected overload does the reading, so it can also fill an instance created
        // elsewhere, for example by a subclass.
        unmarshall(value, stream, context);

        return value;
    }

	protected void unmarshall(ReroutingSource value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Each cast depends on the attribute marshaller built in initialise returning that type; a
		// mismatch there shows up here as ClassCastException.
		value.setHorizontalRerouting((StatusYesNo) _horizontalRerouting.unmarshall(stream, context));
		value.setHorizontalReroutingSource((HorizontalReroutingSource) _horizontalReroutingSource.unmarshall(stream, context));
		value.setVerticalRerouting((StatusYesNo) _verticalRerouting.unmarshall(stream, context));
		value.setManualReroutings((Field15[]) _manualReroutings.unmarshall(stream, context));
	}
	
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context)
	{
		ReroutingSource value = ReroutingSource.class.cast(o);
		
		// A null attribute is left out of the XML entirely. On reading, its absence leaves the
		// field as the new object's default.
		if (value.getHorizontalRerouting() != null)
		{
            stream.startNode(Attributes.horizontalRerouting.name());
            _horizontalRerouting.toXml(value.getHorizontalRerouting(), stream, context);
            stream.endNode();
        }
		
		if (value.getHorizontalReroutingSource() != null)
		{
            stream.startNode(Attributes.horizontalReroutingSource.name());
            _horizontalReroutingSource.toXml(value.getHorizontalReroutingSource(), stream, context);
            stream.endNode();
        }
		
		if (value.getVerticalRerouting() != null)
		{
            stream.startNode(Attributes.verticalRerouting.name());
            _verticalRerouting.toXml(value.getVerticalRerouting(), stream, context);
            stream.endNode();
        }
		
		if (value.getManualReroutings() != null)
		{
            stream.startNode(Attributes.manualReroutings.name());
            // The whole array is nested under a single manualReroutings element; its inner layout
            // is set by the ArrayTypeMarshaller.
            _manualReroutings.toXml(value.getManualReroutings(), stream, context);
            stream.endNode();
        }
	}

	@Override
	public ReroutingSource fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		ReroutingSource value = new ReroutingSource();
		// Each child is handled between moveDown and moveUp, so children may come in any order. A
		// repeated element calls its setter again.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(ReroutingSource value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
	        // valueOf throws on an unknown element name. That exception is swallowed here and
	        // turned into the error below. Any IllegalArgumentException raised by an attribute's
	        // own fromXml is passed on to the caller.
	        attribute = Attributes.valueOf(stream.getNodeName());
	        switch (attribute)
	        {
            // Every case casts the attribute marshaller's result to the setter's type and sets
            // result to true. Since all four constants are covered, a recognised name always
            // either sets result or throws.
            case horizontalRerouting:
                value.setHorizontalRerouting((StatusYesNo) _horizontalRerouting.fromXml(stream, context));
                result = true;
                break;
            case horizontalReroutingSource:
                value.setHorizontalReroutingSource((HorizontalReroutingSource) _horizontalReroutingSource.fromXml(stream, context));
                result = true;
                break;
            case verticalRerouting:
                value.setVerticalRerouting((StatusYesNo) _verticalRerouting.fromXml(stream, context));
                result = true;
                break;
            case manualReroutings:
                value.setManualReroutings((Field15[]) _manualReroutings.fromXml(stream, context));
                result = true;
                break;
	        }
		} catch (IllegalArgumentException e){
		    if (attribute != null) {
		        throw e;
		    }
		}
		// result is still false only when valueOf rejected the name. For example, a child named
		// priority gives "No attribute priority in class ReroutingSource".
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReroutingSource");
		}			
		// The method only ever returns true, because every failing path throws.
		return result;
	}
	
}
