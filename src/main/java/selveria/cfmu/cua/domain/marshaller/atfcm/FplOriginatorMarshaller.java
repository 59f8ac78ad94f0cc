/*
 * Converts FplOriginator objects, which hold a single OriginatorAddress, to and from binary and
 * XML form. initialise creates the attribute marshaller from OriginatorAddressMarshaller's type
 * marshaller, and it must run before any other method because the field is null until then. The
 * binary form is just the address, as written by that attribute marshaller. The XML form is one
 * originatorAddress child element, left out when the address is null, which fromXml finds by name
 * through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.FplOriginator;
import selveria.cfmu.cua.domain.atfcm.OriginatorAddress;

public class FplOriginatorMarshaller extends ClassMarshaller
{
    /**
     * The single constant name is also the XML element name, written by toXml and matched by
     * attributeFromXml with valueOf.
     */
    public enum Attributes { originatorAddress }

    public static final FplOriginatorMarshaller instance = new FplOriginatorMarshaller(FplOriginator.class, false, false);

    public AttributeMarshaller<Attributes> _originatorAddress;

    protected FplOriginatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public  void initialise() {
    	super.initialise();
        _originatorAddress = new AttributeMarshaller<Attributes>(OriginatorAddressMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        FplOriginator value = FplOriginator.class.cast(o);
        _originatorAddress.marshall(value.getOriginatorAddress(), stream, context);
    }

    /**
     * Creates an empty originator and lets the protected overload fill it, which keeps reading
     * apart from construction.
     */
    public FplOriginator unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        FplOriginator value = new FplOriginator();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(FplOriginator value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setOriginatorAddress((OriginatorAddress)_originatorAddress.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        FplOriginator value = FplOriginator.class.cast(o);
        // A null address writes no element, so fromXml then leaves the address as the
        // FplOriginator no-arg constructor set it.
        if (value.getOriginatorAddress() != null) {
            stream.startNode(Attributes.originatorAddress.name());
            _originatorAddress.toXml(value.getOriginatorAddress(), stream, context);
            stream.endNode();
        }
    }

    public FplOriginator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        FplOriginator value = new FplOriginator();
        // Every child element goes through attributeFromXml. If originatorAddress appears more
        // than once, the last one wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FplOriginator value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for any name other than originatorAddress
            // while attribute is still null, so the catch swallows it and the check below reports
            // the unknown name. An IllegalArgumentException raised while parsing the address
            // leaves attribute set, so it is rethrown unchanged.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case originatorAddress:
                    value.setOriginatorAddress((OriginatorAddress)_originatorAddress.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // result is false only when the element name did not match, so every call either returns
        // true or throws.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FplOriginator");
        }
        return result;
    }
}
