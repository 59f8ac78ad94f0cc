/*
 * Converts SelectedRegulation objects to and from a binary stream and an XML tree, one field at a
 * time. initialise builds an AttributeMarshaller for each field, and the binary methods and the
 * object-valued XML steps go through those fields. It must therefore run on the shared instance
 * before any of them; until then the fields are null and those calls throw NullPointerException.
 * The binary form writes the eleven object-valued fields in a fixed order, then for each of the
 * four int fields a boolean presence flag followed by the value only when present, and unmarshall
 * reads back in that same order. The XML form writes one child element per present field, named
 * after its Attributes constant, and fromXml dispatches each child by that name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier;
import selveria.cfmu.cua.domain.atfcm.RegulationActivity;
import selveria.cfmu.cua.domain.atfcm.RegulationReason;
import selveria.cfmu.cua.domain.atfcm.SelectedRegulation;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 * IEM Marshaller for service type SelectedRegulation.
 */
public class SelectedRegulationMarshaller extends ClassMarshaller {

	/**
	 * The constant names double as XML element names: toXml writes them via name() and
	 * attributeFromXml maps incoming element names back with valueOf, so renaming a constant
	 * changes the XML that is both written and accepted.
	 */
	public static enum Attributes {
		regulationId, 
		regulationActivity, 
		trafficVolumeId, 
		tvSetId, 
		refLocationId, 
		period, 
		regulationReason, 
		confirmationRequired, 
		exemptingFromOthers, 
		regulationDescription, 
		autoLink, 
		linkedRegulations, 
		subPeriodFcm, 
		subPeriodRvr, 
		subPeriodShift
	}

	/**
	 * One marshaller per Attributes constant, each null until initialise runs. The four int
	 * marshallers declared last are used only by the binary methods; the XML methods call
	 * IntTypeMarshaller.instance directly for those fields.
	 */
	public AttributeMarshaller<Attributes> _regulationId;
	public AttributeMarshaller<Attributes> _regulationActivity;
	public AttributeMarshaller<Attributes> _trafficVolumeId;
	public AttributeMarshaller<Attributes> _tvSetId;
	public AttributeMarshaller<Attributes> _refLocationId;
	public AttributeMarshaller<Attributes> _period;
	public AttributeMarshaller<Attributes> _regulationReason;
	public AttributeMarshaller<Attributes> _confirmationRequired;
	public AttributeMarshaller<Attributes> _exemptingFromOthers;
	public AttributeMarshaller<Attributes> _regulationDescription;
	public AttributeMarshaller<Attributes> _autoLink;
	public AttributeMarshaller<Attributes> _linkedRegulations;
	public AttributeMarshaller<Attributes> _subPeriodFcm;
	public AttributeMarshaller<Attributes> _subPeriodRvr;
	public AttributeMarshaller<Attributes> _subPeriodShift;

	/**
	 * Shared singleton for the concrete, non-final SelectedRegulation type; creating it does not
	 * call initialise, which has to happen separately before use.
	 */
	public static final SelectedRegulationMarshaller instance = new SelectedRegulationMarshaller(SelectedRegulation.class, false, false);

