/*
 * Converts Measure objects to and from a binary stream and XML by delegating each of the thirteen
 * Measure attributes to its own AttributeMarshaller, built in initialise. The binary form is
 * positional: marshall hands every getter's value, null or not, to its marshaller in a fixed
 * order, and unmarshall reads the values back in that same order. Any added or reordered attribute
 * must therefore change both methods identically. The XML form is by name: toXml emits a child
 * element named after the Attributes constant only for non-null values, and fromXml walks the
 * children in any order and dispatches on each element name. The details attribute nests the union
 * marshaller from MeasureKindSpecificMeasureDetailsMarshaller.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.FlightSelectionKind;
import selveria.cfmu.cua.domain.atfcm.HotspotId;
import selveria.cfmu.cua.domain.atfcm.MCDMKind;
import selveria.cfmu.cua.domain.atfcm.MCDMMeasureCoordinationLevelInfo;
import selveria.cfmu.cua.domain.atfcm.Measure;
import selveria.cfmu.cua.domain.atfcm.MeasureHistoryEvent;
import selveria.cfmu.cua.domain.atfcm.MeasureInScenarioRepositoryRef;
import selveria.cfmu.cua.domain.atfcm.MeasureKindSpecificMeasureDetails;
import selveria.cfmu.cua.domain.atfcm.MeasureSubType;
import selveria.cfmu.cua.domain.atfcm.MeasureType;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Class marshaller for the Measure structure.
 */
