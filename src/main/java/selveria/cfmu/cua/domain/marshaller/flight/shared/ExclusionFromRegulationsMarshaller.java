/*
 * Converts ExclusionFromRegulations objects, each with four optional fields, to and from a binary
 * stream and XML. For binary form each field is written in a fixed order as a boolean presence
 * flag, followed by the value only when the flag is true. The binary reader consumes the same
 * sequence in the same order. In XML only present fields become child nodes named after the
 * Attributes constants, and fromXml dispatches each child by that name. The attribute marshallers
 * are created in initialise, so it must run before any marshall or unmarshall call.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ExclusionFromRegulations;

@SuppressWarnings({ "unused","unchecked","rawtypes","unqualified-field-access","finally" })
public class ExclusionFromRegulationsMarshaller extends ClassMarshaller {

    // Registered instance, built with isAbstract and isFinal both false.
    public static final ExclusionFromRegulationsMarshaller instance = new ExclusionFromRegulationsMarshaller(ExclusionFromRegulations.class,false,false);

    // Constant names double as the XML node names and as the switch labels in attributeFromXml, so
    // renaming one changes the XML format.
    public enum Attributes { onTrafficVolume, count, all, hasBeenExcluded, }

    // These stay null until initialise assigns them; the binary paths dereference them.
    public AttributeMarshaller<Attributes> _onTrafficVolume;
    public AttributeMarshaller<Attributes> _count;
    public AttributeMarshaller<Attributes> _all;
    public AttributeMarshaller<Attributes> _hasBeenExcluded;

    protected ExclusionFromRegulationsMarshaller(final Class<?> objectClass, final boolean isAbstract, final boolean isFinal) { super(objectClass,isAbstract, isFinal); }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        // Runs the superclass set-up first, then builds one AttributeMarshaller per field,
        // choosing the boolean or int type marshaller to match the field.
        super.initialise();
        _onTrafficVolume = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        _count = new AttributeMarshaller(IntTypeMarshaller.instance);
        _all = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        _hasBeenExcluded = new AttributeMarshaller(BooleanTypeMarshaller.instance);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final ExclusionFromRegulations exclusionFromRegulations = ExclusionFromRegulations.class.cast(o);
        boolean notNull;
        // Each flag is written even when the field is absent. For example, with only count = 5
        // set, the stream holds false, true, 5, false, false.
        notNull = !exclusionFromRegulations.isOnTrafficVolumeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _onTrafficVolume.marshall(exclusionFromRegulations.getOnTrafficVolume(), stream, context);
        }
        notNull = !exclusionFromRegulations.isCountNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _count.marshall(exclusionFromRegulations.getCount(), stream, context);
        }
        notNull = !exclusionFromRegulations.isAllNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _all.marshall(exclusionFromRegulations.getAll(), stream, context);
        }
        notNull = !exclusionFromRegulations.isHasBeenExcludedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _hasBeenExcluded.marshall(exclusionFromRegulations.getHasBeenExcluded(), stream, context);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ExclusionFromRegulations unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Builds a fresh object and fills it through the protected overload, which subclasses can
        // reuse on their own instances.
        ExclusionFromRegulations o ;
        o = new ExclusionFromRegulations() ;
        unmarshall(o, stream, context) ;
        return o ;
    }

    // Must read the flags and values in exactly the order marshall wrote them; a mismatch shifts
    // every later read.
    protected void unmarshall(ExclusionFromRegulations o, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        boolean notNull;
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // The value is read only after a true flag, so absent fields are left untouched on the
            // new object.
            o.setOnTrafficVolume(_onTrafficVolume.unmarshallBoolean(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            o.setCount(_count.unmarshallInt(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            o.setAll(_all.unmarshallBoolean(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            o.setHasBeenExcluded(_hasBeenExcluded.unmarshallBoolean(stream, context));
        }
    }

    // Absent fields produce no node at all. The count = 5 example above yields a single count
    // child holding 5.
    public void toXml(Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final ExclusionFromRegulations exclusionFromRegulations = ExclusionFromRegulations.class.cast(o);
        if (!exclusionFromRegulations.isOnTrafficVolumeNull()) {
            stream.startNode(Attributes.onTrafficVolume.name());
            BooleanTypeMarshaller.instance.toXml(exclusionFromRegulations.getOnTrafficVolume(),false, stream, context);
            stream.endNode();
        }
        if (!exclusionFromRegulations.isCountNull()) {
            stream.startNode(Attributes.count.name());
            IntTypeMarshaller.instance.toXml(exclusionFromRegulations.getCount(),false, stream, context);
            stream.endNode();
        }
        if (!exclusionFromRegulations.isAllNull()) {
            stream.startNode(Attributes.all.name());
            BooleanTypeMarshaller.instance.toXml(exclusionFromRegulations.getAll(),false, stream, context);
            stream.endNode();
        }
        if (!exclusionFromRegulations.isHasBeenExcludedNull()) {
            stream.startNode(Attributes.hasBeenExcluded.name());
            BooleanTypeMarshaller.instance.toXml(exclusionFromRegulations.getHasBeenExcluded(),false, stream, context);
            stream.endNode();
        }
    }

    public ExclusionFromRegulations fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        ExclusionFromRegulations o;
        o = new ExclusionFromRegulations() ;
        // Visits every child node in turn; moveUp after each one returns the reader to the parent
        // level before the next child is checked.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(o, stream, context) ;
            stream.moveUp();
        }
        return o ;
    }

    // Returns true for a recognised node and never returns false. Any name that is not an
    // Attributes constant ends in an exception.
    protected boolean attributeFromXml(final ExclusionFromRegulations o, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean found = false ;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown name before attribute is
            // assigned, which is how the catch block below separates the two failure sources.
            attribute = Attributes.valueOf(stream.getNodeName()) ;
            switch (attribute) {
                case onTrafficVolume:
                    o.setOnTrafficVolume(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream, context));
                    found = true ;
                    break ;
                case count:
                    o.setCount(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream, context));
                    found = true ;
                    break ;
                case all:
                    o.setAll(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream, context));
                    found = true ;
                    break ;
                case hasBeenExcluded:
                    o.setHasBeenExcluded(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream, context));
                    found = true ;
                    break ;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the exception came from parsing the node's value, so it
            // is rethrown unchanged rather than reported as an unknown name.
            if (attribute != null) {
                throw e;
            }
            // attribute is not one of the pre-defined attributes, reported below
        }
        // Reached with found still false only when the node name matched no constant.
        if (!found) {
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class ExclusionFromRegulations") ;
        }
        return found ;
    }

}
