/*
 * Converts ASDAdherence objects to and from a binary stream and an XML tree through the shared
 * singleton. initialise must run before use because it builds the per-attribute marshallers that
 * the binary path and the string XML fields depend on. The binary form writes eight int fields,
 * each behind a boolean presence flag, and then two strings with no flag; unmarshall reads them
 * back in that same order. The XML form writes one child node per non-null field, named after its
 * Attributes constant, and fromXml reads child nodes in any order, dispatching each by name
 * through attributeFromXml.
 */
package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.ASDAdherence;

/***
 * Binary and XML marshaller for ASDAdherence.
 */
public class ASDAdherenceMarshaller extends ClassMarshaller {

	/**
	 * Shared marshaller, built as neither abstract nor final; its attribute fields stay null until
	 * initialise is called on it.
	 */
	public static final ASDAdherenceMarshaller instance = new ASDAdherenceMarshaller(ASDAdherence.class, false, false);
	/**
	 * Constant names double as XML node names: toXml writes them with name() and attributeFromXml
	 * looks them up with valueOf, so renaming a constant changes the XML format.
	 */
	public enum Attributes {
		totalRegulatedFlights,
		undefinedCompliance,
		departedBefore,
		complied,
		departedAfter,
		totalSuspendedFlights,
		suspendedFlightsByMeasure,
		suspendedFlightsByFAM,
		suspendedFlightsByMeasureColour,
		suspendedFlightsByFAMColour;
	}

	/**
	 * Int attribute marshallers are used only by the binary methods; the XML methods call
	 * IntTypeMarshaller.instance directly.
	 */
	public AttributeMarshaller<Attributes> _totalRegulatedFlights;
	public AttributeMarshaller<Attributes> _undefinedCompliance;
	public AttributeMarshaller<Attributes> _departedBefore;
	public AttributeMarshaller<Attributes> _complied;
	public AttributeMarshaller<Attributes> _departedAfter;
	public AttributeMarshaller<Attributes> _totalSuspendedFlights;
	public AttributeMarshaller<Attributes> _suspendedFlightsByMeasure;
	public AttributeMarshaller<Attributes> _suspendedFlightsByFAM;
	/**
	 * The two string attribute marshallers, unlike the int ones, are used by both the binary and
	 * the XML methods.
	 */
	public AttributeMarshaller<Attributes> _suspendedFlightsByMeasureColour;
	public AttributeMarshaller<Attributes> _suspendedFlightsByFAMColour;

	/**
	 * Protected, so outside subclasses the only instance is the static one.
	 */
	protected ASDAdherenceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * The superclass setup runs first, then every attribute field is assigned; marshalling before
	 * this call dereferences null fields and throws NullPointerException.
	 */
	public void initialise() {
		super.initialise();

		// Each int attribute wraps the shared IntTypeMarshaller, so the eight differ only in the
		// Attributes type they carry.
		_totalRegulatedFlights = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_undefinedCompliance = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_departedBefore = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_complied = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_departedAfter = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_totalSuspendedFlights = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_suspendedFlightsByMeasure = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_suspendedFlightsByFAM = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		// String attributes get no presence flag in the binary form, so handling of a null string
		// is left to StringTypeMarshaller.
		_suspendedFlightsByMeasureColour = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_suspendedFlightsByFAMColour = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	/**  Marshall fields of ASDAdherence; each int field is preceded by a not-null flag.
	 */
	 public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Transate ref into this object
		ASDAdherence value = ASDAdherence.class.cast(o);

		// Presence flag first, value only when present: a null totalRegulatedFlights writes just
		// false, while a value of 12 writes true followed by 12, which is what unmarshall expects
		// to read.
		boolean totalRegulatedFlightsNotNull = !value.isTotalRegulatedFlightsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(totalRegulatedFlightsNotNull, stream, context);
		if (totalRegulatedFlightsNotNull) {
			_totalRegulatedFlights.marshall(value.getTotalRegulatedFlights(), stream, context);
		}

		boolean undefinedComplianceNotNull = !value.isUndefinedComplianceNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(undefinedComplianceNotNull, stream, context);
		if (undefinedComplianceNotNull) {
			_undefinedCompliance.marshall(value.getUndefinedCompliance(), stream, context);
		}

		boolean departedBeforeNotNull = !value.isDepartedBeforeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(departedBeforeNotNull, stream, context);
		if (departedBeforeNotNull) {
			_departedBefore.marshall(value.getDepartedBefore(), stream, context);
		}

		boolean compliedNotNull = !value.isCompliedNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(compliedNotNull, stream, context);
		if (compliedNotNull) {
			_complied.marshall(value.getComplied(), stream, context);
		}

		boolean departedAfterNotNull = !value.isDepartedAfterNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(departedAfterNotNull, stream, context);
		if (departedAfterNotNull) {
			_departedAfter.marshall(value.getDepartedAfter(), stream, context);
		}

		boolean totalSuspendedFlightsNotNull = !value.isTotalSuspendedFlightsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(totalSuspendedFlightsNotNull, stream, context);
		if (totalSuspendedFlightsNotNull) {
			_totalSuspendedFlights.marshall(value.getTotalSuspendedFlights(), stream, context);
		}

		boolean suspendedFlightsByMeasureNotNull = !value.isSuspendedFlightsByMeasureNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(suspendedFlightsByMeasureNotNull, stream, context);
		if (suspendedFlightsByMeasureNotNull) {
			_suspendedFlightsByMeasure.marshall(value.getSuspendedFlightsByMeasure(), stream, context);
		}

		boolean suspendedFlightsByFAMNotNull = !value.isSuspendedFlightsByFAMNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(suspendedFlightsByFAMNotNull, stream, context);
		if (suspendedFlightsByFAMNotNull) {
			_suspendedFlightsByFAM.marshall(value.getSuspendedFlightsByFAM(), stream, context);
		}

		// The two strings go straight to their attribute marshallers, null or not, with no flag
		// written ahead of them.
		_suspendedFlightsByMeasureColour.marshall(value.getSuspendedFlightsByMeasureColour(), stream, context);

		_suspendedFlightsByFAMColour.marshall(value.getSuspendedFlightsByFAMColour(), stream, context);


	}
	
