/*
 * Converts TerminalLocationElement objects to and from a binary stream and an XML tree. It adds a
 * type attribute and an id attribute on top of whatever LocationElementMarshaller handles. The two
 * attribute marshallers are created in initialise, so that must run before any marshalling call.
 * Binary writing and reading both handle the parent fields first, then type, then id. XML writing
 * emits one child node per non-null attribute, and XML reading routes each child by its node name,
 * passing names it does not own to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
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
import selveria.cfmu.cua.domain.env.TerminalLocationElementType;
import selveria.cfmu.cua.domain.env.rs.TerminalLocationElement;
import selveria.cfmu.cua.domain.marshaller.env.TerminalLocationElementTypeMarshaller;

/**
* Marshaller for {@link selveria.cfmu.cua.domain.env.rs.TerminalLocationElement}.
*/
public class TerminalLocationElementMarshaller extends LocationElementMarshaller {

    /**
     * Shared instance, built as neither abstract nor final; callers use this rather than the
     * protected constructor.
     */
    public final static TerminalLocationElementMarshaller instance =
            new TerminalLocationElementMarshaller(TerminalLocationElement.class, false, false);

    /* Start marshalled attributes definitions */
    public enum Attributes {
        /**
         * The constant names double as XML child node names in toXml and attributeFromXml, so
         * renaming one changes the XML format.
         */
        type,
        id
    }
    /**
     * Set in initialise and null before it; every marshalling method here dereferences it.
     */
    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _id;
    /* END of marshalled attributes definitions */

    protected TerminalLocationElementMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The parent's attribute marshallers must be ready too, since every method below delegates
        // to the parent first.
        super.initialise();

        /* Start marshalled attributes initialisations */
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(TerminalLocationElementTypeMarshaller.instance));
        // The type enum is wrapped in EnumTypeMarshaller, while id reuses the type marshaller of
        // the shared EnvObjectHeaderMarshaller.
        _id = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        /* END of marshalled attributes initialisations */
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The parent fields go first; the binary unmarshall reads them back in the same position,
        // so both sides must keep this order.
        super.marshall(o, stream, context);

        /* Start marshalling */
        TerminalLocationElement value = TerminalLocationElement.class.cast(o);

        /* Start marshalled attributes marshalling */
        _type.marshall(value.getType(), stream, context);
        // Type then id must mirror the read order in the protected unmarshall, since the binary
        // stream carries no field names.
        _id.marshall(value.getId(), stream, context);
        /* END of marshalled attributes marshalling */    }

    public TerminalLocationElement unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Creates the concrete object, then fills it through the protected overload, which walks
        // the parent chain.
        TerminalLocationElement value = new TerminalLocationElement();

        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(TerminalLocationElement value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        /* Start marshalled attributes unmarshalling */
        value.setType((TerminalLocationElementType) _type.unmarshall(stream, context));
        // The casts rely on each attribute marshaller returning the matching type.
        value.setId((EnvObjectHeader) _id.unmarshall(stream, context));
        /* END of marshalled attributes unmarshalling */    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        /* Start marshalling */
        TerminalLocationElement value = TerminalLocationElement.class.cast(o);

        /* Start marshalled attributes marshalling */
        if (value.getType() != null) {
            // Reached only for a non-null type; a null value writes no node, and fromXml then
            // leaves that field as the new object has it.
            stream.startNode(TerminalLocationElementMarshaller.Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        if (value.getId() != null) {
            stream.startNode(TerminalLocationElementMarshaller.Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        /* END of marshalled attributes marshalling */
    }

    /**
     * Does not call the parent's fromXml; parent fields are read through the fallback in
     * attributeFromXml.
     */
    public TerminalLocationElement fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        TerminalLocationElement value = new TerminalLocationElement();
        while (stream.hasMoreChildren()) {
            // Each moveDown is paired with a moveUp, so the stream is back on the parent element
            // before the next child is tested.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(TerminalLocationElement value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for any name outside this enum, and
            // attribute then stays null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

                /* Start marshalled attributes unmarshalling */
                case type:
                    value.setType((TerminalLocationElementType) _type.fromXml(stream, context));
                    result = true;
                    break;
                case id:
                    value.setId((EnvObjectHeader) _id.fromXml(stream, context));
                    result = true;
                    break;
                /* END of marshalled attributes unmarshalling */
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the exception came from reading a known attribute's
            // value, so it is rethrown rather than treated as a name miss.
            if (attribute != null) {
                throw e;
            }
            // ignore exception, just tested field existence
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            // Example: a child named foo that neither this class nor its parent accepts raises "No
            // attribute foo in class TerminalLocationElement".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "TerminalLocationElement");
        }

        return result;
    }
}
