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
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.flight.shared.Estimate;
import selveria.cfmu.cua.domain.flight.shared.FlightLevel;
import selveria.cfmu.cua.domain.flight.shared.Point;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

/**
 * Estimate marshalling
 * <pre>
 * &lt;complexType name="Estimate">
 *   &lt;sequence>
 * 	  &lt;element name="point" type="selveria::cfmu::cua::domain::flight::shared::Point" maps="point"/>
 * 	  &lt;element name="estimatedTimeOver" type="selveria::cfmu::cua::domain::DateAndHms" maps="estimatedTimeOver"/>
 * 	  &lt;element name="flightLevel" type="selveria::cfmu::cua::domain::flight::shared::FlightLevel" maps="flightLevel"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
public class EstimateMarshaller extends ClassMarshaller
{

	/** The mapped attributes */
	public enum Attributes {point, estimatedTimeOver, flightLevel};

    /** The shared marshaller instance */
    public static final EstimateMarshaller instance = new EstimateMarshaller(Estimate.class, false, false);
	
	/** The marshaller for attribute point */
	public AttributeMarshaller<Attributes> _point;
	
	/** The marshaller for attriute estimatedTimeOver */
	public AttributeMarshaller<Attributes> _estimatedTimeOver;
	
	/** The marshaller for attriute flightLevel */
	public AttributeMarshaller<Attributes> _flightLevel;
	
	/**
	 * Constructor
	 */
	protected EstimateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) 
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

		// setup marshaller for point
		_point = new AttributeMarshaller<Attributes>(PointMarshaller.instance.getTypeMarshaller());
		// setup marshaller for estimated time over
		_estimatedTimeOver = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
		// setup marshaller for flight level
		_flightLevel = new AttributeMarshaller<Attributes>(FlightLevelMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Marshall an instance of Estimate in binary format
     *
     * @param instance		The value to marshall
     * @param stream		The output stream
     * @param context		The marshalling context
     */
	public void marshall(Object instance, BinaryMarshaller<?> stream, MarshallingContext context)
	{
        // The binary field order is point, estimatedTimeOver, then flightLevel, with no names or
        // tags. Unmarshall reads them in the same order, and changing one side alone breaks the
        // other.
        Estimate value = Estimate.class.cast(instance);

		// marshall point
		_point.marshall(value.getPoint(), stream, context);
		// marshall estimated time over
        _estimatedTimeOver.marshall(value.getEstimatedTimeOver(), stream, context);
        // marshall flight level
        _flightLevel.marshall(value.getFlightLevel(), stream, context);
	}

    /**
     * Unmarshall an instance of Estimate in binary format
     *
     * @param stream		The input stream
     * @param context		The unmarshalling context
     * @return the unmarshalled instance
     */
    public Estimate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The protected overload fills an existing instance; this method only supplies a new one.
        Estimate value = new Estimate();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall an instance of Estimate in binary format
     *
     * @param value		    The value instance to set
     * @param stream		The input stream
     * @param context		The unmarshalling context
     */
	protected void unmarshall(Estimate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// un-marshall point
		value.setPoint((Point)_point.unmarshall(stream, context));
		// un-marshall estimated time over
        value.setEstimatedTimeOver((DateAndHms)_estimatedTimeOver.unmarshall(stream, context));
        // un-marshall flight level
        value.setFlightLevel((FlightLevel)_flightLevel.unmarshall(stream, context));
	}
    
    /**
     *  Write the Base Object 'Estimate' in XML format to the XML output stream
     *
     * @param instance      The instance to marshall
     * @param stream        The XML output stream
     * @param context       The marshalling context
     */
	public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext context)
	{
        Estimate value = Estimate.class.cast(instance);
		// Each null field is left out of the XML. On reading, its setter is never called, so a
		// field that was null stays as a new Estimate has it.
		if (value.getPoint() != null)
		{
			// output point node
			stream.startNode(Attributes.point.name());
			_point.toXml(value.getPoint(), stream, context);
			stream.endNode();
		}

		if (value.getEstimatedTimeOver() != null)
        {
            // output estimatedTimeOver node
            stream.startNode(Attributes.estimatedTimeOver.name());
            _estimatedTimeOver.toXml(value.getEstimatedTimeOver(), stream, context);
            stream.endNode();
        }

        if (value.getFlightLevel() != null)
        {
            // output flight level node
            stream.startNode(Attributes.flightLevel.name());
            _flightLevel.toXml(value.getFlightLevel(), stream, context);
            stream.endNode();
        }
    }

    /**
     *  Read the XML input stream to create a new instance of Estimate
     *
     * @param stream        The XML input stream
     * @param context       The unmarshalling context
     * @return              A new instance of Estimate
     */
	public Estimate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Children are accepted in any order; a repeated name overwrites the earlier value. With
		// no children, the result is a new Estimate with no field set.
		Estimate value = new Estimate();
		
		// move down to first node
		while (stream.hasMoreChildren())
		{
			// moveDown and moveUp must stay paired, so that the loop keeps walking the children of
			// the same parent node.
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
     *  Read an attribute 'Estimate' from the XML input stream
     *
     * @param value			The value to populate
     * @param stream		The XML input stream
     * @param context		The unmarshalling context
     * @return true if value has been successfully read
     */
	protected boolean attributeFromXml(Estimate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		
		// An unknown node name makes valueOf throw IllegalArgumentException. It is caught so that
		// the throw below can name the node and the class.
		Attributes attribute = null;
		try
		{
            // get the attribute
            attribute = Attributes.valueOf(stream.getNodeName());
            
            // The enum constant names are the XML element names, so renaming a constant changes
            // the XML format.
            switch (attribute)
            {
			case point:
				value.setPoint((Point)_point.fromXml(stream, context));
				result = true;
				break;
            case estimatedTimeOver:
                value.setEstimatedTimeOver((DateAndHms)_estimatedTimeOver.fromXml(stream, context));
                result = true;
                break;
            case flightLevel:
                value.setFlightLevel((FlightLevel)_flightLevel.fromXml(stream, context));
                result = true;
                break;
            // Reached only if a constant is added to Attributes without a case here. The result
            // stays false and the node is rejected.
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
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Estimate");
		}
		
		// Always true, because every false path has already thrown.
		return result;
	}
}
