/*
 * Converts SpecialDayUuidMapping objects, which hold a country header and a special date, to and
 * from a binary stream and XML. initialise creates the two attribute marshallers from the env
 * object header and special date type marshallers, and it has to run first because both fields are
 * null before it. The binary form writes country and then day with no names, and unmarshall reads
 * them in that order. The XML form writes a country element and a day element when each is
 * non-null, and fromXml dispatches every child element by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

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
import selveria.cfmu.cua.domain.SpecialDate;
import selveria.cfmu.cua.domain.env.common.SpecialDayUuidMapping;
import selveria.cfmu.cua.domain.marshaller.SpecialDateMarshaller;

public class SpecialDayUuidMappingMarshaller extends ClassMarshaller {

    /**
     * These names are the XML element names, and attributeFromXml accepts only these two.
     */
    public enum Attributes {
        country, day
    }

    /**
     * Shared instance created statically; initialise must be called on it before it is used.
     */
    public static final SpecialDayUuidMappingMarshaller instance = new SpecialDayUuidMappingMarshaller(SpecialDayUuidMapping.class, false, false);

    public AttributeMarshaller<Attributes> _country;
    public AttributeMarshaller<Attributes> _day;

    protected SpecialDayUuidMappingMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    public void initialise() {
        super.initialise();
        _country = (AttributeMarshaller)new AttributeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _day = (AttributeMarshaller)new AttributeMarshaller(SpecialDateMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        SpecialDayUuidMapping value = SpecialDayUuidMapping.class.cast(o);
        // This field order is the wire order, so changing it here without changing unmarshall
        // below would misread every stored value.
        _country.marshall(value.getCountry(), stream, context);
        _day.marshall(value.getDay(), stream, context);
    }

    @Override
    public SpecialDayUuidMapping unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SpecialDayUuidMapping value = new SpecialDayUuidMapping();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(SpecialDayUuidMapping value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads in the same order marshall wrote, country first and then day.
        value.setCountry((EnvObjectHeader)_country.unmarshall(stream, context));
        value.setDay((SpecialDate)_day.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        SpecialDayUuidMapping value = SpecialDayUuidMapping.class.cast(o);
        // A null country or day is left out, and when it is read back the missing element leaves
        // that field untouched.
        if (value.getCountry() != null) {
            stream.startNode(Attributes.country.name());
            _country.toXml(value.getCountry(), stream, context);
            stream.endNode();
        }
        if (value.getDay() != null) {
            stream.startNode(Attributes.day.name());
            _day.toXml(value.getDay(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public SpecialDayUuidMapping fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SpecialDayUuidMapping value = new SpecialDayUuidMapping();
        // Each child is handled between moveDown and moveUp, and a second country or day element
        // overwrites the first.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(SpecialDayUuidMapping value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // Unknown names end here and are reported below as a missing attribute.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case country:
                    value.setCountry((EnvObjectHeader)_country.fromXml(stream, context));
                    result = true;
                    break;
                case day:
                    value.setDay((SpecialDate)_day.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // Only a failure in valueOf leaves attribute null. An exception thrown by the nested
            // fromXml after a name has matched is rethrown as it is.
            if (attribute != null) {
                throw e;
            }
            // ignore the exception and finishes with error below
        }
        // Example: a child named month gives "No attribute month in class SpecialDayUuidMapping".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SpecialDayUuidMapping");
        }
        return result;
    }
}
