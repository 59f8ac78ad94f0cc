/*
 * Maps a RestrictionAUFlowCondition, whose only field is an aerodrome header, to and from a binary
 * stream and XML. initialise creates the field's attribute marshaller, so it has to run before
 * marshalling or unmarshalling, which would otherwise meet a null field. The XML form is one
 * aerodrome child node, written only when the aerodrome is set; reading accepts only that node
 * name and rejects any other child with an IllegalArgumentException.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.RestrictionAUFlowCondition;

public class RestrictionAUFlowConditionMarshaller extends ClassMarshaller {
    public static final RestrictionAUFlowConditionMarshaller instance = new RestrictionAUFlowConditionMarshaller(RestrictionAUFlowCondition.class, false, false);

    public enum Attributes {
        aerodrome
    }

    /**
     * Null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _aerodrome;

    protected RestrictionAUFlowConditionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class) type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // Reuses the type marshaller of EnvObjectHeaderMarshaller, so the aerodrome is encoded the
        // same way as that header type.
        _aerodrome = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        RestrictionAUFlowCondition value = RestrictionAUFlowCondition.class.cast(o);

        // The aerodrome is the whole binary record, so unmarshall reads exactly one value back.
        _aerodrome.marshall(value.getAerodrome(), stream, context);
    }

    @Override
    public RestrictionAUFlowCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A fresh object is created here and filled through the protected overload, which takes an
        // existing instance to fill.
        RestrictionAUFlowCondition value = new RestrictionAUFlowCondition();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(RestrictionAUFlowCondition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setAerodrome((EnvObjectHeader) _aerodrome.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        RestrictionAUFlowCondition value = RestrictionAUFlowCondition.class.cast(o);

        // When the aerodrome is null nothing is written, giving an element with no children;
        // fromXml then returns an object whose aerodrome was never set.
        if (value.getAerodrome() != null) {
            stream.startNode(Attributes.aerodrome.name());
            _aerodrome.toXml(value.getAerodrome(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RestrictionAUFlowCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RestrictionAUFlowCondition value = new RestrictionAUFlowCondition();

        while (stream.hasMoreChildren()) {
            // moveDown and moveUp bracket each child so the stream is back at the parent element
            // before hasMoreChildren is checked again.
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * An IllegalArgumentException raised inside the aerodrome read is passed on to the caller.
     */
    protected boolean attributeFromXml(RestrictionAUFlowCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is still null, so the catch
            // swallows it and the check below reports the node name instead.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case aerodrome:
                    value.setAerodrome((EnvObjectHeader) _aerodrome.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                throw iae;
            }
            // unknown node name, reported below
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RestrictionAUFlowCondition");
        }
        return result;
    }
}
