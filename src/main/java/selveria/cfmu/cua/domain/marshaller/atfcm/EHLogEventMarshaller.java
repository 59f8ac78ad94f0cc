/*
 * Converts an EHLogEvent union, which holds one of seven choices selected by an EHLogEventType
 * discriminant, to and from a binary stream and XML. initialise builds one ChoiceMarshaller per
 * discriminant constant plus a marshaller for the discriminant itself, and every other method
 * reads these fields, so initialise must have run before any conversion. The binary form writes
 * the discriminant and then only the selected choice, and reading consumes them in the same order.
 * The XML form has no separate discriminant; the name of a single child node wrapping the choice
 * carries it instead. A new EHLogEventType constant needs its own field, an initialise entry and a
 * case in each of the four switches, or it falls through every switch unhandled.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.EHLogEventType;

public final class EHLogEventMarshaller extends UnionMarshaller {

    /**
     * Single shared instance; this file reaches the marshallers of its choice types the same way,
     * through their instance fields.
     */
    public static final EHLogEventMarshaller instance = new EHLogEventMarshaller(
			selveria.cfmu.cua.domain.atfcm.EHLogEvent.class);
    /**
     * Handles the discriminant by wrapping EHLogEventTypeMarshaller, whose own methods write a
     * constant's ordinal in binary and its name in XML.
     */
    public EnumTypeMarshaller _discriminant;
    /**
     * One marshaller per choice, each named after the EHLogEventType constant it serves; all stay
     * null until initialise runs.
     */
    public ChoiceMarshaller<EHLogEventType> _SUBMITTED;
    public ChoiceMarshaller<EHLogEventType> _RESPONDED;
    public ChoiceMarshaller<EHLogEventType> _SUPERSEEDED;
    public ChoiceMarshaller<EHLogEventType> _SUPERSEEDED_BY;
    public ChoiceMarshaller<EHLogEventType> _RECALLED;
    public ChoiceMarshaller<EHLogEventType> _LOCKED;
    public ChoiceMarshaller<EHLogEventType> _UNLOCKED;

	protected EHLogEventMarshaller(Class<?> type) {
        super((Class) type);
    }

    @Override
	protected void initialise() {

		// Create the discriminant marshaller.
		_discriminant = new EnumTypeMarshaller(EHLogEventTypeMarshaller.instance);

		_SUBMITTED = new ChoiceMarshaller<selveria.cfmu.cua.domain.atfcm.EHLogEventType>(EHRequestLogFlightInfoMarshaller.instance.getTypeMarshaller());
		_RESPONDED = new ChoiceMarshaller<selveria.cfmu.cua.domain.atfcm.EHLogEventType>(EHRespondedFlightInfoMarshaller.instance.getTypeMarshaller());
		// SUPERSEEDED carries an array of strings, so its choice wraps an ArrayTypeMarshaller over
		// strings, while SUPERSEEDED_BY on the next line carries a single String.
		_SUPERSEEDED = new ChoiceMarshaller<selveria.cfmu.cua.domain.atfcm.EHLogEventType>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
		_SUPERSEEDED_BY = new ChoiceMarshaller<selveria.cfmu.cua.domain.atfcm.EHLogEventType>(StringTypeMarshaller.instance);
		// RECALLED and LOCKED are built from the same EHLockedRecalledRequest type marshaller, so
		// their payloads are encoded alike and only the discriminant tells them apart.
		_RECALLED = new ChoiceMarshaller<selveria.cfmu.cua.domain.atfcm.EHLogEventType>(EHLockedRecalledRequestMarshaller.instance.getTypeMarshaller());
		_LOCKED = new ChoiceMarshaller<selveria.cfmu.cua.domain.atfcm.EHLogEventType>(EHLockedRecalledRequestMarshaller.instance.getTypeMarshaller());
		// UNLOCKED carries an enum value, so its choice wraps EHRequestUnlockCauseMarshaller in a
		// fresh EnumTypeMarshaller rather than taking a type marshaller from an instance.
		_UNLOCKED = new ChoiceMarshaller<selveria.cfmu.cua.domain.atfcm.EHLogEventType>(new EnumTypeMarshaller(EHRequestUnlockCauseMarshaller.instance));
    }

    @Override
	public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context)
    {
		// Class.cast throws ClassCastException when o is not an EHLogEvent; a null o passes the
		// cast and then fails at getDiscriminant.
		selveria.cfmu.cua.domain.atfcm.EHLogEvent value = selveria.cfmu.cua.domain.atfcm.EHLogEvent.class.cast(o);
        EHLogEventType discriminant = value.getDiscriminant();
        // The check comes before any write, so a union without a discriminant leaves the stream
        // untouched; the reader needs the discriminant first to know which choice follows.
        if (discriminant==null)
            throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.atfcm.EHLogEventType is not set in union EHLogEvent");
        
        // Write the discriminant value.
		_discriminant.marshall(discriminant,stream,context);

		// Write the selected choice.
		switch (discriminant) {
            // Only the getter matching the discriminant is read and written. Example: an event
            // whose discriminant is LOCKED writes the LOCKED discriminant followed by the
            // getLOCKED payload, and nothing for the other six choices.
            case SUBMITTED:
                    _SUBMITTED.marshall(value.getSUBMITTED(),stream,context);
                    break;
            case RESPONDED:
                    _RESPONDED.marshall(value.getRESPONDED(),stream,context);
                    break;
            case SUPERSEEDED:
                    _SUPERSEEDED.marshall(value.getSUPERSEEDED(),stream,context);
                    break;
            case SUPERSEEDED_BY:
                    _SUPERSEEDED_BY.marshall(value.getSUPERSEEDED_BY(),stream,context);
                    break;
            case RECALLED:
                    _RECALLED.marshall(value.getRECALLED(),stream,context);
                    break;
            case LOCKED:
                    _LOCKED.marshall(value.getLOCKED(),stream,context);
                    break;
            case UNLOCKED:
                    _UNLOCKED.marshall(value.getUNLOCKED(),stream,context);
                    break;
        }
    }

    @Override
	public selveria.cfmu.cua.domain.atfcm.EHLogEvent unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
    {
		// Creates an empty EHLogEvent and fills it through the protected overload, which reads the
		// same sequence that marshall writes.
		selveria.cfmu.cua.domain.atfcm.EHLogEvent value = new selveria.cfmu.cua.domain.atfcm.EHLogEvent();
        unmarshall(value,stream,context);
        return value;
    }

	protected void unmarshall(selveria.cfmu.cua.domain.atfcm.EHLogEvent value,BinaryUnmarshaller<?> stream,UnmarshallingContext context)
    {
        // Read discriminant value.
        EHLogEventType discriminant = (EHLogEventType)_discriminant.unmarshall(stream,context);
        // Decoding mirrors marshall: the discriminant is read first and decides which single
        // choice is read next; a null discriminant stops decoding with the same message marshall
        // uses.
        if (discriminant==null)
            throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.atfcm.EHLogEventType is not set in union EHLogEvent");

        // Read the selected choice.
        switch (discriminant) {
                // Each case casts the choice result to its setter's type, relying on the
                // marshaller built in initialise for that constant, for example String[] from the
                // array marshaller for SUPERSEEDED.
                case SUBMITTED:
                            value.setSUBMITTED((selveria.cfmu.cua.domain.atfcm.EHRequestLogFlightInfo)_SUBMITTED.unmarshall(stream,context));
                            break;
                case RESPONDED:
                            value.setRESPONDED((selveria.cfmu.cua.domain.atfcm.EHRespondedFlightInfo)_RESPONDED.unmarshall(stream,context));
                            break;
                case SUPERSEEDED:
                            value.setSUPERSEEDED((String[])_SUPERSEEDED.unmarshall(stream,context));
                            break;
                case SUPERSEEDED_BY:
                            value.setSUPERSEEDED_BY((String)_SUPERSEEDED_BY.unmarshall(stream,context));
                            break;
                case RECALLED:
                            value.setRECALLED((selveria.cfmu.cua.domain.atfcm.EHLockedRecalledRequest)_RECALLED.unmarshall(stream,context));
                            break;
                case LOCKED:
                            value.setLOCKED((selveria.cfmu.cua.domain.atfcm.EHLockedRecalledRequest)_LOCKED.unmarshall(stream,context));
                            break;
                case UNLOCKED:
                            value.setUNLOCKED((selveria.cfmu.cua.domain.atfcm.EHRequestUnlockCause)_UNLOCKED.unmarshall(stream,context));
                            break;
        }
    }

    @Override
	public void toXml(Object o, XmlMarshaller stream,XmlMarshallingContext context)
    {
		// Unlike marshall, this method writes no discriminant of its own; the choice's node name
		// carries it.
		selveria.cfmu.cua.domain.atfcm.EHLogEvent value = selveria.cfmu.cua.domain.atfcm.EHLogEvent.class.cast(o);
		
		// Write selected choice
		switch (value.getDiscriminant()) {
            // Example: a RESPONDED event becomes one node named RESPONDED whose content is
            // produced by _RESPONDED; renaming a constant therefore changes the XML.
            case SUBMITTED:
                    	stream.startNode(selveria.cfmu.cua.domain.atfcm.EHLogEventType.SUBMITTED.name());
                    	_SUBMITTED.toXml(value.getSUBMITTED(), stream, context);
                    	stream.endNode();
                    	break;
            case RESPONDED:
                    	stream.startNode(selveria.cfmu.cua.domain.atfcm.EHLogEventType.RESPONDED.name());
                    	_RESPONDED.toXml(value.getRESPONDED(), stream, context);
                    	stream.endNode();
                    	break;
            case SUPERSEEDED:
                    	stream.startNode(selveria.cfmu.cua.domain.atfcm.EHLogEventType.SUPERSEEDED.name());
                    	_SUPERSEEDED.toXml(value.getSUPERSEEDED(), stream, context);
                    	stream.endNode();
                    	break;
            case SUPERSEEDED_BY:
                    	stream.startNode(selveria.cfmu.cua.domain.atfcm.EHLogEventType.SUPERSEEDED_BY.name());
                    	_SUPERSEEDED_BY.toXml(value.getSUPERSEEDED_BY(), stream, context);
                    	stream.endNode();
                    	break;
            case RECALLED:
                    	stream.startNode(selveria.cfmu.cua.domain.atfcm.EHLogEventType.RECALLED.name());
                    	_RECALLED.toXml(value.getRECALLED(), stream, context);
                    	stream.endNode();
                    	break;
            case LOCKED:
                    	stream.startNode(selveria.cfmu.cua.domain.atfcm.EHLogEventType.LOCKED.name());
                    	_LOCKED.toXml(value.getLOCKED(), stream, context);
                    	stream.endNode();
                    	break;
            case UNLOCKED:
                    	stream.startNode(selveria.cfmu.cua.domain.atfcm.EHLogEventType.UNLOCKED.name());
                    	_UNLOCKED.toXml(value.getUNLOCKED(), stream, context);
                    	stream.endNode();
                    	break;
        }
    }

    @Override
	public selveria.cfmu.cua.domain.atfcm.EHLogEvent fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
		selveria.cfmu.cua.domain.atfcm.EHLogEvent value = new selveria.cfmu.cua.domain.atfcm.EHLogEvent();
        // The stream must be positioned on the union's own node; moveDown enters its first child,
        // which holds the choice, and moveUp returns so the caller's position is restored. Only
        // that first child is read.
        stream.moveDown(); // The marshalled choice.
        choiceFromXml(value, stream, context);
        stream.moveUp(); // End of marshalled 'union'.

        return value;
    }

	protected boolean choiceFromXml(selveria.cfmu.cua.domain.atfcm.EHLogEvent value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        // The node name must equal a constant name exactly, because valueOf is case-sensitive; any
        // other name makes valueOf throw IllegalArgumentException before the switch runs.
        EHLogEventType choice = EHLogEventType.valueOf(stream.getNodeName());
        switch (choice) {
        case SUBMITTED:
                        value.setSUBMITTED((selveria.cfmu.cua.domain.atfcm.EHRequestLogFlightInfo)_SUBMITTED.fromXml(stream,context));
                        result = true;
                        break;
        case RESPONDED:
                        value.setRESPONDED((selveria.cfmu.cua.domain.atfcm.EHRespondedFlightInfo)_RESPONDED.fromXml(stream,context));
                        result = true;
                        break;
        case SUPERSEEDED:
                        value.setSUPERSEEDED((String[])_SUPERSEEDED.fromXml(stream,context));
                        result = true;
                        break;
        case SUPERSEEDED_BY:
                        value.setSUPERSEEDED_BY((String)_SUPERSEEDED_BY.fromXml(stream,context));
                        result = true;
                        break;
        case RECALLED:
                        value.setRECALLED((selveria.cfmu.cua.domain.atfcm.EHLockedRecalledRequest)_RECALLED.fromXml(stream,context));
                        result = true;
                        break;
        case LOCKED:
                        value.setLOCKED((selveria.cfmu.cua.domain.atfcm.EHLockedRecalledRequest)_LOCKED.fromXml(stream,context));
                        result = true;
                        break;
        case UNLOCKED:
                        value.setUNLOCKED((selveria.cfmu.cua.domain.atfcm.EHRequestUnlockCause)_UNLOCKED.fromXml(stream,context));
                        result = true;
                        break;
    }
    // The flag makes an unmatched choice fail with a message naming the node rather than return an
    // EHLogEvent with no choice set.
    if (!result) {
    	throw new IllegalArgumentException("No choice "+stream.getNodeName()+" in union EHLogEvent");
    }
    return result;
    }
}
