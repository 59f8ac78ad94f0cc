/*
 * Converts NetworkAddress objects, each made of a Network enum value and an address string,
 * between binary and XML form. The enum field goes through an EnumTypeMarshaller around
 * NetworkMarshaller, whose own methods write a Network by ordinal in binary and by constant name
 * in XML. marshall and the protected unmarshall handle the network first and the address second,
 * in matching order. toXml writes a named child only for non-null fields, and fromXml reads
 * children in any order by name through attributeFromXml. initialise must have run before any
 * conversion.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.Network;
import selveria.cfmu.cua.domain.flight.shared.NetworkAddress;

public class NetworkAddressMarshaller extends ClassMarshaller {

    /**
     * Shared instance; MessageOriginatorMarshaller also uses it for its address field, and its
     * attribute marshallers exist only after initialise.
     */
    public static final NetworkAddressMarshaller instance = new NetworkAddressMarshaller(NetworkAddress.class, false, false);

    public enum Attributes {
        network,
        address
    }

    public AttributeMarshaller<Attributes> _network;
    public AttributeMarshaller<Attributes> _address;

    protected NetworkAddressMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _network = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(NetworkMarshaller.instance));
        _address = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        NetworkAddress value = NetworkAddress.class.cast(o);
        // The network is written before the address, matching the read order in the protected
        // unmarshall; a mismatch would decode the string bytes as the enum.
        _network.marshall(value.getNetwork(), stream, context);
        _address.marshall(value.getAddress(), stream, context);
    }

    @Override
    public NetworkAddress unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A fresh NetworkAddress is filled field by field; the protected overload can also fill an
        // instance supplied by the caller.
        NetworkAddress value = new NetworkAddress();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NetworkAddress value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setNetwork((Network) _network.unmarshall(stream, context));
        value.setAddress((String) _address.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        NetworkAddress value = NetworkAddress.class.cast(o);
        // Null values are left out of the XML, so after fromXml such a field holds whatever the
        // no-argument constructor gave it.
        if (value.getNetwork() != null) {
            stream.startNode(Attributes.network.name());
            _network.toXml(value.getNetwork(), stream, context);
            stream.endNode();
        }
        if (value.getAddress() != null) {
            stream.startNode(Attributes.address.name());
            _address.toXml(value.getAddress(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public NetworkAddress fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        NetworkAddress value = new NetworkAddress();

        // Each child is entered with moveDown and left with moveUp around attributeFromXml, so the
        // cursor is back on the parent before hasMoreChildren checks again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(NetworkAddress value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A failed valueOf leaves attribute null, so that exception is dropped in favour of
            // the clearer message below; any IllegalArgumentException after a match, such as one
            // from parsing the child's value, is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case network: {
                    value.setNetwork((Network) _network.fromXml(stream, context));
                    result = true;
                    break;
                }
                case address: {
                    value.setAddress((String) _address.fromXml(stream, context));
                    result = true;
                    break;
                }
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // Both constants have cases, so only an unknown node name reaches this throw, e.g. "No
        // attribute port in class NetworkAddress".
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NetworkAddress");
        return result;
    }
}
