/*
 * Converts Bearing objects, which hold one optional int value, to and from binary and XML through
 * one shared instance. In binary the value is a presence flag followed by the int when present. In
 * XML it is a single value element, left out when the value is absent. initialise must run before
 * binary marshalling, since it creates the attribute marshaller that marshall and unmarshall use.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.Bearing;

public class BearingMarshaller extends ClassMarshaller {
    public final static BearingMarshaller instance = new BearingMarshaller(Bearing.class, false, false);

    public enum Attributes {
        value
    }

    public AttributeMarshaller<Attributes> _value;

    protected BearingMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        _value = new AttributeMarshaller(IntTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        Bearing value = Bearing.class.cast(o);
        // Example: a bearing of 90 writes true then 90, and a bearing with no value writes only
        // false.
        boolean notNull = !value.isValueNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _value.marshall(value.getValue(), stream, context);
        }
    }

    public Bearing unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        Bearing value = new Bearing();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Must read the flag before the int, mirroring marshall; with a false flag setValue is never
     * called.
     */
    protected void unmarshall(Bearing value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setValue(_value.unmarshallInt(stream, context));
        }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        Bearing value = Bearing.class.cast(o);
        // The element is skipped entirely when the value is absent, so such a Bearing reads back
        // with no value set.
        if (!value.isValueNull()) {
            stream.startNode(Attributes.value.name());
            IntTypeMarshaller.instance.toXml(value.getValue(), false, stream, context);
            stream.endNode();
        }
    }

    public Bearing fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Bearing value = new Bearing();
        // Each child goes to attributeFromXml, and a repeated value element overwrites the earlier
        // one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(Bearing value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Only value is a known name. Any other node name makes valueOf throw, which is caught
            // while attribute is still null and becomes the No attribute error below. Errors from
            // parsing the int itself are rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case value:
                    value.setValue(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Bearing");
        }
        return result;
    }
}
