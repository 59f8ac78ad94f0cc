/*
 * Converts MessageOriginator objects between a binary stream and an XML tree. It handles an air
 * navigation unit id string and a network address, and delegates the address to
 * NetworkAddressMarshaller's type marshaller. marshall and the protected unmarshall walk the two
 * fields in the same fixed order, which keeps the binary layout aligned. toXml emits a named child
 * node only for non-null fields, and fromXml loops over whatever child nodes exist, passing each
 * to attributeFromXml. All of this depends on initialise having built the attribute marshallers
 * first.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.MessageOriginator;
import selveria.cfmu.cua.domain.flight.shared.NetworkAddress;

public class MessageOriginatorMarshaller extends ClassMarshaller {

    /**
     * Single shared instance; the constructor only records the type, and the field marshallers are
     * built later by initialise.
     */
    public static final MessageOriginatorMarshaller instance = new MessageOriginatorMarshaller(MessageOriginator.class, false, false);

    /**
     * These names must match the XML child node names exactly, since attributeFromXml looks them
     * up with valueOf.
     */
    public enum Attributes {
        airNavigationUnitId,
        address
    }

    public AttributeMarshaller<Attributes> _airNavigationUnitId;
    public AttributeMarshaller<Attributes> _address;

    protected MessageOriginatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The id is a plain string, while the address reuses the NetworkAddress marshaller, so any
        // change to that class's layout also changes this class's binary and XML form.
        _airNavigationUnitId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _address = new AttributeMarshaller<Attributes>(NetworkAddressMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        MessageOriginator value = MessageOriginator.class.cast(o);
        // Unconditional writes, nulls included; the protected unmarshall reads back in this order,
        // id first and then address.
        _airNavigationUnitId.marshall(value.getAirNavigationUnitId(), stream, context);
        _address.marshall(value.getAddress(), stream, context);
    }

    @Override
    public MessageOriginator unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The public overload creates the target and delegates; the protected overload fills an
        // instance it is given.
        MessageOriginator value = new MessageOriginator();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(MessageOriginator value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setAirNavigationUnitId((String) _airNavigationUnitId.unmarshall(stream, context));
        value.setAddress((NetworkAddress) _address.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        MessageOriginator value = MessageOriginator.class.cast(o);
        // Skipping null fields means a document without this node leaves the field at whatever the
        // no-argument constructor set after fromXml.
        if (value.getAirNavigationUnitId() != null) {
            stream.startNode(Attributes.airNavigationUnitId.name());
            _airNavigationUnitId.toXml(value.getAirNavigationUnitId(), stream, context);
            stream.endNode();
        }
        if (value.getAddress() != null) {
            stream.startNode(Attributes.address.name());
            _address.toXml(value.getAddress(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public MessageOriginator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MessageOriginator value = new MessageOriginator();

        // Child order is free, because each child is matched by name: an address node before an
        // airNavigationUnitId node reads the same.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(MessageOriginator value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is still null, which is caught
            // and turned into the No attribute message below; once attribute is set, an
            // IllegalArgumentException from parsing the child's content is rethrown unchanged.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case airNavigationUnitId: {
                    value.setAirNavigationUnitId((String) _airNavigationUnitId.fromXml(stream, context));
                    result = true;
                    break;
                }
                case address: {
                    value.setAddress((NetworkAddress) _address.fromXml(stream, context));
                    result = true;
                    break;
                }
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // Reached with result false only for names outside Attributes, because each constant sets
        // result in its own case.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MessageOriginator");
        return result;
    }
}
