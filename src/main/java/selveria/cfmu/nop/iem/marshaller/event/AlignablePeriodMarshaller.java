/*
 * Converts AlignablePeriod, a date-time interval plus a PeriodAlignment, to and from a binary
 * stream and XML. Nothing is inherited here, so the binary form is just the interval then the
 * alignment, and XML has one child element per non-null field. Both readers create a fresh
 * AlignablePeriod and hand it to a protected fill method that subclasses can reuse. initialise
 * must have run so that the two attribute marshallers exist.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.AlignablePeriod;
import selveria.cfmu.nop.iem.event.PeriodAlignment;

public class AlignablePeriodMarshaller extends ClassMarshaller {

    /**
     * Concrete and not final: the public readers build instances themselves, and the protected
     * constructor allows subclasses.
     */
    public static final AlignablePeriodMarshaller instance = new AlignablePeriodMarshaller(AlignablePeriod.class,
                                                                                          false,
                                                                                          false);

    public static enum Attributes {
        dateTimeInterval, alignment
    }

    public AttributeMarshaller<Attributes> _dateTimeInterval;

    public AttributeMarshaller<Attributes> _alignment;

    protected AlignablePeriodMarshaller(final Class<?> type, final boolean isAbstract,
            final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The interval reuses the type marshaller that DateTimePeriodMarshaller exposes. The
        // alignment wraps PeriodAlignmentMarshaller in an EnumTypeMarshaller.
        _dateTimeInterval = new AttributeMarshaller<Attributes>(DateTimePeriodMarshaller.instance.getTypeMarshaller());
        _alignment = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(PeriodAlignmentMarshaller.instance));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        // Nothing is written before the interval, so the reader starts with it directly.
        final AlignablePeriod value = AlignablePeriod.class.cast(o);
        _dateTimeInterval.marshall(value.getDateTimeInterval(), stream, context);
        _alignment.marshall(value.getAlignment(), stream, context);
    }

    @Override
    public AlignablePeriod unmarshall(final BinaryUnmarshaller<?> stream,
                                      final UnmarshallingContext context) {
        final AlignablePeriod value = new AlignablePeriod();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final AlignablePeriod value, final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        // Read order must match marshall: interval first, then alignment.
        value.setDateTimeInterval((DateTimePeriod) _dateTimeInterval.unmarshall(stream, context));
        value.setAlignment((PeriodAlignment) _alignment.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        final AlignablePeriod value = AlignablePeriod.class.cast(o);
        // Null fields are omitted rather than written empty, and reading simply leaves them unset.
        if (value.getDateTimeInterval() != null) {
            stream.startNode(Attributes.dateTimeInterval.name());
            _dateTimeInterval.toXml(value.getDateTimeInterval(), stream, context);
            stream.endNode();
        }
        if (value.getAlignment() != null) {
            stream.startNode(Attributes.alignment.name());
            _alignment.toXml(value.getAlignment(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AlignablePeriod fromXml(final XmlUnmarshaller stream,
                                   final XmlUnmarshallingContext context) {
        final AlignablePeriod value = new AlignablePeriod();
        // Each child element is visited once. moveDown and moveUp must stay paired so the cursor
        // returns to the period's own element before the next hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // The boolean result is ignored, since attributeFromXml throws rather than returning
            // false.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final AlignablePeriod value, final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws for an unknown element name, leaving attribute null. That exception
            // is swallowed below and replaced by the clearer message at the end.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {

            case dateTimeInterval:
                value.setDateTimeInterval((DateTimePeriod) _dateTimeInterval.fromXml(stream,
                                                                                     context));
                result = true;
                break;
            case alignment:
                value.setAlignment((PeriodAlignment) _alignment.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (final IllegalArgumentException exception) {
            // A non-null attribute means the failure happened while reading a known field's value,
            // so the original exception propagates.
            if (attribute != null) {
                throw exception;
            }
            // attribute name is not part this object
        }
        // There is no superclass to fall back on. An unrecognised element such as period therefore
        // ends reading with "No attribute period in class AlignablePeriod".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                               + " in class AlignablePeriod");
        }

        return result;
    }

}
