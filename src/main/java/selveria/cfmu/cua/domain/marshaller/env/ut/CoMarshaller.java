package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.Co;

/**
 * Marshaller for Co. Unlike Cfpu it extends UnitMarshaller directly, and it adds no fields, so
 * both wire forms come entirely from the superclass.
 */
public class CoMarshaller extends UnitMarshaller {

    public static final CoMarshaller instance = new CoMarshaller(Co.class, false, false);

    /**
     * Enum representing the XML phantom attribute names
     */
    public enum Attributes {

        // Fields
        uuid,
        uid,
        bid,
        states
    }

    protected CoMarshaller(Class<?>type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialises the marshaller for {@link selveria.cfmu.cua.domain.env.ut.Co}
     */
    @Override
    public void initialise() {
        super.initialise();
    }

    /**
     * Binary marshall method for {@link selveria.cfmu.cua.domain.env.ut.Co}
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /**
     * Binary unmarshall method for {@link selveria.cfmu.cua.domain.env.ut.Co}
     *
     * @return The object unmarshalled
     */
    @Override
    public Co unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The new Co is filled through the protected overload, so a subclass can read the
        // inherited fields into its own instance.
        Co value = new Co();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Binary unmarshall method for {@link selveria.cfmu.cua.domain.env.ut.Co}
     */
    protected void unmarshall(Co value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    /**
     * XML marshall method for {@link selveria.cfmu.cua.domain.env.ut.Co}
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * XML unmarshall method for {@link selveria.cfmu.cua.domain.env.ut.Co}
     *
     * @return The object unmarshalled
     */
    @Override
    public Co fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Co value = new Co();
        // One child element per attribute, in any order. Each moveDown is undone by moveUp before
        // the next hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // An unknown element throws IllegalArgumentException and stops the read.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Utility XML unmarshall method for all attributes
     *
     * @return <code>true</code> if the node has been unmarshalled
     */
    protected boolean attributeFromXml(Co value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            // Co defines no attributes, so the superclass handles every element.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached only when no level of the chain recognises the name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Co");
        }
        return result;
    }
}
