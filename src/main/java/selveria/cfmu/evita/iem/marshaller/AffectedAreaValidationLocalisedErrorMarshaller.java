/*
 * Writes AffectedAreaValidationLocalisedError objects to a binary stream and to XML, and rebuilds
 * them from either. The class has two fields: type, an AffectedAreaValidationError carried through
 * that enum's shared marshaller, and location, a String array. initialise must run first, since it
 * creates both attribute marshallers. In binary, type and then location are written with no
 * presence flags, and unmarshall reads them back in that order. In XML each non-null field becomes
 * a child element named after its Attributes constant, and fromXml sends every child through
 * attributeFromXml.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.AffectedAreaValidationError;
import selveria.cfmu.evita.iem.AffectedAreaValidationLocalisedError;

/**
 * Marshaller for the class AffectedAreaValidationLocalisedError.
 *
 * @see AffectedAreaValidationLocalisedError
 */
public class AffectedAreaValidationLocalisedErrorMarshaller extends ClassMarshaller {
    /**
     * Shared instance, passed to ClassMarshaller with isAbstract false and isFinal false; the
     * class itself is not declared final either.
     */
    public static final AffectedAreaValidationLocalisedErrorMarshaller instance = new AffectedAreaValidationLocalisedErrorMarshaller(AffectedAreaValidationLocalisedError.class, false, false);

    /** The attributes that can be set on instances of this class. */
    public enum Attributes {
        /**
         * Constant names are the XML element names, matched by valueOf when reading, so renaming
         * one changes the XML format.
         */
        type,
        location
    }

    /**
     * Null until initialise runs; both the binary and XML methods dereference these fields.
     */
    public AttributeMarshaller<Attributes> _type;

    public AttributeMarshaller<Attributes> _location;

    protected AffectedAreaValidationLocalisedErrorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // The enum is wrapped in an EnumTypeMarshaller around the shared
        // AffectedAreaValidationErrorMarshaller, which encodes it as an ordinal in binary and as a
        // name in XML.
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AffectedAreaValidationErrorMarshaller.instance));
        // location is a String array, each element handled by the string type marshaller.
        _location = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }

    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext ctx) {
        final AffectedAreaValidationLocalisedError value = AffectedAreaValidationLocalisedError.class.cast(o);

        // Binary order is type then location. unmarshall reads in the same order, so the two must
        // change together.
        _type.marshall(value.getType(), stream, ctx);
        _location.marshall(value.getLocation(), stream, ctx);
    }

    @Override
    public AffectedAreaValidationLocalisedError unmarshall(final BinaryUnmarshaller<?> stream,
                                                           final UnmarshallingContext ctx) {
        // Fills a new object through the protected overload, which populates an instance it is
        // given.
        AffectedAreaValidationLocalisedError value = new AffectedAreaValidationLocalisedError();
        unmarshall(value, stream, ctx);
        return value;
    }

    protected void unmarshall(final AffectedAreaValidationLocalisedError value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext ctx) {
        value.setType((AffectedAreaValidationError) _type.unmarshall(stream, ctx));
        value.setLocation((String[]) _location.unmarshall(stream, ctx));
    }

    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext ctx) {
        final AffectedAreaValidationLocalisedError value = AffectedAreaValidationLocalisedError.class.cast(o);

        // A null field writes no element at all, so reading such XML back leaves that field as the
        // new object's default.
        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, ctx);
            stream.endNode();
        }
        if (value.getLocation() != null) {
            stream.startNode(Attributes.location.name());
            _location.toXml(value.getLocation(), stream, ctx);
            stream.endNode();
        }
    }

    @Override
    public AffectedAreaValidationLocalisedError fromXml(final XmlUnmarshaller stream,
                                                        final XmlUnmarshallingContext ctx) {
        AffectedAreaValidationLocalisedError value = new AffectedAreaValidationLocalisedError();
        // Each child element is read in document order; a repeated element overwrites the earlier
        // value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, ctx);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final AffectedAreaValidationLocalisedError value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext ctx) {
        // Stays false only when valueOf rejected the name, since both switch cases set it.
        boolean attributeFound = false;
        Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw IllegalArgumentException, which is
            // caught and rethrown below with the node and class named. An IllegalArgumentException
            // from reading type or location is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case type:
                    value.setType((AffectedAreaValidationError) _type.fromXml(stream, ctx));
                    attributeFound = true;
                    break;
                case location:
                    value.setLocation((String[]) _location.fromXml(stream, ctx));
                    attributeFound = true;
                    break;
            }
        } catch (IllegalArgumentException dummy) {
            if (attribute != null) {
                throw dummy;
            }
            /* do nothing */
        }

        if (!attributeFound) {
            // Example: a child named severity is not a constant, so valueOf throws and attribute
            // is still null. The catch swallows that exception, and this line throws No attribute
            // severity in class AffectedAreaValidationLocalisedError.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "AffectedAreaValidationLocalisedError");
        }

        return attributeFound;
    }

}
