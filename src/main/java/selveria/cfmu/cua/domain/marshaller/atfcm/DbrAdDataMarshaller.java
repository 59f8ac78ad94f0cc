/*
 * Converts DbrAdData reply objects to and from a binary stream and an XML tree. On top of its
 * parent ReplyMarshaller it handles eight fields: a date, a string, two string arrays, a baseline
 * id and three arrays of AdDataReply. Each non-string field is delegated to the type marshaller of
 * another marshaller singleton. The binary methods handle the parent's fields first and then these
 * eight in one fixed order. XML output writes a node only for non-null fields. XML input
 * dispatches each child node by its name, and unknown names go to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.AdDataReply;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.DbrAdData;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbrAdDataMarshaller extends ReplyMarshaller {
	public static final DbrAdDataMarshaller instance = new DbrAdDataMarshaller(DbrAdData.class, false, false);

	/**
	 * The constant names double as the XML node names, so renaming one changes the XML format. The
	 * timeStamp and error constants have no marshaller in this class.
	 */
	public enum Attributes {timeStamp, error, dayOfTraffic, adId, iataAdId, baselineId, runwayDirections, envReplies, tacticalReplies, mergedReplies }
	
	/**
	 * Each field is null until initialise assigns it, so marshalling before initialise fails with
	 * a NullPointerException.
	 */
	public AttributeMarshaller<Attributes> _dayOfTraffic;
	public AttributeMarshaller<Attributes> _adId;
	public AttributeMarshaller<Attributes> _iataAdId;
	public AttributeMarshaller<Attributes> _baselineId;
	public AttributeMarshaller<Attributes> _runwayDirections;
	public AttributeMarshaller<Attributes> _envReplies;
	public AttributeMarshaller<Attributes> _tacticalReplies;
	public AttributeMarshaller<Attributes> _mergedReplies;

	protected DbrAdDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// Parent setup runs first, and then each field gets a marshaller built from the shared
		// instances of the string, date, baseline-id or reply marshallers.
		super.initialise();
		_dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
		_adId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_iataAdId = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
		_baselineId = new AttributeMarshaller<Attributes>(BaselineIdMarshaller.instance.getTypeMarshaller());
		_runwayDirections = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
		// The three reply arrays each get their own ArrayTypeMarshaller, but all three wrap the
		// same AdDataReply type marshaller.
		_envReplies = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(AdDataReplyMarshaller.instance.getTypeMarshaller()));
		_tacticalReplies = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(AdDataReplyMarshaller.instance.getTypeMarshaller()));
		_mergedReplies = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(AdDataReplyMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// After the parent's fields, the write order is dayOfTraffic, adId, iataAdId, baselineId,
		// runwayDirections, envReplies, tacticalReplies, mergedReplies. Inserting or moving a
		// field here must be matched in the protected unmarshall, or every later field is read
		// from the wrong bytes. Nulls are passed on without a check.
		super.marshall(o, stream, context);
		DbrAdData value = DbrAdData.class.cast(o);
		_dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
		_adId.marshall(value.getAdId(), stream, context);
		_iataAdId.marshall(value.getIataAdId(), stream, context);
		_baselineId.marshall(value.getBaselineId(), stream, context);
		_runwayDirections.marshall(value.getRunwayDirections(), stream, context);
		_envReplies.marshall(value.getEnvReplies(), stream, context);
		_tacticalReplies.marshall(value.getTacticalReplies(), stream, context);
		_mergedReplies.marshall(value.getMergedReplies(), stream, context);
	}

	public DbrAdData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		DbrAdData value = new DbrAdData();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbrAdData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The reads mirror marshall's order; each cast throws ClassCastException if the attribute
		// marshaller returns another type.
		super.unmarshall(value, stream, context);
		value.setDayOfTraffic((Date)_dayOfTraffic.unmarshall(stream, context));
		value.setAdId((String)_adId.unmarshall(stream, context));
		value.setIataAdId((String[])_iataAdId.unmarshall(stream, context));
		value.setBaselineId((BaselineId)_baselineId.unmarshall(stream, context));
		value.setRunwayDirections((String[])_runwayDirections.unmarshall(stream, context));
		value.setEnvReplies((AdDataReply[])_envReplies.unmarshall(stream, context));
		value.setTacticalReplies((AdDataReply[])_tacticalReplies.unmarshall(stream, context));
		value.setMergedReplies((AdDataReply[])_mergedReplies.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		DbrAdData value = DbrAdData.class.cast(o);
		// Each block writes a node named after its constant only when the field is non-null, so an
		// absent node on input leaves that field at the default of a new DbrAdData.
		if (value.getDayOfTraffic() != null) {
			stream.startNode(Attributes.dayOfTraffic.name());
			_dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
			stream.endNode();
		}
		if (value.getAdId() != null) {
			stream.startNode(Attributes.adId.name());
			_adId.toXml(value.getAdId(), stream, context);
			stream.endNode();
		}
		if (value.getIataAdId() != null) {
			stream.startNode(Attributes.iataAdId.name());
			_iataAdId.toXml(value.getIataAdId(), stream, context);
			stream.endNode();
		}
		if (value.getBaselineId() != null) {
			stream.startNode(Attributes.baselineId.name());
			_baselineId.toXml(value.getBaselineId(), stream, context);
			stream.endNode();
		}
		if (value.getRunwayDirections() != null) {
			stream.startNode(Attributes.runwayDirections.name());
			_runwayDirections.toXml(value.getRunwayDirections(), stream, context);
			stream.endNode();
		}
		if (value.getEnvReplies() != null) {
			stream.startNode(Attributes.envReplies.name());
			_envReplies.toXml(value.getEnvReplies(), stream, context);
			stream.endNode();
		}
		if (value.getTacticalReplies() != null) {
			stream.startNode(Attributes.tacticalReplies.name());
			_tacticalReplies.toXml(value.getTacticalReplies(), stream, context);
			stream.endNode();
		}
		if (value.getMergedReplies() != null) {
			stream.startNode(Attributes.mergedReplies.name());
			_mergedReplies.toXml(value.getMergedReplies(), stream, context);
			stream.endNode();
		}
	}

	public DbrAdData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		DbrAdData value = new DbrAdData();
		// Child nodes may come in any order. A duplicate overwrites the earlier value, because the
		// setter runs once per node.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbrAdData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An IllegalArgumentException from valueOf is swallowed here. The node is then
			// offered to the superclass. One from a nested fromXml or from a setter is passed on
			// to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case dayOfTraffic:
				value.setDayOfTraffic((Date)_dayOfTraffic.fromXml(stream, context));
				result = true;
				break;
			case adId:
				value.setAdId((String)_adId.fromXml(stream, context));
				result = true;
				break;
			case iataAdId:
				value.setIataAdId((String[])_iataAdId.fromXml(stream, context));
				result = true;
				break;
			case baselineId:
				value.setBaselineId((BaselineId)_baselineId.fromXml(stream, context));
				result = true;
				break;
			case runwayDirections:
				value.setRunwayDirections((String[])_runwayDirections.fromXml(stream, context));
				result = true;
				break;
			case envReplies:
				value.setEnvReplies((AdDataReply[])_envReplies.fromXml(stream, context));
				result = true;
				break;
			case tacticalReplies:
				value.setTacticalReplies((AdDataReply[])_tacticalReplies.fromXml(stream, context));
				result = true;
				break;
			case mergedReplies:
				value.setMergedReplies((AdDataReply[])_mergedReplies.fromXml(stream, context));
				result = true;
				break;
			// Reached for timeStamp and error, whose names valueOf accepts but which have no case
			// here. For example, a "timeStamp" node leaves result false and is passed on to the
			// parent.
			default:
				break;
			}
		}
		catch (IllegalArgumentException e) {
			// A non-null attribute means the exception came from a nested fromXml or a setter, not
			// from the name lookup, so it is thrown again.
			if (attribute != null) {
				throw e;
			}
		}
		// Covers both the unknown names caught above and the timeStamp and error constants that
		// reach the default branch.
		if (!result)
			result = super.attributeFromXml(value, stream, context);
		if (! result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrAdData");
		// Always true at this point, because every failure path above throws.
		return result;
	}

}
