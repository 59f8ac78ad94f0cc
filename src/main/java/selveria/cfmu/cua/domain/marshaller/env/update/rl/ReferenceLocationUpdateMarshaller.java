/*
 * Converts ReferenceLocationUpdate objects to and from binary and XML form, adding an altitude
 * range, a header id, a category, a type and an array of state updates after the fields of its
 * superclass. initialise builds one attribute marshaller per field, wrapping the two enum-valued
 * fields in EnumTypeMarshaller and the states in an ArrayTypeMarshaller over
 * ReferenceLocationStateUpdateMarshaller's element type; no conversion works before it runs. The
 * binary writer and reader go through the five fields in the same fixed order after the
 * superclass, so adding or reordering a field changes the layout for both. XML output skips null
 * fields, and XML input routes each child by name, leaving names it does not handle to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rl;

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
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.ReferenceLocationCategory;
import selveria.cfmu.cua.domain.env.ReferenceLocationType;
import selveria.cfmu.cua.domain.env.update.rl.ReferenceLocationStateUpdate;
import selveria.cfmu.cua.domain.env.update.rl.ReferenceLocationUpdate;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.ReferenceLocationCategoryMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.ReferenceLocationTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectUpdateMarshaller;

public class ReferenceLocationUpdateMarshaller extends EnvObjectUpdateMarshaller {
    /**
     * Shared instance; subclasses can use the protected constructor with their own type.
     */
    public static final ReferenceLocationUpdateMarshaller instance = new ReferenceLocationUpdateMarshaller(ReferenceLocationUpdate.class, false, false);

    /**
     * uuid, uid and bid are listed but have no case in this class's switch, so the superclass
     * resolves them.
     */
    public static enum Attributes {
        uuid,
        uid,
        bid,
        altitudeRange,
        id,
        rLCategory,
        rLType,
        states,
    }

    /**
     * All five field marshallers stay null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _altitudeRange;
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _rLCategory;
    public AttributeMarshaller<Attributes> _rLType;
    public AttributeMarshaller<Attributes> _states;

    protected ReferenceLocationUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // Each field gets a marshaller that matches its value type; the casts in unmarshall and
        // attributeFromXml rely on these choices.
        _altitudeRange = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
        _id = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _rLCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ReferenceLocationCategoryMarshaller.instance));
        _rLType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ReferenceLocationTypeMarshaller.instance));
        // States reuse the element marshaller of the state-update class, so nested states share
        // its binary and XML layout.
        _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(ReferenceLocationStateUpdateMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass fields come first on the wire, followed by the five fields in the order
        // below.
        super.marshall(o, stream, context);

        ReferenceLocationUpdate value = ReferenceLocationUpdate.class.cast(o);
        _altitudeRange.marshall(value.getAltitudeRange(), stream, context);
        _id.marshall(value.getId(), stream, context);
        _rLCategory.marshall(value.getRLCategory(), stream, context);
        _rLType.marshall(value.getRLType(), stream, context);
        _states.marshall(value.getStates(), stream, context);
    }

    @Override
    public ReferenceLocationUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ReferenceLocationUpdate value = new ReferenceLocationUpdate();

        // Filling through the protected overload lets subclasses reuse the reading sequence on
        // their own instance.
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(ReferenceLocationUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        // Reads must follow marshall's order exactly (altitudeRange, id, rLCategory, rLType,
        // states); a mismatch shifts every later field.
        value.setAltitudeRange((AltitudeRange)_altitudeRange.unmarshall(stream, context));
        value.setId((EnvObjectHeader)_id.unmarshall(stream, context));
        value.setRLCategory((ReferenceLocationCategory)_rLCategory.unmarshall(stream, context));
        value.setRLType((ReferenceLocationType)_rLType.unmarshall(stream, context));
        // The cast fails with ClassCastException unless the array marshaller returns a
        // ReferenceLocationStateUpdate array.
        value.setStates((ReferenceLocationStateUpdate[])_states.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        ReferenceLocationUpdate value = ReferenceLocationUpdate.class.cast(o);

        // Each null field is left out, so fromXml never calls that field's setter.
        if (value.getAltitudeRange() != null) {
            stream.startNode(Attributes.altitudeRange.name());
            _altitudeRange.toXml(value.getAltitudeRange(), stream, context);
            stream.endNode();
        }

        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }

        if (value.getRLCategory() != null) {
            stream.startNode(Attributes.rLCategory.name());
            _rLCategory.toXml(value.getRLCategory(), stream, context);
            stream.endNode();
        }

        if (value.getRLType() != null) {
            stream.startNode(Attributes.rLType.name());
            _rLType.toXml(value.getRLType(), stream, context);
            stream.endNode();
        }

        if (value.getStates() != null) {
            stream.startNode(Attributes.states.name());
            _states.toXml(value.getStates(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ReferenceLocationUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ReferenceLocationUpdate value = new ReferenceLocationUpdate();

        // moveUp after each child puts the cursor back on the parent so hasMoreChildren sees the
        // next sibling.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(ReferenceLocationUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw while attribute is still null.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case altitudeRange:
                value.setAltitudeRange((AltitudeRange)_altitudeRange.fromXml(stream, context));
                result = true;
                break;
            case id:
                value.setId((EnvObjectHeader)_id.fromXml(stream, context));
                result = true;
                break;
            case rLCategory:
                value.setRLCategory((ReferenceLocationCategory)_rLCategory.fromXml(stream, context));
                result = true;
                break;
            case rLType:
                value.setRLType((ReferenceLocationType)_rLType.fromXml(stream, context));
                result = true;
                break;
            case states:
                value.setStates((ReferenceLocationStateUpdate[])_states.fromXml(stream, context));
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

        // Example: "rLType" is set above; "bid" is listed but falls to default, so
        // super.attributeFromXml handles it; "foo" also reaches the superclass and, if refused
        // there, ends in the exception below.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ReferenceLocationUpdate");
        }

        return result;
    }

}
