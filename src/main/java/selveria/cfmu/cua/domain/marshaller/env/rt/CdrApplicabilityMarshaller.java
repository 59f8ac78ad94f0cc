/*
 * Converts CdrApplicability objects to and from a binary stream and XML using three attributes: a
 * nullable boolean isDefault, a Period and a SpecialDayTimeTable. In the binary form isDefault is
 * preceded by a presence flag, and the other two values are always written in a fixed order that
 * unmarshall reads back. In XML each non-null value becomes a named child element. fromXml
 * dispatches each child element to attributeFromXml, which rejects any name it does not know
 * because there is no superclass fallback.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.SpecialDayTimeTable;
import selveria.cfmu.cua.domain.env.rt.CdrApplicability;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.SpecialDayTimeTableMarshaller;

public class CdrApplicabilityMarshaller extends ClassMarshaller {

    public enum Attributes {
        isDefault,
        defaultApplicability,
        applicability
    }

    public static final CdrApplicabilityMarshaller instance = new CdrApplicabilityMarshaller(CdrApplicability.class, false, false);

    protected CdrApplicabilityMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * _isDefault is used only by the binary path; toXml and attributeFromXml call
     * BooleanTypeMarshaller directly.
     */
    public AttributeMarshaller<Attributes> _isDefault;
    public AttributeMarshaller<Attributes> _defaultApplicability;
    public AttributeMarshaller<Attributes> _applicability;

    public void initialise() {
        super.initialise();
        _isDefault = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        // The two object-valued attributes delegate to the type marshallers exposed by
        // PeriodMarshaller and SpecialDayTimeTableMarshaller.
        _defaultApplicability = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
        _applicability = new AttributeMarshaller<Attributes>(SpecialDayTimeTableMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final CdrApplicability value = CdrApplicability.class.cast(o);
        // For example, a null isDefault writes only a false flag and nothing more, while a set
        // isDefault writes a true flag followed by what _isDefault writes for the value.
        final boolean notNull = !value.isIsDefaultNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _isDefault.marshall(value.getIsDefault(), stream, context);
        }
        // Both values are written even when null, and null handling is left to the
        // AttributeMarshaller. toXml, by contrast, skips a null value.
        _defaultApplicability.marshall(value.getDefaultApplicability(), stream, context);
        _applicability.marshall(value.getApplicability(), stream, context);
    }

    public CdrApplicability unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final CdrApplicability value = new CdrApplicability();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final CdrApplicability value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The presence flag must be read first. When it is false, setIsDefault is never called and
        // the field keeps whatever the new object starts with.
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setIsDefault(_isDefault.unmarshallBoolean(stream, context));
        }
        // These reads follow the write order in marshall exactly, since the stream carries no
        // field tags.
        value.setDefaultApplicability((Period)_defaultApplicability.unmarshall(stream, context));
        value.setApplicability((SpecialDayTimeTable)_applicability.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final CdrApplicability value = CdrApplicability.class.cast(o);
        // An unset isDefault produces no element, which matches the binary presence flag.
        if (!value.isIsDefaultNull()) {
            stream.startNode(Attributes.isDefault.name());
            BooleanTypeMarshaller.instance.toXml(value.getIsDefault(), false, stream, context);
            stream.endNode();
        }
        if (value.getDefaultApplicability() != null) {
            stream.startNode(Attributes.defaultApplicability.name());
            _defaultApplicability.toXml(value.getDefaultApplicability(), stream, context);
            stream.endNode();
        }
        if (value.getApplicability() != null) {
            stream.startNode(Attributes.applicability.name());
            _applicability.toXml(value.getApplicability(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Child elements may come in any order. A repeated element calls its setter again, so the last
     * occurrence wins, and an element with no children yields a bare new CdrApplicability.
     */
    public CdrApplicability fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final CdrApplicability value = new CdrApplicability();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final CdrApplicability value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An IllegalArgumentException from valueOf on an unknown name is swallowed. It ends in
            // the "No attribute" error below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case isDefault:
                    // The false argument matches the one toXml passes when writing this element,
                    // which keeps reading and writing symmetric.
                    value.setIsDefault(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case defaultApplicability:
                    value.setDefaultApplicability((Period)_defaultApplicability.fromXml(stream, context));
                    result = true;
                    break;
                case applicability:
                    value.setApplicability((SpecialDayTimeTable)_applicability.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A known name means the exception came from reading the value or from a setter, so it
            // is rethrown unchanged.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result){
            // With no superclass fallback, any element outside the three Attributes names stops
            // the whole read here.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CdrApplicability");
        }
        return result;
    }

}
