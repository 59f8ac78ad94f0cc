/*
 * Converts TrafficDetailedCounts values to and from a binary stream and an XML tree, covering 25
 * optional fields: 2 booleans and 23 ints. For each field, in a fixed order, the binary path
 * writes a boolean presence flag and then the value only when the flag is true. It reads them back
 * in exactly that order, so marshall and unmarshall must stay in step. The XML path writes one
 * child element per present field, named after the matching Attributes constant, and reads
 * children in any order by mapping each element name back through that enum. The binary path uses
 * per-field AttributeMarshaller objects that exist only after initialise has run, while the XML
 * path calls the shared type marshallers directly.
 */
package selveria.cfmu.traffic_counts.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.traffic_counts.iem.TrafficDetailedCounts;

/**
 * The class is final and its constructor protected, so code outside this package can only use the
 * shared instance declared below.
 */
public final class TrafficDetailedCountsMarshaller extends ClassMarshaller {
	/**
	 * Built with isAbstract false and isFinal true, which are handed to ClassMarshaller along with
	 * the handled class. After construction its attribute marshallers are still null, so
	 * initialise must be called on this object before marshall or unmarshall meets a present
	 * field, or that field's call throws a NullPointerException.
	 */
	public static final TrafficDetailedCountsMarshaller instance = new TrafficDetailedCountsMarshaller(TrafficDetailedCounts.class,false,true);

	/**
	 * Each constant's name() is the element name written by toXml, and valueOf maps element names
	 * back in attributeFromXml, so renaming a constant changes the XML format in both directions.
	 * The constant order matches the order used by the binary methods, but those methods hard-code
	 * their sequence instead of iterating over the enum, so reordering the constants alone does
	 * not change the binary layout.
	 */
	public static enum Attributes {
		smallestHourlyCapacity,
		atLeastInOneRegulation,
		atLeastInOneAppliedRerouting,
		trafficDemandRpl,
		trafficDemandPfd,
		trafficDemandIfpl,
		trafficDemandSuspendedFlightRate,
		trafficDemandAtcActivatedFlightRate,
		trafficDemandTactActivatedWithFsaFlightRate,
		trafficDemandTactActivatedWithoutFsaFlightRate,
		regulatedTrafficDemandRpl,
		regulatedTrafficDemandPfd,
		regulatedTrafficDemandIfpl,
		regulatedTrafficDemandSuspendedFlightRate,
		regulatedTrafficDemandAtcActivatedFlightRate,
		regulatedTrafficDemandTactActivatedWithFsaFlightRate,
		regulatedTrafficDemandTactActivatedWithoutFsaFlightRate,
		trafficLoadRpl,
		trafficLoadPfd,
		trafficLoadIfpl,
		trafficLoadSuspendedFlightRate,
		trafficLoadAtcActivatedFlightRate,
		trafficLoadTactActivatedWithFsaFlightRate,
		trafficLoadTactActivatedWithoutFsaFlightRate,
		trafficLoadTotalNonProposal,
	}

