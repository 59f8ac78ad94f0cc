/*
 * Converts a MessageOriginator, an address type plus an originator address string, to and from a
 * binary stream and XML. initialise creates the two attribute marshallers that all other methods
 * use, so it must run before any conversion. The binary form writes the address type and then the
 * address, and reads them back in that same order. The XML form writes each non-null field as a
 * child element named after its Attributes constant, and reads the children by name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.AddressType;
import selveria.cfmu.cua.domain.flight.ifps.MessageOriginator;

public class MessageOriginatorMarshaller extends ClassMarshaller {
    /**
     * Shared singleton; the false, false arguments tell the base class that MessageOriginator is
     * neither abstract nor final.
     */
    public static final MessageOriginatorMarshaller instance = new MessageOriginatorMarshaller(MessageOriginator.class, false, false);

    /**
     * Constant names are the XML element names, so they must stay in step with the fields routed
     * in toXml and attributeFromXml.
     */
    public static enum Attributes {
        addressType,
        originatorAddress
    }

    public AttributeMarshaller<Attributes> _addressType;
    public AttributeMarshaller<Attributes> _originatorAddress;

    protected MessageOriginatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // The address type goes through an enum type marshaller wrapping AddressTypeMarshaller,
        // and the address through the shared string marshaller.
        _addressType = new AttributeMarshaller(new EnumTypeMarshaller(AddressTypeMarshaller.instance));
        _originatorAddress = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        MessageOriginator value = MessageOriginator.class.cast(o);

        // Binary fields have no names, so this order must match the order in the protected
        // unmarshall.
        _addressType.marshall(value.getAddressType(), stream, context);
        _originatorAddress.marshall(value.getOriginatorAddress(), stream, context);
    }

    public MessageOriginator unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        MessageOriginator value = new MessageOriginator();
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(MessageOriginator value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads in write order, the address type first and then the address string; the casts
        // throw ClassCastException if a marshaller returns another type.
        value.setAddressType((AddressType) _addressType.unmarshall(stream, context));
        value.setOriginatorAddress((String) _originatorAddress.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        MessageOriginator value = MessageOriginator.class.cast(o);

        // Because null fields are skipped, a missing element on reading leaves that field as a new
        // MessageOriginator holds it.
        if (value.getAddressType() != null) {
            stream.startNode(Attributes.addressType.name());
            _addressType.toXml(value.getAddressType(), stream, context);
            stream.endNode();
        }


        if (value.getOriginatorAddress() != null) {
            stream.startNode(Attributes.originatorAddress.name());
            _originatorAddress.toXml(value.getOriginatorAddress(), stream, context);
            stream.endNode();
        }

    }

    public MessageOriginator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MessageOriginator value = new MessageOriginator();

        // Each child is handled in turn; a repeated element overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Returns true or throws an IllegalArgumentException naming the element.
     */
    protected boolean attributeFromXml(MessageOriginator value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For a name outside Attributes, valueOf throws while attribute is still null, so the
            // catch drops that exception and the check below throws "No attribute ... in class
            // MessageOriginator" instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case addressType:

                    value.setAddressType((AddressType) _addressType.fromXml(stream, context));
                    result = true;
                    break;

                case originatorAddress:

                    value.setOriginatorAddress((String) _originatorAddress.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A set attribute means the failure came from decoding the value itself, so the
            // original exception passes on.
            if (attribute != null) {
                throw e;
            }
            ;
        }
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MessageOriginator");
        return result;
    }
}
