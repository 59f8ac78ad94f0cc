/*
 * Converts Country objects to and from a binary stream and an XML tree. The binary form is the
 * four attributes written back to back in a fixed order, and unmarshall reads them back in that
 * same order. The XML form has one child element per non-null attribute, named after the matching
 * Attributes constant, and fromXml dispatches each child by that name. initialise must run before
 * any conversion, because the four attribute marshallers stay null until it does.
 */
package selveria.cfmu.flight.iem.marshaller.faas;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.flight.iem.faas.Country;

/**
 * ClassMarshaller for the selveria.cfmu.flight.iem.faas.Country class.
 */
public class CountryMarshaller extends ClassMarshaller {

    /**
     * The constant names double as XML element names: toXml writes them and attributeFromXml looks
     * them up with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        countryPrimaryKey,
        name,
        codes,
        recipients;
    }

    /**
     * Shared singleton, built as neither abstract nor final; other marshallers refer to it rather
     * than creating their own.
     */
    public static final CountryMarshaller instance = new CountryMarshaller(Country.class, false, false);

    /**
     * All four are null until initialise runs; marshall, unmarshall, toXml and fromXml depend on
     * them.
     */
    public AttributeMarshaller<Attributes> _countryPrimaryKey, _name, _codes, _recipients;

    protected CountryMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _countryPrimaryKey = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // codes and recipients wrap the string marshaller in an array marshaller, which is why
        // their values are cast to String[] when read back.
        _codes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
        _recipients = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Class.cast throws ClassCastException if o is not a Country, so a wrong object fails
        // before anything is written.
        final Country value = Country.class.cast(o);
        // These four calls fix the binary layout; the same order must be kept in unmarshall below
        // or every later field is read misaligned.
        _countryPrimaryKey.marshall(value.getCountryPrimaryKey(), stream, context);
        _name.marshall(value.getName(), stream, context);
        _codes.marshall(value.getCodes(), stream, context);
        _recipients.marshall(value.getRecipients(), stream, context);
    }

    @Override
    public Country unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Builds an empty Country and fills it through the protected overload, so a subclass can
        // read its own fields after these.
        final Country value = new Country();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final Country value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Reads in exactly the order marshall writes: primary key, name, codes, recipients.
        value.setCountryPrimaryKey((String) _countryPrimaryKey.unmarshall(stream, context));
        value.setName((String) _name.unmarshall(stream, context));
        value.setCodes((String[]) _codes.unmarshall(stream, context));
        value.setRecipients((String[]) _recipients.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // cast object in the right type
        final Country value = Country.class.cast(o);
        // iterate on attributes
        if (value.getCountryPrimaryKey() != null) {
            // A null attribute writes no element at all, so after fromXml that field keeps
            // whatever a new Country starts with.
            stream.startNode(Attributes.countryPrimaryKey.name());
            _countryPrimaryKey.toXml(value.getCountryPrimaryKey(), stream, context);
            stream.endNode();
        }
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        if (value.getCodes() != null) {
            stream.startNode(Attributes.codes.name());
            _codes.toXml(value.getCodes(), stream, context);
            stream.endNode();
        }
        if (value.getRecipients() != null) {
            stream.startNode(Attributes.recipients.name());
            _recipients.toXml(value.getRecipients(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public Country fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final Country value = new Country();
        // iterate on attributes
        while (stream.hasMoreChildren()) {
            // Steps into each child element, handles it and steps back out, so child order does
            // not matter; a repeated element calls the setter again and the last one wins.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final Country value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For an unknown name valueOf throws before attribute is set, so the catch below
            // swallows it; once attribute is set, an IllegalArgumentException from a nested
            // fromXml is rethrown instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case countryPrimaryKey:
                    value.setCountryPrimaryKey((String) _countryPrimaryKey.fromXml(stream, context));
                    result = true;
                    break;
                case name:
                    value.setName((String) _name.fromXml(stream, context));
                    result = true;
                    break;
                case codes:
                    value.setCodes((String[]) _codes.fromXml(stream, context));
                    result = true;
                    break;
                case recipients:
                    value.setRecipients((String[]) _recipients.fromXml(stream, context));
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
            // Example: a child named population fails valueOf, result stays false, and this throws
            // "No attribute population in class Country".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Country");
        }
        return result;
    }
}
