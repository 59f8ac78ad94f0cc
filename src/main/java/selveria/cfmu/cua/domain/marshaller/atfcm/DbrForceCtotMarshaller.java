/*
 * Converts DbrForceCtot objects to and from a binary stream and XML, adding ten fields to what
 * ReplyMarshaller handles: three strings, four date-times and three enum values. initialise
 * creates one attribute marshaller per field from the string, DateTimeMarshaller and enum
 * marshallers, and it must run before any other method. marshall and unmarshall call the parent
 * first and then process the fields in one fixed sequence that both must share. toXml writes an
 * element for each non-null field, named after its Attributes constant. fromXml passes each child
 * element to attributeFromXml, which sets the matching field or falls back to the parent, and it
 * throws when neither recognises the name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.DbrForceCtot;
import selveria.cfmu.cua.domain.atfcm.ForceCtotEntryKind;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class DbrForceCtotMarshaller extends ReplyMarshaller
{
	/**
	 * One attribute marshaller per DbrForceCtot field; all are null until initialise assigns them.
	 */
	public AttributeMarshaller<Attributes> _regulationId;
	public AttributeMarshaller<Attributes> _aircraftId;
	public AttributeMarshaller<Attributes> _adep;
	public AttributeMarshaller<Attributes> _iobt;
	public AttributeMarshaller<Attributes> _forceCtotEntryKind;
	public AttributeMarshaller<Attributes> _inputForcedEntryTime;
	public AttributeMarshaller<Attributes> _createProposal;
	public AttributeMarshaller<Attributes> _immediatelyUnforce;
	public AttributeMarshaller<Attributes> _resultCto;
	public AttributeMarshaller<Attributes> _resultCtot;

	/**
	 * Constant names are the XML element names written by toXml and parsed by valueOf; timeStamp
	 * and error have no switch case and are handled by the parent.
	 */
	public enum Attributes
	{
		timeStamp,
		error,

		regulationId,
		aircraftId,
		adep,
		iobt,
		forceCtotEntryKind,
		inputForcedEntryTime,
		createProposal,
		immediatelyUnforce,
		resultCto,
		resultCtot
	}

	/**
	 * Eagerly created shared instance; initialise must still be called on it before use.
	 */
	public final static DbrForceCtotMarshaller instance = new DbrForceCtotMarshaller(DbrForceCtot.class, false, false);

	protected DbrForceCtotMarshaller(final Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// regulationId, aircraftId and adep use the plain string marshaller, while iobt,
		// inputForcedEntryTime, resultCto and resultCtot all use the type marshaller from
		// DateTimeMarshaller.
		_regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_aircraftId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_adep = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_iobt = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		// Each enum field gets its own new EnumTypeMarshaller; createProposal and
		// immediatelyUnforce both wrap the same StatusYesNoMarshaller instance.
		_forceCtotEntryKind = new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller(ForceCtotEntryKindMarshaller.instance));
		_inputForcedEntryTime = new AttributeMarshaller<Attributes>(
				DateTimeMarshaller.instance.getTypeMarshaller());
		_createProposal = new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		_immediatelyUnforce = new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		_resultCto = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_resultCtot = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(final Object o, BinaryMarshaller<?> stream, final MarshallingContext context)
	{
		// Parent data goes first, matching super.unmarshall being called first on the read side.
		super.marshall(o, stream, context);
		final DbrForceCtot value = DbrForceCtot.class.cast(o);
		// Nothing in the stream marks which field is which, so these ten writes must stay in
		// exactly the order of the ten reads in unmarshall(value, ...); adding or moving a field
		// means changing both methods together.
		_regulationId.marshall(value.getRegulationId(), stream, context);
		_aircraftId.marshall(value.getAircraftId(), stream, context);
		_adep.marshall(value.getAdep(), stream, context);
		_iobt.marshall(value.getIobt(), stream, context);
		_forceCtotEntryKind.marshall(value.getForceCtotEntryKind(), stream, context);
		_inputForcedEntryTime.marshall(value.getInputForcedEntryTime(), stream, context);
		_createProposal.marshall(value.getCreateProposal(), stream, context);
		_immediatelyUnforce.marshall(value.getImmediatelyUnforce(), stream, context);
		_resultCto.marshall(value.getResultCto(), stream, context);
		_resultCtot.marshall(value.getResultCtot(), stream, context);
	}

	@Override
	public DbrForceCtot unmarshall(BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		final DbrForceCtot value = new DbrForceCtot();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * The protected overload fills a given instance so a caller can supply one already created;
	 * the public unmarshall creates a fresh DbrForceCtot and delegates here.
	 */
	protected void unmarshall(DbrForceCtot value, BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);
		value.setRegulationId((String) _regulationId.unmarshall(stream, context));
		value.setAircraftId((String) _aircraftId.unmarshall(stream, context));
		value.setAdep((String) _adep.unmarshall(stream, context));
		// Each cast relies on the attribute marshaller returning the type it was built with in
		// initialise (DateTime for _iobt); a mismatch surfaces as ClassCastException.
		value.setIobt((DateTime) _iobt.unmarshall(stream, context));
		value.setForceCtotEntryKind((ForceCtotEntryKind) _forceCtotEntryKind.unmarshall(stream, context));
		value.setInputForcedEntryTime((DateTime) _inputForcedEntryTime.unmarshall(stream, context));
		value.setCreateProposal((StatusYesNo) _createProposal.unmarshall(stream, context));
		value.setImmediatelyUnforce((StatusYesNo) _immediatelyUnforce.unmarshall(stream, context));
		value.setResultCto((DateTime) _resultCto.unmarshall(stream, context));
		value.setResultCtot((DateTime) _resultCtot.unmarshall(stream, context));
	}

	@Override
	public void toXml(final Object o, XmlMarshaller stream, final XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);
		final DbrForceCtot value = DbrForceCtot.class.cast(o);
		// Null fields are skipped entirely, so only fields with values appear as child elements.
		if (value.getRegulationId() != null)
		{
			stream.startNode(Attributes.regulationId.name());
			_regulationId.toXml(value.getRegulationId(), stream, context);
			stream.endNode();
		}

		if (value.getAircraftId() != null)
		{
			stream.startNode(Attributes.aircraftId.name());
			_aircraftId.toXml(value.getAircraftId(), stream, context);
			stream.endNode();
		}

		if (value.getAdep() != null)
		{
			stream.startNode(Attributes.adep.name());
			_adep.toXml(value.getAdep(), stream, context);
			stream.endNode();
		}

		if (value.getIobt() != null)
		{
			stream.startNode(Attributes.iobt.name());
			_iobt.toXml(value.getIobt(), stream, context);
			stream.endNode();
		}

		if (value.getForceCtotEntryKind() != null)
		{
			stream.startNode(Attributes.forceCtotEntryKind.name());
			_forceCtotEntryKind.toXml(value.getForceCtotEntryKind(), stream, context);
			stream.endNode();
		}

		if (value.getInputForcedEntryTime() != null)
		{
			stream.startNode(Attributes.inputForcedEntryTime.name());
			_inputForcedEntryTime.toXml(value.getInputForcedEntryTime(), stream, context);
			stream.endNode();
		}
		if (value.getCreateProposal() != null)
		{
			stream.startNode(Attributes.createProposal.name());
			_createProposal.toXml(value.getCreateProposal(), stream, context);
			stream.endNode();
		}
		if (value.getImmediatelyUnforce() != null)
		{
			stream.startNode(Attributes.immediatelyUnforce.name());
			_immediatelyUnforce.toXml(value.getImmediatelyUnforce(), stream, context);
			stream.endNode();
		}
		if (value.getResultCto() != null)
		{
			stream.startNode(Attributes.resultCto.name());
			_resultCto.toXml(value.getResultCto(), stream, context);
			stream.endNode();
		}
		if (value.getResultCtot() != null)
		{
			stream.startNode(Attributes.resultCtot.name());
			_resultCtot.toXml(value.getResultCtot(), stream, context);
			stream.endNode();
		}

	}

	@Override
	public DbrForceCtot fromXml(XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		final DbrForceCtot value = new DbrForceCtot();
		// Children are read one at a time by name, so their order in the XML does not matter, and
		// a repeated element calls its setter again.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrForceCtot value, XmlUnmarshaller stream, final XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// An unknown node name makes valueOf throw IllegalArgumentException before attribute
			// is assigned.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
			case regulationId:
				value.setRegulationId((String) _regulationId.fromXml(stream, context));
				result = true;
				break;
			case aircraftId:
				value.setAircraftId((String) _aircraftId.fromXml(stream, context));
				result = true;
				break;
			case adep:
				value.setAdep((String) _adep.fromXml(stream, context));
				result = true;
				break;
			case iobt:
				value.setIobt((DateTime) _iobt.fromXml(stream, context));
				result = true;
				break;
			case forceCtotEntryKind:
				value.setForceCtotEntryKind((ForceCtotEntryKind) _forceCtotEntryKind.fromXml(stream, context));
				result = true;
				break;
			case inputForcedEntryTime:
				value.setInputForcedEntryTime((DateTime) _inputForcedEntryTime.fromXml(stream, context));
				result = true;
				break;
			case createProposal:
				value.setCreateProposal((StatusYesNo) _createProposal.fromXml(stream, context));
				result = true;
				break;
			case immediatelyUnforce:
				value.setImmediatelyUnforce((StatusYesNo) _immediatelyUnforce.fromXml(stream, context));
				result = true;
				break;
			case resultCto:
				value.setResultCto((DateTime) _resultCto.fromXml(stream, context));
				result = true;
				break;
			case resultCtot:
				value.setResultCtot((DateTime) _resultCtot.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch (final IllegalArgumentException fallThrough)
		{
			// A non-null attribute means the name was known and the failure came from reading its
			// value, so the exception is passed on.
			if (attribute != null)
			{
				throw fallThrough;
			}
			// there is no attribute with that name in the XML data
			// let parent's marshaller check XML data
		}
		if (!result)
		{
			result = super.attributeFromXml(value, stream, context);
		}
		// Example: a child "iobt" sets the field and returns true; a child "timeStamp" reaches
		// default and goes to the parent; a child "xyz" is rejected by valueOf and, if the parent
		// also declines it, causes "No attribute xyz in class DbrForceCtot".
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrForceCtot");
		}
		return result;
	}
}
