/*
 * Writes FraDctLimitRestrictionUpdate objects to binary and XML and rebuilds them, with no
 * attributes of its own. initialise, marshall, toXml and the protected unmarshall overload only
 * hand over to DctLimitRestrictionUpdateMarshaller. This class creates the concrete
 * FraDctLimitRestrictionUpdate on reading, so the inherited fields are filled into an instance of
 * this type.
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
import selveria.cfmu.cua.domain.env.update.rs.FraDctLimitRestrictionUpdate;

public class FraDctLimitRestrictionUpdateMarshaller extends DctLimitRestrictionUpdateMarshaller {

    /**
     * Shared instance for the concrete FraDctLimitRestrictionUpdate class, with both flags passed
     * to the superclass as false.
     */
    public static final FraDctLimitRestrictionUpdateMarshaller instance =
            new FraDctLimitRestrictionUpdateMarshaller(FraDctLimitRestrictionUpdate.class, false, false);

    /**
     * The constructor is protected, so a subclass can pass its own type and flags through to the
     * superclass.
     */
    protected FraDctLimitRestrictionUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
    public FraDctLimitRestrictionUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Supplies the new instance that the inherited binary unmarshall fills.
        FraDctLimitRestrictionUpdate value =
                new FraDctLimitRestrictionUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(FraDctLimitRestrictionUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public FraDctLimitRestrictionUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        FraDctLimitRestrictionUpdate value =
                new FraDctLimitRestrictionUpdate();
        // Enters each child element for attributeFromXml and leaves it again before moving to the
        // next one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FraDctLimitRestrictionUpdate value, XmlUnmarshaller stream,
                                    XmlUnmarshallingContext context) {
        // result starts false, so each element name goes straight to the superclass. A name the
        // superclass also rejects ends fromXml with an IllegalArgumentException naming that
        // element.
        boolean result = false;
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                               " in class FraDctLimitRestrictionUpdate");
        }
        return result;
    }
}
