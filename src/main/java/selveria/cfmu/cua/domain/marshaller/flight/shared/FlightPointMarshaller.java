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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.shared.FlightLevel;
import selveria.cfmu.cua.domain.flight.shared.FlightPoint;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
* A marshaller is an object which converts an object
* in a serialized stream to an instance of the class and can do the
* inverse marshalling.
*/
public class FlightPointMarshaller extends ClassMarshaller {

	/**
	 * Singleton instance of FlightPointMarshaller.
	 */
      public static final FlightPointMarshaller instance = new FlightPointMarshaller(FlightPoint.class, false, false);

	/**
	 * Enumeration of the possible attributes
	 */
	public static enum Attributes {
		/**
		 * These constant names are also the XML element names written by toXml and parsed back
		 * with valueOf in attributeFromXml. Renaming one changes the XML format and stops older
		 * documents from being read.
		 */
		routeId,
		pointId,
		timeOver,
		estimatedFlightLevel
	}

	/**
	 * The attribute marshaller for the attribute "RouteId" of the class FlightPoint
	 */
	public AttributeMarshaller<Attributes> _routeId;

	/**
	 * The attribute marshaller for the attribute "PointId" of the class FlightPoint
	 */
	public AttributeMarshaller<Attributes> _pointId;

	/**
	 * The attribute marshaller for the attribute "TimeOver" of the class FlightPoint
	 */
	public AttributeMarshaller<Attributes> _timeOver;

	/**
	 * The attribute marshaller for the attribute "EstimatedFlightLevel" of the class FlightPoint
	 */
	public AttributeMarshaller<Attributes> _estimatedFlightLevel;

	/**
	 * This constructor is not accessible.
	 * Instance must be retrieved with the instance variable:
	 * <pre><code>FlightPointMarshaller.instance</code></pre>
	 * @param type the type of the java Object
	 * @param abstractType indicate if the marshaller is for an abstract class (cannot be instantiated)
	 * @param isFinal indicate if the marshaller is for a final class (cannot be inherited from)
	 */
	protected FlightPointMarshaller(final Class<?> type, final boolean abstractType, final boolean isFinal) {
		// The attribute marshallers are not built here. They stay null until initialise() runs, so
		// marshalling before that throws NullPointerException.
		super(type, abstractType, isFinal);
	}

