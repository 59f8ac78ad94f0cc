package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ErrorPosition;
import selveria.cfmu.cua.domain.flight.shared.Range;
import selveria.cfmu.cua.domain.flight.shared.TextLocation;

/**
 * ErrorPosition marshalling
 * <pre>
 * &lt;complexType name="ErrorPosition">
 *   &lt;sequence>
 * 	  &lt;element name="interval" type="selveria::cfmu::cua::domain::flight::shared::Range" maps="interval"/>
 * 	  &lt;element name="location" type="selveria::cfmu::cua::domain::flight::shared::TextLocation" maps="location"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
public class ErrorPositionMarshaller extends ClassMarshaller
{
	/** The mapped attributes */
	public enum Attributes {interval, location};

    /** The shared marshaller instance */
    public static final ErrorPositionMarshaller instance = new ErrorPositionMarshaller(ErrorPosition.class, false, false);
	
	/** The marshaller for attribute interval */
	public AttributeMarshaller<Attributes> _interval;
	/** The marshaller for attribute location */
	public AttributeMarshaller<Attributes> _location;
	
	/**
	 * Constructor
	 */
	protected ErrorPositionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) 
	{
		// Protected so that callers use the shared instance. The attribute marshallers stay null
		// until initialise runs, so marshalling before that throws a NullPointerException.
		super(type, isAbstract, isFinal);
	}
	
    /**
     * Initialise the marshaller
     */
    public void initialise()
    {
        // Allow super class to initialise first
        super.initialise();

		// setup marshaller for interval
		_interval = new AttributeMarshaller<Attributes>(RangeMarshaller.instance.getTypeMarshaller());
		// setup marshaller for location
		_location = new AttributeMarshaller<Attributes>(TextLocationMarshaller.instance.getTypeMarshaller());
    }
	
    /**
     * Marshall an instance of ErrorPosition in binary format
     * 
     * @param value			The value to marshall
     * @param stream		The output stream
     * @param context		The marshalling context
     */
	public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// The binary form carries no field names: interval is written first and location second,
		// and unmarshall reads them back in that same order. Reordering either side, or inserting
		// a field, breaks reading of data written by the other side.
		ErrorPosition data = ErrorPosition.class.cast(value);
		
		// marshall interval
		_interval.marshall(data.getInterval(), stream, context);
		// marshall location
		_location.marshall(data.getLocation(), stream, context);
	}

    /**
     * Unmarshall an instance of ErrorPosition from binary format
     *
     * @param stream		The input stream
     * @param context		The unmarshalling context
     * @return 				The unmarshalled value
     */
    public ErrorPosition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The protected overload fills an existing instance in the same field order; this method
        // only supplies a new one.
        ErrorPosition value = new ErrorPosition();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall an instance of ErrorPosition from binary format
     * 
     * @param value			The value instance to set
     * @param stream		The input stream
     * @param context		The unmarshalling context
     */
	protected void unmarshall(ErrorPosition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// un-marshall interval
		value.setInterval((Range)_interval.unmarshall(stream, context));
		// un-marshall location
		value.setLocation((TextLocation)_location.unmarshall(stream, context));
	}

    /**
     *  Write the Object 'ErrorPosition' in XML format to the XML output stream
     *
     * @param instance      The instance to marshall
     * @param stream        The XML output stream
     * @param context       The marshalling context
     */
	public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext context)
	{	
        ErrorPosition value = ErrorPosition.class.cast(instance);
		// A null field is left out of the XML rather than written as an empty node. On reading,
		// its setter is then never called, so the field stays as a new ErrorPosition has it.
		if (value.getInterval() != null)
		{
			// output interval node
			stream.startNode(Attributes.interval.name());
			_interval.toXml(value.getInterval(), stream, context);
			stream.endNode();
		}
		
		if (value.getLocation() != null)
		{
			// output location node
			stream.startNode(Attributes.location.name());
			_location.toXml(value.getLocation(), stream, context);
			stream.endNode();
		}
	}
	
    /**
     *  Read the XML input stream to create a new instance of ErrorPosition
     *
     * @param stream        The XML input stream
     * @param context       The unmarshalling context
     * @return              A new instance of ErrorPosition
     */
	public ErrorPosition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Children are accepted in any order, not only the schema order. If a child name repeats,
		// the later one overwrites the earlier. With no children, the result is a new
		// ErrorPosition with no field set.
		ErrorPosition value = new ErrorPosition();
		
		// move down to first node
		while (stream.hasMoreChildren())
		{
			// Every child is entered before its name is read and left afterwards, so
			// attributeFromXml always sees exactly one attribute node.
			stream.moveDown();
 			// read attribute
			attributeFromXml(value, stream, context);
			// move back up
            stream.moveUp();
        }

		// return value read in
		return value;
	}
	
    /**
     *  Read an attribute 'ErrorPosition' from the XML input stream
     *
     * @param value			The value to populate
     * @param stream		The XML input stream
     * @param context		The unmarshalling context
     * @return true if value has been successfully read
     */
	protected boolean attributeFromXml(ErrorPosition value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		
		// Enum.valueOf throws IllegalArgumentException for a name not in Attributes. It is caught
		// here so that the throw below reports the node name and the class instead.
		Attributes attribute = null;
		try
		{
            // get the attribute
            attribute = Attributes.valueOf(stream.getNodeName());
            
            // The enum constant names double as the XML element names, so renaming a constant
            // changes the XML format.
            switch (attribute)
            {
			case interval:
				value.setInterval((Range)_interval.fromXml(stream, context));
				result = true;
				break;
			case location:
				value.setLocation((TextLocation)_location.fromXml(stream, context));
				result = true;
				break;
            // Reached only if a constant is added to Attributes without a case here. The result
            // then stays false and the node is rejected.
            default:
            	break;
            }
		}
		catch (IllegalArgumentException ex)
		{
			if (attribute != null)
			{
				throw ex;
			}
			// nothing to do, attribute not found - will be caught below
		}
		
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ErrorPosition");
		}
		
		// Always true, because every path that leaves result false has already thrown.
		return result;
	}
}
