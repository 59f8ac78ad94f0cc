/*
 * Converts MCDMFlightDetails objects to and from a positional binary stream and an XML tree,
 * adding its own attributes after those handled by the MCDMElementMarshaller superclass.
 * initialise builds one AttributeMarshaller per attribute, and marshall, unmarshall, toXml and
 * fromXml all use them, so initialise must run before any of those calls. In binary form each
 * attribute is written in a fixed order, with a boolean presence flag before iobt and tactId, and
 * the reader must consume them in exactly that order. In XML form each non-null attribute becomes
 * one child node named after its Attributes constant, and children are read back in any order by
 * dispatching on the node name.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;
import selveria.cfmu.mcdm.iem.MCDMFlightDetails;

public class MCDMFlightDetailsMarshaller extends MCDMElementMarshaller {

	/**
	 * Shared instance, created as neither abstract nor final; its attribute marshallers stay null
	 * until initialise is called on it.
	 */
	public static final MCDMFlightDetailsMarshaller instance = new MCDMFlightDetailsMarshaller(MCDMFlightDetails.class, false, false);

	/**
	 * The constant names are the XML node names written by toXml and parsed with valueOf in
	 * attributeFromXml, so renaming a constant changes the XML format.
	 */
	public static enum Attributes {
		uuid, adep, ades, aircraftId, iobt, tactId, etots, ctots, atots, fields15, hotspotsProposal, hotspotsRegular, measuresProposal, measuresRegular
	}

	/**
	 * Each attribute marshaller field is assigned only in initialise and is null before that.
	 */
	public AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>	_adep;

	public AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>	_ades;

	public AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>	_aircraftId;

	public AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>	_iobt;

	public AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>	_tactId;

	public AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>	_etots;

	public AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>	_ctots;

	public AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>	_atots;

	public AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>	_fields15;

	public AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>	_hotspotsProposal;

	public AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>	_hotspotsRegular;

	public AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>	_measuresProposal;

	public AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>	_measuresRegular;

	/**
	 * Protected so that subclasses can pass their own type and flags up to the superclass.
	 */
	protected MCDMFlightDetailsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// Superclass initialisation runs first, so its attribute marshallers exist before this
		// class's marshallers are built.
		super.initialise();
		_adep = new AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>(StringTypeMarshaller.instance);
		_ades = new AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>(StringTypeMarshaller.instance);
		_aircraftId = new AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>(StringTypeMarshaller.instance);
		// Binary reading of iobt uses unmarshallLong on this marshaller, but the XML paths bypass
		// it and call LongTypeMarshaller.instance directly.
		_iobt = new AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>(LongTypeMarshaller.instance);
		_tactId = new AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>(IntTypeMarshaller.instance);
		// The three time lists share TimeHHMMMarshaller's element marshaller, and unmarshall casts
		// their results to List of Date.
		_etots = new AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>(new ListTypeMarshaller(TimeHHMMMarshaller.instance.getTypeMarshaller()));
		_ctots = new AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>(new ListTypeMarshaller(TimeHHMMMarshaller.instance.getTypeMarshaller()));
		_atots = new AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>(new ListTypeMarshaller(TimeHHMMMarshaller.instance.getTypeMarshaller()));
		_fields15 = new AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>(new ListTypeMarshaller(StringTypeMarshaller.instance));

		// The hotspot and measure lists reuse the element marshallers of MCDMHotspotInfoMarshaller
		// and MCDMMeasureInfoMarshaller, so those instances must be ready to hand out a type
		// marshaller when this runs.
		_hotspotsProposal =
				new AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>(new ListTypeMarshaller(MCDMHotspotInfoMarshaller.instance.getTypeMarshaller()));
		_hotspotsRegular =
				new AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>(new ListTypeMarshaller(MCDMHotspotInfoMarshaller.instance.getTypeMarshaller()));
		_measuresProposal =
				new AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>(new ListTypeMarshaller(MCDMMeasureInfoMarshaller.instance.getTypeMarshaller()));
		_measuresRegular =
				new AttributeMarshaller<MCDMFlightDetailsMarshaller.Attributes>(new ListTypeMarshaller(MCDMMeasureInfoMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Superclass fields go first; unmarshall reads them first too, and the two sequences must
		// stay identical or every later field is misread.
		super.marshall(o, stream, context);

		// Throws ClassCastException if o is not an MCDMFlightDetails.
		final MCDMFlightDetails value = MCDMFlightDetails.class.cast(o);
		_adep.marshall(value.getAdep(), stream, context);
		_ades.marshall(value.getAdes(), stream, context);
		_aircraftId.marshall(value.getAircraftId(), stream, context);

		{
			// Trace for a missing iobt: isIobtNull is true, so the flag is written as false and no
			// long follows; the reader then sees false and never calls setIobt.
			final boolean notNull = !value.isIobtNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if (notNull) {
				_iobt.marshall(value.getIobt(), stream, context);
			}
		}

		{
			final boolean notNull = !value.isTactIdNull();
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if (notNull) {
				_tactId.marshall(value.getTactId(), stream, context);
			}
		}

		// Unlike iobt and tactId, no presence flag is written here for the list attributes; each
		// goes straight to its AttributeMarshaller.
		_etots.marshall(value.getEtots(), stream, context);
		_ctots.marshall(value.getCtots(), stream, context);
		_atots.marshall(value.getAtots(), stream, context);
		_fields15.marshall(value.getFields15(), stream, context);
		_hotspotsProposal.marshall(value.getHotspotsProposal(), stream, context);
		_hotspotsRegular.marshall(value.getHotspotsRegular(), stream, context);
		_measuresProposal.marshall(value.getMeasuresProposal(), stream, context);
		_measuresRegular.marshall(value.getMeasuresRegular(), stream, context);
	}

	@Override
	public MCDMFlightDetails unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

		// A fresh object is filled by the protected overload, which subclasses can call on their
		// own instances.
		final MCDMFlightDetails value = new MCDMFlightDetails();
		unmarshall(value, stream, context);
		return value;
	}

	@SuppressWarnings ("unchecked")
	protected void unmarshall(MCDMFlightDetails value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads the superclass fields first, mirroring the write order in marshall.
		super.unmarshall(value, stream, context);
		value.setAdep((String) _adep.unmarshall(stream, context));
		value.setAdes((String) _ades.unmarshall(stream, context));
		value.setAircraftId((String) _aircraftId.unmarshall(stream, context));

		{
			// Reads the presence flag written by marshall; when it is false the stream holds no
			// long, so nothing more is read for iobt.
			final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if (notNull) {
				value.setIobt(_iobt.unmarshallLong(stream, context));
			}
		}

		{
			final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if (notNull) {
				value.setTactId(_tactId.unmarshallInt(stream, context));
			}
		}

		// These unchecked casts hold only because initialise built these marshallers as lists of
		// the matching element types.
		value.setEtots((java.util.List<java.util.Date>) _etots.unmarshall(stream, context));
		value.setCtots((java.util.List<java.util.Date>) _ctots.unmarshall(stream, context));
		value.setAtots((java.util.List<java.util.Date>) _atots.unmarshall(stream, context));
		value.setFields15((java.util.List<java.lang.String>) _fields15.unmarshall(stream, context));
		value.setHotspotsProposal((java.util.List<selveria.cfmu.mcdm.iem.MCDMHotspotInfo>) _hotspotsProposal.unmarshall(stream, context));
		value.setHotspotsRegular((java.util.List<selveria.cfmu.mcdm.iem.MCDMHotspotInfo>) _hotspotsRegular.unmarshall(stream, context));
		value.setMeasuresProposal((java.util.List<selveria.cfmu.mcdm.iem.MCDMMeasureInfo>) _measuresProposal.unmarshall(stream, context));
		value.setMeasuresRegular((java.util.List<selveria.cfmu.mcdm.iem.MCDMMeasureInfo>) _measuresRegular.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// The superclass writes its own child nodes before any of this class's nodes.
		super.toXml(o, stream, context);

		final MCDMFlightDetails value = MCDMFlightDetails.class.cast(o);
		// A null value produces no node at all, so on reading the setter is simply never called
		// for it.
		if (value.getAdep() != null) {
			stream.startNode(Attributes.adep.name());
			_adep.toXml(value.getAdep(), stream, context);
			stream.endNode();
		}
		if (value.getAdes() != null) {
			stream.startNode(Attributes.ades.name());
			_ades.toXml(value.getAdes(), stream, context);
			stream.endNode();
		}
		if (value.getAircraftId() != null) {
			stream.startNode(Attributes.aircraftId.name());
			_aircraftId.toXml(value.getAircraftId(), stream, context);
			stream.endNode();
		}
		// Presence is taken from the null flag, and the value is written through
		// LongTypeMarshaller.instance with false, the same argument fromXmlPrimitive receives in
		// attributeFromXml; the two must stay matched.
		if (!value.isIobtNull()) {
			stream.startNode(Attributes.iobt.name());
			LongTypeMarshaller.instance.toXml(value.getIobt(), false, stream, context);
			stream.endNode();
		}
		if (!value.isTactIdNull()) {
			stream.startNode(Attributes.tactId.name());
			IntTypeMarshaller.instance.toXml(value.getTactId(), false, stream, context);
			stream.endNode();
		}
		if (value.getEtots() != null) {
			stream.startNode(Attributes.etots.name());
			_etots.toXml(value.getEtots(), stream, context);
			stream.endNode();
		}
		if (value.getCtots() != null) {
			stream.startNode(Attributes.ctots.name());
			_ctots.toXml(value.getCtots(), stream, context);
			stream.endNode();
		}
		if (value.getAtots() != null) {
			stream.startNode(Attributes.atots.name());
			_atots.toXml(value.getAtots(), stream, context);
			stream.endNode();
		}
		if (value.getFields15() != null) {
			stream.startNode(Attributes.fields15.name());
			_fields15.toXml(value.getFields15(), stream, context);
			stream.endNode();
		}
		if (value.getHotspotsProposal() != null) {
			stream.startNode(Attributes.hotspotsProposal.name());
			_hotspotsProposal.toXml(value.getHotspotsProposal(), stream, context);
			stream.endNode();
		}
		if (value.getHotspotsRegular() != null) {
			stream.startNode(Attributes.hotspotsRegular.name());
			_hotspotsRegular.toXml(value.getHotspotsRegular(), stream, context);
			stream.endNode();
		}
		if (value.getMeasuresProposal() != null) {
			stream.startNode(Attributes.measuresProposal.name());
			_measuresProposal.toXml(value.getMeasuresProposal(), stream, context);
			stream.endNode();
		}
		if (value.getMeasuresRegular() != null) {
			stream.startNode(Attributes.measuresRegular.name());
			_measuresRegular.toXml(value.getMeasuresRegular(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public MCDMFlightDetails fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

		// super.fromXml is never called; superclass attributes are read through
		// super.attributeFromXml for each child instead. Every child is entered with moveDown and
		// left with moveUp, and attributeFromXml either handles the node or throws, so its return
		// value is not checked.
		final MCDMFlightDetails value = new MCDMFlightDetails();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	@SuppressWarnings ("unchecked")
	protected boolean attributeFromXml(MCDMFlightDetails value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Becomes true only when a case below matched and parsed the node.
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name that is not a constant, leaving
			// attribute null.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case adep:
				value.setAdep((String) _adep.fromXml(stream, context));
				result = true;
				break;
			case ades:
				value.setAdes((String) _ades.fromXml(stream, context));
				result = true;
				break;
			case aircraftId:
				value.setAircraftId((String) _aircraftId.fromXml(stream, context));
				result = true;
				break;
			case iobt:
				value.setIobt(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case tactId:
				value.setTactId(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case etots:
				value.setEtots((java.util.List<java.util.Date>) _etots.fromXml(stream, context));
				result = true;
				break;
			case ctots:
				value.setCtots((java.util.List<java.util.Date>) _ctots.fromXml(stream, context));
				result = true;
				break;
			case atots:
				value.setAtots((java.util.List<java.util.Date>) _atots.fromXml(stream, context));
				result = true;
				break;
			case fields15:
				value.setFields15((java.util.List<java.lang.String>) _fields15.fromXml(stream, context));
				result = true;
				break;
			case hotspotsProposal:
				value.setHotspotsProposal((java.util.List<selveria.cfmu.mcdm.iem.MCDMHotspotInfo>) _hotspotsProposal.fromXml(stream, context));
				result = true;
				break;
			case hotspotsRegular:
				value.setHotspotsRegular((java.util.List<selveria.cfmu.mcdm.iem.MCDMHotspotInfo>) _hotspotsRegular.fromXml(stream, context));
				result = true;
				break;
			case measuresProposal:
				value.setMeasuresProposal((java.util.List<selveria.cfmu.mcdm.iem.MCDMMeasureInfo>) _measuresProposal.fromXml(stream, context));
				result = true;
				break;
			case measuresRegular:
				value.setMeasuresRegular((java.util.List<selveria.cfmu.mcdm.iem.MCDMMeasureInfo>) _measuresRegular.fromXml(stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the exception came while parsing a known node's value, so
			// it is rethrown; a null one means the name is unknown here and the superclass gets a
			// turn.
			if (attribute != null) {
				throw e;
			}
		}
		// Reached for names unknown to this class and also for uuid, which is a constant but has
		// no case in the switch.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			// Example: a child node named foo fails valueOf, the exception is swallowed, and if
			// the superclass also returns false this throws "No attribute foo in class
			// MCDMFlightDetails".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMFlightDetails");
		}
		return result;
	}
}
