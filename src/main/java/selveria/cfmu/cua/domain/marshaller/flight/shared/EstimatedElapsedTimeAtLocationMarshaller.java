package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.flight.shared.EstimatedElapsedTimeAtLocation;
import selveria.cfmu.cua.domain.flight.shared.Latitude;
import selveria.cfmu.cua.domain.flight.shared.Longitude;
import selveria.cfmu.cua.domain.flight.shared.Point;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * EstimatedElapsedTimeAtLocation marshaller
 * <pre>
 * &lt;complexType name="EstimatedElapsedTimeAtLocation">
 *   &lt;sequence>
 * 	  &lt;element name="elapsedTime" type="selveria::cfmu::cua::domain::TimeHHMM" maps="elapsedTime"/>
 * 	  &lt;element name="fir" type="selveria::cfmu::common::utils::types::String" maps="fir"/>
 * 	  &lt;element name="point" type="selveria::cfmu::cua::domain::flight::shared::Point" maps="point"/>
     &lt;element name="latitude" type="selveria::cfmu::cua::domain::flight::shared::Latitude" maps="latitude"/>
     &lt;element name="longitude" type="selveria::cfmu::cua::domain::flight::shared::Longitude" maps="longitude"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
public class EstimatedElapsedTimeAtLocationMarshaller extends ClassMarshaller
{
	/** The mapped attributes */
	public enum Attributes {elapsedTime, fir, point, latitude, longitude};

    /** The shared marshaller instance */
    public static final EstimatedElapsedTimeAtLocationMarshaller instance = new EstimatedElapsedTimeAtLocationMarshaller(EstimatedElapsedTimeAtLocation.class, false, false);
	
	/** The marshaller for attribute elapsedTime */
	public AttributeMarshaller<Attributes> _elapsedTime;
	/** The marshaller for attribute fir */
	public AttributeMarshaller<Attributes> _fir;
	/** The marshaller for attribute point */
	public AttributeMarshaller<Attributes> _point;
    /** The marshaller for attribute latitude */
    public AttributeMarshaller<Attributes> _latitude;
    /** The marshaller for attribute longitude */
    public AttributeMarshaller<Attributes> _longitude;
	
