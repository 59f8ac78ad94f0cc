/*
 * Converts DataAvailability objects, which hold a last update time and a status, to and from a
 * binary stream and an XML tree. initialise() builds one attribute marshaller per field: a
 * DateTime type marshaller, and an enum type marshaller wrapping DataAvailabilityStatusMarshaller.
 * It has to run before the other methods, since they dereference those fields. marshall and the
 * protected unmarshall share a fixed field order that forms the binary layout. toXml writes each
 * non-null field as a child node named after its Attributes constant, and fromXml dispatches every
 * child by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.map.DataAvailability;
import selveria.cfmu.cua.domain.map.DataAvailabilityStatus;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class DataAvailabilityMarshaller extends ClassMarshaller {

    /**
     * Constant names are the XML node names in both directions, so renaming one changes the XML
     * format.
     */
    public static enum Attributes {
        lastUpdate,
        status,
    }
    public static final DataAvailabilityMarshaller instance =
            new DataAvailabilityMarshaller(DataAvailability.class, false, false);

    public AttributeMarshaller<Attributes> _lastUpdate;
    public AttributeMarshaller<Attributes> _status;

    protected DataAvailabilityMarshaller(Class<?> type,
                                         boolean isAbstract,
                                         boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
       super.initialise();

        // lastUpdate uses the type marshaller that DateTimeMarshaller exposes, so its encoding
        // follows that marshaller.
        _lastUpdate = new AttributeMarshaller<Attributes>(
                        DateTimeMarshaller.instance.getTypeMarshaller());
        // The status wraps the shared DataAvailabilityStatusMarshaller, which writes the
        // constant's ordinal in binary and its name in XML.
        _status = new AttributeMarshaller<Attributes>(
                        new EnumTypeMarshaller(
                                DataAvailabilityStatusMarshaller.instance));
    }

    public void marshall(final Object o, final BinaryMarshaller<?>
            stream,
                         final MarshallingContext context) {
        DataAvailability value = DataAvailability.class.cast(o);

        // lastUpdate then status is the binary layout; unmarshall reads back in this same order.
        _lastUpdate
                .marshall(value.getLastUpdate(), stream, context);
        _status
                .marshall(value.getStatus(), stream, context);

    }

    public DataAvailability unmarshall(final BinaryUnmarshaller<?>
                                         stream,
                                         final UnmarshallingContext context) {
        // Creates the object and delegates the reading to the protected overload, which a subclass
        // could call with its own instance.
        DataAvailability value = new DataAvailability();
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(DataAvailability value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {

        // Same order as marshall; reversing these lines would make the status reader consume the
        // DateTime bytes.
        value.setLastUpdate((DateTime) _lastUpdate.unmarshall(stream, context));
        value.setStatus((DataAvailabilityStatus) _status.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream,
                           XmlMarshallingContext context) {
        DataAvailability value = DataAvailability.class.cast(o);

        // Null fields write no node, so after fromXml they keep the value a freshly constructed
        // DataAvailability holds.
        if (value.getLastUpdate() != null) {
            stream.startNode(Attributes.lastUpdate.name());
            _lastUpdate.toXml(value.getLastUpdate(), stream, context);
            stream.endNode();
        }
        if (value.getStatus() != null) {
            stream.startNode(Attributes.status.name());
            _status.toXml(value.getStatus(), stream, context);
            stream.endNode();
        }
    }


    public DataAvailability fromXml(XmlUnmarshaller stream,
                                   XmlUnmarshallingContext context) {
        DataAvailability value = new DataAvailability();
        // Each child is entered and left around the attribute call, so children can come in any
        // order and the reader ends at this node's level.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(DataAvailability value,
                                          XmlUnmarshaller stream,
                                          XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                case lastUpdate:
                    value.setLastUpdate((DateTime) _lastUpdate.fromXml(stream, context));
                    result = true;
                    break;

                case status:
                    value.setStatus((DataAvailabilityStatus) _status.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // Only an exception from valueOf, which leaves attribute null, is swallowed; one from
            // parsing a known attribute is rethrown.
            if (attribute != null) {
                throw e;
            }
        }

        // An unknown child such as foo aborts fromXml with "No attribute foo in class
        // DataAvailability".
        if (!result) {
            throw new IllegalArgumentException("No attribute " +
                    stream.getNodeName() +
                    " in class DataAvailability");
        }

        return result;
    }

}
