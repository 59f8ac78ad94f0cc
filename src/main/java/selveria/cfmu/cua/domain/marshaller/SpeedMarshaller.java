/*
 * Converts Speed objects that hold a single int which may be absent, as reported by isValueNull.
 * The binary form is a boolean presence flag, followed by the int only when the flag is true. The
 * XML form is one optional value child node. fromXml reads children through attributeFromXml,
 * which accepts only that tag.
 */
package selveria.cfmu.cua.domain.marshaller;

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
import selveria.cfmu.cua.domain.Speed;

public class SpeedMarshaller extends ClassMarshaller {
    /**
     * Shared singleton; _value is assigned only in initialise.
     */
    public static final SpeedMarshaller instance = new SpeedMarshaller(Speed.class, false, false);

    public enum Attributes {
        value,
    }

    public AttributeMarshaller<Attributes> _value;

    protected SpeedMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        // The int marshaller used for the binary path; the XML methods call
        // IntTypeMarshaller.instance directly instead.
        _value = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        Speed value = Speed.class.cast(o);
        // A Speed holding 250 is written as flag true followed by int 250; an empty Speed is
        // written as flag false alone.
        boolean notNull = !value.isValueNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _value.marshall(value.getValue(), stream, context);
        }
    }

    public Speed unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        Speed value = new Speed();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Speed value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The flag must be read before the int. When it is false nothing more is read, and the
        // Speed keeps whatever its constructor set.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setValue(_value.unmarshallInt(stream, context));
        }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        Speed value = Speed.class.cast(o);
        // An empty Speed produces no child node, which fromXml reads back as a Speed with no value
        // set.
        if (!value.isValueNull()) {
            stream.startNode(Attributes.value.name());
            IntTypeMarshaller.instance.toXml(value.getValue(), false, stream, context);
            stream.endNode();
        }
    }

    public Speed fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Speed value = new Speed();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws. A child named other than value leaves attribute null, so the valueOf
     * error is swallowed and replaced by "No attribute <tag> in class Speed".
     */
    protected boolean attributeFromXml(Speed value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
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
            // Received an Attribute that is not listed
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Speed");
        }
        return result;
    }
}
