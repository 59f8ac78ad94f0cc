/*
 * Converts point-usage records to and from binary and XML through seven field marshallers: time
 * intervals, a special-date authority string, relative location, reporting ATC and role enums, and
 * lists of point-usage choice references and airspace layers. Binary writing and reading visit the
 * fields in the same fixed order with no names, so the two sequences must change together. XML
 * writes one element per non-null field and reads children in any order, dispatching each by
 * element name. Names outside the seven fail at once rather than being passed to a parent
 * marshaller.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeATCReportingType;
import selveria.cfmu.aixm51.iem.CodeAirspacePointPositionType;
import selveria.cfmu.aixm51.iem.CodePointUsageType;
import selveria.cfmu.aixm51.iem.PointUsage;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public class PointUsageMarshaller extends ClassMarshaller {

	public static final PointUsageMarshaller instance = new PointUsageMarshaller(PointUsage.class, false, false);


	protected PointUsageMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * The three list fields wrap the element type marshallers of Timesheet, PointUsageChoice and
	 * AirspaceLayer in ListTypeMarshaller, and the three enum fields wrap their code-type
	 * marshallers in EnumTypeMarshaller.
	 */
	public void initialise() {
		super.initialise();
		_timeIntervals = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(TimesheetMarshaller.instance.getTypeMarshaller()));
		_specialDateAuthority = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_relativeLocation = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CodeAirspacePointPositionTypeMarshaller.instance));
		_reportingATC = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CodeATCReportingTypeMarshaller.instance));
		_role = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CodePointUsageTypeMarshaller.instance));
		_references = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(PointUsageChoiceMarshaller.instance.getTypeMarshaller()));
		_levels = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(AirspaceLayerMarshaller.instance.getTypeMarshaller()));
	}

	/**
	 * No superclass fields are written here; the seven fields go out in declaration order, and
	 * unmarshall reads them back in the same order.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		PointUsage value = PointUsage.class.cast(o);
		_timeIntervals.marshall(value.getTimeIntervals(), stream, context);
		_specialDateAuthority.marshall(value.getSpecialDateAuthority(), stream, context);
		_relativeLocation.marshall(value.getRelativeLocation(), stream, context);
		_reportingATC.marshall(value.getReportingATC(), stream, context);
		_role.marshall(value.getRole(), stream, context);
		_references.marshall(value.getReferences(), stream, context);
		_levels.marshall(value.getLevels(), stream, context);
	}

	/**
	 * Builds an empty record and delegates to the protected overload, which a subclass can call
	 * with its own instance.
	 */
	public PointUsage unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		PointUsage value = new PointUsage();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(final PointUsage value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The raw List casts are unchecked; element types come from the list marshallers set up in
		// initialise.
		value.setTimeIntervals((List) _timeIntervals.unmarshall(stream, context));
		value.setSpecialDateAuthority((java.lang.String) _specialDateAuthority.unmarshall(stream, context));
		value.setRelativeLocation((CodeAirspacePointPositionType) _relativeLocation.unmarshall(stream, context));
		value.setReportingATC((CodeATCReportingType) _reportingATC.unmarshall(stream, context));
		value.setRole((CodePointUsageType) _role.unmarshall(stream, context));
		value.setReferences((List) _references.unmarshall(stream, context));
		// Levels is read last, matching its place in marshall; any new field must take the same
		// position in both methods.
		value.setLevels((List) _levels.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		PointUsage value = PointUsage.class.cast(o);
		// Null fields are skipped, so the XML holds only the fields that are set, and fromXml
		// leaves the rest untouched on the new object.
		if (value.getTimeIntervals() != null) {
			stream.startNode(Attributes.timeIntervals.name());
			_timeIntervals.toXml(value.getTimeIntervals(), stream, context);
			stream.endNode();
		}
		if (value.getSpecialDateAuthority() != null) {
			stream.startNode(Attributes.specialDateAuthority.name());
			_specialDateAuthority.toXml(value.getSpecialDateAuthority(), stream, context);
			stream.endNode();
		}
		if (value.getRelativeLocation() != null) {
			stream.startNode(Attributes.relativeLocation.name());
			_relativeLocation.toXml(value.getRelativeLocation(), stream, context);
			stream.endNode();
		}
		if (value.getReportingATC() != null) {
			stream.startNode(Attributes.reportingATC.name());
			_reportingATC.toXml(value.getReportingATC(), stream, context);
			stream.endNode();
		}
		if (value.getRole() != null) {
			stream.startNode(Attributes.role.name());
			_role.toXml(value.getRole(), stream, context);
			stream.endNode();
		}
		if (value.getReferences() != null) {
			stream.startNode(Attributes.references.name());
			_references.toXml(value.getReferences(), stream, context);
			stream.endNode();
		}
		if (value.getLevels() != null) {
			stream.startNode(Attributes.levels.name());
			_levels.toXml(value.getLevels(), stream, context);
			stream.endNode();
		}
	}

	public PointUsage fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		PointUsage value = new PointUsage();
		// Children are read in document order and may come in any order; each is entered with
		// moveDown and left with moveUp, and a repeated name overwrites the earlier value.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(PointUsage value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown element name makes valueOf throw while attribute is still null; that
			// exception is caught here and replaced by the clearer message below.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case timeIntervals	:
					value.setTimeIntervals((List) _timeIntervals.fromXml(stream, context));
					result = true;
					break;
				case specialDateAuthority	:
					value.setSpecialDateAuthority((java.lang.String) _specialDateAuthority.fromXml(stream, context));
					result = true;
					break;
				case relativeLocation	:
					value.setRelativeLocation((CodeAirspacePointPositionType) _relativeLocation.fromXml(stream, context));
					result = true;
					break;
				case reportingATC	:
					value.setReportingATC((CodeATCReportingType) _reportingATC.fromXml(stream, context));
					result = true;
					break;
				case role	:
					value.setRole((CodePointUsageType) _role.fromXml(stream, context));
					result = true;
					break;
				case references	:
					value.setReferences((List) _references.fromXml(stream, context));
					result = true;
					break;
				case levels	:
					value.setLevels((List) _levels.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {
			// With attribute set, the exception came from parsing a known field's content and is
			// rethrown unchanged.
			if (attribute != null) {
				throw e;
			}
			// unknown attribute name, reported below
		}
		// Reached only for names outside Attributes, since every constant has a case; for example,
		// an element named altitude yields "No attribute altitude in class PointUsage".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PointUsage");
		}
		return result;
	}

	/**
	 * Constant names double as XML element names; a new constant needs a matching case in
	 * attributeFromXml, or its element is rejected.
	 */
	public enum Attributes {
		timeIntervals,
		specialDateAuthority,
		relativeLocation,
		reportingATC,
		role,
		references,
		levels,
		;
	}

	/**
	 * Null until initialise runs.
	 */
	public AttributeMarshaller<Attributes> _timeIntervals;
	public AttributeMarshaller<Attributes> _specialDateAuthority;
	public AttributeMarshaller<Attributes> _relativeLocation;
	public AttributeMarshaller<Attributes> _reportingATC;
	public AttributeMarshaller<Attributes> _role;
	public AttributeMarshaller<Attributes> _references;
	public AttributeMarshaller<Attributes> _levels;
}
