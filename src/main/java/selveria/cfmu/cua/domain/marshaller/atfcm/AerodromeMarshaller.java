/*
 * Converts an Aerodrome with an icaoId and a name, both strings, to and from binary and XML. It
 * extends ClassMarshaller directly and none of its methods call the parent, so only these two
 * fields are written or read. AdrAdListMarshaller uses its type marshaller for each element of its
 * aerodrome array. initialise must run before use, since the attribute fields start null.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.Aerodrome;

public class AerodromeMarshaller extends ClassMarshaller {
    /**
     * Its type marshaller is obtained by AdrAdListMarshaller to convert array elements.
     */
    public final static AerodromeMarshaller instance = new AerodromeMarshaller(Aerodrome.class, false, false);

    public enum Attributes {
        icaoId,
        name
    }

    public AttributeMarshaller<Attributes> _icaoId;
    public AttributeMarshaller<Attributes> _name;

    protected AerodromeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class) type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The binary form holds only icaoId then name, with no parent data before them.
        Aerodrome value = Aerodrome.class.cast(o);
        _icaoId.marshall(value.getIcaoId(), stream, context);
        _name.marshall(value.getName(), stream, context);
    }

    public Aerodrome unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        Aerodrome value = new Aerodrome();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Aerodrome value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads in the same order marshall wrote: icaoId first, then name.
        value.setIcaoId(_icaoId.unmarshall(stream, context));
        value.setName(_name.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        Aerodrome value = Aerodrome.class.cast(o);
        // Each null field is skipped, so an Aerodrome with both fields null yields no child
        // elements.
        if (value.getIcaoId() != null) {
            stream.startNode(Attributes.icaoId.name());
            _icaoId.toXml(value.getIcaoId(), stream, context);
            stream.endNode();
        }
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
    }

    public Aerodrome fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Aerodrome value = new Aerodrome();
        // Children may come in either order; a repeated icaoId or name replaces the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(Aerodrome value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Node icaoId or name selects a case; any other name throws from valueOf with
            // attribute still null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case icaoId:
                    value.setIcaoId(_icaoId.fromXml(stream, context));
                    result = true;
                    break;
                case name:
                    value.setName(_name.fromXml(stream, context));
                    result = true;
                    break;

            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means reading the value itself failed, so that error
            // propagates.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }
        // With no parent fallback, any other name fails immediately, for example No attribute code
        // in class Aerodrome.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Aerodrome");
        return result;
    }
}