	/**  Unmarshall fields of ASDAdherence
	 */
	@Override
	public ASDAdherence unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Create new object
		ASDAdherence value = new ASDAdherence();

		// Filling is split from creation so the protected overload can also fill an object the
		// caller already holds.
		unmarshall(value, stream, context);
		return value;
	}
	
	/**  Unmarshall fields of ASDAdherence into the given object
	*/
	protected void unmarshall(ASDAdherence value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads must follow the exact order marshall writes; reading one field out of order shifts
		// every later read onto the wrong bytes. A false flag leaves the field untouched on the
		// object.
		boolean totalRegulatedFlightsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (totalRegulatedFlightsNotNull) {
			value.setTotalRegulatedFlights(_totalRegulatedFlights.unmarshallInt(stream, context));
		}

		boolean undefinedComplianceNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (undefinedComplianceNotNull) {
			value.setUndefinedCompliance(_undefinedCompliance.unmarshallInt(stream, context));
		}

		boolean departedBeforeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (departedBeforeNotNull) {
			value.setDepartedBefore(_departedBefore.unmarshallInt(stream, context));
		}

		boolean compliedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (compliedNotNull) {
			value.setComplied(_complied.unmarshallInt(stream, context));
		}

		boolean departedAfterNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (departedAfterNotNull) {
			value.setDepartedAfter(_departedAfter.unmarshallInt(stream, context));
		}

		boolean totalSuspendedFlightsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (totalSuspendedFlightsNotNull) {
			value.setTotalSuspendedFlights(_totalSuspendedFlights.unmarshallInt(stream, context));
		}

		boolean suspendedFlightsByMeasureNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (suspendedFlightsByMeasureNotNull) {
			value.setSuspendedFlightsByMeasure(_suspendedFlightsByMeasure.unmarshallInt(stream, context));
		}

		boolean suspendedFlightsByFAMNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (suspendedFlightsByFAMNotNull) {
			value.setSuspendedFlightsByFAM(_suspendedFlightsByFAM.unmarshallInt(stream, context));
		}

		// The attribute marshaller returns Object, so the cast to String is needed before the
		// setter.
		value.setSuspendedFlightsByMeasureColour(
			(String) _suspendedFlightsByMeasureColour.unmarshall(stream, context));

		value.setSuspendedFlightsByFAMColour(
			(String) _suspendedFlightsByFAMColour.unmarshall(stream, context));


	}


	/** Marshall ASDAdherence attributes; null fields are omitted
	*/
	@Override
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		// Throws ClassCastException if o is not an ASDAdherence.
		final ASDAdherence value = ASDAdherence.class.cast(o);

		// Int fields with a null state produce no node at all, so a reader sees a missing node
		// rather than an empty one.
		if (!value.isTotalRegulatedFlightsNull()) {
			stream.startNode(Attributes.totalRegulatedFlights.name());
			IntTypeMarshaller.instance.toXml(value.getTotalRegulatedFlights(), false, stream, context);
			stream.endNode();
		}

		if (!value.isUndefinedComplianceNull()) {
			stream.startNode(Attributes.undefinedCompliance.name());
			IntTypeMarshaller.instance.toXml(value.getUndefinedCompliance(), false, stream, context);
			stream.endNode();
		}

		if (!value.isDepartedBeforeNull()) {
			stream.startNode(Attributes.departedBefore.name());
			IntTypeMarshaller.instance.toXml(value.getDepartedBefore(), false, stream, context);
			stream.endNode();
		}

		if (!value.isCompliedNull()) {
			stream.startNode(Attributes.complied.name());
			IntTypeMarshaller.instance.toXml(value.getComplied(), false, stream, context);
			stream.endNode();
		}

		if (!value.isDepartedAfterNull()) {
			stream.startNode(Attributes.departedAfter.name());
			IntTypeMarshaller.instance.toXml(value.getDepartedAfter(), false, stream, context);
			stream.endNode();
		}

		if (!value.isTotalSuspendedFlightsNull()) {
			stream.startNode(Attributes.totalSuspendedFlights.name());
			IntTypeMarshaller.instance.toXml(value.getTotalSuspendedFlights(), false, stream, context);
			stream.endNode();
		}

		if (!value.isSuspendedFlightsByMeasureNull()) {
			stream.startNode(Attributes.suspendedFlightsByMeasure.name());
			IntTypeMarshaller.instance.toXml(value.getSuspendedFlightsByMeasure(), false, stream, context);
			stream.endNode();
		}

		if (!value.isSuspendedFlightsByFAMNull()) {
			stream.startNode(Attributes.suspendedFlightsByFAM.name());
			IntTypeMarshaller.instance.toXml(value.getSuspendedFlightsByFAM(), false, stream, context);
			stream.endNode();
		}

		// The string fields have no isNull check and are tested against null directly; a null
		// string produces no node.
		if (value.getSuspendedFlightsByMeasureColour() != null) {
			stream.startNode(Attributes.suspendedFlightsByMeasureColour.name());
			_suspendedFlightsByMeasureColour.toXml(value.getSuspendedFlightsByMeasureColour(), stream, context);
			stream.endNode();
		}

		if (value.getSuspendedFlightsByFAMColour() != null) {
			stream.startNode(Attributes.suspendedFlightsByFAMColour.name());
			_suspendedFlightsByFAMColour.toXml(value.getSuspendedFlightsByFAMColour(), stream, context);
			stream.endNode();
		}

	}

	
	/** Unmarshall fields of ASDAdherence from Xml tags, these tags may appear in any order.
	*/
	public ASDAdherence fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		// Create new object
		final ASDAdherence value = new ASDAdherence();

		// Extract fields while child nodes remain
		while (stream.hasMoreChildren()) {
			// moveDown enters the current child and moveUp returns to the parent; without the
			// pairing, hasMoreChildren would test the wrong level. A repeated node overwrites the
			// earlier value, and a field with no node keeps its default.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	/**
	 * Sets one field from the current node; it returns true or throws, and never returns false.
	 */
	protected boolean attributeFromXml(ASDAdherence value, XmlUnmarshaller stream, XmlUnmarshallingContext context){
		boolean result = false;
		try {
			// valueOf throws IllegalArgumentException when the node name matches no constant,
			// which the second catch absorbs.
			Attributes attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
	
				case totalRegulatedFlights: {
					value.setTotalRegulatedFlights(
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
	
				case undefinedCompliance: {
					value.setUndefinedCompliance(
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
	
				case departedBefore: {
					value.setDepartedBefore(
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
	
				case complied: {
					value.setComplied(
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
	
				case departedAfter: {
					value.setDepartedAfter(
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
	
				case totalSuspendedFlights: {
					value.setTotalSuspendedFlights(
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
	
				case suspendedFlightsByMeasure: {
					value.setSuspendedFlightsByMeasure(
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
	
				case suspendedFlightsByFAM: {
					value.setSuspendedFlightsByFAM(
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
	
				case suspendedFlightsByMeasureColour: {
					value.setSuspendedFlightsByMeasureColour(
						(String) _suspendedFlightsByMeasureColour.fromXml(stream, context));
					result = true;
					break;
				}
	
				case suspendedFlightsByFAMColour: {
					value.setSuspendedFlightsByFAMColour(
						(String) _suspendedFlightsByFAMColour.fromXml(stream, context));
					result = true;
					break;
				}
	
			}
		} catch (NumberFormatException ex) {
			// NumberFormatException is a subclass of IllegalArgumentException, so it is caught
			// first and rethrown; otherwise a badly formed number would be reported as an unknown
			// node name.
			throw ex;
		} catch (IllegalArgumentException ex) {
			// unknown node name, reported below
		}
	
		// result is still false only when valueOf rejected the name; for a node named foo the
		// message reads "No attribute foo in class ASDAdherence".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ASDAdherence");
		}	
		// Reaching this line means a case matched, so the value returned is true.
		return result;
	}
	

}
