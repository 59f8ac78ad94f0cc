package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.Cfpu;

/**
 * Marshaller for Cfpu. It adds no fields of its own, so its binary and XML forms are exactly those
 * built by NonCoUnitMarshaller.
 */
public class CfpuMarshaller extends NonCoUnitMarshaller {

    public static final CfpuMarshaller instance = new CfpuMarshaller(Cfpu.class, false, false);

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

    protected CfpuMarshaller(Class<?>type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialises the marshaller for {@link selveria.cfmu.cua.domain.env.ut.Cfpu}
     */
    @Override
    public void initialise() {
        super.initialise();
    }

    /**
     * Binary marshall method for {@link selveria.cfmu.cua.domain.env.ut.Cfpu}
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /**
     * Binary unmarshall method for {@link selveria.cfmu.cua.domain.env.ut.Cfpu}
     *
     * @return The object unmarshalled
     */
    @Override
    public Cfpu unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The new Cfpu is filled by the protected overload, so a subclass can read the inherited
        // fields into its own instance.
        Cfpu value = new Cfpu();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Binary unmarshall method for {@link selveria.cfmu.cua.domain.env.ut.Cfpu}
     */
    protected void unmarshall(Cfpu value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    /**
     * XML marshall method for {@link selveria.cfmu.cua.domain.env.ut.Cfpu}
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * XML unmarshall method for {@link selveria.cfmu.cua.domain.env.ut.Cfpu}
     *
     * @return The object unmarshalled
     */
    @Override
    public Cfpu fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Cfpu value = new Cfpu();
        // Each child element is one attribute. Every moveDown must be matched by moveUp so the
        // reader is back on the parent before hasMoreChildren is checked again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // An unknown element throws IllegalArgumentException, which ends the whole read.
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
    protected boolean attributeFromXml(Cfpu value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            // Cfpu has no attributes of its own, so every element is passed to the superclass.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached only when no class in the chain recognises the element name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Cfpu");
        }
        return result;
    }
}
