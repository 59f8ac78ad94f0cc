/*
 * Converts a TimeOfDayRange, a start and an end TimeOfDay, to and from binary and XML. Each
 * endpoint is delegated to the type marshaller taken from TimeOfDayMarshaller.instance. The binary
 * form writes the start endpoint and then the end endpoint, with no extra framing added here, so
 * marshall and unmarshall must keep that order. XML wraps each non-null endpoint in a startRange
 * or endRange element, and fromXml rebuilds the range from whichever of those children appear.
 * initialise must be called first, because every read and write path uses the two attribute
 * marshallers.
 */
package selveria.cfmu.cua.domain.marshaller;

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
import selveria.cfmu.cua.domain.TimeOfDay;
import selveria.cfmu.cua.domain.TimeOfDayRange;

/**
 * Marshaller for class <code>selveria.cfmu.cua.domain.TimeOfDayRange</code>.
 */
public class TimeOfDayRangeMarshaller extends ClassMarshaller {

    /**
     * Shared instance; its initialise reads TimeOfDayMarshaller.instance, which must already be
     * set when initialise runs.
     */
    public static final TimeOfDayRangeMarshaller instance = new TimeOfDayRangeMarshaller(TimeOfDayRange.class, false, false);

    /**
     * Enumeration of the relevant attributes of {@linkplain TimeOfDayRange}
     */
    public static enum Attributes {
        startRange,
        endRange
    }

    /**
     * Both fields wrap the same TimeOfDay type marshaller and stay null until initialise assigns
     * them.
     */
    public AttributeMarshaller<Attributes> _startRange;
    public AttributeMarshaller<Attributes> _endRange;

    protected TimeOfDayRangeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    public void initialise() {
        super.initialise();
        // The TimeOfDay type marshaller is looked up here rather than in the constructor, so it is
        // only needed once initialise is called.
        _startRange = new AttributeMarshaller<Attributes>(TimeOfDayMarshaller.instance.getTypeMarshaller());
        _endRange = new AttributeMarshaller<Attributes>(TimeOfDayMarshaller.instance.getTypeMarshaller());
    }

//----- Binary serialisation methods ------------------------------------------

    /**
     * {@inheritDoc}
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        TimeOfDayRange value = TimeOfDayRange.class.cast(o);

        // The start is always written before the end. Both calls run even when an endpoint is
        // null, leaving its encoding to AttributeMarshaller.marshall.
        _startRange.marshall(value.getStartRange(), stream, context);
        _endRange.marshall(value.getEndRange(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    public TimeOfDayRange unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        TimeOfDayRange value = new TimeOfDayRange();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * {@inheritDoc}
     */
    protected void unmarshall(TimeOfDayRange value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Reads in the same start-then-end order as marshall. Each result is cast to TimeOfDay,
        // which throws ClassCastException if the stream yields another type.
        value.setStartRange((TimeOfDay) _startRange.unmarshall(stream, context));
        value.setEndRange((TimeOfDay) _endRange.unmarshall(stream, context));
    }

//----- XML serialisation methods ---------------------------------------------

    /**
     * {@inheritDoc}
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        TimeOfDayRange value = TimeOfDayRange.class.cast(o);

        // A null endpoint produces no element at all. For example, a range with only an end set
        // gives XML with a single endRange child.
        if (value.getStartRange() != null) {
            stream.startNode(Attributes.startRange.name());
            _startRange.toXml(value.getStartRange(), stream, context);
            stream.endNode();
        }

        if (value.getEndRange() != null) {
            stream.startNode(Attributes.endRange.name());
            _endRange.toXml(value.getEndRange(), stream, context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    public TimeOfDayRange fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        TimeOfDayRange value = new TimeOfDayRange();
        // The stream must sit on the TimeOfDayRange element. Each child is entered and left in
        // turn, so a missing child simply leaves that endpoint unset.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(TimeOfDayRange value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        // An unknown name makes valueOf throw while attribute is null, and that exception is
        // dropped in favour of the message below. A failure after the name matched, such as inside
        // the nested TimeOfDay read, is rethrown as is.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case startRange:
                    value.setStartRange((selveria.cfmu.cua.domain.TimeOfDay) _startRange.fromXml(stream, context));
                    result = true;
                    break;

                case endRange:
                    value.setEndRange((selveria.cfmu.cua.domain.TimeOfDay) _endRange.fromXml(stream, context));
                    result = true;
                    break;

                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // intentionally left empty
        }
        // For example, an unexpected child named middle gives "No attribute middle in class
        // TimeOfDayRange".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TimeOfDayRange");
        }
        return result;
    }
}
