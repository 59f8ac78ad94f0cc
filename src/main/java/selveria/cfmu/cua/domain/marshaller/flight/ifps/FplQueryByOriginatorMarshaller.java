package selveria.cfmu.cua.domain.marshaller.flight.ifps;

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
import selveria.cfmu.cua.domain.flight.ifps.AddressType;
import selveria.cfmu.cua.domain.flight.ifps.FplQueryByOriginator;

/**
 * Marshaller for FplQueryByOriginator. Both the binary and the XML form carry the inherited
 * maxNumber first, then originator, then addressType.
 */
public class FplQueryByOriginatorMarshaller extends FplQueryCriteriaMarshaller {

    /**
     * Shared instance of this marshaller.
     */
    public static final FplQueryByOriginatorMarshaller instance =
            new FplQueryByOriginatorMarshaller(FplQueryByOriginator.class, false, false);

    /**
     * maxNumber is listed so that a maxNumber node name parses here. The switch below has no case
     * for it, so it falls through to FplQueryCriteriaMarshaller, which sets it.
     */
    public static enum Attributes {
        maxNumber,
		originator,
		addressType,
    }

    public AttributeMarshaller<Attributes> _originator;
    public AttributeMarshaller<Attributes> _addressType;

    /**
     * Creates a marshaller for the given class.
     * @param type The class being marshalled.
     * @param isAbstract Whether the class being marshalled is abstract.
     * @param isFinal Whether the class being marshalled is final.
     */
    protected FplQueryByOriginatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the attribute marshallers.
     */
    public void initialise() {
        // The superclass fields are initialised first. The attribute marshallers stay null until
        // this runs, so marshalling before initialise fails.
        super.initialise();
		_originator = new AttributeMarshaller<FplQueryByOriginatorMarshaller.Attributes>(StringTypeMarshaller.instance);
		_addressType = new AttributeMarshaller<FplQueryByOriginatorMarshaller.Attributes>(new EnumTypeMarshaller(AddressTypeMarshaller.instance));
    }

    /**
     * Marshall the object state to stream.
     *
     * @param value The object value.
     * @param stream The output stream.
     * @param context The marshalling context.
     */
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The field order on the binary stream is the contract with unmarshall: parent fields,
        // then originator, then addressType. Changing the order on one side only corrupts every
        // later read.
        super.marshall(value, stream, context);
        FplQueryByOriginator tValue = FplQueryByOriginator.class.cast(value);
		_originator.marshall(tValue.getOriginator(), stream, context);
		_addressType.marshall(tValue.getAddressType(), stream, context);
    }

    /**
     * Unmarshall the object state from stream.
     *
     * @param stream The input stream.
     * @param context The unmarshalling context.
     *
     * @return The unmarshalled object.
     */
    public FplQueryByOriginator unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        FplQueryByOriginator value = new FplQueryByOriginator();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall the object state from stream.
     *
     * @param value The object to be unmarshalled.
     * @param stream The input stream.
     * @param context The unmarshalling context.
     */
    protected void unmarshall(FplQueryByOriginator value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads the fields in exactly the order marshall writes them.
        super.unmarshall(value, stream, context);
		value.setOriginator((String) _originator.unmarshall(stream, context));
		value.setAddressType((AddressType) _addressType.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(value, stream, context);
        FplQueryByOriginator fValue = FplQueryByOriginator.class.cast(value);
		// A null field produces no element, and fromXml then leaves that field at its constructor
		// default.
		if (fValue.getOriginator() != null) {
			stream.startNode(Attributes.originator.name());
			_originator.toXml(fValue.getOriginator(), stream, context);
			stream.endNode();
		}
		if (fValue.getAddressType() != null) {
			stream.startNode(Attributes.addressType.name());
			_addressType.toXml(fValue.getAddressType(), stream, context);
			stream.endNode();
		}
    }

    @Override
    public FplQueryByOriginator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        FplQueryByOriginator value = new FplQueryByOriginator();
        // Each child element is dispatched by name, so the order does not matter. An unrecognised
        // name throws and aborts the whole object.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FplQueryByOriginator fValue, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name not in Attributes. That exception
            // is swallowed so the superclass still gets the node.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case originator:
                    fValue.setOriginator((String) _originator.fromXml(stream, context));
                    result = true;
                    break;
                case addressType:
                    fValue.setAddressType((AddressType) _addressType.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // ok general case
        }
        // Both maxNumber and unknown names reach this point. The superclass throws its own
        // exception for any name it does not recognise either.
        if (!result) {
            result = super.attributeFromXml(fValue, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FplQueryByOriginator");
        }
        return result;
    }
}