public class MeasureMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance used when other marshallers need Measure. The constructor is protected, so a
	 * subclass can pass its own type and flags to ClassMarshaller.
	 */
	public static final MeasureMarshaller instance = new MeasureMarshaller(Measure.class, false, false);

	protected MeasureMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	/**
	 * Each constant's name() is the XML element name, and fromXml resolves it with valueOf, so
	 * renaming a constant changes the XML format. The constants are listed in the order marshall
	 * writes the binary fields.
	 */
	public enum Attributes {type, startDate, endDate, externallyEditable, flightSelectionKind, subType, hotspot, measureCDMRequired, measureFromScenarioRepository, baselineId, details, mcdmMeasureInfo, lastUpdated}

	/**
	 * One marshaller per attribute; all of them are null until initialise assigns them.
	 */
	public AttributeMarshaller<Attributes> _type;
	public AttributeMarshaller<Attributes> _startDate;
	public AttributeMarshaller<Attributes> _endDate;
	public AttributeMarshaller<Attributes> _externallyEditable;
	public AttributeMarshaller<Attributes> _flightSelectionKind;
	public AttributeMarshaller<Attributes> _subType;
	public AttributeMarshaller<Attributes> _hotspot;
	public AttributeMarshaller<Attributes> _measureCDMRequired;
	public AttributeMarshaller<Attributes> _measureFromScenarioRepository;
	public AttributeMarshaller<Attributes> _baselineId;
	public AttributeMarshaller<Attributes> _details;
	public AttributeMarshaller<Attributes> _mcdmMeasureInfo;
	public AttributeMarshaller<Attributes> _lastUpdated;

	@Override
	public void initialise()
	{
		super.initialise();
		// Enum-valued attributes wrap their enum's marshaller in EnumTypeMarshaller, while
		// structured attributes reuse the type marshaller of their class's shared instance.
		_type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MeasureTypeMarshaller.instance));
		_startDate = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_endDate = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_externallyEditable = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		_flightSelectionKind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FlightSelectionKindMarshaller.instance));
		_subType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MeasureSubTypeMarshaller.instance));
		_hotspot = new AttributeMarshaller<Attributes>(HotspotIdMarshaller.instance.getTypeMarshaller());
		_measureCDMRequired = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MCDMKindMarshaller.instance));
		_measureFromScenarioRepository = new AttributeMarshaller<Attributes>(MeasureInScenarioRepositoryRefMarshaller.instance.getTypeMarshaller());
		_baselineId = new AttributeMarshaller<Attributes>(BaselineIdMarshaller.instance.getTypeMarshaller());
		// Reusing the union marshaller nests its discriminant-then-payload encoding inside
		// Measure's binary form.
		_details = new AttributeMarshaller<Attributes>(MeasureKindSpecificMeasureDetailsMarshaller.instance.getTypeMarshaller());
		_mcdmMeasureInfo = new AttributeMarshaller<Attributes>(MCDMMeasureCoordinationLevelInfoMarshaller.instance.getTypeMarshaller());
		_lastUpdated = new AttributeMarshaller<Attributes>(MeasureHistoryEventMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		Measure v = Measure.class.cast(object);
		// This sequence defines the wire layout. Swapping two lines here without the same swap in
		// unmarshall makes each value be read by the wrong attribute's marshaller.
		_type.marshall(v.getType(), stream, context);
		_startDate.marshall(v.getStartDate(), stream, context);
		_endDate.marshall(v.getEndDate(), stream, context);
		_externallyEditable.marshall(v.getExternallyEditable(), stream, context);
		_flightSelectionKind.marshall(v.getFlightSelectionKind(), stream, context);
		_subType.marshall(v.getSubType(), stream, context);
		_hotspot.marshall(v.getHotspot(), stream, context);
		_measureCDMRequired.marshall(v.getMeasureCDMRequired(), stream, context);
		_measureFromScenarioRepository.marshall(v.getMeasureFromScenarioRepository(), stream, context);
		_baselineId.marshall(v.getBaselineId(), stream, context);
		_details.marshall(v.getDetails(), stream, context);
		_mcdmMeasureInfo.marshall(v.getMcdmMeasureInfo(), stream, context);
		_lastUpdated.marshall(v.getLastUpdated(), stream, context);
	}

	@Override
	public Measure unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// A fresh Measure is filled by the protected overload, which subclasses can call on an
		// instance they created.
		Measure value = new Measure();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(Measure value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Reads happen in exactly the order marshall wrote. Each cast assumes the attribute
		// marshaller returns the type its setter accepts; otherwise a ClassCastException follows.
		value.setType((MeasureType) _type.unmarshall(stream, context));
		value.setStartDate((DateTime) _startDate.unmarshall(stream, context));
		value.setEndDate((DateTime) _endDate.unmarshall(stream, context));
		value.setExternallyEditable((StatusYesNo) _externallyEditable.unmarshall(stream, context));
		value.setFlightSelectionKind((FlightSelectionKind) _flightSelectionKind.unmarshall(stream, context));
		value.setSubType((MeasureSubType) _subType.unmarshall(stream, context));
		value.setHotspot((HotspotId) _hotspot.unmarshall(stream, context));
		value.setMeasureCDMRequired((MCDMKind) _measureCDMRequired.unmarshall(stream, context));
		value.setMeasureFromScenarioRepository((MeasureInScenarioRepositoryRef) _measureFromScenarioRepository.unmarshall(stream, context));
		value.setBaselineId((BaselineId) _baselineId.unmarshall(stream, context));
		value.setDetails((MeasureKindSpecificMeasureDetails) _details.unmarshall(stream, context));
		value.setMcdmMeasureInfo((MCDMMeasureCoordinationLevelInfo) _mcdmMeasureInfo.unmarshall(stream, context));
		value.setLastUpdated((MeasureHistoryEvent) _lastUpdated.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
	{
		Measure v = Measure.class.cast(object);
		// Null attributes produce no element at all. For example, a Measure with only type and
		// details set yields two child elements, and fromXml leaves the other eleven as new
		// Measure() has them.
		if (v.getType() != null)
		{
			stream.startNode(Attributes.type.name());
			_type.toXml(v.getType(), stream, context);
			stream.endNode();
		}
		if (v.getStartDate() != null)
		{
			stream.startNode(Attributes.startDate.name());
			_startDate.toXml(v.getStartDate(), stream, context);
			stream.endNode();
		}
		if (v.getEndDate() != null)
		{
			stream.startNode(Attributes.endDate.name());
			_endDate.toXml(v.getEndDate(), stream, context);
			stream.endNode();
		}
		if (v.getExternallyEditable() != null)
		{
			stream.startNode(Attributes.externallyEditable.name());
			_externallyEditable.toXml(v.getExternallyEditable(), stream, context);
			stream.endNode();
		}
		if (v.getFlightSelectionKind() != null)
		{
			stream.startNode(Attributes.flightSelectionKind.name());
			_flightSelectionKind.toXml(v.getFlightSelectionKind(), stream, context);
			stream.endNode();
		}
		if (v.getSubType() != null)
		{
			stream.startNode(Attributes.subType.name());
			_subType.toXml(v.getSubType(), stream, context);
			stream.endNode();
		}
		if (v.getHotspot() != null)
		{
			stream.startNode(Attributes.hotspot.name());
			_hotspot.toXml(v.getHotspot(), stream, context);
			stream.endNode();
		}
		if (v.getMeasureCDMRequired() != null)
		{
			stream.startNode(Attributes.measureCDMRequired.name());
			_measureCDMRequired.toXml(v.getMeasureCDMRequired(), stream, context);
			stream.endNode();
		}
		if (v.getMeasureFromScenarioRepository() != null)
		{
			stream.startNode(Attributes.measureFromScenarioRepository.name());
			_measureFromScenarioRepository.toXml(v.getMeasureFromScenarioRepository(), stream, context);
			stream.endNode();
		}
		if (v.getBaselineId() != null)
		{
			stream.startNode(Attributes.baselineId.name());
			_baselineId.toXml(v.getBaselineId(), stream, context);
			stream.endNode();
		}
		if (v.getDetails() != null)
		{
			// The details element encloses the union's XML, which
			// MeasureKindSpecificMeasureDetailsMarshaller.fromXml expects as a single child named
			// after a MeasureType constant.
			stream.startNode(Attributes.details.name());
			_details.toXml(v.getDetails(), stream, context);
			stream.endNode();
		}
		if (v.getMcdmMeasureInfo() != null)
		{
			stream.startNode(Attributes.mcdmMeasureInfo.name());
			_mcdmMeasureInfo.toXml(v.getMcdmMeasureInfo(), stream, context);
			stream.endNode();
		}
		if (v.getLastUpdated() != null)
		{
			stream.startNode(Attributes.lastUpdated.name());
			_lastUpdated.toXml(v.getLastUpdated(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public Measure fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		Measure value = new Measure();
		// Every child is visited whatever its position. A repeated element calls its setter again,
		// so for two startDate elements the second call comes last.
		while (stream.hasMoreChildren())
		{
			// moveDown and moveUp bracket each child, so attributeFromXml sees one element and the
			// cursor is back on the Measure element before the next hasMoreChildren check.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(Measure value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		// IllegalArgumentException can come from two places. If valueOf rejects an unknown element
		// name, attribute stays null, the exception is swallowed, and the clearer "No attribute"
		// error below is thrown instead. If it comes from parsing a recognised attribute's value,
		// it is rethrown unchanged.
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case type:
					value.setType((MeasureType) _type.fromXml(stream, context));
					result = true;
					break;
				case startDate:
					value.setStartDate((DateTime) _startDate.fromXml(stream, context));
					result = true;
					break;
				case endDate:
					value.setEndDate((DateTime) _endDate.fromXml(stream, context));
					result = true;
					break;
				case externallyEditable:
					value.setExternallyEditable((StatusYesNo) _externallyEditable.fromXml(stream, context));
					result = true;
					break;
				case flightSelectionKind:
					value.setFlightSelectionKind((FlightSelectionKind) _flightSelectionKind.fromXml(stream, context));
					result = true;
					break;
				case subType:
					value.setSubType((MeasureSubType) _subType.fromXml(stream, context));
					result = true;
					break;
				case hotspot:
					value.setHotspot((HotspotId) _hotspot.fromXml(stream, context));
					result = true;
					break;
				case measureCDMRequired:
					value.setMeasureCDMRequired((MCDMKind) _measureCDMRequired.fromXml(stream, context));
					result = true;
					break;
				case measureFromScenarioRepository:
					value.setMeasureFromScenarioRepository((MeasureInScenarioRepositoryRef) _measureFromScenarioRepository.fromXml(stream, context));
					result = true;
					break;
				case baselineId:
					value.setBaselineId((BaselineId) _baselineId.fromXml(stream, context));
					result = true;
					break;
				case details:
					value.setDetails((MeasureKindSpecificMeasureDetails) _details.fromXml(stream, context));
					result = true;
					break;
				case mcdmMeasureInfo:
					value.setMcdmMeasureInfo((MCDMMeasureCoordinationLevelInfo) _mcdmMeasureInfo.fromXml(stream, context));
					result = true;
					break;
				case lastUpdated:
					value.setLastUpdated((MeasureHistoryEvent) _lastUpdated.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch(final IllegalArgumentException exception) {
			if (attribute != null) {
				throw exception;
			}
		}
		// Every constant has a case, so result is false only for an unknown name. For example, an
		// element named foo makes valueOf throw, leaving attribute null; the exception is caught
		// and this line throws "No attribute foo in class Measure".
		if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Measure");
		// Whenever this method returns, the value is true; the false outcome always ends in the
		// exception above.
		return result;
	}
}
