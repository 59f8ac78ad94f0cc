/*
 * Converts SystemParameter objects made of two strings, name and value, to and from binary and
 * XML. Binary writes name then value without tags, and unmarshall reads them in that order. XML
 * writes each non-null string as a child node named after its Attributes constant. fromXml parses
 * children in any order through attributeFromXml, which rejects unknown tags.
 */
package selveria.cfmu.cua.domain.marshaller;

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
import selveria.cfmu.cua.domain.SystemParameter;

public class SystemParameterMarshaller extends ClassMarshaller {
    /**
     * Shared singleton whose _name and _value fields stay null until initialise runs.
     */
    public static final SystemParameterMarshaller instance = new SystemParameterMarshaller(SystemParameter.class, false, false);

    /**
     * The constant names are the XML tags. Attributes.name.name() therefore evaluates to the text
     * "name".
     */
    public enum Attributes {
        name,
        value,
    }

    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _value;

    protected SystemParameterMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Both fields use the same string marshaller; the order in which they are called is set by
     * marshall and unmarshall.
     */
    public void initialise() {
        super.initialise();
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _value = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * The name is written before the value, and there is no tag telling the two apart in the
     * stream.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        SystemParameter value = SystemParameter.class.cast(o);
        _name.marshall(value.getName(), stream, context);
        _value.marshall(value.getValue(), stream, context);
    }

    public SystemParameter unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SystemParameter value = new SystemParameter();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads in the order written; swapping the two lines here would exchange name and value on
     * every decoded parameter.
     */
    protected void unmarshall(SystemParameter value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setName((String) _name.unmarshall(stream, context));
        value.setValue((String) _value.unmarshall(stream, context));
    }

    /**
     * A null string produces no node, so the reader leaves that field as the constructor set it.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        SystemParameter value = SystemParameter.class.cast(o);
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        if (value.getValue() != null) {
            stream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Children may come in either order; a repeated tag overwrites the earlier string.
     */
    public SystemParameter fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SystemParameter value = new SystemParameter();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws. An unknown tag such as "type" fails in valueOf before attribute is
     * set and ends in "No attribute type in class SystemParameter".
     */
    protected boolean attributeFromXml(SystemParameter value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case name:
                    value.setName((String) _name.fromXml(stream, context));
                    result = true;
                    break;
                case value:
                    value.setValue((String) _value.fromXml(stream, context));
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
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SystemParameter");
        }
        return result;
    }
}
