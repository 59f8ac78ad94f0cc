/*
 * Handles FraDctLimitRestriction objects in binary and XML form without adding any fields:
 * marshall, toXml and the protected unmarshall just defer to DctLimitRestrictionMarshaller. The
 * public unmarshall and fromXml exist to create the concrete FraDctLimitRestriction instance that
 * the parent's steps then fill.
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
import selveria.cfmu.cua.domain.env.rs.FraDctLimitRestriction;

public class FraDctLimitRestrictionMarshaller extends DctLimitRestrictionMarshaller {
    public static final FraDctLimitRestrictionMarshaller instance = new FraDctLimitRestrictionMarshaller(
            FraDctLimitRestriction.class, false, false);

    protected FraDctLimitRestrictionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
    public FraDctLimitRestriction unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates the concrete object here, since the parent marshaller cannot know which subtype
        // to build.
        FraDctLimitRestriction value = new FraDctLimitRestriction();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(FraDctLimitRestriction value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public FraDctLimitRestriction fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        FraDctLimitRestriction value = new FraDctLimitRestriction();
        // Each child node goes through attributeFromXml, and moveDown and moveUp stay paired
        // around it.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FraDctLimitRestriction value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        // result starts false, so every node goes straight to the parent; if the parent returns
        // false, the error names this class.
        boolean result = false;
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + "FraDctLimitRestriction");
        return result;
    }

    /**
     * The lookup above never uses these names.
     */
    public enum Attributes {
        uuid,
        uid,
        bid,
        states
    }
}