	protected SelectedRegulationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@SuppressWarnings("unchecked")
	public void initialise() {
		// The superclass setup runs first, before this class assigns its own attribute
		// marshallers.
		super.initialise();
		_regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Enum-typed fields wrap their enum's marshaller in an EnumTypeMarshaller, while string
		// and int fields use the shared type singletons directly.
		_regulationActivity = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RegulationActivityMarshaller.instance));
		_trafficVolumeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_tvSetId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Nested domain types reuse the type marshaller exposed by their own singleton class
		// marshaller.
		_refLocationId = new AttributeMarshaller<Attributes>(ReferenceLocationIdentifierMarshaller.instance.getTypeMarshaller());
		_period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
		_regulationReason = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RegulationReasonMarshaller.instance));
		// The three StatusYesNo fields each get a separate EnumTypeMarshaller, all wrapping the
		// same StatusYesNoMarshaller.
		_confirmationRequired = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		_exemptingFromOthers = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		_regulationDescription = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_autoLink = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		_linkedRegulations = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_subPeriodFcm = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_subPeriodRvr = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_subPeriodShift = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Class.cast throws ClassCastException for an object that is not a SelectedRegulation; a
		// null o passes the cast and then fails at the first getter.
		SelectedRegulation value = SelectedRegulation.class.cast(o);
		// These eleven object fields are written back to back with no presence flag added by this
		// method; their order is the wire format and must match the protected unmarshall.
		_regulationId.marshall(value.getRegulationId(), stream, context);
		_regulationActivity.marshall(value.getRegulationActivity(), stream, context);
		_trafficVolumeId.marshall(value.getTrafficVolumeId(), stream, context);
		_tvSetId.marshall(value.getTvSetId(), stream, context);
		_refLocationId.marshall(value.getRefLocationId(), stream, context);
		_period.marshall(value.getPeriod(), stream, context);
		_regulationReason.marshall(value.getRegulationReason(), stream, context);
		_confirmationRequired.marshall(value.getConfirmationRequired(), stream, context);
		_exemptingFromOthers.marshall(value.getExemptingFromOthers(), stream, context);
		_regulationDescription.marshall(value.getRegulationDescription(), stream, context);
		_autoLink.marshall(value.getAutoLink(), stream, context);

		// Each int field is preceded by a boolean flag so an unset value can be told apart from
		// any int. For example, with linkedRegulations unset and subPeriodFcm 3, the stream gets
		// false, then true and 3, and no int at all for the unset field.
		boolean notNull = !value.isLinkedRegulationsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

		if (notNull) {
			_linkedRegulations.marshall(value.getLinkedRegulations(), stream, context);
		}

		// The same flag-then-value pattern repeats for the remaining int fields, in this fixed
		// order.
		notNull = !value.isSubPeriodFcmNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

		if (notNull) {
			_subPeriodFcm.marshall(value.getSubPeriodFcm(), stream, context);
		}

		notNull = !value.isSubPeriodRvrNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

		if (notNull) {
			_subPeriodRvr.marshall(value.getSubPeriodRvr(), stream, context);
		}

		notNull = !value.isSubPeriodShiftNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

		if (notNull) {
			_subPeriodShift.marshall(value.getSubPeriodShift(), stream, context);
		}

	}

	/**
	 * Builds an empty SelectedRegulation and fills it through the protected overload, which can
	 * also populate an instance created elsewhere.
	 */
	public SelectedRegulation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		SelectedRegulation value = new SelectedRegulation();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads must follow the exact sequence marshall writes; reading one field out of turn shifts
	 * every later field in the stream.
	 */
	protected void unmarshall(SelectedRegulation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setRegulationId((String) _regulationId.unmarshall(stream, context));
		value.setRegulationActivity((RegulationActivity) _regulationActivity.unmarshall(stream, context));
		value.setTrafficVolumeId((String) _trafficVolumeId.unmarshall(stream, context));
		value.setTvSetId((String) _tvSetId.unmarshall(stream, context));
		value.setRefLocationId((ReferenceLocationIdentifier) _refLocationId.unmarshall(stream, context));
		value.setPeriod((Period) _period.unmarshall(stream, context));
		value.setRegulationReason((RegulationReason) _regulationReason.unmarshall(stream, context));
		value.setConfirmationRequired((StatusYesNo) _confirmationRequired.unmarshall(stream, context));
		value.setExemptingFromOthers((StatusYesNo) _exemptingFromOthers.unmarshall(stream, context));
		value.setRegulationDescription((String) _regulationDescription.unmarshall(stream, context));
		value.setAutoLink((StatusYesNo) _autoLink.unmarshall(stream, context));

		// A false flag means no int follows, so the setter is skipped and the field keeps whatever
		// a new SelectedRegulation holds.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

		if (notNull) {
			value.setLinkedRegulations((int) _linkedRegulations.unmarshallInt(stream, context));
		}

		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

		if (notNull) {
			value.setSubPeriodFcm((int) _subPeriodFcm.unmarshallInt(stream, context));
		}

		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

		if (notNull) {
			value.setSubPeriodRvr((int) _subPeriodRvr.unmarshallInt(stream, context));
		}

		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

		if (notNull) {
			value.setSubPeriodShift((int) _subPeriodShift.unmarshallInt(stream, context));
		}

	}

	/**
	 * Null fields, and int fields reported null, produce no element at all, so the XML omits them
	 * rather than writing an empty node. Elements come out in the binary field order, though
	 * fromXml does not rely on that order.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		SelectedRegulation value = SelectedRegulation.class.cast(o);
		if (value.getRegulationId() != null) {
			stream.startNode(Attributes.regulationId.name());
			_regulationId.toXml(value.getRegulationId(), stream, context);
			stream.endNode();
		}
		if (value.getRegulationActivity() != null) {
			stream.startNode(Attributes.regulationActivity.name());
			_regulationActivity.toXml(value.getRegulationActivity(), stream, context);
			stream.endNode();
		}
		if (value.getTrafficVolumeId() != null) {
			stream.startNode(Attributes.trafficVolumeId.name());
			_trafficVolumeId.toXml(value.getTrafficVolumeId(), stream, context);
			stream.endNode();
		}
		if (value.getTvSetId() != null) {
			stream.startNode(Attributes.tvSetId.name());
			_tvSetId.toXml(value.getTvSetId(), stream, context);
			stream.endNode();
		}
		if (value.getRefLocationId() != null) {
			stream.startNode(Attributes.refLocationId.name());
			_refLocationId.toXml(value.getRefLocationId(), stream, context);
			stream.endNode();
		}
		if (value.getPeriod() != null) {
			stream.startNode(Attributes.period.name());
			_period.toXml(value.getPeriod(), stream, context);
			stream.endNode();
		}
		if (value.getRegulationReason() != null) {
			stream.startNode(Attributes.regulationReason.name());
			_regulationReason.toXml(value.getRegulationReason(), stream, context);
			stream.endNode();
		}
		if (value.getConfirmationRequired() != null) {
			stream.startNode(Attributes.confirmationRequired.name());
			_confirmationRequired.toXml(value.getConfirmationRequired(), stream, context);
			stream.endNode();
		}
		if (value.getExemptingFromOthers() != null) {
			stream.startNode(Attributes.exemptingFromOthers.name());
			_exemptingFromOthers.toXml(value.getExemptingFromOthers(), stream, context);
			stream.endNode();
		}
		if (value.getRegulationDescription() != null) {
			stream.startNode(Attributes.regulationDescription.name());
			_regulationDescription.toXml(value.getRegulationDescription(), stream, context);
			stream.endNode();
		}
		if (value.getAutoLink() != null) {
			stream.startNode(Attributes.autoLink.name());
			_autoLink.toXml(value.getAutoLink(), stream, context);
			stream.endNode();
		}
		// For the int fields, presence comes from the is...Null check rather than a null test. The
		// value goes straight to IntTypeMarshaller.instance with the same false argument that
		// attributeFromXml passes when reading it back.
		if (!value.isLinkedRegulationsNull()) {
			stream.startNode(Attributes.linkedRegulations.name());
			IntTypeMarshaller.instance.toXml((int)value.getLinkedRegulations(), false, stream, context);
			stream.endNode();
		}

		if (!value.isSubPeriodFcmNull()) {
			stream.startNode(Attributes.subPeriodFcm.name());
			IntTypeMarshaller.instance.toXml((int)value.getSubPeriodFcm(), false, stream, context);
			stream.endNode();
		}

		if (!value.isSubPeriodRvrNull()) {
			stream.startNode(Attributes.subPeriodRvr.name());
			IntTypeMarshaller.instance.toXml((int)value.getSubPeriodRvr(), false, stream, context);
			stream.endNode();
		}

		if (!value.isSubPeriodShiftNull()) {
			stream.startNode(Attributes.subPeriodShift.name());
			IntTypeMarshaller.instance.toXml((int)value.getSubPeriodShift(), false, stream, context);
			stream.endNode();
		}

	}

	/**
	 * Each child element is visited once: moveDown enters it so attributeFromXml sees its name and
	 * content, and moveUp returns to the parent before the next one. Children may come in any
	 * order. A repeated element overwrites the earlier value, a missing one leaves the field
	 * unset, and an unknown one throws and aborts the whole read.
	 */
	public SelectedRegulation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		SelectedRegulation value = new SelectedRegulation();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Returns true or throws; it never returns false. valueOf throws IllegalArgumentException for
	 * a name with no matching constant, and catching it leaves result false, so the exception
	 * below names the node. An IllegalArgumentException raised while reading a known element is
	 * passed on to the caller.
	 */
	protected boolean attributeFromXml(SelectedRegulation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Stays false unless a case matches, and a false value triggers the exception at the end.
		boolean result = false;

		// Kept null until valueOf succeeds, so the catch below can tell an unknown element name
		// apart from a failure while reading a known element.
		Attributes attribute = null;
		try {
			// The match is exact and case-sensitive: a node named regulationId selects that case,
			// but RegulationId or regulation_id makes valueOf throw and ends in the No attribute
			// exception.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case regulationId: {
				value.setRegulationId((String) _regulationId.fromXml(stream, context));
				result = true;
				break;
			}
			case regulationActivity: {
				value.setRegulationActivity((RegulationActivity) _regulationActivity.fromXml(stream, context));
				result = true;
				break;
			}
			case trafficVolumeId: {
				value.setTrafficVolumeId((String) _trafficVolumeId.fromXml(stream, context));
				result = true;
				break;
			}
			case tvSetId: {
				value.setTvSetId((String) _tvSetId.fromXml(stream, context));
				result = true;
				break;
			}
			case refLocationId: {
				value.setRefLocationId((ReferenceLocationIdentifier) _refLocationId.fromXml(stream, context));
				result = true;
				break;
			}
			case period: {
				value.setPeriod((Period) _period.fromXml(stream, context));
				result = true;
				break;
			}
			case regulationReason: {
				value.setRegulationReason((RegulationReason) _regulationReason.fromXml(stream, context));
				result = true;
				break;
			}
			case confirmationRequired: {
				value.setConfirmationRequired((StatusYesNo) _confirmationRequired.fromXml(stream, context));
				result = true;
				break;
			}
			case exemptingFromOthers: {
				value.setExemptingFromOthers((StatusYesNo) _exemptingFromOthers.fromXml(stream, context));
				result = true;
				break;
			}
			case regulationDescription: {
				value.setRegulationDescription((String) _regulationDescription.fromXml(stream, context));
				result = true;
				break;
			}
			case autoLink: {
				value.setAutoLink((StatusYesNo) _autoLink.fromXml(stream, context));
				result = true;
				break;
			}
			case linkedRegulations: {
				value.setLinkedRegulations((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			}
			case subPeriodFcm: {
				value.setSubPeriodFcm((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			}
			case subPeriodRvr: {
				value.setSubPeriodRvr((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			}
			case subPeriodShift: {
				value.setSubPeriodShift((int) IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			}

			// Each constant has its own case above, so this is reached only if a constant is added
			// without one; result then stays false and the No attribute exception follows.
			default:
                break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		if (!result) {
            // The reader has not moved since the switch, so this is the same node name that failed
            // to match.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SelectedRegulation");
        }
		return result;
	}

}
