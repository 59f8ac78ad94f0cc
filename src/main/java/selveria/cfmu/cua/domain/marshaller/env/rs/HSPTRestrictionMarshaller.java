/*
 * Marshaller for the abstract HSPTRestriction type. marshall, toXml and the protected unmarshall
 * and attributeFromXml only forward to AbstractRestrictionMarshaller, so subclass marshallers can
 * chain through this class. The public unmarshall and fromXml throw MarshallerException, because
 * they would have to create an instance of the abstract type.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.HSPTRestriction;

public class HSPTRestrictionMarshaller extends AbstractRestrictionMarshaller {
    /**
     * Built with isAbstract true, which is the reason the public unmarshall and fromXml below
     * refuse to run.
     */
    public static final HSPTRestrictionMarshaller instance = new HSPTRestrictionMarshaller(HSPTRestriction.class, true,
            false);

    protected HSPTRestrictionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
    public HSPTRestriction unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // the marshalled type is abstract, so no instance can be created here
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Subclasses call this after creating their own concrete object, so the parent fields get
     * filled without building an HSPTRestriction here.
     */
    protected void unmarshall(HSPTRestriction value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public HSPTRestriction fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // the marshalled type is abstract, so no instance can be created here
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(HSPTRestriction value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // result is always false at this point, so every node is handed to the parent, and if the
        // parent does not handle it, the error names HSPTRestriction.
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + "HSPTRestriction");
        return result;
    }

    /**
     * The attribute lookup in this class never uses these names.
     */
    public enum Attributes {
        uuid,
        uid,
        bid,
        states
    }
}
