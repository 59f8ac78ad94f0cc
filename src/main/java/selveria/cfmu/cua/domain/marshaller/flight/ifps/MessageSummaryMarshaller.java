/*
 * Converts MessageSummary objects to and from a binary stream and XML, with this class's
 * attributes layered after those its parent ReplyMarshaller handles. initialise builds one
 * AttributeMarshaller per attribute, and it must run before any other method because the attribute
 * fields stay null until then. The binary form writes every attribute in a fixed order, and
 * unmarshall must read them in exactly that order. Primitive-valued attributes carry a boolean
 * presence flag in front of them. The XML form writes one child node per present attribute, named
 * after its Attributes constant; fromXml walks those children and dispatches each by name, passing
 * names it does not know to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.DoubleTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.ifps.FlightPlanKeys;
import selveria.cfmu.cua.domain.flight.ifps.FlightPlanStatus;
import selveria.cfmu.cua.domain.flight.ifps.GroupOfMessagesKey;
import selveria.cfmu.cua.domain.flight.ifps.MessageOriginator;
import selveria.cfmu.cua.domain.flight.ifps.MessageSummary;
import selveria.cfmu.cua.domain.flight.ifps.PosrteChoice;
import selveria.cfmu.cua.domain.flight.ifps.ProfileLengthDifference;
import selveria.cfmu.cua.domain.flight.ifps.RevalidationStatus;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.ReplyMarshaller;

/**
 * Binary and XML marshaller for MessageSummary.
 *
 */