	/**
	 * Passes the handled class and its abstract and final flags to ClassMarshaller unchanged; none
	 * of this class's own marshallers are created here, which is left to initialise.
	 */
	protected TrafficDetailedCountsMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}


	/**
	 * One marshaller per field, read only by the binary marshall and unmarshall methods and null
	 * until initialise assigns it. The fields are public and not final, so assigning a different
	 * marshaller to one changes how that field is written and read in the binary form.
	 */
	public AttributeMarshaller<Attributes> _smallestHourlyCapacity;
	public AttributeMarshaller<Attributes> _atLeastInOneRegulation;
	public AttributeMarshaller<Attributes> _atLeastInOneAppliedRerouting;
	public AttributeMarshaller<Attributes> _trafficDemandRpl;
	public AttributeMarshaller<Attributes> _trafficDemandPfd;
	public AttributeMarshaller<Attributes> _trafficDemandIfpl;
	public AttributeMarshaller<Attributes> _trafficDemandSuspendedFlightRate;
	public AttributeMarshaller<Attributes> _trafficDemandAtcActivatedFlightRate;
	public AttributeMarshaller<Attributes> _trafficDemandTactActivatedWithFsaFlightRate;
	public AttributeMarshaller<Attributes> _trafficDemandTactActivatedWithoutFsaFlightRate;
	public AttributeMarshaller<Attributes> _regulatedTrafficDemandRpl;
	public AttributeMarshaller<Attributes> _regulatedTrafficDemandPfd;
	public AttributeMarshaller<Attributes> _regulatedTrafficDemandIfpl;
	public AttributeMarshaller<Attributes> _regulatedTrafficDemandSuspendedFlightRate;
	public AttributeMarshaller<Attributes> _regulatedTrafficDemandAtcActivatedFlightRate;
	public AttributeMarshaller<Attributes> _regulatedTrafficDemandTactActivatedWithFsaFlightRate;
	public AttributeMarshaller<Attributes> _regulatedTrafficDemandTactActivatedWithoutFsaFlightRate;
	public AttributeMarshaller<Attributes> _trafficLoadRpl;
	public AttributeMarshaller<Attributes> _trafficLoadPfd;
	public AttributeMarshaller<Attributes> _trafficLoadIfpl;
	public AttributeMarshaller<Attributes> _trafficLoadSuspendedFlightRate;
	public AttributeMarshaller<Attributes> _trafficLoadAtcActivatedFlightRate;
	public AttributeMarshaller<Attributes> _trafficLoadTactActivatedWithFsaFlightRate;
	public AttributeMarshaller<Attributes> _trafficLoadTactActivatedWithoutFsaFlightRate;
	public AttributeMarshaller<Attributes> _trafficLoadTotalNonProposal;

	/**
	 * Runs the base initialise first, then wraps each field's type marshaller in an
	 * AttributeMarshaller. The two atLeastInOne fields get BooleanTypeMarshaller and every other
	 * field gets IntTypeMarshaller; the type chosen here must agree with the unmarshallInt or
	 * unmarshallBoolean call used for the same field in unmarshall. Calling it again replaces all
	 * 25 marshallers with new ones.
	 */
	public void initialise() {
		super.initialise();

		// The order of creation here has no effect on the encoding; only the order of calls in
		// marshall and unmarshall fixes the binary layout.
		_smallestHourlyCapacity = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_atLeastInOneRegulation = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_atLeastInOneAppliedRerouting = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_trafficDemandRpl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_trafficDemandPfd = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_trafficDemandIfpl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_trafficDemandSuspendedFlightRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_trafficDemandAtcActivatedFlightRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_trafficDemandTactActivatedWithFsaFlightRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_trafficDemandTactActivatedWithoutFsaFlightRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_regulatedTrafficDemandRpl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_regulatedTrafficDemandPfd = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_regulatedTrafficDemandIfpl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_regulatedTrafficDemandSuspendedFlightRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_regulatedTrafficDemandAtcActivatedFlightRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_regulatedTrafficDemandTactActivatedWithFsaFlightRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_regulatedTrafficDemandTactActivatedWithoutFsaFlightRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_trafficLoadRpl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_trafficLoadPfd = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_trafficLoadIfpl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_trafficLoadSuspendedFlightRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_trafficLoadAtcActivatedFlightRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_trafficLoadTactActivatedWithFsaFlightRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_trafficLoadTactActivatedWithoutFsaFlightRate = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		// A new field needs a line here as well as a step in marshall, unmarshall and toXml and a
		// case in attributeFromXml; otherwise it is silently left out of some formats.
		_trafficLoadTotalNonProposal = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	}

	/**
	 * Writes the fields of o in the fixed binary layout: for each of the 25 fields a presence
	 * flag, then the value only when the flag is true. A count with every field absent becomes 25
	 * false flags. If only trafficDemandRpl is set, the stream holds three false flags, a true
	 * flag, the int, then 21 false flags. If o is another type, the cast throws
	 * ClassCastException; a null o passes the cast but fails at the first isNull call.
	 */
	public void marshall(final Object o, final BinaryMarshaller<?> stream,
						 final MarshallingContext context) {
		final TrafficDetailedCounts value = TrafficDetailedCounts.class.cast(o);

		// A field counts as present exactly when the object's own isNull test returns false, and
		// the same test-then-flag pattern repeats for every field below.
		final boolean smallestHourlyCapacityPresent = !value.isSmallestHourlyCapacityNull();
		// The flag is written even when the field is absent, so the reader can always consume one
		// boolean per field before deciding whether a value follows.
		BooleanTypeMarshaller.instance.marshallPrimitive(smallestHourlyCapacityPresent, stream, context);
		if (smallestHourlyCapacityPresent) {
			// Goes through the AttributeMarshaller built in initialise rather than calling
			// IntTypeMarshaller directly, which is why this method depends on initialise having
			// run.
			_smallestHourlyCapacity.marshall(value.getSmallestHourlyCapacity(), stream, context);
		}

		// Boolean fields also get their own presence flag, so an absent boolean and a false one
		// stay distinct: absent is a single false flag, while false is a true flag followed by a
		// false value.
		final boolean atLeastInOneRegulationPresent = !value.isAtLeastInOneRegulationNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(atLeastInOneRegulationPresent, stream, context);
		if (atLeastInOneRegulationPresent) {
			_atLeastInOneRegulation.marshall(value.getAtLeastInOneRegulation(), stream, context);
		}

		final boolean atLeastInOneAppliedReroutingPresent = !value.isAtLeastInOneAppliedReroutingNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(atLeastInOneAppliedReroutingPresent, stream, context);
		if (atLeastInOneAppliedReroutingPresent) {
			_atLeastInOneAppliedRerouting.marshall(value.getAtLeastInOneAppliedRerouting(), stream, context);
		}

		// From here the fields come in three groups of seven (demand, regulated demand and load),
		// each using the same suffix order; the group order and the order inside each group must
		// match unmarshall exactly.
		final boolean trafficDemandRplPresent = !value.isTrafficDemandRplNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(trafficDemandRplPresent, stream, context);
		if (trafficDemandRplPresent) {
			_trafficDemandRpl.marshall(value.getTrafficDemandRpl(), stream, context);
		}

		final boolean trafficDemandPfdPresent = !value.isTrafficDemandPfdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(trafficDemandPfdPresent, stream, context);
		if (trafficDemandPfdPresent) {
			_trafficDemandPfd.marshall(value.getTrafficDemandPfd(), stream, context);
		}

		final boolean trafficDemandIfplPresent = !value.isTrafficDemandIfplNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(trafficDemandIfplPresent, stream, context);
		if (trafficDemandIfplPresent) {
			_trafficDemandIfpl.marshall(value.getTrafficDemandIfpl(), stream, context);
		}

		final boolean trafficDemandSuspendedFlightRatePresent = !value.isTrafficDemandSuspendedFlightRateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(trafficDemandSuspendedFlightRatePresent, stream, context);
		if (trafficDemandSuspendedFlightRatePresent) {
			_trafficDemandSuspendedFlightRate.marshall(value.getTrafficDemandSuspendedFlightRate(), stream, context);
		}

		final boolean trafficDemandAtcActivatedFlightRatePresent = !value.isTrafficDemandAtcActivatedFlightRateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(trafficDemandAtcActivatedFlightRatePresent, stream, context);
		if (trafficDemandAtcActivatedFlightRatePresent) {
			_trafficDemandAtcActivatedFlightRate.marshall(value.getTrafficDemandAtcActivatedFlightRate(), stream, context);
		}

		final boolean trafficDemandTactActivatedWithFsaFlightRatePresent = !value.isTrafficDemandTactActivatedWithFsaFlightRateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(trafficDemandTactActivatedWithFsaFlightRatePresent, stream, context);
		if (trafficDemandTactActivatedWithFsaFlightRatePresent) {
			_trafficDemandTactActivatedWithFsaFlightRate.marshall(value.getTrafficDemandTactActivatedWithFsaFlightRate(), stream, context);
		}

		final boolean trafficDemandTactActivatedWithoutFsaFlightRatePresent = !value.isTrafficDemandTactActivatedWithoutFsaFlightRateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(trafficDemandTactActivatedWithoutFsaFlightRatePresent, stream, context);
		if (trafficDemandTactActivatedWithoutFsaFlightRatePresent) {
			_trafficDemandTactActivatedWithoutFsaFlightRate.marshall(value.getTrafficDemandTactActivatedWithoutFsaFlightRate(), stream, context);
		}

		// Start of the regulated demand group, which unmarshall reads back at the same position,
		// after the seven plain demand fields.
		final boolean regulatedTrafficDemandRplPresent = !value.isRegulatedTrafficDemandRplNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(regulatedTrafficDemandRplPresent, stream, context);
		if (regulatedTrafficDemandRplPresent) {
			_regulatedTrafficDemandRpl.marshall(value.getRegulatedTrafficDemandRpl(), stream, context);
		}

		final boolean regulatedTrafficDemandPfdPresent = !value.isRegulatedTrafficDemandPfdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(regulatedTrafficDemandPfdPresent, stream, context);
		if (regulatedTrafficDemandPfdPresent) {
			_regulatedTrafficDemandPfd.marshall(value.getRegulatedTrafficDemandPfd(), stream, context);
		}

		final boolean regulatedTrafficDemandIfplPresent = !value.isRegulatedTrafficDemandIfplNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(regulatedTrafficDemandIfplPresent, stream, context);
		if (regulatedTrafficDemandIfplPresent) {
			_regulatedTrafficDemandIfpl.marshall(value.getRegulatedTrafficDemandIfpl(), stream, context);
		}

		final boolean regulatedTrafficDemandSuspendedFlightRatePresent = !value.isRegulatedTrafficDemandSuspendedFlightRateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(regulatedTrafficDemandSuspendedFlightRatePresent, stream, context);
		if (regulatedTrafficDemandSuspendedFlightRatePresent) {
			_regulatedTrafficDemandSuspendedFlightRate.marshall(value.getRegulatedTrafficDemandSuspendedFlightRate(), stream, context);
		}

		final boolean regulatedTrafficDemandAtcActivatedFlightRatePresent = !value.isRegulatedTrafficDemandAtcActivatedFlightRateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(regulatedTrafficDemandAtcActivatedFlightRatePresent, stream, context);
		if (regulatedTrafficDemandAtcActivatedFlightRatePresent) {
			_regulatedTrafficDemandAtcActivatedFlightRate.marshall(value.getRegulatedTrafficDemandAtcActivatedFlightRate(), stream, context);
		}

		final boolean regulatedTrafficDemandTactActivatedWithFsaFlightRatePresent = !value.isRegulatedTrafficDemandTactActivatedWithFsaFlightRateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(regulatedTrafficDemandTactActivatedWithFsaFlightRatePresent, stream, context);
		if (regulatedTrafficDemandTactActivatedWithFsaFlightRatePresent) {
			_regulatedTrafficDemandTactActivatedWithFsaFlightRate.marshall(value.getRegulatedTrafficDemandTactActivatedWithFsaFlightRate(), stream, context);
		}

		final boolean regulatedTrafficDemandTactActivatedWithoutFsaFlightRatePresent = !value.isRegulatedTrafficDemandTactActivatedWithoutFsaFlightRateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(regulatedTrafficDemandTactActivatedWithoutFsaFlightRatePresent, stream, context);
		if (regulatedTrafficDemandTactActivatedWithoutFsaFlightRatePresent) {
			_regulatedTrafficDemandTactActivatedWithoutFsaFlightRate.marshall(value.getRegulatedTrafficDemandTactActivatedWithoutFsaFlightRate(), stream, context);
		}

		// Start of the load group, again seven fields in the same suffix order as the two demand
		// groups.
		final boolean trafficLoadRplPresent = !value.isTrafficLoadRplNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(trafficLoadRplPresent, stream, context);
		if (trafficLoadRplPresent) {
			_trafficLoadRpl.marshall(value.getTrafficLoadRpl(), stream, context);
		}

		final boolean trafficLoadPfdPresent = !value.isTrafficLoadPfdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(trafficLoadPfdPresent, stream, context);
		if (trafficLoadPfdPresent) {
			_trafficLoadPfd.marshall(value.getTrafficLoadPfd(), stream, context);
		}

		final boolean trafficLoadIfplPresent = !value.isTrafficLoadIfplNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(trafficLoadIfplPresent, stream, context);
		if (trafficLoadIfplPresent) {
			_trafficLoadIfpl.marshall(value.getTrafficLoadIfpl(), stream, context);
		}

		final boolean trafficLoadSuspendedFlightRatePresent = !value.isTrafficLoadSuspendedFlightRateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(trafficLoadSuspendedFlightRatePresent, stream, context);
		if (trafficLoadSuspendedFlightRatePresent) {
			_trafficLoadSuspendedFlightRate.marshall(value.getTrafficLoadSuspendedFlightRate(), stream, context);
		}

		final boolean trafficLoadAtcActivatedFlightRatePresent = !value.isTrafficLoadAtcActivatedFlightRateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(trafficLoadAtcActivatedFlightRatePresent, stream, context);
		if (trafficLoadAtcActivatedFlightRatePresent) {
			_trafficLoadAtcActivatedFlightRate.marshall(value.getTrafficLoadAtcActivatedFlightRate(), stream, context);
		}

		final boolean trafficLoadTactActivatedWithFsaFlightRatePresent = !value.isTrafficLoadTactActivatedWithFsaFlightRateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(trafficLoadTactActivatedWithFsaFlightRatePresent, stream, context);
		if (trafficLoadTactActivatedWithFsaFlightRatePresent) {
			_trafficLoadTactActivatedWithFsaFlightRate.marshall(value.getTrafficLoadTactActivatedWithFsaFlightRate(), stream, context);
		}

		final boolean trafficLoadTactActivatedWithoutFsaFlightRatePresent = !value.isTrafficLoadTactActivatedWithoutFsaFlightRateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(trafficLoadTactActivatedWithoutFsaFlightRatePresent, stream, context);
		if (trafficLoadTactActivatedWithoutFsaFlightRatePresent) {
			_trafficLoadTactActivatedWithoutFsaFlightRate.marshall(value.getTrafficLoadTactActivatedWithoutFsaFlightRate(), stream, context);
		}

		// The last field written, standing on its own after the three groups; a field appended
		// after it must also be read after it in unmarshall.
		final boolean trafficLoadTotalNonProposalPresent = !value.isTrafficLoadTotalNonProposalNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(trafficLoadTotalNonProposalPresent, stream, context);
		if (trafficLoadTotalNonProposalPresent) {
			_trafficLoadTotalNonProposal.marshall(value.getTrafficLoadTotalNonProposal(), stream, context);
		}
	}

	/**
	 * Builds a new TrafficDetailedCounts with its no-argument constructor and fills it from the
	 * stream. Fields whose flag is false keep whatever state that constructor gave them.
	 */
	public TrafficDetailedCounts unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		// A new object is created on each call, so results of separate unmarshall calls are
		// distinct objects.
		final TrafficDetailedCounts value = new TrafficDetailedCounts();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads the layout written by marshall in the same order: one presence flag per field, and a
	 * value only after a true flag. Each step decides what to consume from the previous flag, so
	 * reading a field out of order or with the wrong type shifts every later read. Setters are
	 * called only for present fields, so when value is an object that was already filled, its
	 * existing values for absent fields are kept, not cleared.
	 */
	protected void unmarshall(final TrafficDetailedCounts value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		final boolean smallestHourlyCapacityPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (smallestHourlyCapacityPresent) {
			// unmarshallInt matches the IntTypeMarshaller this attribute marshaller was built with
			// in initialise; both must change together.
			value.setSmallestHourlyCapacity(_smallestHourlyCapacity.unmarshallInt(stream, context));
		}

		final boolean atLeastInOneRegulationPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (atLeastInOneRegulationPresent) {
			// Read with unmarshallBoolean, matching the BooleanTypeMarshaller given to this field
			// in initialise and the boolean written by marshall.
			value.setAtLeastInOneRegulation(_atLeastInOneRegulation.unmarshallBoolean(stream, context));
		}

		final boolean atLeastInOneAppliedReroutingPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (atLeastInOneAppliedReroutingPresent) {
			value.setAtLeastInOneAppliedRerouting(_atLeastInOneAppliedRerouting.unmarshallBoolean(stream, context));
		}

		// Each int field from here on follows the same two steps, flag then optional value, in the
		// order marshall wrote them.
		final boolean trafficDemandRplPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (trafficDemandRplPresent) {
			value.setTrafficDemandRpl(_trafficDemandRpl.unmarshallInt(stream, context));
		}

		final boolean trafficDemandPfdPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (trafficDemandPfdPresent) {
			value.setTrafficDemandPfd(_trafficDemandPfd.unmarshallInt(stream, context));
		}

		final boolean trafficDemandIfplPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (trafficDemandIfplPresent) {
			value.setTrafficDemandIfpl(_trafficDemandIfpl.unmarshallInt(stream, context));
		}

		final boolean trafficDemandSuspendedFlightRatePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (trafficDemandSuspendedFlightRatePresent) {
			value.setTrafficDemandSuspendedFlightRate(_trafficDemandSuspendedFlightRate.unmarshallInt(stream, context));
		}

		final boolean trafficDemandAtcActivatedFlightRatePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (trafficDemandAtcActivatedFlightRatePresent) {
			value.setTrafficDemandAtcActivatedFlightRate(_trafficDemandAtcActivatedFlightRate.unmarshallInt(stream, context));
		}

		final boolean trafficDemandTactActivatedWithFsaFlightRatePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (trafficDemandTactActivatedWithFsaFlightRatePresent) {
			value.setTrafficDemandTactActivatedWithFsaFlightRate(_trafficDemandTactActivatedWithFsaFlightRate.unmarshallInt(stream, context));
		}

		final boolean trafficDemandTactActivatedWithoutFsaFlightRatePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (trafficDemandTactActivatedWithoutFsaFlightRatePresent) {
			value.setTrafficDemandTactActivatedWithoutFsaFlightRate(_trafficDemandTactActivatedWithoutFsaFlightRate.unmarshallInt(stream, context));
		}

		final boolean regulatedTrafficDemandRplPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (regulatedTrafficDemandRplPresent) {
			value.setRegulatedTrafficDemandRpl(_regulatedTrafficDemandRpl.unmarshallInt(stream, context));
		}

		final boolean regulatedTrafficDemandPfdPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (regulatedTrafficDemandPfdPresent) {
			value.setRegulatedTrafficDemandPfd(_regulatedTrafficDemandPfd.unmarshallInt(stream, context));
		}

		final boolean regulatedTrafficDemandIfplPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (regulatedTrafficDemandIfplPresent) {
			value.setRegulatedTrafficDemandIfpl(_regulatedTrafficDemandIfpl.unmarshallInt(stream, context));
		}

		final boolean regulatedTrafficDemandSuspendedFlightRatePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (regulatedTrafficDemandSuspendedFlightRatePresent) {
			value.setRegulatedTrafficDemandSuspendedFlightRate(_regulatedTrafficDemandSuspendedFlightRate.unmarshallInt(stream, context));
		}

		final boolean regulatedTrafficDemandAtcActivatedFlightRatePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (regulatedTrafficDemandAtcActivatedFlightRatePresent) {
			value.setRegulatedTrafficDemandAtcActivatedFlightRate(_regulatedTrafficDemandAtcActivatedFlightRate.unmarshallInt(stream, context));
		}

		final boolean regulatedTrafficDemandTactActivatedWithFsaFlightRatePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (regulatedTrafficDemandTactActivatedWithFsaFlightRatePresent) {
			value.setRegulatedTrafficDemandTactActivatedWithFsaFlightRate(_regulatedTrafficDemandTactActivatedWithFsaFlightRate.unmarshallInt(stream, context));
		}

		final boolean regulatedTrafficDemandTactActivatedWithoutFsaFlightRatePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (regulatedTrafficDemandTactActivatedWithoutFsaFlightRatePresent) {
			value.setRegulatedTrafficDemandTactActivatedWithoutFsaFlightRate(_regulatedTrafficDemandTactActivatedWithoutFsaFlightRate.unmarshallInt(stream, context));
		}

		final boolean trafficLoadRplPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (trafficLoadRplPresent) {
			value.setTrafficLoadRpl(_trafficLoadRpl.unmarshallInt(stream, context));
		}

		final boolean trafficLoadPfdPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (trafficLoadPfdPresent) {
			value.setTrafficLoadPfd(_trafficLoadPfd.unmarshallInt(stream, context));
		}

		final boolean trafficLoadIfplPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (trafficLoadIfplPresent) {
			value.setTrafficLoadIfpl(_trafficLoadIfpl.unmarshallInt(stream, context));
		}

		final boolean trafficLoadSuspendedFlightRatePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (trafficLoadSuspendedFlightRatePresent) {
			value.setTrafficLoadSuspendedFlightRate(_trafficLoadSuspendedFlightRate.unmarshallInt(stream, context));
		}

		final boolean trafficLoadAtcActivatedFlightRatePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (trafficLoadAtcActivatedFlightRatePresent) {
			value.setTrafficLoadAtcActivatedFlightRate(_trafficLoadAtcActivatedFlightRate.unmarshallInt(stream, context));
		}

		final boolean trafficLoadTactActivatedWithFsaFlightRatePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (trafficLoadTactActivatedWithFsaFlightRatePresent) {
			value.setTrafficLoadTactActivatedWithFsaFlightRate(_trafficLoadTactActivatedWithFsaFlightRate.unmarshallInt(stream, context));
		}

		final boolean trafficLoadTactActivatedWithoutFsaFlightRatePresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (trafficLoadTactActivatedWithoutFsaFlightRatePresent) {
			value.setTrafficLoadTactActivatedWithoutFsaFlightRate(_trafficLoadTactActivatedWithoutFsaFlightRate.unmarshallInt(stream, context));
		}

		// The method stops after this field and consumes nothing further, leaving any data that
		// follows in the stream to the caller.
		final boolean trafficLoadTotalNonProposalPresent = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (trafficLoadTotalNonProposalPresent) {
			value.setTrafficLoadTotalNonProposal(_trafficLoadTotalNonProposal.unmarshallInt(stream, context));
		}
	}

	/**
	 * Writes one child element per present field, named by its Attributes constant, with the value
	 * written inside it by the plain type marshaller. Absent fields produce no element at all, not
	 * an empty one. For example, a count with only atLeastInOneRegulation set yields a single
	 * atLeastInOneRegulation element holding that value. Unlike marshall, this method does not
	 * read the AttributeMarshaller fields, so it does not depend on them being set. The cast
	 * behaves as in marshall for a wrong type or null.
	 */
	public void toXml(final Object o, final XmlMarshaller stream,
					  final XmlMarshallingContext context) {
		final TrafficDetailedCounts value = TrafficDetailedCounts.class.cast(o);

		// Uses the same isNull tests as marshall, so a field appears in the XML exactly when it
		// would get a true flag in the binary form.
		if (!value.isSmallestHourlyCapacityNull()) {
			// Each startNode is closed by the endNode right after the value, so every field
			// becomes a sibling element under the node the caller is positioned on.
			stream.startNode(Attributes.smallestHourlyCapacity.name());
			IntTypeMarshaller.instance.toXml(value.getSmallestHourlyCapacity(), false, stream, context);
			stream.endNode();
		}

		if (!value.isAtLeastInOneRegulationNull()) {
			stream.startNode(Attributes.atLeastInOneRegulation.name());
			// Boolean fields use BooleanTypeMarshaller here and in attributeFromXml, in line with
			// the types chosen in initialise.
			BooleanTypeMarshaller.instance.toXml(value.getAtLeastInOneRegulation(), false, stream, context);
			stream.endNode();
		}

		if (!value.isAtLeastInOneAppliedReroutingNull()) {
			stream.startNode(Attributes.atLeastInOneAppliedRerouting.name());
			BooleanTypeMarshaller.instance.toXml(value.getAtLeastInOneAppliedRerouting(), false, stream, context);
			stream.endNode();
		}

		if (!value.isTrafficDemandRplNull()) {
			stream.startNode(Attributes.trafficDemandRpl.name());
			IntTypeMarshaller.instance.toXml(value.getTrafficDemandRpl(), false, stream, context);
			stream.endNode();
		}

		if (!value.isTrafficDemandPfdNull()) {
			stream.startNode(Attributes.trafficDemandPfd.name());
			IntTypeMarshaller.instance.toXml(value.getTrafficDemandPfd(), false, stream, context);
			stream.endNode();
		}

		if (!value.isTrafficDemandIfplNull()) {
			stream.startNode(Attributes.trafficDemandIfpl.name());
			IntTypeMarshaller.instance.toXml(value.getTrafficDemandIfpl(), false, stream, context);
			stream.endNode();
		}

		if (!value.isTrafficDemandSuspendedFlightRateNull()) {
			stream.startNode(Attributes.trafficDemandSuspendedFlightRate.name());
			IntTypeMarshaller.instance.toXml(value.getTrafficDemandSuspendedFlightRate(), false, stream, context);
			stream.endNode();
		}

		if (!value.isTrafficDemandAtcActivatedFlightRateNull()) {
			stream.startNode(Attributes.trafficDemandAtcActivatedFlightRate.name());
			IntTypeMarshaller.instance.toXml(value.getTrafficDemandAtcActivatedFlightRate(), false, stream, context);
			stream.endNode();
		}

		if (!value.isTrafficDemandTactActivatedWithFsaFlightRateNull()) {
			stream.startNode(Attributes.trafficDemandTactActivatedWithFsaFlightRate.name());
			IntTypeMarshaller.instance.toXml(value.getTrafficDemandTactActivatedWithFsaFlightRate(), false, stream, context);
			stream.endNode();
		}

		if (!value.isTrafficDemandTactActivatedWithoutFsaFlightRateNull()) {
			stream.startNode(Attributes.trafficDemandTactActivatedWithoutFsaFlightRate.name());
			IntTypeMarshaller.instance.toXml(value.getTrafficDemandTactActivatedWithoutFsaFlightRate(), false, stream, context);
			stream.endNode();
		}

		if (!value.isRegulatedTrafficDemandRplNull()) {
			stream.startNode(Attributes.regulatedTrafficDemandRpl.name());
			IntTypeMarshaller.instance.toXml(value.getRegulatedTrafficDemandRpl(), false, stream, context);
			stream.endNode();
		}

		if (!value.isRegulatedTrafficDemandPfdNull()) {
			stream.startNode(Attributes.regulatedTrafficDemandPfd.name());
			IntTypeMarshaller.instance.toXml(value.getRegulatedTrafficDemandPfd(), false, stream, context);
			stream.endNode();
		}

		if (!value.isRegulatedTrafficDemandIfplNull()) {
			stream.startNode(Attributes.regulatedTrafficDemandIfpl.name());
			IntTypeMarshaller.instance.toXml(value.getRegulatedTrafficDemandIfpl(), false, stream, context);
			stream.endNode();
		}

		if (!value.isRegulatedTrafficDemandSuspendedFlightRateNull()) {
			stream.startNode(Attributes.regulatedTrafficDemandSuspendedFlightRate.name());
			IntTypeMarshaller.instance.toXml(value.getRegulatedTrafficDemandSuspendedFlightRate(), false, stream, context);
			stream.endNode();
		}

		if (!value.isRegulatedTrafficDemandAtcActivatedFlightRateNull()) {
			stream.startNode(Attributes.regulatedTrafficDemandAtcActivatedFlightRate.name());
			IntTypeMarshaller.instance.toXml(value.getRegulatedTrafficDemandAtcActivatedFlightRate(), false, stream, context);
			stream.endNode();
		}

		if (!value.isRegulatedTrafficDemandTactActivatedWithFsaFlightRateNull()) {
			stream.startNode(Attributes.regulatedTrafficDemandTactActivatedWithFsaFlightRate.name());
			IntTypeMarshaller.instance.toXml(value.getRegulatedTrafficDemandTactActivatedWithFsaFlightRate(), false, stream, context);
			stream.endNode();
		}

		if (!value.isRegulatedTrafficDemandTactActivatedWithoutFsaFlightRateNull()) {
			stream.startNode(Attributes.regulatedTrafficDemandTactActivatedWithoutFsaFlightRate.name());
			IntTypeMarshaller.instance.toXml(value.getRegulatedTrafficDemandTactActivatedWithoutFsaFlightRate(), false, stream, context);
			stream.endNode();
		}

		if (!value.isTrafficLoadRplNull()) {
			stream.startNode(Attributes.trafficLoadRpl.name());
			IntTypeMarshaller.instance.toXml(value.getTrafficLoadRpl(), false, stream, context);
			stream.endNode();
		}

		if (!value.isTrafficLoadPfdNull()) {
			stream.startNode(Attributes.trafficLoadPfd.name());
			IntTypeMarshaller.instance.toXml(value.getTrafficLoadPfd(), false, stream, context);
			stream.endNode();
		}

		if (!value.isTrafficLoadIfplNull()) {
			stream.startNode(Attributes.trafficLoadIfpl.name());
			IntTypeMarshaller.instance.toXml(value.getTrafficLoadIfpl(), false, stream, context);
			stream.endNode();
		}

		if (!value.isTrafficLoadSuspendedFlightRateNull()) {
			stream.startNode(Attributes.trafficLoadSuspendedFlightRate.name());
			IntTypeMarshaller.instance.toXml(value.getTrafficLoadSuspendedFlightRate(), false, stream, context);
			stream.endNode();
		}

		if (!value.isTrafficLoadAtcActivatedFlightRateNull()) {
			stream.startNode(Attributes.trafficLoadAtcActivatedFlightRate.name());
			IntTypeMarshaller.instance.toXml(value.getTrafficLoadAtcActivatedFlightRate(), false, stream, context);
			stream.endNode();
		}

		if (!value.isTrafficLoadTactActivatedWithFsaFlightRateNull()) {
			stream.startNode(Attributes.trafficLoadTactActivatedWithFsaFlightRate.name());
			IntTypeMarshaller.instance.toXml(value.getTrafficLoadTactActivatedWithFsaFlightRate(), false, stream, context);
			stream.endNode();
		}

		if (!value.isTrafficLoadTactActivatedWithoutFsaFlightRateNull()) {
			stream.startNode(Attributes.trafficLoadTactActivatedWithoutFsaFlightRate.name());
			IntTypeMarshaller.instance.toXml(value.getTrafficLoadTactActivatedWithoutFsaFlightRate(), false, stream, context);
			stream.endNode();
		}

		// Final element. Elements are written in enum order, but fromXml accepts them in any
		// order.
		if (!value.isTrafficLoadTotalNonProposalNull()) {
			stream.startNode(Attributes.trafficLoadTotalNonProposal.name());
			IntTypeMarshaller.instance.toXml(value.getTrafficLoadTotalNonProposal(), false, stream, context);
			stream.endNode();
		}
	}

	/**
	 * Creates a fresh TrafficDetailedCounts and hands each child element of the current node to
	 * attributeFromXml. Children may come in any order. A field whose element is missing is never
	 * set. A field that appears twice ends with the later value, because each occurrence calls the
	 * setter again. An unknown element name aborts the whole read with an
	 * IllegalArgumentException, so no partly filled object is returned.
	 */
	public TrafficDetailedCounts fromXml(final XmlUnmarshaller stream,
						     final XmlUnmarshallingContext context) {
		final TrafficDetailedCounts value = new TrafficDetailedCounts();
		while (stream.hasMoreChildren()) {
			// moveDown enters the child so that attributeFromXml sees its name and content; moveUp
			// returns to the parent so hasMoreChildren checks the next sibling.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Sets the one field named by the current element and returns true, or throws
	 * IllegalArgumentException when the name matches no field. Exceptions other than
	 * IllegalArgumentException raised while a value is parsed are not caught here and go straight
	 * to the caller. So is the NullPointerException that Enum.valueOf throws if the node name is
	 * null.
	 */
	protected boolean attributeFromXml(final TrafficDetailedCounts value, final XmlUnmarshaller stream,
			   final XmlUnmarshallingContext context) {
		// Set to true only inside a matching case; the check after the try turns a false value
		// into an exception.
		boolean result = false;
		// The catch below covers the whole switch, not just valueOf, but an
		// IllegalArgumentException thrown while a value is parsed is passed on to the caller
		// instead of surfacing as the "No attribute" error of an unknown name.
		Attributes attribute = null;
		try {
			// valueOf needs an exact, case-sensitive match with a constant name, so an element
			// named TrafficDemandRpl is rejected. When it fails, attribute is still null, and the
			// catch below relies on that.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			// Each case parses the element content with the type marshaller matching the field and
			// stores it through its setter; the int or boolean choice in each case must agree with
			// the one toXml used for the same field.
			case smallestHourlyCapacity:
				value.setSmallestHourlyCapacity(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case atLeastInOneRegulation:
				value.setAtLeastInOneRegulation(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case atLeastInOneAppliedRerouting:
				value.setAtLeastInOneAppliedRerouting(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case trafficDemandRpl:
				value.setTrafficDemandRpl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case trafficDemandPfd:
				value.setTrafficDemandPfd(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case trafficDemandIfpl:
				value.setTrafficDemandIfpl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case trafficDemandSuspendedFlightRate:
				value.setTrafficDemandSuspendedFlightRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case trafficDemandAtcActivatedFlightRate:
				value.setTrafficDemandAtcActivatedFlightRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case trafficDemandTactActivatedWithFsaFlightRate:
				value.setTrafficDemandTactActivatedWithFsaFlightRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case trafficDemandTactActivatedWithoutFsaFlightRate:
				value.setTrafficDemandTactActivatedWithoutFsaFlightRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case regulatedTrafficDemandRpl:
				value.setRegulatedTrafficDemandRpl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case regulatedTrafficDemandPfd:
				value.setRegulatedTrafficDemandPfd(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case regulatedTrafficDemandIfpl:
				value.setRegulatedTrafficDemandIfpl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case regulatedTrafficDemandSuspendedFlightRate:
				value.setRegulatedTrafficDemandSuspendedFlightRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case regulatedTrafficDemandAtcActivatedFlightRate:
				value.setRegulatedTrafficDemandAtcActivatedFlightRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case regulatedTrafficDemandTactActivatedWithFsaFlightRate:
				value.setRegulatedTrafficDemandTactActivatedWithFsaFlightRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case regulatedTrafficDemandTactActivatedWithoutFsaFlightRate:
				value.setRegulatedTrafficDemandTactActivatedWithoutFsaFlightRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case trafficLoadRpl:
				value.setTrafficLoadRpl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case trafficLoadPfd:
				value.setTrafficLoadPfd(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case trafficLoadIfpl:
				value.setTrafficLoadIfpl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case trafficLoadSuspendedFlightRate:
				value.setTrafficLoadSuspendedFlightRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case trafficLoadAtcActivatedFlightRate:
				value.setTrafficLoadAtcActivatedFlightRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case trafficLoadTactActivatedWithFsaFlightRate:
				value.setTrafficLoadTactActivatedWithFsaFlightRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case trafficLoadTactActivatedWithoutFsaFlightRate:
				value.setTrafficLoadTactActivatedWithoutFsaFlightRate(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			// Every Attributes constant has its own case up to here, so the default branch is
			// reached only if a constant is added to the enum without a matching case; that
			// element is then reported as an unknown attribute.
			case trafficLoadTotalNonProposal:
				value.setTrafficLoadTotalNonProposal(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e) {
			// attribute is assigned only after valueOf returns, so null here can only mean valueOf
			// itself rejected the name; that exception is dropped and result stays false.
			if (attribute != null) {
				throw e;
			}
		}

		// An unrecognised name ends up as one IllegalArgumentException naming the element. The
		// stream is still positioned on that child, so getNodeName reports the offending element.
		// As a result this method never returns false.
		if (!result) {
			// For example, an element named trafficDemand produces the message "No attribute
			// trafficDemand in class TrafficDetailedCounts"; the class name in the text is fixed,
			// not taken from value.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TrafficDetailedCounts");
		}
		return result;
	}
}
