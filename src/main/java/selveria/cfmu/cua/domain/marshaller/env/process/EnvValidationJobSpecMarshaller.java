/*
 * Converts EnvValidationJobSpec objects, made of a name string and an instance string, to and from
 * binary and XML. Both properties use StringTypeMarshaller through attribute marshallers created
 * in initialise, which must run before any conversion. The binary form writes name then instance;
 * the XML form writes a child element per non-null string and reads the children back by name in
 * any order.
 */
package selveria.cfmu.cua.domain.marshaller.env.process;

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
import selveria.cfmu.cua.domain.env.process.EnvValidationJobSpec;

public class EnvValidationJobSpecMarshaller extends ClassMarshaller {

    public static final EnvValidationJobSpecMarshaller instance = new EnvValidationJobSpecMarshaller(EnvValidationJobSpec.class, false, false);

    public AttributeMarshaller<Attributes> _name;
    /**
     * Attribute marshaller for the spec's instance property, separate from the static instance
     * field that holds this marshaller.
     */
    public AttributeMarshaller<Attributes> _instance;

    protected EnvValidationJobSpecMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        _name = new AttributeMarshaller(StringTypeMarshaller.instance);
        _instance = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    public void marshall(final Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        EnvValidationJobSpec value = EnvValidationJobSpec.class.cast(o);
        // The protected unmarshall reads name first. Because both values are strings, swapping
        // these two lines would swap them in every decoded spec without raising any error.
        _name.marshall(value.getName(), stream, context);
        _instance.marshall(value.getInstance(), stream, context);
    }

    public EnvValidationJobSpec unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        EnvValidationJobSpec value = new EnvValidationJobSpec();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fills an existing spec in the same order that marshall writes.
     */
    protected void unmarshall(EnvValidationJobSpec value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setName((String)_name.unmarshall(stream, context));
        value.setInstance((String)_instance.unmarshall(stream, context));
    }

    public void toXml(final Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        EnvValidationJobSpec value = EnvValidationJobSpec.class.cast(o);

    // A null name or instance is left out; the element names come from Attributes.
    if (value.getName() != null) {
      stream.startNode(Attributes.name.name());
      _name.toXml(value.getName(), stream, context);
      stream.endNode();
    }

    if (value.getInstance() != null) {
      stream.startNode(Attributes.instance.name());
      _instance.toXml(value.getInstance(), stream, context);
      stream.endNode();
    }
    }

    /**
     * Each child is visited in document order. A spec with neither child yields a new object on
     * which no setter was called.
     */
    public EnvValidationJobSpec fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        EnvValidationJobSpec value = new EnvValidationJobSpec();
        while( stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(EnvValidationJobSpec value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf accepts only the exact names name and instance. Any other name leaves
            // attribute null, is caught below and ends in the "No attribute" exception.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case name: {
                    value.setName((String)_name.fromXml(stream, context));
                    result = true;
                    break;
                }
                case instance: {
                    value.setInstance((String)_instance.fromXml(stream, context));
                    result = true;
                    break;
                }
           }
        }
        catch (IllegalArgumentException e) {
            // A failure after the name was matched comes from decoding the value and is rethrown
            // as it is.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EnvValidationJobSpec");
        }
        // Always true here, because every unmatched name has already thrown.
        return result;
    }

    /**
     * The constant names are the XML element names name and instance.
     */
    public enum Attributes {

        name
        , instance

    }
}
