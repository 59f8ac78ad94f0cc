/*
 * Converts EAupCDRAllocationsFilter objects to and from a binary stream and an XML tree. The
 * binary form writes the fields in one fixed order. Each of the two boolean fields is preceded by
 * a presence flag, and the other six go straight to per-field AttributeMarshaller delegates;
 * unmarshall reads them back in that same order. The XML form emits one child node for each field
 * that is set, named after its Attributes constant, and fromXml accepts those children in any
 * order by dispatching each on its name through attributeFromXml. The delegate fields stay null
 * until initialise runs, so it must be called before any marshalling.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.EAupCDRAllocationsFilter;
import selveria.cfmu.airspace.iem.fua.IRDesignatorFilter;
import selveria.cfmu.airspace.iem.fua.IRUUIDFilter;
import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.FlightLevelRange;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.FlightLevelRangeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class EAupCDRAllocationsFilterMarshaller extends ClassMarshaller {

	/**
	 * The constant names double as XML element names: toXml writes name() and attributeFromXml
	 * resolves nodes with valueOf, so renaming a constant changes the XML format and stops older
	 * documents from reading back.
	 */
	public static enum Attributes { cdrOpenings, cdrClosures, routeUUIDs, routeDesignators, irUUIDFilter, irDesignatorFilter, flightLevelRange, applicability };

	/**
	 * Single shared instance; other marshallers reach a type through such fields, as the delta
	 * marshaller does with EAupCdrAllocationMarshaller.instance.
	 */
	public static final EAupCDRAllocationsFilterMarshaller instance = new EAupCDRAllocationsFilterMarshaller(EAupCDRAllocationsFilter.class,false,false);

	/**
	 * One delegate per non-flag encoding of an attribute, all assigned only in initialise.
	 */
	public AttributeMarshaller<Attributes> _cdrOpenings;
	public AttributeMarshaller<Attributes> _cdrClosures;
	public AttributeMarshaller<Attributes> _routeUUIDs;
	public AttributeMarshaller<Attributes> _routeDesignators;
	public AttributeMarshaller<Attributes> _irUUIDFilter;
	public AttributeMarshaller<Attributes> _irDesignatorFilter;
	public AttributeMarshaller<Attributes> _flightLevelRange;
	public AttributeMarshaller<Attributes> _applicability;

	/**
	 * Protected, so outside code uses the shared instance while subclasses can still pass their
	 * own type.
	 */
	protected EAupCDRAllocationsFilterMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
		super(type,isAbstract,isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		// The two booleans share the plain boolean marshaller, the route lists wrap the string
		// marshaller in an array marshaller, and the nested types reuse the type marshaller of
		// their own singleton.
		_cdrOpenings = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_cdrClosures = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_routeUUIDs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
		_routeDesignators = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
		_irUUIDFilter = new AttributeMarshaller<Attributes>(IRUUIDFilterMarshaller.instance.getTypeMarshaller());
		_irDesignatorFilter = new AttributeMarshaller<Attributes>(IRDesignatorFilterMarshaller.instance.getTypeMarshaller());
		_flightLevelRange = new AttributeMarshaller<Attributes>(FlightLevelRangeMarshaller.instance.getTypeMarshaller());
		_applicability = new AttributeMarshaller<Attributes>(DateTimePeriodMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * The write order here is the wire format, and unmarshall must read in exactly this order.
	 * Example: with cdrOpenings unset and cdrClosures true, the stream gets flag false, flag true,
	 * value true, then the six delegate payloads.
	 */
	public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context) {
		EAupCDRAllocationsFilter value = EAupCDRAllocationsFilter.class.cast(o);
		// The flag tells the reader whether a boolean value follows; without it, reader and writer
		// would fall out of step whenever a field is unset.
		boolean cdrOpeningsNotNull = !value.isCdrOpeningsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(cdrOpeningsNotNull,stream,context);
		if (cdrOpeningsNotNull) {
			_cdrOpenings.marshall(value.getCdrOpenings(),stream,context);
		}
		boolean cdrClosuresNotNull = !value.isCdrClosuresNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(cdrClosuresNotNull,stream,context);
		if (cdrClosuresNotNull) {
			_cdrClosures.marshall(value.getCdrClosures(),stream,context);
		}
		// These six fields get no flag of their own here; each value, null included, is handed
		// directly to its delegate.
		_routeUUIDs.marshall(value.getRouteUUIDs(),stream,context);
		_routeDesignators.marshall(value.getRouteDesignators(),stream,context);
		_irUUIDFilter.marshall(value.getIrUUIDFilter(),stream,context);
		_irDesignatorFilter.marshall(value.getIrDesignatorFilter(),stream,context);
		_flightLevelRange.marshall(value.getFlightLevelRange(),stream,context);
		_applicability.marshall(value.getApplicability(),stream,context);
	}

	@Override
	public EAupCDRAllocationsFilter unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
		EAupCDRAllocationsFilter value = new EAupCDRAllocationsFilter();
		unmarshall(value,stream,context);
		return value;
	}

	protected void unmarshall(EAupCDRAllocationsFilter value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
		// When the flag is false the setter is skipped, so the field keeps whatever state the new
		// object was created with.
		boolean cdrOpeningsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
		if (cdrOpeningsNotNull) {
			value.setCdrOpenings(_cdrOpenings.unmarshallBoolean(stream,context));
		}
		boolean cdrClosuresNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
		if (cdrClosuresNotNull) {
			value.setCdrClosures(_cdrClosures.unmarshallBoolean(stream,context));
		}
		// The casts rely on each delegate returning the type that initialise configured it for;
		// any other type fails with ClassCastException.
		value.setRouteUUIDs((String [])_routeUUIDs.unmarshall(stream,context));
		value.setRouteDesignators((String [])_routeDesignators.unmarshall(stream,context));
		value.setIrUUIDFilter((IRUUIDFilter)_irUUIDFilter.unmarshall(stream,context));
		value.setIrDesignatorFilter((IRDesignatorFilter)_irDesignatorFilter.unmarshall(stream,context));
		value.setFlightLevelRange((FlightLevelRange)_flightLevelRange.unmarshall(stream,context));
		value.setApplicability((DateTimePeriod)_applicability.unmarshall(stream,context));
	}

	/**
	 * Unset fields are left out entirely rather than written as empty nodes, so on reading they
	 * keep their defaults. Children appear in enum order, but fromXml does not depend on that
	 * order.
	 */
	public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context) {
		EAupCDRAllocationsFilter value = EAupCDRAllocationsFilter.class.cast(o);
		if (!value.isCdrOpeningsNull()) {
			stream.startNode(Attributes.cdrOpenings.name());
			BooleanTypeMarshaller.instance.toXml(value.getCdrOpenings(),false,stream,context);
			stream.endNode();
		}
		if (!value.isCdrClosuresNull()) {
			stream.startNode(Attributes.cdrClosures.name());
			BooleanTypeMarshaller.instance.toXml(value.getCdrClosures(),false,stream,context);
			stream.endNode();
		}
		if (value.getRouteUUIDs() != null) {
			stream.startNode(Attributes.routeUUIDs.name());
			_routeUUIDs.toXml(value.getRouteUUIDs(),stream,context);
			stream.endNode();
		}
		if (value.getRouteDesignators() != null) {
			stream.startNode(Attributes.routeDesignators.name());
			_routeDesignators.toXml(value.getRouteDesignators(),stream,context);
			stream.endNode();
		}
		if (value.getIrUUIDFilter() != null) {
			stream.startNode(Attributes.irUUIDFilter.name());
			_irUUIDFilter.toXml(value.getIrUUIDFilter(),stream,context);
			stream.endNode();
		}
		if (value.getIrDesignatorFilter() != null) {
			stream.startNode(Attributes.irDesignatorFilter.name());
			_irDesignatorFilter.toXml(value.getIrDesignatorFilter(),stream,context);
			stream.endNode();
		}
		if (value.getFlightLevelRange() != null) {
			stream.startNode(Attributes.flightLevelRange.name());
			_flightLevelRange.toXml(value.getFlightLevelRange(),stream,context);
			stream.endNode();
		}
		if (value.getApplicability() != null) {
			stream.startNode(Attributes.applicability.name());
			_applicability.toXml(value.getApplicability(),stream,context);
			stream.endNode();
		}
	}

	@Override
	public EAupCDRAllocationsFilter fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context) {
		// Each moveDown is paired with a moveUp, so the stream is back at the parent before the
		// next hasMoreChildren check. A repeated child name calls the setter again, so the last
		// occurrence wins.
		EAupCDRAllocationsFilter value = new EAupCDRAllocationsFilter();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value,stream,context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Always returns true when it returns at all; an unmatched node name ends in an exception
	 * instead.
	 */
	protected boolean attributeFromXml(EAupCDRAllocationsFilter value,XmlUnmarshaller stream,XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name that is not a constant, while
			// attribute is still null.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case cdrOpenings:
					value.setCdrOpenings(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
					result = true;
					break;
				case cdrClosures:
					value.setCdrClosures(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
					result = true;
					break;
				case routeUUIDs:
					value.setRouteUUIDs((String [])_routeUUIDs.fromXml(stream,context));
					result = true;
					break;
				case routeDesignators:
					value.setRouteDesignators((String [])_routeDesignators.fromXml(stream,context));
					result = true;
					break;
				case irUUIDFilter:
					value.setIrUUIDFilter((IRUUIDFilter)_irUUIDFilter.fromXml(stream,context));
					result = true;
					break;
				case irDesignatorFilter:
					value.setIrDesignatorFilter((IRDesignatorFilter)_irDesignatorFilter.fromXml(stream,context));
					result = true;
					break;
				case flightLevelRange:
					value.setFlightLevelRange((FlightLevelRange)_flightLevelRange.fromXml(stream,context));
					result = true;
					break;
				case applicability:
					value.setApplicability((DateTimePeriod)_applicability.fromXml(stream,context));
					result = true;
					break;
			}
		}
		catch(IllegalArgumentException e) {
			// A non-null attribute means the name matched and the failure came from reading its
			// value, so that exception is passed on unchanged; only an unknown-name failure is
			// swallowed here.
			if (attribute != null) {
				throw e;
			}
		}
		// Example: a child named foo makes valueOf throw, result stays false, and the caller gets
		// "No attribute foo in class EAupCDRAllocationsFilter".
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class EAupCDRAllocationsFilter");
		}
		return result;
	}
}
