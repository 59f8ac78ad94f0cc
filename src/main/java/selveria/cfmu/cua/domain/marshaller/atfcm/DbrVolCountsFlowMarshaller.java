/*
 * Converts DbrVolCountsFlow replies to and from a binary stream and XML through one shared
 * instance. initialise builds one attribute marshaller per local field, and the other methods read
 * those fields, which stay null until it has run. In each direction the ReplyMarshaller base
 * handles its part first. The local fields then follow in a fixed order: query period, tv id,
 * traffic type, start time, step, selected capacities and selected flows. Binary output carries
 * every field plus a presence flag for step, while XML output skips null fields and XML input
 * dispatches on child element names.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.DbrVolCountsFlow;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.SelectedCapacity;
import selveria.cfmu.cua.domain.atfcm.SelectedFlows;
import selveria.cfmu.cua.domain.atfcm.TrafficType;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class DbrVolCountsFlowMarshaller extends ReplyMarshaller {
	
	/**
	 The instance of this singleton.
	*/
	public static final DbrVolCountsFlowMarshaller instance = new DbrVolCountsFlowMarshaller(
			DbrVolCountsFlow.class,
			false,
			false);
	
	/**
	Attribute names of the class DbrVolCountsFlow
	*/
	public static enum Attributes {
		/**
		 * timeStamp and error have no case in the switch of attributeFromXml, so an element with
		 * either name passes valueOf and is then handed to the base class's attributeFromXml.
		 */
		timeStamp,
		error,
		queryPeriod,
		tvId,
		trafficType,
		startTime,
		step,
		selectedCapacities,
		selectedFlows
		
	}
	
	// cache for standard marshalling rules or attribute marshaller
	public AttributeMarshaller<Attributes> _queryPeriod;
	public AttributeMarshaller<Attributes> _tvId;
	public AttributeMarshaller<Attributes> _trafficType;
	public AttributeMarshaller<Attributes> _startTime;
	public AttributeMarshaller<Attributes> _step;
	public AttributeMarshaller<Attributes> _selectedCapacities;
	public AttributeMarshaller<Attributes> _selectedFlows;

	/**
	 * Protected: the shared instance above is created with isAbstract and isFinal both false, and
	 * these values go unchanged to ReplyMarshaller.
	 */
	protected DbrVolCountsFlowMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}	

	/**
	 * Runs the base initialise first, then assigns the seven cached attribute marshallers that
	 * marshall, unmarshall, toXml and attributeFromXml depend on.
	 */
	public void initialise() {
		super.initialise();
		
		// cache the attribute marshallers
		_queryPeriod = new AttributeMarshaller<Attributes>(QueryPeriodMarshaller.instance.getTypeMarshaller());
		_tvId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_trafficType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(TrafficTypeMarshaller.instance));
		_startTime = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		_step = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_selectedCapacities = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(SelectedCapacityMarshaller.instance.getTypeMarshaller()));
		_selectedFlows = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(SelectedFlowsMarshaller.instance.getTypeMarshaller()));
		
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The base part is written first, and unmarshall reads in the same order, so any change to
		// this sequence must be mirrored there or every later field is read misaligned.
		super.marshall(o, stream, context);
		
		// Class.cast passes null through, so a null o fails at the first getter; any object that
		// is not a DbrVolCountsFlow throws ClassCastException here.
		DbrVolCountsFlow value = DbrVolCountsFlow.class.cast(o);
		_queryPeriod.marshall(value.getQueryPeriod(), stream, context);
		_tvId.marshall(value.getTvId(), stream, context);
		_trafficType.marshall(value.getTrafficType(), stream, context);
		_startTime.marshall(value.getStartTime(), stream, context);
		// a presence flag precedes the optional step value
		boolean notNull = !value.isStepNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		// For example, with step unset only a false flag is written, and with a step of 15 a true
		// flag is followed by the int 15.
		if (notNull){
		  _step.marshall(value.getStep(), stream, context);
		}
		_selectedCapacities.marshall(value.getSelectedCapacities(), stream, context);
		_selectedFlows.marshall(value.getSelectedFlows(), stream, context);
	}
	
	public DbrVolCountsFlow unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		DbrVolCountsFlow value = new DbrVolCountsFlow();
		// Creation is kept apart from filling so that the protected overload below can read the
		// fields into an instance supplied by its caller.
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbrVolCountsFlow value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Base fields come first, then the local fields in exactly the order marshall wrote them.
		super.unmarshall(value, stream, context);
		
		value.setQueryPeriod((QueryPeriod)_queryPeriod.unmarshall(stream, context));
		value.setTvId((String)_tvId.unmarshall(stream, context));
		value.setTrafficType((TrafficType)_trafficType.unmarshall(stream, context));
		value.setStartTime((TimeHHMM)_startTime.unmarshall(stream, context));
		// the step value is only present when its flag is set
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// When the flag is false, setStep is not called, so the new object keeps whatever step
		// state its constructor gave it.
		if (notNull){
			value.setStep(_step.unmarshallInt(stream, context));		  
		}
		value.setSelectedCapacities((SelectedCapacity[])(SelectedCapacity[])_selectedCapacities.unmarshall(stream, context));
		value.setSelectedFlows((SelectedFlows[])(SelectedFlows[])_selectedFlows.unmarshall(stream, context));
	}
	
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		
		DbrVolCountsFlow value = DbrVolCountsFlow.class.cast(o);
		// A null field is left out of the XML entirely rather than written empty, and when the XML
		// is read back its setter is simply not called.
		if (value.getQueryPeriod() != null) {
			stream.startNode(Attributes.queryPeriod.name());
			_queryPeriod.toXml(value.getQueryPeriod(), stream, context);
			stream.endNode();
		}
		if (value.getTvId() != null) {
			stream.startNode(Attributes.tvId.name());
			_tvId.toXml(value.getTvId(), stream, context);
			stream.endNode();
		}
		if (value.getTrafficType() != null) {
			stream.startNode(Attributes.trafficType.name());
			_trafficType.toXml(value.getTrafficType(), stream, context);
			stream.endNode();
		}
		if (value.getStartTime() != null) {
			stream.startNode(Attributes.startTime.name());
			_startTime.toXml(value.getStartTime(), stream, context);
			stream.endNode();
		}
		// Step is guarded by isStepNull instead of a null test and is written through
		// IntTypeMarshaller.instance directly, not through the cached _step.
		if (!value.isStepNull()) {
			stream.startNode(Attributes.step.name());
			IntTypeMarshaller.instance.toXml(value.getStep(), false, stream, context);
			stream.endNode();
		}
		if (value.getSelectedCapacities() != null) {
			stream.startNode(Attributes.selectedCapacities.name());
			_selectedCapacities.toXml(value.getSelectedCapacities(), stream, context);
			stream.endNode();
		}
		if (value.getSelectedFlows() != null) {
			stream.startNode(Attributes.selectedFlows.name());
			_selectedFlows.toXml(value.getSelectedFlows(), stream, context);
			stream.endNode();
		}
	}

	public DbrVolCountsFlow fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		DbrVolCountsFlow value = new DbrVolCountsFlow();
		// Each child element goes through attributeFromXml, and its boolean result is not checked
		// because an unmatched element throws instead of returning false. Base-class fields arrive
		// through that method's fallback, since the base fromXml is not called here.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Returns true whenever it returns normally; an element that neither this class nor the base
	 * class accepts ends in IllegalArgumentException.
	 */
	protected boolean attributeFromXml(DbrVolCountsFlow value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name outside Attributes, and the catch
			// below hands such an element to the base class. An IllegalArgumentException from a
			// value reader inside the switch is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());

			// treat local attributes
			switch (attribute) {
				case queryPeriod:
					value.setQueryPeriod((QueryPeriod)_queryPeriod.fromXml(stream, context));
					result = true;
					break;
				case tvId:
					value.setTvId((String)_tvId.fromXml(stream, context));
					result = true;
					break;
				case trafficType:
					value.setTrafficType((TrafficType)_trafficType.fromXml(stream, context));
					result = true;
					break;
				case startTime:
					value.setStartTime((TimeHHMM)_startTime.fromXml(stream, context));
					result = true;
					break;
				case step:
					// Step is read as a primitive by IntTypeMarshaller.instance, the same
					// marshaller toXml uses to write it, rather than by _step.
					value.setStep(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case selectedCapacities:
					value.setSelectedCapacities((SelectedCapacity[])(SelectedCapacity[])_selectedCapacities.fromXml(stream, context));
					result = true;
					break;
				case selectedFlows:
					value.setSelectedFlows((SelectedFlows[])(SelectedFlows[])_selectedFlows.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// do nothing
		}
		
		// treat inherited attributes from the base class
		if (!result) {
			// Reached for timeStamp, for error and for names that failed valueOf.
			result = super.attributeFromXml(value, stream, context);
		}
		
		if (!result) {
			// For example, a child element named foo fails valueOf, and if the base class also
			// returns false it ends here as "No attribute foo in class DbrVolCountsFlow".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
											   " in class DbrVolCountsFlow");
		}
		return result;
	}


}
