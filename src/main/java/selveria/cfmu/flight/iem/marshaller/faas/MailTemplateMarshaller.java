/*
 * Converts MailTemplate objects, which hold a header string and a trailer string, to and from a
 * binary stream and an XML tree. The binary form writes header then trailer, and unmarshall reads
 * them in that order. The XML form writes one child element per non-null string, and fromXml
 * dispatches each child by its name through the Attributes constants. initialise must run first,
 * because both attribute marshallers are null until then.
 */
package selveria.cfmu.flight.iem.marshaller.faas;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.faas.MailTemplate;

/**
 * ClassMarshaller for the selveria.cfmu.flight.iem.faas.MailTemplate class.
 */
public class MailTemplateMarshaller extends ClassMarshaller {

    /**
     * The constant names are the XML element names, so renaming one changes the XML format.
     */
    public enum Attributes {
        header,
        trailer;
    }

    /**
     * Shared singleton, built as neither abstract nor final.
     */
    public static final MailTemplateMarshaller instance = new MailTemplateMarshaller(MailTemplate.class, false, false);

    /**
     * Both are null until initialise runs, and every conversion method depends on them.
     */
    public AttributeMarshaller<Attributes> _header, _trailer;

    protected MailTemplateMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _header = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _trailer = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final MailTemplate value = MailTemplate.class.cast(o);
        // Header before trailer is the binary layout, and unmarshall must read them in this same
        // order.
        _header.marshall(value.getHeader(), stream, context);
        _trailer.marshall(value.getTrailer(), stream, context);
    }

    @Override
    public MailTemplate unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Creates an empty MailTemplate and fills it through the protected overload, where a
        // subclass can add its own fields.
        final MailTemplate value = new MailTemplate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final MailTemplate value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setHeader((String) _header.unmarshall(stream, context));
        value.setTrailer((String) _trailer.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // cast object in the right type
        final MailTemplate value = MailTemplate.class.cast(o);
        // iterate on attributes
        if (value.getHeader() != null) {
            // A null header or trailer produces no element, so fromXml leaves that field at its
            // initial value.
            stream.startNode(Attributes.header.name());
            _header.toXml(value.getHeader(), stream, context);
            stream.endNode();
        }
        if (value.getTrailer() != null) {
            stream.startNode(Attributes.trailer.name());
            _trailer.toXml(value.getTrailer(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public MailTemplate fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final MailTemplate value = new MailTemplate();
        // iterate on attributes
        while (stream.hasMoreChildren()) {
            // Each child is entered, read and left in turn; a repeated element overwrites the
            // earlier value.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final MailTemplate value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw while attribute is still null, and the
            // catch ignores it; an IllegalArgumentException thrown later, once attribute is set,
            // is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case header:
                    value.setHeader((String) _header.fromXml(stream, context));
                    result = true;
                    break;
                case trailer:
                    value.setTrailer((String) _trailer.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // attribute not known in enumeration Attributes: just do nothing
        }
        if (!result) {
            // Example: a child named footer is not a constant, so result stays false and this
            // throws "No attribute footer in class MailTemplate".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MailTemplate");
        }
        return result;
    }
}
