/*
 * Extends SysParam marshalling with two optional booleans, value and defaultValue, for
 * BooleanSysParam. In binary and in toXml the superclass is called first for its fields, and then
 * this class handles its own two. Binary stores each of the two as a presence flag plus a boolean,
 * and XML stores each as an element. fromXml passes each child to attributeFromXml, which tries
 * this class's names first and hands anything else to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.BooleanSysParam;

public class BooleanSysParamMarshaller extends SysParamMarshaller {
    public final static BooleanSysParamMarshaller instance = new BooleanSysParamMarshaller(BooleanSysParam.class, false, false);

    /**
     * Besides value and defaultValue this lists identification, description and units, which the
     * switch below does not handle. Such nodes pass valueOf without error and go on to the
     * superclass.
     */
    public enum Attributes {
        identification, description, units, value, defaultValue
    }

    public AttributeMarshaller<Attributes> _value;
    public AttributeMarshaller<Attributes> _defaultValue;

    protected BooleanSysParamMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        _value = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        _defaultValue = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    }

    /**
     * The superclass fields go first in the stream, so the protected unmarshall must also read
     * them first through super.unmarshall.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        BooleanSysParam value = BooleanSysParam.class.cast(o);
        // Example: value true with no default writes true, true, false after the superclass
        // fields, and an absent value with default false writes false, true, false.
        boolean notNull = !value.isValueNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _value.marshall(value.getValue(), stream, context);
        }
        boolean defaultValueNotNull = !value.isDefaultValueNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(defaultValueNotNull, stream, context);
        if (defaultValueNotNull) {
            _defaultValue.marshall(value.getDefaultValue(), stream, context);
        }
    }

    public BooleanSysParam unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        BooleanSysParam value = new BooleanSysParam();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads in the order marshall wrote: superclass fields, then the value flag and value, then
     * the default flag and default. A false flag leaves that setter uncalled.
     */
    protected void unmarshall(BooleanSysParam value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setValue(_value.unmarshallBoolean(stream, context));
        }
        boolean defaultValueNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (defaultValueNotNull) {
            value.setDefaultValue(_defaultValue.unmarshallBoolean(stream, context));
        }
    }

    /**
     * Superclass elements come before value and defaultValue, and either element is omitted when
     * its field is absent.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        BooleanSysParam value = BooleanSysParam.class.cast(o);
        if (!value.isValueNull()) {
            stream.startNode(Attributes.value.name());
            BooleanTypeMarshaller.instance.toXml(value.getValue(), false, stream, context);
            stream.endNode();
        }
        if (!value.isDefaultValueNull()) {
            stream.startNode(Attributes.defaultValue.name());
            BooleanTypeMarshaller.instance.toXml(value.getDefaultValue(), false, stream, context);
            stream.endNode();
        }
    }

    /**
     * Does not call super.fromXml, so superclass elements are reached only through the delegation
     * in attributeFromXml.
     */
    public BooleanSysParam fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        BooleanSysParam value = new BooleanSysParam();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(BooleanSysParam value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case value:
                    value.setValue(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

                    result = true;
                    break;
                case defaultValue:
                    value.setDefaultValue(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));

                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // An exception after a successful valueOf comes from parsing the boolean and is
            // rethrown. An unknown name is swallowed here rather than reported, so the superclass
            // can still try it.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, left to the superclass below
        }
        // Reached for identification, description, units and for names not in Attributes. The
        // error below fires only if the superclass also returns false.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class BooleanSysParam");
        }
        return result;
    }
}
