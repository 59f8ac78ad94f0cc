/*
 * Converts AirNavigationUnitNetworkAddress objects, which hold an FplAddressType type and a string
 * info, to and from a binary stream and XML through one shared instance. initialise builds the
 * field marshallers that all four conversion methods depend on, so it must run first. The binary
 * form is positional, type then info, in both marshall and unmarshall. The XML form has one named
 * child for each non-null field, read back child by child through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.AirNavigationUnitNetworkAddress;
import selveria.cfmu.cua.domain.atfcm.FplAddressType;

public class AirNavigationUnitNetworkAddressMarshaller extends ClassMarshaller {
    public  static final AirNavigationUnitNetworkAddressMarshaller instance = new AirNavigationUnitNetworkAddressMarshaller(AirNavigationUnitNetworkAddress.class, false, false);

    /**
     * The constant names, type and info, are written and read as the XML element names.
     */
    public enum Attributes {
        type,
        info,
    }

    protected AirNavigationUnitNetworkAddressMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // type is wrapped in an EnumTypeMarshaller around FplAddressTypeMarshaller.instance, while
        // info uses the shared string marshaller.
        _type = new AttributeMarshaller(new EnumTypeMarshaller(FplAddressTypeMarshaller.instance));
        _info = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        AirNavigationUnitNetworkAddress value = AirNavigationUnitNetworkAddress.class.cast(o);
        _type.marshall(value.getType(), stream, context);
        _info.marshall(value.getInfo(), stream, context);
    }

    @Override
    public AirNavigationUnitNetworkAddress unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AirNavigationUnitNetworkAddress value = new AirNavigationUnitNetworkAddress();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Must read in marshall's order, type before info, since the binary stream carries no field
     * names.
     */
    protected void unmarshall(AirNavigationUnitNetworkAddress value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setType((FplAddressType)_type.unmarshall(stream, context));
        value.setInfo((String)_info.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AirNavigationUnitNetworkAddress value = AirNavigationUnitNetworkAddress.class.cast(o);
        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        if (value.getInfo() != null) {
            stream.startNode(Attributes.info.name());
            _info.toXml(value.getInfo(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AirNavigationUnitNetworkAddress fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AirNavigationUnitNetworkAddress value = new AirNavigationUnitNetworkAddress();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws. A child named info is read and true is returned. A child named
     * address makes valueOf throw with attribute still null, so result stays false and the call
     * throws "No attribute address in class AirNavigationUnitNetworkAddress".
     */
    protected boolean attributeFromXml(AirNavigationUnitNetworkAddress value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Unknown names make valueOf throw IllegalArgumentException. That is caught and then
            // reported as a missing attribute.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case type: {
                    value.setType((FplAddressType)_type.fromXml(stream, context));
                    result = true;
                    break;
                }
                case info: {
                    value.setInfo((String)_info.fromXml(stream, context));
                    result = true;
                    break;
                }
                default:
            }
        }
        catch (IllegalArgumentException e) {
            // If the name was recognised, the exception came from reading that field and is
            // rethrown as it is.
            if (attribute != null) {
                throw e;
            }
            // unknown node name; reported below
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "AirNavigationUnitNetworkAddress");
        }
        return result;
    }

    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _info;
}
