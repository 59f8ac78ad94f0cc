/*
 * Converts PTRestriction objects to and from a binary stream and XML by handing every step to the
 * parent marshaller, adding only the creation of the concrete PTRestriction object on the read
 * side. Binary reads create the object and let the parent fill it. XML reads create it, step into
 * each child node and pass that node to attributeFromXml, which accepts only names the parent
 * recognises.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.PTRestriction;

public class PTRestrictionMarshaller extends HSPTRestrictionMarshaller {
    /**
     * Shared marshaller for the PTRestriction type, built once when the class loads and marked as
     * neither abstract nor final.
     */
    public static final PTRestrictionMarshaller instance = new PTRestrictionMarshaller(PTRestriction.class, false, false);

    public enum Attributes {
        uuid,
        uid,
        bid,
        states
    }

    protected PTRestrictionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    @Override
    public PTRestriction unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The object is created here rather than in the parent so the result has the concrete
        // PTRestriction type; the protected overload then lets the parent fill its fields.
        PTRestriction value = new PTRestriction();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(PTRestriction value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public PTRestriction fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        PTRestriction value = new PTRestriction();

        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(PTRestriction value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        /* Parent class */
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            // Any child node the parent does not accept stops the whole fromXml read with this
            // exception, and the message names that node.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PTRestriction");
        }

        return result;
    }
}