	/**
	 * Constructor
	 */
	protected EstimatedElapsedTimeAtLocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) 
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

		// setup marshaller for elapsedTime
		_elapsedTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		// setup marshaller for fir
		_fir = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// setup marshaller for point
		_point = new AttributeMarshaller<Attributes>(PointMarshaller.instance.getTypeMarshaller());
		// setup marshaller for latitude
		_latitude = new AttributeMarshaller<Attributes>(LatitudeMarshaller.instance.getTypeMarshaller());
		// setup marshaller for longitude
		_longitude = new AttributeMarshaller<Attributes>(LongitudeMarshaller.instance.getTypeMarshaller());
    }
	
    /**
     * Marshall an instance of EstimatedElapsedTimeAtLocation in binary format
     * 
     * @param instance		The value to marshall
     * @param stream		The output stream
     * @param context		The marshalling context
     */
	public void marshall(Object instance, BinaryMarshaller<?> stream, MarshallingContext context)
	{
        // The binary field order is elapsedTime, fir, point, latitude, then longitude, with no
        // names or tags. Unmarshall reads them in the same order. Reordering, or inserting a field
        // on one side only, misreads everything after it.
        EstimatedElapsedTimeAtLocation data = EstimatedElapsedTimeAtLocation.class.cast(instance);
		
		// marshall elapsedTime
		_elapsedTime.marshall(data.getElapsedTime(), stream, context);
		// marshall fir
		_fir.marshall(data.getFir(), stream, context);
		// marshall point
		_point.marshall(data.getPoint(), stream, context);
		// marshall latitude
		_latitude.marshall(data.getLatitude(), stream, context);
		// marshall longitude
		_longitude.marshall(data.getLongitude(), stream, context);
	}

    /**
     * Unmarshall an instance of EstimatedElapsedTimeAtLocation in binary format
     *
     * @param stream		The input stream
     * @param context		The unmarshalling context
     * @return 				The unmarshalled value
     */
    public EstimatedElapsedTimeAtLocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The protected overload fills an existing instance in the same order; this method only
        // supplies a new one.
        EstimatedElapsedTimeAtLocation value = new EstimatedElapsedTimeAtLocation();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall an instance of EstimatedElapsedTimeAtLocation in binary format
     * 
     * @param value			The value instance to set
     * @param stream		The input stream
     * @param context		The unmarshalling context
     */
	protected void unmarshall(EstimatedElapsedTimeAtLocation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// un-marshall elapsedTime
		value.setElapsedTime((TimeHHMM)_elapsedTime.unmarshall(stream, context));
		// un-marshall fir
		value.setFir((String)_fir.unmarshall(stream, context));
		// un-marshall point
		value.setPoint((Point)_point.unmarshall(stream, context));
		// un-marshall latitude
        value.setLatitude((Latitude)_latitude.unmarshall(stream, context));
        // un-marshall longitude
        value.setLongitude((Longitude)_longitude.unmarshall(stream, context));
	}

    /**
     *  Write the Object 'EstimatedElapsedTimeAtLocation' in XML format to the XML output stream
     *
     * @param instance      The instance to marshall
     * @param stream        The XML output stream
     * @param context       The marshalling context
     */
	public void toXml(Object instance, XmlMarshaller stream, XmlMarshallingContext context)
	{	
        EstimatedElapsedTimeAtLocation value = EstimatedElapsedTimeAtLocation.class.cast(instance);
		// Each field is written only when it is not null, and each is tested on its own. So point,
		// latitude and longitude may appear in any combination, including none.
		if (value.getElapsedTime() != null)
		{
			// output elapsedTime node
			stream.startNode(Attributes.elapsedTime.name());
			_elapsedTime.toXml(value.getElapsedTime(), stream, context);
			stream.endNode();
		}
		
		if (value.getFir() != null)
		{
			// output fir node
			stream.startNode(Attributes.fir.name());
			// fir is a plain string, written through StringTypeMarshaller rather than a nested
			// class marshaller.
			_fir.toXml(value.getFir(), stream, context);
			stream.endNode();
		}
		
		if (value.getPoint() != null)
		{
			// output point node
			stream.startNode(Attributes.point.name());
			_point.toXml(value.getPoint(), stream, context);
			stream.endNode();
		}

        if (value.getLatitude() != null)
        {
            // output latitude node
            stream.startNode(Attributes.latitude.name());
            _latitude.toXml(value.getLatitude(), stream, context);
            stream.endNode();
        }

        if (value.getLongitude() != null)
        {
            // output longitude node
            stream.startNode(Attributes.longitude.name());
            _longitude.toXml(value.getLongitude(), stream, context);
            stream.endNode();
        }
	}
	
    /**
     *  Read the XML input stream to create a new instance of EstimatedElapsedTimeAtLocation
     *
     * @param stream        The XML input stream
     * @param context       The unmarshalling context
     * @return              A new instance of EstimatedElapsedTimeAtLocation
     */
	public EstimatedElapsedTimeAtLocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Children are accepted in any order; a repeated name overwrites the earlier value. With
		// no children, the result is a new EstimatedElapsedTimeAtLocation with no field set.
		EstimatedElapsedTimeAtLocation value = new EstimatedElapsedTimeAtLocation();
		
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
     *  Read an attribute 'EstimatedElapsedTimeAtLocation' from the XML input stream
     *
     * @param value			The value to populate
     * @param stream		The XML input stream
     * @param context		The unmarshalling context
     * @return true if value has been successfully read
     */
	protected boolean attributeFromXml(EstimatedElapsedTimeAtLocation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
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
			case elapsedTime:
				value.setElapsedTime((TimeHHMM)_elapsedTime.fromXml(stream, context));
				result = true;
				break;
			case fir:
				value.setFir((String)_fir.fromXml(stream, context));
				result = true;
				break;
			case point:
				value.setPoint((Point)_point.fromXml(stream, context));
				result = true;
				break;
            case latitude:
                value.setLatitude((Latitude)_latitude.fromXml(stream, context));
                result = true;
                break;
            case longitude:
                value.setLongitude((Longitude)_longitude.fromXml(stream, context));
                result = true;
                break;
            // Reached only if a constant is added to Attributes without a case here. The node is
            // then rejected below.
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
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EstimatedElapsedTimeAtLocation");
		}
		
		// Always true, because every false path has already thrown.
		return result;
	}
}
