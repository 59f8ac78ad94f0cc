/*
 * Writes FraDctLimitRestrictionStateUpdate objects to binary and XML and rebuilds them. It adds
 * one attribute, enableFraPointGeneration, held as a BooleanUpdate, to the inherited
 * restriction-state marshalling. initialise must run first to build that attribute's marshaller.
 * In binary form the attribute comes after everything the superclass writes and is read back at
 * that same point. In XML it appears as a child element only when non-null, and fromXml passes
 * every other element name to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rs;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.BooleanUpdate;
import selveria.cfmu.cua.domain.env.update.rs.FraDctLimitRestrictionStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.BooleanUpdateMarshaller;

public class FraDctLimitRestrictionStateUpdateMarshaller extends DctLimitRestrictionStateUpdateMarshaller {

    /**
     * Shared instance for the concrete FraDctLimitRestrictionStateUpdate class, with both flags
     * passed to the superclass as false.
     */
    public static final FraDctLimitRestrictionStateUpdateMarshaller instance =
            new FraDctLimitRestrictionStateUpdateMarshaller(FraDctLimitRestrictionStateUpdate.class, false, false);

    protected FraDctLimitRestrictionStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Element names for the XML form. Only enableFraPointGeneration is handled in this class; the
     * other thirteen parse to constants with no case and are left to the superclass.
     */
    public enum Attributes {
        period,
        operationalGoal,
        textualDescription,
        enabled,
        duringApplicability,
        eventApplicabilities,
        externallyAvailable,
        airborneOnly,
        isAutoDSTChangeEnabled,
        dependentApplicability,
        removeDependentApplicability,
        condition,
        routing,
        enableFraPointGeneration
    }

    /**
     * Null until initialise assigns it, and used by the binary and XML reading and writing methods
     * alike.
     */
    public AttributeMarshaller<Attributes> _enableFraPointGeneration;

    @Override
    public void initialise() {
        super.initialise();
        _enableFraPointGeneration =
                new AttributeMarshaller<>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass fields go first, so this attribute is always last in the binary record.
        // unmarshall reads it last as well.
        super.marshall(o, stream, context);
        FraDctLimitRestrictionStateUpdate value = FraDctLimitRestrictionStateUpdate.class.cast(o);
        _enableFraPointGeneration.marshall(value.getEnableFraPointGeneration(), stream, context);
    }

    @Override
    public FraDctLimitRestrictionStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        FraDctLimitRestrictionStateUpdate value =
                new FraDctLimitRestrictionStateUpdate();
        // Fills the fresh instance through the protected overload, which a subclass can also call
        // with its own type.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(FraDctLimitRestrictionStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Read after all superclass fields, matching where marshall wrote it. The cast raises
        // ClassCastException if something other than a BooleanUpdate is decoded.
        value.setEnableFraPointGeneration((BooleanUpdate)
                                          _enableFraPointGeneration.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        FraDctLimitRestrictionStateUpdate value = FraDctLimitRestrictionStateUpdate.class.cast(o);
        // A null value writes no element. On reading, a missing element leaves
        // setEnableFraPointGeneration uncalled.
        if (value.getEnableFraPointGeneration() != null) {
            stream.startNode(Attributes.enableFraPointGeneration.name());
            _enableFraPointGeneration.toXml(value.getEnableFraPointGeneration(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FraDctLimitRestrictionStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        FraDctLimitRestrictionStateUpdate value =
                new FraDctLimitRestrictionStateUpdate();
        // Steps into each child in document order and back out before the next child, so
        // attributeFromXml always sees a single element.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FraDctLimitRestrictionStateUpdate value, XmlUnmarshaller stream,
                                    XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Names outside the enum make valueOf throw IllegalArgumentException while attribute
            // is still null.
            attribute = Enum.valueOf(Attributes.class, stream.getNodeName());
            switch (attribute) {
                case enableFraPointGeneration:
                    value.setEnableFraPointGeneration((BooleanUpdate)_enableFraPointGeneration.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A recognised name means the exception came from reading the attribute's value, so it
            // is rethrown instead of being ignored.
            if (attribute != null) {
                throw e;
            }
            // unknown node name here; the superclass gets a chance below
        }
        // Example: condition parses to a constant with no case, and an unlisted name comes here
        // after valueOf threw. Both are offered to the superclass.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Neither level knew the element, so an unexpected element name aborts fromXml.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                               " in class FraDctLimitRestrictionStateUpdate");
        }
        return result;
    }
}