	/**
	 * This method should be called AFTER the construction of the Marshaller.
	 */
	public void initialise() {
	
		super.initialise();
		// Each attribute marshaller wraps the type marshaller for its field's type. The two String
		// fields share StringTypeMarshaller.instance.
		_routeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_pointId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_timeOver = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_estimatedFlightLevel = new AttributeMarshaller<Attributes>(FlightLevelMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * This method is the marshalling method.
	 * @param o the object to be marshalled
	 * @param outputStream the ouput stream to be used for marshal the object
	 * @param context contextual information for the marshalling
	 */
	public void marshall(final Object o, final BinaryMarshaller<?> outputStream, final MarshallingContext context) {
	
		// The binary form holds no field names. routeId, pointId, timeOver and
		// estimatedFlightLevel are written in this fixed order and unmarshall reads them back in
		// the same order. Reordering either side shifts every later field.
		FlightPoint obj = FlightPoint.class.cast(o);
		_routeId.marshall(obj.getRouteId(), outputStream, context);
		_pointId.marshall(obj.getPointId(), outputStream, context);
		_timeOver.marshall(obj.getTimeOver(), outputStream, context);
		_estimatedFlightLevel.marshall(obj.getEstimatedFlightLevel(), outputStream, context);
	}

	/**
	 * This method is the unmarshalling method.
	 * @param inputStream the input stream to be used for unmarshal the object
	 * @param context contextual information for the unmarshalling
	 * @return the reconstructed object instance
	 */
	public FlightPoint unmarshall(final BinaryUnmarshaller<?> inputStream, final UnmarshallingContext context) {
	
		// A fresh FlightPoint is filled through the protected overload, so a subclass marshaller
		// can reuse that overload on its own instance.
		FlightPoint obj = new FlightPoint();
		unmarshall(obj, inputStream, context);
		return obj;
	}

	/**
	 * This method is the subroutine of the unmarshall method used for the inheritance mecanism.
	 */
	protected void unmarshall(final FlightPoint obj, final BinaryUnmarshaller<?> inputStream, final UnmarshallingContext context) {
	
		// This must mirror the write order in marshall exactly.
		obj.setRouteId((String) _routeId.unmarshall(inputStream, context));
		obj.setPointId((String) _pointId.unmarshall(inputStream, context));
		obj.setTimeOver((DateTime) _timeOver.unmarshall(inputStream, context));
		obj.setEstimatedFlightLevel((FlightLevel) _estimatedFlightLevel.unmarshall(inputStream, context));
	}

	/**
	 * This method is the marshalling method. It transforms an object instance into an xml node structure.
	 */
	public void toXml(final Object o, final XmlMarshaller outputStream, final XmlMarshallingContext context) {
	
		FlightPoint obj = FlightPoint.class.cast(o);
		// A null field produces no element at all. On reading, a missing element leaves that field
		// as the new FlightPoint has it.
		if (obj.getRouteId() != null) {
			outputStream.startNode(Attributes.routeId.name());
			_routeId.toXml(obj.getRouteId(), outputStream, context);
			outputStream.endNode();
		}
		if (obj.getPointId() != null) {
			outputStream.startNode(Attributes.pointId.name());
			_pointId.toXml(obj.getPointId(), outputStream, context);
			outputStream.endNode();
		}
		if (obj.getTimeOver() != null) {
			outputStream.startNode(Attributes.timeOver.name());
			_timeOver.toXml(obj.getTimeOver(), outputStream, context);
			outputStream.endNode();
		}
		if (obj.getEstimatedFlightLevel() != null) {
			outputStream.startNode(Attributes.estimatedFlightLevel.name());
			_estimatedFlightLevel.toXml(obj.getEstimatedFlightLevel(), outputStream, context);
			outputStream.endNode();
		}
	}

	/**
	 * This method is the unmarshalling method.  It transforms a xml node structure 
	 * back into and object
	 */
	public FlightPoint fromXml(final XmlUnmarshaller inputStream, final XmlUnmarshallingContext context) {
	
		FlightPoint obj = new FlightPoint();
		// Children are dispatched by name, so their order in the XML does not matter. A repeated
		// element overwrites the earlier value. Every moveDown must be matched by a moveUp.
		while(inputStream.hasMoreChildren()) {
			inputStream.moveDown() ;
			attributeFromXml(obj, inputStream, context);
			inputStream.moveUp();
		}
		return obj;
	}

	/**
	 * This method is the subroutine of the unmarshalling method used for the inheritance mecanism.
	 */
	protected boolean attributeFromXml(final FlightPoint obj, final XmlUnmarshaller inputStream, final XmlUnmarshallingContext context) {
	
		boolean result = false;
		Attributes name = null;
		try {
			// valueOf throws IllegalArgumentException for a name that is not one of the
			// Attributes. It is caught here so that the clearer error below is raised instead.
			name = Attributes.valueOf(inputStream.getNodeName());
			switch(name) {
				case routeId:
					obj.setRouteId((String) _routeId.fromXml(inputStream, context));
					result = true;
					break;
				case pointId:
					obj.setPointId((String) _pointId.fromXml(inputStream, context));
					result = true;
					break;
				case timeOver:
					obj.setTimeOver((DateTime) _timeOver.fromXml(inputStream, context));
					result = true;
					break;
				case estimatedFlightLevel:
					obj.setEstimatedFlightLevel((FlightLevel) _estimatedFlightLevel.fromXml(inputStream, context));
					result = true;
					break;
			}
		} catch(IllegalArgumentException e) {
			if (name != null) {
				throw e;
			}
			// do nothing, result is already false
		}
		// An unknown element is rejected rather than skipped, so the whole fromXml call fails on
		// the first one.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + inputStream.getNodeName() + " in class FlightPoint");
		}
		return result;
	}
}
