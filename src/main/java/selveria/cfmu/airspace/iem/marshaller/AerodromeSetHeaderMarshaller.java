/*
 * Converts AerodromeSetHeader objects between a binary stream and an XML tree by extending the
 * EnvObjectHeader marshaller with two string fields, name and businessId. Binary writing, binary
 * reading and XML writing first let the superclass process the inherited fields, then handle name
 * followed by businessId. XML reading creates the object itself and routes each child node through
 * attributeFromXml. That method falls back to the superclass for uuid, uid and unknown names.
 * initialise must run on the shared instance before any conversion, since it builds the field
 * marshallers every method uses.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.AerodromeSetHeader;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for class {@link selveria.cfmu.airspace.iem.AerodromeSetHeader}.
 * 
 * 
 */
public final class AerodromeSetHeaderMarshaller extends EnvObjectHeaderMarshaller {
    public static final AerodromeSetHeaderMarshaller instance = new AerodromeSetHeaderMarshaller(
            AerodromeSetHeader.class, false, true);

    /**
     * uuid and uid are constants here only so valueOf accepts them; they reach the default branch
     * and are left to the superclass.
     */
    public enum Attributes {
        uuid,
        uid,
        name,
        businessId
    }

    public AttributeMarshaller<Attributes> _name;

    public AttributeMarshaller<Attributes> _businessId;

    protected AerodromeSetHeaderMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _name = new AttributeMarshaller<Attributes>(
                StringTypeMarshaller.instance);

        _businessId = new AttributeMarshaller<Attributes>(
                StringTypeMarshaller.instance);

    }

    @Override
    @SuppressWarnings("unchecked")
    public void marshall(final java.lang.Object o, final BinaryMarshaller<?> s, final MarshallingContext context) {
        // Inherited fields are written before name and businessId, and unmarshall reads them in
        // the same sequence. The stream has no field markers to recover from a mismatch.
        super.marshall(o, s, context);

        final AerodromeSetHeader value = AerodromeSetHeader.class.cast(o);

        _name.marshall(value.getName(), s, context);

        _businessId.marshall(value.getBusinessId(), s, context);

    }

    @Override
    @SuppressWarnings("unchecked")
    public AerodromeSetHeader unmarshall(final BinaryUnmarshaller<?> s, final UnmarshallingContext context) {
        final AerodromeSetHeader value = new AerodromeSetHeader();

        this.unmarshall(value, s, context);

        return value;
    }

    @SuppressWarnings("unchecked")
    protected void unmarshall(final AerodromeSetHeader value, final BinaryUnmarshaller<?> s,
            final UnmarshallingContext context) {
        // This call must come first to mirror marshall; otherwise the name read would consume the
        // superclass's data.
        super.unmarshall(value, s, context);

        value.setName((String) _name.unmarshall(s, context));

        value.setBusinessId((String) _businessId.unmarshall(s, context));

    }

    @Override
    @SuppressWarnings("unchecked")
    public void toXml(final java.lang.Object o, final XmlMarshaller s, final XmlMarshallingContext context) {
        super.toXml(o, s, context);

        final AerodromeSetHeader value = AerodromeSetHeader.class.cast(o);

        // Null fields are omitted instead of written empty, so reading such XML never calls that
        // setter.
        if (value.getName() != null) {
            s.startNode(Attributes.name.name());

            _name.toXml(value.getName(), s, context);

            s.endNode();
        }

        if (value.getBusinessId() != null) {
            s.startNode(Attributes.businessId.name());

            _businessId.toXml(value.getBusinessId(), s, context);

            s.endNode();
        }

    }

    @Override
    public AerodromeSetHeader fromXml(final XmlUnmarshaller s, final XmlUnmarshallingContext context) {
        final AerodromeSetHeader value = new AerodromeSetHeader();

        // moveDown enters each child and moveUp returns to this element. An exception from
        // attributeFromXml bypasses moveUp and ends the read. A repeated child overwrites the
        // earlier value.
        while (s.hasMoreChildren()) {
            s.moveDown();

            this.attributeFromXml(value, s, context);

            s.moveUp();
        }

        return value;
    }

    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(final AerodromeSetHeader value, final XmlUnmarshaller s,
            final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Example: businessId is stored and returns true. uid is a constant but has no case
            // here, so result stays false. An unknown name such as foo makes valueOf throw with
            // attribute still null, and the exception is discarded. Both of the latter go on to
            // the superclass.
            attribute = Attributes.valueOf(s.getNodeName());

            switch (attribute) { 
                case name:
                    value.setName((String) _name.fromXml(s, context));
                    result = true;
                    break;
                case businessId:
                    value.setBusinessId((String) _businessId.fromXml(s, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }
        catch (final IllegalArgumentException e) {
            // Rethrows failures from a known field's own parsing.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, left to the superclass
        }

        if (!result) {
            result = super.attributeFromXml(value, s, context);
        }

        // Thrown when the superclass also returned false, naming the node and this class.
        if (!result) {
            throw new IllegalArgumentException("No attribute "
                    + s.getNodeName() + " in class AerodromeSetHeader");
        }
        return result;
    }

};
