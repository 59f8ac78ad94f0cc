/*
 * Converts AllocationPeriod objects to and from a binary stream and an XML tree. The binary path
 * writes status, period and flRange, then a presence flag, then flightRangeFullyAllocated only
 * when it is set; unmarshall reads the same fields back in that order. The XML path writes one
 * child element for each non-null attribute, named after its Attributes constant. fromXml sends
 * each child element to attributeFromXml, which picks the setter by element name. The attribute
 * fields are assigned only in initialise, so it has to run before any marshalling call.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.airspace.iem.fua.AupStatus;
import selveria.cfmu.airspace.iem.marshaller.fua.AupStatusMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.ciam.AllocationPeriod;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * Marshaller for AllocationPeriod
 */
public class AllocationPeriodMarshaller extends ClassMarshaller {
	public static final AllocationPeriodMarshaller instance = new AllocationPeriodMarshaller(AllocationPeriod.class,
			false, false);
	/**
	 * The constant names double as XML element names: toXml writes them with name() and
	 * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
	 */
	public enum Attributes {
		status,
		period,
		flRange,
		flightRangeFullyAllocated;
		}
	
	public AttributeMarshaller<Attributes> _status;
	public AttributeMarshaller<Attributes> _period;
	public AttributeMarshaller<Attributes> _flRange;
	public AttributeMarshaller<Attributes> _flightRangeFullyAllocated;
	
	protected AllocationPeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type,
			 isAbstract,
		 	 isFinal);
	}
	
	@Override
	public void initialise() {
		super.initialise();
		// Status goes through an EnumTypeMarshaller wrapped around the AUP status marshaller,
		// while period and flight-level range reuse the type marshallers of their own class
		// marshallers.
		_status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AupStatus>(AupStatusMarshaller.instance));
		_period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
		_flRange = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
		_flightRangeFullyAllocated = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}
	
	public void marshall(Object o,
						 BinaryMarshaller<?> stream,
						 MarshallingContext context) {
		// Class.cast throws ClassCastException when o is an object of another type.
		AllocationPeriod value = AllocationPeriod.class.cast(o);
		_status.marshall(value.getStatus(),
						 stream,
						 context);
		_period.marshall(value.getPeriod(),
						 stream,
						 context);
		_flRange.marshall(value.getFlRange(),
						  stream,
						  context);
		// Only flightRangeFullyAllocated gets a flag, because it has its own null test; the other
		// three fields are handed to their attribute marshallers whatever their value. Example:
		// with the flag unset, the stream holds status, period, flRange and a false boolean, and
		// nothing for this object after that.
		boolean notNull = ! value.isFlightRangeFullyAllocatedNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull,
								 		 stream,
								 		 context);
		if (notNull) {
			_flightRangeFullyAllocated.marshall(value.getFlightRangeFullyAllocated(),
							   stream,
							   context);
		}
	}
	
	@Override
	public AllocationPeriod unmarshall(BinaryUnmarshaller<?> stream,
									   UnmarshallingContext context) {
		// Builds an empty object and fills it through the protected overload, which takes an
		// existing instance so a subclass can fill its own object.
		AllocationPeriod value = new AllocationPeriod();
		unmarshall(value,
		   		   stream,
		   		   context);
		return value;
	}
	
	protected void unmarshall(AllocationPeriod value,
							  BinaryUnmarshaller<?> stream,
							  UnmarshallingContext context) {
		// The reads must follow the field order of marshall exactly, because the binary stream
		// carries no names; swapping two reads would misread every later field.
		value.setStatus((AupStatus) _status.unmarshall(stream,
											   context));
		value.setPeriod((Period) _period.unmarshall(stream,
								 context));
		value.setFlRange((AltitudeRange) _flRange.unmarshall(stream,
								 context));
		// When the flag read is false the setter is not called, so the object keeps whatever its
		// no-argument constructor gave that field.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
											context);
		if (notNull) {
			value.setFlightRangeFullyAllocated(_flightRangeFullyAllocated.unmarshallBoolean(stream,
										context));
		}
	}
	
	public void toXml(Object o,
					  XmlMarshaller stream,
					  XmlMarshallingContext context) {
		AllocationPeriod value = AllocationPeriod.class.cast(o);
		// A null field produces no element at all, and fromXml then simply leaves the matching
		// setter uncalled; flightRangeFullyAllocated uses its own null test instead of a null
		// comparison.
		if (value.getStatus() != null) {
			stream.startNode(Attributes.status.name());
			_status.toXml(value.getStatus(),
							  stream,
							  context);
			stream.endNode();
		}
		if (value.getPeriod() != null) {
			stream.startNode(Attributes.period.name());
			_period.toXml(value.getPeriod(),
							  stream,
							  context);
			stream.endNode();
		}
		if (value.getFlRange() != null) {
			stream.startNode(Attributes.flRange.name());
			_flRange.toXml(value.getFlRange(),
							  stream,
							  context);
			stream.endNode();
		}
		if (! value.isFlightRangeFullyAllocatedNull()) {
			stream.startNode(Attributes.flightRangeFullyAllocated.name());
			BooleanTypeMarshaller.instance.toXml(value.getFlightRangeFullyAllocated(),
							  false,
							   stream,
							   context);
			stream.endNode();
		}
	}
	
	@Override
	public AllocationPeriod fromXml(XmlUnmarshaller stream,
									XmlUnmarshallingContext context) {
		AllocationPeriod value = new AllocationPeriod();
		// Child elements may come in any order. A repeated element calls its setter again, so the
		// last one wins, and an unknown element aborts the whole read with an exception.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value,
							 stream,
							 context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(AllocationPeriod value,
									   XmlUnmarshaller stream,
									   XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// For an unknown name, valueOf throws IllegalArgumentException. It is caught so the
			// error below can name the element.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case status :
					value.setStatus((AupStatus) _status.fromXml(stream,
										context));
					result = true;
					break;
				case period :
					value.setPeriod((Period) _period.fromXml(stream,
										context));
					result = true;
					break;
				case flRange :
					value.setFlRange((AltitudeRange) _flRange.fromXml(stream,
										context));
					result = true;
					break;
				case flightRangeFullyAllocated :
					value.setFlightRangeFullyAllocated(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
												   stream,
												   context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException ex) {
			// An IllegalArgumentException thrown after the name resolved comes from reading the
			// value, so it is rethrown as is instead of being turned into a "No attribute" error.
			if (attribute != null) {
				throw ex;
			}
		}
		// Every switch case sets result, so this branch runs only for an unknown name; the method
		// therefore never returns false, it either returns true or throws.
		if (! result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AllocationPeriod");
		}
		return result;
	}

}
