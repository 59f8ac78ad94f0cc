/*
 * Writes ErrorManagementRestrictionUpdate objects to binary and XML and rebuilds them, with no
 * attributes of its own. initialise, marshall, toXml and the protected unmarshall overload only
 * hand over to AbstractRestrictionUpdateMarshaller. The work this class adds is creating the
 * concrete ErrorManagementRestrictionUpdate on reading, so that the inherited fields are filled
 * into an instance of this type.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rs.ErrorManagementRestrictionUpdate;

public class ErrorManagementRestrictionUpdateMarshaller extends AbstractRestrictionUpdateMarshaller {

    /**
     * Shared instance for the concrete ErrorManagementRestrictionUpdate class, with both flags
     * passed to the superclass as false.
     */
    public static final ErrorManagementRestrictionUpdateMarshaller instance =
            new ErrorManagementRestrictionUpdateMarshaller(ErrorManagementRestrictionUpdate.class, false, false);

    /**
     * The constructor is protected, so a subclass can pass its own type and flags through to the
     * superclass.
     */
    protected ErrorManagementRestrictionUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public enum Attributes {
        uuid,
        uid,
        bid,
        states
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
    public ErrorManagementRestrictionUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Supplies the new instance that the inherited binary unmarshall then fills.
        ErrorManagementRestrictionUpdate value =
                new ErrorManagementRestrictionUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ErrorManagementRestrictionUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public ErrorManagementRestrictionUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ErrorManagementRestrictionUpdate value =
                new ErrorManagementRestrictionUpdate();
        // Steps into each child element in turn for attributeFromXml, and back out to the parent
        // before the next one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ErrorManagementRestrictionUpdate value, XmlUnmarshaller stream,
                                    XmlUnmarshallingContext context) {
        // result starts false, so every element name is handed to the superclass. If the
        // superclass also returns false, the name is reported in an IllegalArgumentException that
        // ends fromXml.
        boolean result = false;
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                               " in class ErrorManagementRestrictionUpdate");
        }
        return result;
    }
}
