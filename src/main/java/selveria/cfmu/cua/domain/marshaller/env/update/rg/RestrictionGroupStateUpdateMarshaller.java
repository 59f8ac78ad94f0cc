/*
 * Converts RestrictionGroupStateUpdate objects to and from a positional binary stream and an XML
 * tree, building on the state-update marshalling of its superclass. In each direction the
 * superclass step runs first, and then this class handles the enabled flag and the array of
 * restriction headers, so the binary writer and reader must keep the same field order. initialise
 * must run before any conversion, because it builds the two attribute marshallers that every other
 * method uses. XML reading walks the child nodes and routes each one by name, handing any name it
 * does not handle to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rg;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.RestrictionEnabledType;
import selveria.cfmu.cua.domain.env.update.rg.RestrictionGroupStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.RestrictionEnabledTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectStateUpdateMarshaller;

public class RestrictionGroupStateUpdateMarshaller extends EnvObjectStateUpdateMarshaller {
    /**
     * Shared instance; the protected constructor lets subclasses pass their own type and flags.
     */
    public static final RestrictionGroupStateUpdateMarshaller instance = new RestrictionGroupStateUpdateMarshaller(RestrictionGroupStateUpdate.class, false, false);

    /**
     * These are the XML node names; period is listed but has no case in this class's switch, so it
     * reaches the superclass.
     */
    public static enum Attributes {
        period,
        enabled,
        restrictions,
    }

    /**
     * Both field marshallers are null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _enabled;
    public AttributeMarshaller<Attributes> _restrictions;

    protected RestrictionGroupStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        _enabled = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RestrictionEnabledTypeMarshaller.instance));
        _restrictions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass fields are written first and the protected unmarshall reads them back first,
        // so moving this call would shift every field after it.
        super.marshall(o, stream, context);

        RestrictionGroupStateUpdate value = RestrictionGroupStateUpdate.class.cast(o);
        _enabled.marshall(value.getEnabled(), stream, context);
        _restrictions.marshall(value.getRestrictions(), stream, context);
    }

    @Override
    public RestrictionGroupStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RestrictionGroupStateUpdate value = new RestrictionGroupStateUpdate();

        // Filling goes through the protected overload so a subclass can create its own instance
        // and reuse the same reading sequence.
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(RestrictionGroupStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        // Fields are read in the order marshall wrote them, enabled before restrictions; a
        // mismatch would misread the stream.
        value.setEnabled((RestrictionEnabledType)_enabled.unmarshall(stream, context));
        // The cast fails with ClassCastException unless the array marshaller returns an
        // EnvObjectHeader array.
        value.setRestrictions((EnvObjectHeader[])_restrictions.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        RestrictionGroupStateUpdate value = RestrictionGroupStateUpdate.class.cast(o);

        // A null field produces no node at all, so fromXml never calls its setter.
        if (value.getEnabled() != null) {
            stream.startNode(Attributes.enabled.name());
            _enabled.toXml(value.getEnabled(), stream, context);
            stream.endNode();
        }

        if (value.getRestrictions() != null) {
            stream.startNode(Attributes.restrictions.name());
            _restrictions.toXml(value.getRestrictions(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RestrictionGroupStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RestrictionGroupStateUpdate value = new RestrictionGroupStateUpdate();

        // Each child is read between moveDown and moveUp, which puts the cursor back on the parent
        // so the loop can test for the next sibling.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(RestrictionGroupStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for any name outside the enum, and attribute
            // then stays null.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case enabled:
                value.setEnabled((RestrictionEnabledType)_enabled.fromXml(stream, context));
                result = true;
                break;
            case restrictions:
                value.setRestrictions((EnvObjectHeader[])_restrictions.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        // Example: node "enabled" is set above; "period" hits default and "foo" fails valueOf, so
        // both go to super.attributeFromXml; if the superclass also refuses "foo", the exception
        // below names this class.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "RestrictionGroupStateUpdate");
        }

        return result;
    }

}
