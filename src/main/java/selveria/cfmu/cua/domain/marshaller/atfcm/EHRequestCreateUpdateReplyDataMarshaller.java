/*
 * Converts an EHRequestCreateUpdateReplyData union, which holds either a VALID choice carrying an
 * EHRequestInfo or an INVALID choice carrying an ErrorCreateUpdateEHRequest, selected by an
 * EHValidationKind discriminant. The binary form writes the discriminant and then only the chosen
 * payload, and decoding reads them in the same order. The XML form has no separate discriminant;
 * it names a single child node after the constant, and fromXml picks the choice from that node
 * name. initialise builds the discriminant and choice marshallers, and every other method reads
 * them, so initialise must run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.EHValidationKind;

public final class EHRequestCreateUpdateReplyDataMarshaller extends UnionMarshaller {

    public static final EHRequestCreateUpdateReplyDataMarshaller instance = new EHRequestCreateUpdateReplyDataMarshaller(
			selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateReplyData.class);
    /**
     * Discriminant marshaller, wrapping EHValidationKindMarshaller, which writes ordinals in
     * binary and names in XML.
     */
    public EnumTypeMarshaller _discriminant;
    /**
     * Each choice marshaller is named after the EHValidationKind constant it serves and stays null
     * until initialise runs.
     */
    public ChoiceMarshaller<EHValidationKind> _VALID;
    public ChoiceMarshaller<EHValidationKind> _INVALID;

	protected EHRequestCreateUpdateReplyDataMarshaller(Class<?> type) {
        super((Class) type);
    }

    @Override
	protected void initialise() {

		// Create the discriminant marshaller.
		_discriminant = new EnumTypeMarshaller(EHValidationKindMarshaller.instance);

		_VALID = new ChoiceMarshaller<selveria.cfmu.cua.domain.atfcm.EHValidationKind>(EHRequestInfoMarshaller.instance.getTypeMarshaller());
		_INVALID = new ChoiceMarshaller<selveria.cfmu.cua.domain.atfcm.EHValidationKind>(ErrorCreateUpdateEHRequestMarshaller.instance.getTypeMarshaller());
    }

    @Override
	public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context)
    {
		// Class.cast throws ClassCastException for any other type; a null o passes the cast and
		// then fails at getDiscriminant.
		selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateReplyData value = selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateReplyData.class.cast(o);
        EHValidationKind discriminant = value.getDiscriminant();
        // The check comes before any write, so a union with no discriminant leaves the stream
        // untouched and raises MarshallerException.
        if (discriminant==null)
            throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.atfcm.EHValidationKind is not set in union EHRequestCreateUpdateReplyData");
        
        // Write the discriminant value.
		_discriminant.marshall(discriminant,stream,context);

		// Write the selected choice.
		switch (discriminant) {
            // Example: a reply whose discriminant is INVALID writes the INVALID discriminant and
            // then getINVALID() through _INVALID; getVALID() is not read at all.
            case VALID:
                    _VALID.marshall(value.getVALID(),stream,context);
                    break;
            case INVALID:
                    _INVALID.marshall(value.getINVALID(),stream,context);
                    break;
        }
    }

    @Override
	public selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateReplyData unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
    {
		// Creates an empty reply and fills it through the protected overload below.
		selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateReplyData value = new selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateReplyData();
        unmarshall(value,stream,context);
        return value;
    }

	protected void unmarshall(selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateReplyData value,BinaryUnmarshaller<?> stream,UnmarshallingContext context)
    {
        // Read discriminant value.
        EHValidationKind discriminant = (EHValidationKind)_discriminant.unmarshall(stream,context);
        // Decoding mirrors marshall: the discriminant read first selects which single payload
        // follows, and a null discriminant stops decoding with the same message marshall uses.
        if (discriminant==null)
            throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.atfcm.EHValidationKind is not set in union EHRequestCreateUpdateReplyData");

        // Read the selected choice.
        switch (discriminant) {
                // Only the setter for the selected choice is called on the new object, and each
                // cast relies on the matching choice marshaller from initialise.
                case VALID:
                            value.setVALID((selveria.cfmu.cua.domain.atfcm.EHRequestInfo)_VALID.unmarshall(stream,context));
                            break;
                case INVALID:
                            value.setINVALID((selveria.cfmu.cua.domain.atfcm.ErrorCreateUpdateEHRequest)_INVALID.unmarshall(stream,context));
                            break;
        }
    }

    @Override
	public void toXml(Object o, XmlMarshaller stream,XmlMarshallingContext context)
    {
		selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateReplyData value = selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateReplyData.class.cast(o);
		
		// Write selected choice
		switch (value.getDiscriminant()) {
            // Example: a VALID reply is written as one node named VALID containing the
            // EHRequestInfo encoded by _VALID, with no separate discriminant node.
            case VALID:
                    	stream.startNode(EHValidationKind.VALID.name());
                    	_VALID.toXml(value.getVALID(), stream, context);
                    	stream.endNode();
                    	break;
            case INVALID:
                    	stream.startNode(EHValidationKind.INVALID.name());
                    	_INVALID.toXml(value.getINVALID(), stream, context);
                    	stream.endNode();
                    	break;
        }
    }

    @Override
	public selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateReplyData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
		selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateReplyData value = new selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateReplyData();
        // The stream must be on the union's own node; moveDown enters its first child, which
        // carries the choice, and moveUp returns so the caller's position is restored.
        stream.moveDown(); // The marshalled choice.
        choiceFromXml(value, stream, context);
        stream.moveUp(); // End of marshalled 'union'.

        return value;
    }

	protected boolean choiceFromXml(selveria.cfmu.cua.domain.atfcm.EHRequestCreateUpdateReplyData value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        // valueOf is case-sensitive and throws IllegalArgumentException for any node name other
        // than VALID or INVALID, before the switch runs.
        EHValidationKind choice = EHValidationKind.valueOf(stream.getNodeName());
        switch (choice) {
        case VALID:
                        value.setVALID((selveria.cfmu.cua.domain.atfcm.EHRequestInfo)_VALID.fromXml(stream,context));
                        result = true;
                        break;
        case INVALID:
                        value.setINVALID((selveria.cfmu.cua.domain.atfcm.ErrorCreateUpdateEHRequest)_INVALID.fromXml(stream,context));
                        result = true;
                        break;
    }
    // The flag makes an unmatched choice fail with a message naming the node rather than return a
    // reply with neither choice set.
    if (!result) {
    	throw new IllegalArgumentException("No choice "+stream.getNodeName()+" in union EHRequestCreateUpdateReplyData");
    }
    return result;
    }
}