public class MessageSummaryMarshaller
	extends ReplyMarshaller
{
	/** Singleton instance for MessageSummaryMarshaller. */
	public static final MessageSummaryMarshaller instance = new MessageSummaryMarshaller(MessageSummary.class, false, false);

	/**
	 * One marshaller per Attributes constant, built in initialise and shared by every call on the
	 * singleton; each field is null until initialise has run.
	 */
	public AttributeMarshaller<Attributes> _keys;
	public AttributeMarshaller<Attributes> _anuId;
	public AttributeMarshaller<Attributes> _efpmId;
	public AttributeMarshaller<Attributes> _maxRfl;
	public AttributeMarshaller<Attributes> _duration;
	public AttributeMarshaller<Attributes> _length;
	public AttributeMarshaller<Attributes> _whatIfRerouting;
	public AttributeMarshaller<Attributes> _fileTime;
	public AttributeMarshaller<Attributes> _groupKey;
	public AttributeMarshaller<Attributes> _iFplId;
	public AttributeMarshaller<Attributes> _originator;
	public AttributeMarshaller<Attributes> _plottable;
	public AttributeMarshaller<Attributes> _associatesToClosedFpl;
	public AttributeMarshaller<Attributes> _status;
	public AttributeMarshaller<Attributes> _title;
	public AttributeMarshaller<Attributes> _ackForOriginator;
	public AttributeMarshaller<Attributes> _suspendable;
	public AttributeMarshaller<Attributes> _revalidationStatus;
	public AttributeMarshaller<Attributes> _possibleRoute;
	public AttributeMarshaller<Attributes> _profileDifference;
	public AttributeMarshaller<Attributes> _hasAo4dProfile;

	/**
	 * Enumeration of all top level attributes in the object
	 */
	public enum Attributes
	{
		/**
		 * The constant names are the XML element names that toXml writes, and attributeFromXml
		 * matches them through the case-sensitive Enum.valueOf, so renaming a constant changes the
		 * XML format. This list does not set the binary order: marshall and unmarshall fix that
		 * themselves.
		 */
		keys,
		anuId,
		efpmId,
		maxRfl,
		duration,
		length,
		whatIfRerouting,
		fileTime,
		groupKey,
		iFplId,
		originator,
		plottable,
		associatesToClosedFpl,
		status,
		title,
		ackForOriginator,
		suspendable,
		revalidationStatus,
		possibleRoute,
		profileDifference,
		hasAo4dProfile
	}
	
	/**
	 * Protected, so outside code reaches this class through instance, which passes
	 * MessageSummary.class with both flags false to the parent.
	 */
	protected MessageSummaryMarshaller (Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	public void initialise ()
	{
		// The parent's set-up runs before this class builds its own attribute marshallers.
		super.initialise();

		// Nested structured types borrow the type marshaller of their own marshaller's singleton.
		// Strings, shorts, doubles and booleans share the singleton primitive marshallers.
		_keys = new AttributeMarshaller<Attributes>(FlightPlanKeysMarshaller.instance.getTypeMarshaller());
		_anuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_efpmId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_maxRfl = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
		_duration = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_length = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance);
		_whatIfRerouting = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_fileTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
		_groupKey = new AttributeMarshaller<Attributes>(GroupOfMessagesKeyMarshaller.instance.getTypeMarshaller());
		_iFplId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_originator = new AttributeMarshaller<Attributes>(MessageOriginatorMarshaller.instance.getTypeMarshaller());
		_plottable = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_associatesToClosedFpl = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		// Enum attributes are wrapped in a new EnumTypeMarshaller around the enum's own
		// marshaller, so each initialise call creates a fresh wrapper.
		_status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FlightPlanStatusMarshaller.instance));
		_title = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_ackForOriginator = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_suspendable = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_revalidationStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RevalidationStatusMarshaller.instance));
		_possibleRoute = new AttributeMarshaller<Attributes>(PosrteChoiceMarshaller.instance.getTypeMarshaller());
		_profileDifference = new AttributeMarshaller<Attributes>(ProfileLengthDifferenceMarshaller.instance.getTypeMarshaller());
		_hasAo4dProfile = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}

	/**
	 * Writes the parent's part first, then this class's attributes in a fixed order that
	 * unmarshall mirrors field by field. Reordering, adding or removing a write here without the
	 * same change there would shift every later read.
	 */
	public void marshall (Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o, stream, context);

		// Throws ClassCastException if o is not a MessageSummary.
		MessageSummary value = MessageSummary.class.cast(o);

		// Object-valued attributes are handed straight to their AttributeMarshaller with no
		// presence flag, so any handling of null values is left to that marshaller.
		_keys.marshall(value.getKeys(), stream, context);
		_anuId.marshall(value.getAnuId(), stream, context);
		_efpmId.marshall(value.getEfpmId(), stream, context);
		
		// Primitive-valued attributes are written as a boolean flag, followed by the value only
		// when the flag is true. For example, an unset maxRfl writes just false, while maxRfl 350
		// writes true and then the short 350.
		boolean maxRflNotNull = !value.isMaxRflNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(maxRflNotNull, stream, context);
		if (maxRflNotNull) _maxRfl.marshall(value.getMaxRfl(), stream, context);
		
		_duration.marshall(value.getDuration(), stream, context);
		
		boolean lengthNotNull = !value.isLengthNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(lengthNotNull, stream, context);
		if (lengthNotNull) _length.marshall(value.getLength(), stream, context);
		
		boolean whatIfReroutingNotNull = !value.isWhatIfReroutingNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(whatIfReroutingNotNull, stream, context);
		if (whatIfReroutingNotNull) _whatIfRerouting.marshall(value.getWhatIfRerouting(), stream, context);
		
		// The flagged and unflagged writes interleave in this order, and the reader must follow
		// that exact sequence.
		_fileTime.marshall(value.getFileTime(), stream, context);
		_groupKey.marshall(value.getGroupKey(), stream, context);
		_iFplId.marshall(value.getIFplId(), stream, context);
		_originator.marshall(value.getOriginator(), stream, context);
		
		boolean plottableNotNull = !value.isPlottableNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(plottableNotNull, stream, context);
		if (plottableNotNull) _plottable.marshall(value.getPlottable(), stream, context);
		
		boolean associatesToClosedFplNotNull = !value.isAssociatesToClosedFplNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(associatesToClosedFplNotNull, stream, context);
		if (associatesToClosedFplNotNull) _associatesToClosedFpl.marshall(value.getAssociatesToClosedFpl(), stream, context);
		
		_status.marshall(value.getStatus(), stream, context);
		_title.marshall(value.getTitle(), stream, context);
		
		boolean ackForOriginatorNotNull = !value.isAckForOriginatorNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(ackForOriginatorNotNull, stream, context);
		if (ackForOriginatorNotNull) _ackForOriginator.marshall(value.getAckForOriginator(), stream, context);
		
		boolean suspendableNotNull = !value.isSuspendableNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(suspendableNotNull, stream, context);
		if (suspendableNotNull) _suspendable.marshall(value.getSuspendable(), stream, context);
		
		_revalidationStatus.marshall(value.getRevalidationStatus(), stream, context);
		_possibleRoute.marshall(value.getPossibleRoute(), stream, context);
		_profileDifference.marshall(value.getProfileDifference(), stream, context);
		
		boolean hasAo4dProfileNotNull = !value.isHasAo4dProfileNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(hasAo4dProfileNotNull, stream, context);
		// hasAo4dProfile is the last item written, so its flag (and its value, when present) ends
		// this class's part of the stream.
		if (hasAo4dProfileNotNull) _hasAo4dProfile.marshall(value.getHasAo4dProfile(), stream, context);
	}

	/**
	 * Builds a fresh MessageSummary and fills it through the protected overload, which reads the
	 * parent's fields and then this class's fields.
	 */
	public MessageSummary unmarshall (BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		MessageSummary value = new MessageSummary();

		unmarshall(value, stream, context);

		return value;
	}
	
	/**
	 * The reads must match marshall step for step, starting with the parent's fields. A read of
	 * the wrong type here would misalign every attribute after it.
	 */
	protected void unmarshall (MessageSummary value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		super.unmarshall(value, stream, context);

		value.setKeys( (FlightPlanKeys) _keys.unmarshall(stream, context));
		value.setAnuId( (String) _anuId.unmarshall(stream, context));
		value.setEfpmId( (String) _efpmId.unmarshall(stream, context));
		
		// When the flag is false, the setter is not called and nothing more is read for maxRfl, so
		// the field keeps whatever state the freshly built object had.
		boolean maxRflNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// unmarshallShort returns the primitive directly, unlike the object attributes above,
		// which need a cast.
		if (maxRflNotNull) value.setMaxRfl(_maxRfl.unmarshallShort(stream, context));
		
		value.setDuration( (String) _duration.unmarshall(stream, context));
		
		boolean lengthNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (lengthNotNull) value.setLength(_length.unmarshallDouble(stream, context));
		
		boolean whatIfReroutingNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (whatIfReroutingNotNull) value.setWhatIfRerouting(_whatIfRerouting.unmarshallBoolean(stream, context));
		
		// The cast relies on _fileTime having been built from DateTimeMarshaller; every cast in
		// this method has to agree with the marshaller chosen for that field in initialise.
		value.setFileTime( (DateTime) _fileTime.unmarshall(stream, context));
		value.setGroupKey( (GroupOfMessagesKey) _groupKey.unmarshall(stream, context));
		value.setIFplId( (String) _iFplId.unmarshall(stream, context));
		value.setOriginator( (MessageOriginator) _originator.unmarshall(stream, context));
		
		boolean plottableNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (plottableNotNull) value.setPlottable(_plottable.unmarshallBoolean(stream, context));
		
		boolean associatesToClosedFplNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (associatesToClosedFplNotNull) value.setAssociatesToClosedFpl(_associatesToClosedFpl.unmarshallBoolean(stream, context));
		
		value.setStatus( (FlightPlanStatus) _status.unmarshall(stream, context));
		value.setTitle( (String) _title.unmarshall(stream, context));
		
		boolean ackForOriginatorNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (ackForOriginatorNotNull) value.setAckForOriginator(_ackForOriginator.unmarshallBoolean(stream, context));
		
		boolean suspendableNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (suspendableNotNull) value.setSuspendable(_suspendable.unmarshallBoolean(stream, context));
		
		value.setRevalidationStatus( (RevalidationStatus) _revalidationStatus.unmarshall(stream, context));
		value.setPossibleRoute( (PosrteChoice) _possibleRoute.unmarshall(stream, context));
		value.setProfileDifference( (ProfileLengthDifference) _profileDifference.unmarshall(stream, context));
		
		boolean hasAo4dProfileNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// This closing read must stay in step with the final write in marshall.
		if (hasAo4dProfileNotNull) value.setHasAo4dProfile(_hasAo4dProfile.unmarshallBoolean(stream, context));
		
	}

	/**
	 * Writes the parent's nodes first, then one child node per present attribute. An absent
	 * attribute produces no node at all, which fromXml tolerates because it never requires an
	 * attribute to be there.
	 */
	public void toXml (Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);

		MessageSummary value = MessageSummary.class.cast(o);

		// Object-valued attributes count as absent when their getter returns null.
		// Primitive-valued ones use their isXxxNull check instead, as with maxRfl below.
		if (value.getKeys() != null)
		{
			stream.startNode(Attributes.keys.name());
			_keys.toXml(value.getKeys(), stream, context);
			stream.endNode();
		}

		if (value.getAnuId() != null)
		{
			stream.startNode(Attributes.anuId.name());
			_anuId.toXml(value.getAnuId(), stream, context);
			stream.endNode();
		}

		if (value.getEfpmId() != null)
		{
			stream.startNode(Attributes.efpmId.name());
			_efpmId.toXml(value.getEfpmId(), stream, context);
			stream.endNode();
		}

		if (!value.isMaxRflNull())
		{
			stream.startNode(Attributes.maxRfl.name());
			// Written through ShortTypeMarshaller.instance rather than _maxRfl, with the same
			// false argument that attributeFromXml passes when reading it back; the other
			// primitive attributes below follow the same pattern.
			ShortTypeMarshaller.instance.toXml(value.getMaxRfl(), false, stream, context);
			stream.endNode();
		}

		if (value.getDuration() != null)
		{
			stream.startNode(Attributes.duration.name());
			_duration.toXml(value.getDuration(), stream, context);
			stream.endNode();
		}

		if (!value.isLengthNull())
		{
			stream.startNode(Attributes.length.name());
			// length goes through DoubleTypeMarshaller.instance in the same way, paired with
			// fromXmlPrimitive in attributeFromXml.
			DoubleTypeMarshaller.instance.toXml(value.getLength(), false, stream, context);
			stream.endNode();
		}

		if (!value.isWhatIfReroutingNull())
		{
			stream.startNode(Attributes.whatIfRerouting.name());
			BooleanTypeMarshaller.instance.toXml(value.getWhatIfRerouting(), false, stream, context);
			stream.endNode();
		}

		if (value.getFileTime() != null)
		{
			stream.startNode(Attributes.fileTime.name());
			_fileTime.toXml(value.getFileTime(), stream, context);
			stream.endNode();
		}

		if (value.getGroupKey() != null)
		{
			stream.startNode(Attributes.groupKey.name());
			_groupKey.toXml(value.getGroupKey(), stream, context);
			stream.endNode();
		}

		if (value.getIFplId() != null)
		{
			stream.startNode(Attributes.iFplId.name());
			_iFplId.toXml(value.getIFplId(), stream, context);
			stream.endNode();
		}

		if (value.getOriginator() != null)
		{
			stream.startNode(Attributes.originator.name());
			_originator.toXml(value.getOriginator(), stream, context);
			stream.endNode();
		}

		if (!value.isPlottableNull())
		{
			stream.startNode(Attributes.plottable.name());
			BooleanTypeMarshaller.instance.toXml(value.getPlottable(), false, stream, context);
			stream.endNode();
		}

		if (!value.isAssociatesToClosedFplNull())
		{
			stream.startNode(Attributes.associatesToClosedFpl.name());
			BooleanTypeMarshaller.instance.toXml(value.getAssociatesToClosedFpl(), false, stream, context);
			stream.endNode();
		}

		// status is an enum, so it is tested against null and written through its
		// EnumTypeMarshaller wrapper.
		if (value.getStatus() != null)
		{
			stream.startNode(Attributes.status.name());
			_status.toXml(value.getStatus(), stream, context);
			stream.endNode();
		}

		if (value.getTitle() != null)
		{
			stream.startNode(Attributes.title.name());
			_title.toXml(value.getTitle(), stream, context);
			stream.endNode();
		}

		if (!value.isAckForOriginatorNull())
		{
			stream.startNode(Attributes.ackForOriginator.name());
			BooleanTypeMarshaller.instance.toXml(value.getAckForOriginator(), false, stream, context);
			stream.endNode();
		}

		if (!value.isSuspendableNull())
		{
			stream.startNode(Attributes.suspendable.name());
			BooleanTypeMarshaller.instance.toXml(value.getSuspendable(), false, stream, context);
			stream.endNode();
		}

		if (value.getRevalidationStatus() != null)
		{
			stream.startNode(Attributes.revalidationStatus.name());
			_revalidationStatus.toXml(value.getRevalidationStatus(), stream, context);
			stream.endNode();
		}

		if (value.getPossibleRoute() != null)
		{
			stream.startNode(Attributes.possibleRoute.name());
			_possibleRoute.toXml(value.getPossibleRoute(), stream, context);
			stream.endNode();
		}

		if (value.getProfileDifference() != null)
		{
			stream.startNode(Attributes.profileDifference.name());
			_profileDifference.toXml(value.getProfileDifference(), stream, context);
			stream.endNode();
		}

		// The last node this method writes. XML node order follows the order of these blocks but
		// has no effect on reading.
		if (!value.isHasAo4dProfileNull())
		{
			stream.startNode(Attributes.hasAo4dProfile.name());
			BooleanTypeMarshaller.instance.toXml(value.getHasAo4dProfile(), false, stream, context);
			stream.endNode();
		}

	}

	/**
	 * Visits each child node: moveDown enters it, attributeFromXml reads it, and moveUp returns to
	 * the parent level. Unlike the binary path, there is no separate call to a parent fromXml; the
	 * parent's attributes are reached through the fallback in attributeFromXml.
	 */
	public MessageSummary fromXml (XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		MessageSummary value = new MessageSummary();

		// Children may come in any order. If a node name appears twice, both nodes are read and
		// the later one's setter call wins.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();

			// A node name that neither this class nor its parent recognises throws here and ends
			// the loop without the matching moveUp.
			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}
	
	/**
	 * Returns true when the current node was handled, either here or by the parent. It never
	 * returns false: an unknown name ends in an IllegalArgumentException instead.
	 */
	protected boolean attributeFromXml (MessageSummary value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;

		Attributes attribute = null;
		try
		{
			// Enum.valueOf throws IllegalArgumentException for any name that is not an Attributes
			// constant. The catch below turns that into a fall-through to the parent.
			attribute = Enum.valueOf(Attributes.class, stream.getNodeName());

			// Every case sets its attribute from the current node and marks result true. The
			// switch has one case per Attributes constant, so every name that Enum.valueOf accepts
			// is handled here.
			switch(attribute)
			{
				case keys :
				{
					value.setKeys( (FlightPlanKeys) _keys.fromXml(stream, context));

					result = true;
					
					break;
				}
				
				case anuId :
				{
					value.setAnuId( (String) _anuId.fromXml(stream, context));

					result = true;
					
					break;
				}
				
				case efpmId :
				{
					value.setEfpmId( (String) _efpmId.fromXml(stream, context));

					result = true;
					
					break;
				}
				
				case maxRfl :
				{
					// The false argument matches the one toXml uses when writing maxRfl. The
					// setter receives a primitive, so no cast is needed.
					value.setMaxRfl(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

					result = true;
					
					break;
				}
				
				case duration :
				{
					value.setDuration( (String) _duration.fromXml(stream, context));

					result = true;
					
					break;
				}
				
				case length :
				{
					// Read the same way as maxRfl, using the double marshaller.
					value.setLength(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

					result = true;
					
					break;
				}
				
				case whatIfRerouting :
				{
					value.setWhatIfRerouting(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

					result = true;
					
					break;
				}
				
				case fileTime :
				{
					value.setFileTime( (DateTime) _fileTime.fromXml(stream, context));

					result = true;
					
					break;
				}
				
				case groupKey :
				{
					value.setGroupKey( (GroupOfMessagesKey) _groupKey.fromXml(stream, context));

					result = true;
					
					break;
				}
				
				case iFplId :
				{
					value.setIFplId( (String) _iFplId.fromXml(stream, context));

					result = true;
					
					break;
				}
				
				case originator :
				{
					value.setOriginator( (MessageOriginator) _originator.fromXml(stream, context));

					result = true;
					
					break;
				}
				
				case plottable :
				{
					value.setPlottable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

					result = true;
					
					break;
				}
				
				case associatesToClosedFpl :
				{
					value.setAssociatesToClosedFpl(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

					result = true;
					
					break;
				}
				
				case status :
				{
					// The cast has to agree with the EnumTypeMarshaller built for _status in
					// initialise.
					value.setStatus( (FlightPlanStatus) _status.fromXml(stream, context));

					result = true;
					
					break;
				}
				
				case title :
				{
					value.setTitle( (String) _title.fromXml(stream, context));

					result = true;
					
					break;
				}
				
				case ackForOriginator :
				{
					value.setAckForOriginator(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

					result = true;
					
					break;
				}
				
				case suspendable :
				{
					value.setSuspendable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

					result = true;
					
					break;
				}
				
				case revalidationStatus :
				{
					value.setRevalidationStatus( (RevalidationStatus) _revalidationStatus.fromXml(stream, context));

					result = true;
					
					break;
				}
				
				case possibleRoute :
				{
					value.setPossibleRoute( (PosrteChoice) _possibleRoute.fromXml(stream, context));

					result = true;
					
					break;
				}
				
				case profileDifference :
				{
					value.setProfileDifference( (ProfileLengthDifference) _profileDifference.fromXml(stream, context));

					result = true;
					
					break;
				}
				
				case hasAo4dProfile :
				{
					// Read the same way as the other primitive booleans, matching the final block
					// of toXml.
					value.setHasAo4dProfile(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

					result = true;
					
					break;
				}
				
			}
		}
		catch (IllegalArgumentException e)
		{
			// A non-null attribute means the name lookup succeeded, so the exception came from
			// reading a recognised attribute's value. That exception is rethrown rather than
			// treated as an unknown name.
			if (attribute != null)
			{
				throw e;
			}
			// The node name is not one of the Attributes; fall back to the parent's attribute handling.
		}

		// Reached with result false only when the node name is not an Attributes constant. The
		// parent then gets to claim it, such as one of its own attributes.
		if (!result)
		{
			result = super.attributeFromXml(value, stream, context);
		}


		if (!result)
		{
			// Neither class recognised the node name, and the message includes that name.
			throw new java.lang.IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MessageSummary");
		}

		// Always true at this point, since a false result has already thrown above.
		return result;
	}
	
}
