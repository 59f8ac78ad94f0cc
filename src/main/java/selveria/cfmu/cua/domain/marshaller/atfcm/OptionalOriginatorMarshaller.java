/*
 * Converts the OptionalOriginator union to and from a binary stream and XML. The union holds
 * either nothing, an AirNavigationUnitNetworkAddress or an identifier string. The discriminant
 * decides which single branch is written or read. In binary it comes first as an enum, followed by
 * that branch's value; in XML it becomes the name of the only child node. A missing discriminant
 * raises a MarshallerException in both binary directions. Each public reader creates a fresh
 * OptionalOriginator and sets the one branch it finds.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.VoidTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AirNavigationUnitNetworkAddress;
import selveria.cfmu.cua.domain.atfcm.OptionalOriginator;
import selveria.cfmu.cua.domain.atfcm.OptionalOriginatorType;

public final class OptionalOriginatorMarshaller extends UnionMarshaller {

    public static final OptionalOriginatorMarshaller instance = new OptionalOriginatorMarshaller(OptionalOriginator.class);

    /**
     * Writes and reads the discriminant through OptionalOriginatorTypeMarshaller, ahead of any
     * branch value.
     */
    public EnumTypeMarshaller _discriminant;
    /**
     * There is one choice marshaller per branch. NONE wraps VoidTypeMarshaller and is used only by
     * toXml, since neither binary path writes or reads a value for it.
     */
    public ChoiceMarshaller<OptionalOriginatorType> _NONE;
    public ChoiceMarshaller<OptionalOriginatorType> _ANU_NETWORK_ADDRESS;
    public ChoiceMarshaller<OptionalOriginatorType> _ANU_IDENTIFIER;

    protected OptionalOriginatorMarshaller(final Class<?> type) {
        super(type);
    }

    protected void initialise() {
        _discriminant = new EnumTypeMarshaller(OptionalOriginatorTypeMarshaller.instance);
        _NONE = new ChoiceMarshaller<OptionalOriginatorType>(VoidTypeMarshaller.instance);
        _ANU_NETWORK_ADDRESS = new ChoiceMarshaller<OptionalOriginatorType>(AirNavigationUnitNetworkAddressMarshaller.instance.getTypeMarshaller());
        _ANU_IDENTIFIER = new ChoiceMarshaller<OptionalOriginatorType>(StringTypeMarshaller.instance);
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        OptionalOriginator value = OptionalOriginator.class.cast(o);
        final OptionalOriginatorType discriminant = value.getDiscriminant();
        // Checked before the discriminant is written, so a union with no branch set adds nothing
        // to the stream.
        if (discriminant == null) {
            throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.atfcm.OptionalOriginatorType is not set in union OptionalOriginator");
        }
        _discriminant.marshall(discriminant, stream, context);
        // Example: ANU_IDENTIFIER with a string writes the discriminant, then the string. NONE
        // writes the discriminant alone.
        switch(discriminant) {
            case NONE:
                // No value
                break;
            case ANU_NETWORK_ADDRESS:
                _ANU_NETWORK_ADDRESS.marshall(value.getANU_NETWORK_ADDRESS(), stream, context);
                break;
            case ANU_IDENTIFIER:
                _ANU_IDENTIFIER.marshall(value.getANU_IDENTIFIER(), stream, context);
                break;
        }
    }

    public OptionalOriginator unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final OptionalOriginator value = new OptionalOriginator();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final OptionalOriginator value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The discriminant is read first because it alone tells which branch value, if any,
        // follows in the stream.
        final OptionalOriginatorType discriminant = (OptionalOriginatorType) _discriminant.unmarshall(stream, context);
        if (discriminant == null) {
            throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.atfcm.OptionalOriginatorType is not set in union OptionalOriginator");
        }
        switch(discriminant) {
            case NONE:
                // For NONE, only setNONE is called and nothing more is read from the stream.
                value.setNONE();
                break;
            case ANU_NETWORK_ADDRESS:
                value.setANU_NETWORK_ADDRESS((AirNavigationUnitNetworkAddress) _ANU_NETWORK_ADDRESS.unmarshall(stream, context));
                break;
            case ANU_IDENTIFIER:
                value.setANU_IDENTIFIER((String) _ANU_IDENTIFIER.unmarshall(stream, context));
                break;
        }
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        OptionalOriginator value = OptionalOriginator.class.cast(o);
        // One child node is written, named by the discriminant's enum constant, with the branch
        // value inside.
        switch(value.getDiscriminant()) {
            case NONE:
                stream.startNode(OptionalOriginatorType.NONE.name());
                _NONE.toXml(value.getNONE(), stream, context);
                stream.endNode();
                break;
            case ANU_NETWORK_ADDRESS:
                stream.startNode(OptionalOriginatorType.ANU_NETWORK_ADDRESS.name());
                _ANU_NETWORK_ADDRESS.toXml(value.getANU_NETWORK_ADDRESS(), stream, context);
                stream.endNode();
                break;
            case ANU_IDENTIFIER:
                stream.startNode(OptionalOriginatorType.ANU_IDENTIFIER.name());
                _ANU_IDENTIFIER.toXml(value.getANU_IDENTIFIER(), stream, context);
                stream.endNode();
                break;
        }
    }

    public OptionalOriginator fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final OptionalOriginator value = new OptionalOriginator();
        // The union is read from a single child node. Its name selects the branch, and its content
        // is the value.
        stream.moveDown();
        choiceFromXml(value, stream, context);
        stream.moveUp();
        return value;
    }

    protected boolean choiceFromXml(final OptionalOriginator value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        // valueOf throws an IllegalArgumentException for a name that is not an
        // OptionalOriginatorType constant, before any setter runs.
        final OptionalOriginatorType choice = OptionalOriginatorType.valueOf(stream.getNodeName());
        switch(choice) {
            case NONE:
                // The NONE node's content is not read; only setNONE is called.
                value.setNONE();
                result = true;
                break;
            case ANU_NETWORK_ADDRESS:
                value.setANU_NETWORK_ADDRESS((AirNavigationUnitNetworkAddress) _ANU_NETWORK_ADDRESS.fromXml(stream, context));
                result = true;
                break;
            case ANU_IDENTIFIER:
                value.setANU_IDENTIFIER((String) _ANU_IDENTIFIER.fromXml(stream, context));
                result = true;
                break;
        }
        // Rejects a name that parses as a constant but has no case here.
        if (result == false) {
            throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union OptionalOriginator");
        }
        return result;
    }
}
