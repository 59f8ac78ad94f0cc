package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.ForceCtotEntryKind;
import selveria.cfmu.e_helpdesk.iem.ForceFlightInRegDetails;

/**
 * Marshaller/Unmarshaller for the ForceFlightInRegDetails class.<br>
 * The unique instance is available through the <code>instance</code> public static final field.
 */
public final class ForceFlightInRegDetailsMarshaller extends ClassMarshaller {

	/** Unique instance of {@link ForceFlightInRegDetailsMarshaller}. */
	public static final ForceFlightInRegDetailsMarshaller instance = new ForceFlightInRegDetailsMarshaller(
		ForceFlightInRegDetails.class, false, true);

	/**
	 * Constructor for instantiating the unique {@link ForceFlightInRegDetailsMarshaller} instance.<br>
	 */
	protected ForceFlightInRegDetailsMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/*
	 * Creates the marshallers of the attributes.
	 * (non-Javadoc)
	 * 
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
	 */
	@Override
	public void initialise() {

		super.initialise();

		// The enum attribute needs a type marshaller built around the ForceCtotEntryKindMarshaller
		// singleton. Both fields stay null until initialise() has run, so using this marshaller
		// earlier fails with a NullPointerException.
		_forceCtotEntryKind = new AttributeMarshaller<Attributes>(
			new EnumTypeMarshaller(ForceCtotEntryKindMarshaller.instance));
		_forcedEntryTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
	}

	/*
	 * Marshaller for the forceCtotEntryKind attribute. Type = ForceCtotEntryKind (enumeration type).
	 */
	public AttributeMarshaller<Attributes> _forceCtotEntryKind;

	/*
	 * Marshaller for the forcedEntryTime attribute. Type = long (primitive).
	 */
	public AttributeMarshaller<Attributes> _forcedEntryTime;

	/**
	 * Enumeration of all the attributes of the <code>ForceFlightInRegDetails</code> class.
	 */
	public enum Attributes {
		/**
		 * Constant names double as XML element names through name() in toXml and valueOf in
		 * attributeFromXml. Renaming one changes the XML format.
		 */
		forceCtotEntryKind, forcedEntryTime
	}

	/*
	 * ----------------------------------------------- BinaryMarshaller / Unmarshaller --
	 * -----------------------------------------------
	 */

	/*
	 * (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,
	 * selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {

		ForceFlightInRegDetails value = ForceFlightInRegDetails.class.cast(o);

		// The enum is written without a presence flag, while forcedEntryTime gets one. The order
		// must match unmarshall exactly, because the binary stream carries no names.
		_forceCtotEntryKind.marshall(value.getForceCtotEntryKind(), stream, context);

		boolean forcedEntryTimeNotNull = !value.isForcedEntryTimeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(forcedEntryTimeNotNull, stream, context);
		if (forcedEntryTimeNotNull) {
			_forcedEntryTime.marshall(value.getForcedEntryTime(), stream, context);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
	 * selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public ForceFlightInRegDetails unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

		ForceFlightInRegDetails value = new ForceFlightInRegDetails();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Fully unmarshall the data streamed for a ForceFlightInRegDetails instance.<br>
	 * 
	 * @param value the value to unmarshall into
	 * @param stream the stream from which data is unmarshalled
	 * @param context the unmarshalling context
	 */
	protected void unmarshall(final ForceFlightInRegDetails value, final BinaryUnmarshaller<?> stream,
		final UnmarshallingContext context) {

		// Reads in the same order marshall writes: the enum first, then the flag, then the long
		// only when the flag is true.
		value.setForceCtotEntryKind((ForceCtotEntryKind) _forceCtotEntryKind.unmarshall(stream, context));

		// A false flag means no long follows. The setter is skipped and the fresh instance keeps
		// its initial state.
		boolean forcedEntryTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (forcedEntryTimeNotNull) {
			value.setForcedEntryTime(_forcedEntryTime.unmarshallLong(stream, context));
		}
	}

	/*
	 * ----------------------------------------------- XmlMarshaller --
	 * -----------------------------------------------
	 */

	/*
	 * (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object,
	 * selveria.cfmu.common.iem.marshaller.XmlMarshaller,
	 * selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {

		ForceFlightInRegDetails value = ForceFlightInRegDetails.class.cast(o);

		// A null kind produces no element, so fromXml leaves it unset on the new instance.
		if (value.getForceCtotEntryKind() != null) {
			stream.startNode(Attributes.forceCtotEntryKind.name());
			_forceCtotEntryKind.toXml(value.getForceCtotEntryKind(), stream, context);
			stream.endNode();
		}

		if (!value.isForcedEntryTimeNull()) {
			stream.startNode(Attributes.forcedEntryTime.name());
			LongTypeMarshaller.instance.toXml(value.getForcedEntryTime(), false, stream, context);
			stream.endNode();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.
	 * XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public ForceFlightInRegDetails fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

		ForceFlightInRegDetails value = new ForceFlightInRegDetails();

		// Children may come in any order, and a repeated element overwrites the earlier one. An
		// unknown element aborts the read.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Extract field information from XML ...
	 * 
	 * @param value Object to unmarshall into
	 * @param stream XML stream to unmarshall fromXml
	 * @param context
	 * 
	 * @return TRUE if the field information could be extracted
	 * @throws IllegalArgumentException if the current element is not an attribute of this class
	 */
	@SuppressWarnings("unchecked")
	protected boolean attributeFromXml(final ForceFlightInRegDetails value, final XmlUnmarshaller stream,
		final XmlUnmarshallingContext context) {

		boolean result = false;

		// The try also covers reading the values, but an IllegalArgumentException from the enum or
		// long marshaller is passed on to the caller.
		Attributes attribute = null;
		try {

			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {

			case forceCtotEntryKind:
				value.setForceCtotEntryKind((ForceCtotEntryKind) _forceCtotEntryKind.fromXml(stream, context));
				result = true;
				break;

			case forcedEntryTime:
				value.setForcedEntryTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			// valueOf only returns declared constants, so this branch is reached only if a
			// constant is added without a case. result then stays false and the error below is
			// thrown.
			default:
				break;
			}
		}

		catch (IllegalArgumentException iaEx) {
			if (attribute != null) {
				throw iaEx;
			}
			// the current XML element could not be read as an attribute of ForceFlightInRegDetails class
			result = false;
		}

		// result is only true after a matching case, so this method either throws or returns true.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
				+ " in class ForceFlightInRegDetails");
		}

		return result;
	}
}
