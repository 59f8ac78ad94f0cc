/*
 * Converts FraDctLimitRestrictionState objects to and from a binary stream and an XML tree, adding
 * one optional boolean to the parent state marshaller. initialise must run first to build that
 * field's marshaller. Both the binary and XML forms put the parent's data first and this field
 * after it; in binary form the field is preceded by a presence flag, and in XML it is written only
 * when set. On reading, the name enableFraPointGeneration is handled here, and every other child
 * node name goes to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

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
import selveria.cfmu.cua.domain.env.rs.FraDctLimitRestrictionState;

public class FraDctLimitRestrictionStateMarshaller extends DctLimitRestrictionStateMarshaller {
    /**
     * Shared instance for the concrete type, built with isAbstract and isFinal both false.
     */
    public static final FraDctLimitRestrictionStateMarshaller instance = new FraDctLimitRestrictionStateMarshaller(
            FraDctLimitRestrictionState.class, false, false);

    protected FraDctLimitRestrictionStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Boolean field marshaller, null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _enableFraPointGeneration;

    @Override
    public void initialise() {
        super.initialise();
        _enableFraPointGeneration = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent data comes first, matching the protected unmarshall, which reads the parent's
        // fields before this flag.
        super.marshall(o, stream, context);
        FraDctLimitRestrictionState value = FraDctLimitRestrictionState.class.cast(o);
        // Two booleans mean two things here: for an unset field only false is written, and for a
        // set field of false the output is true then false.
        boolean notNull = !value.isEnableFraPointGenerationNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
            _enableFraPointGeneration.marshall(value.getEnableFraPointGeneration(), stream, context);
    }

    @Override
    public FraDctLimitRestrictionState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        FraDctLimitRestrictionState value = new FraDctLimitRestrictionState();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(FraDctLimitRestrictionState value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // When the presence flag is false the setter is not called, so the object keeps its
        // constructor state for this field.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
            value.setEnableFraPointGeneration(_enableFraPointGeneration.unmarshallBoolean(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        FraDctLimitRestrictionState value = FraDctLimitRestrictionState.class.cast(o);
        // The node is emitted only when the field is set, which keeps the XML in line with the
        // presence rule of the binary form.
        if (!value.isEnableFraPointGenerationNull()) {
            stream.startNode(Attributes.enableFraPointGeneration.name());
            BooleanTypeMarshaller.instance.toXml(value.getEnableFraPointGeneration(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public FraDctLimitRestrictionState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        FraDctLimitRestrictionState value = new FraDctLimitRestrictionState();
        // moveDown and moveUp must stay paired so the stream returns to the parent level before
        // the next child.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FraDctLimitRestrictionState value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is null, and that exception is
            // dropped; an exception thrown while reading the value is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case enableFraPointGeneration:
                value.setEnableFraPointGeneration(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream,
                        context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                throw iae;
            }
            // this is ok
        }
        // Inherited names such as condition or routing parse but match no case, so they go to the
        // parent; a name that neither class handles causes an exception.
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class "
                    + "FraDctLimitRestrictionState");
        return result;
    }

    /**
     * Holds the parent's names plus enableFraPointGeneration, and only that last one is handled in
     * this class.
     */
    public enum Attributes {
        period,
        applicabilities,
        dependentApplicability,
        removeDependentApplicability,
        duringApplicability,
        enabled,
        eventApplicabilities,
        operationalGoal,
        restrictionType,
        textualDescription,
        autoDSTChangeEnabled,
        externallyAvailable,
        airborneOnly,
        condition,
        routing,
        enableFraPointGeneration
    }
}
