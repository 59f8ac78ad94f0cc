/*
 * Converts MessageDetail objects to and from binary streams and XML, covering seven attributes:
 * error flags, errors, flight plan format, fpdKey, message summary, text and reject manual
 * treatment types. Each attribute gets an AttributeMarshaller, built in initialise() from other
 * marshallers' shared instances, so initialise must run before any conversion. Binary writing and
 * reading walk the attributes in one fixed order, and this class writes no names, so the order
 * itself defines the layout. XML writing adds one named child node per non-null attribute, and XML
 * reading accepts children in any order, choosing the setter by node name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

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
import selveria.cfmu.cua.domain.flight.ifps.FlightPlanFormat;
import selveria.cfmu.cua.domain.flight.ifps.MessageDetail;
import selveria.cfmu.cua.domain.flight.ifps.MessageError;
import selveria.cfmu.cua.domain.flight.ifps.MessageErrorFlag;
import selveria.cfmu.cua.domain.flight.ifps.MessageSummary;
import selveria.cfmu.cua.domain.flight.ifps.RejectManualTreatmentType;

public class MessageDetailMarshaller
        extends ClassMarshaller {

    public static final MessageDetailMarshaller instance =
            new MessageDetailMarshaller(MessageDetail.class, false, false);

    /**
     * Constant names are the XML child node names, both written by toXml and matched by valueOf in
     * attributeFromXml.
     */
    public static enum Attributes {
        errorFlags, errors, format, fpdKey, messageSummary, text, rejectManualTreatment
    }

    protected MessageDetailMarshaller(
            final Class<?> type,
            final boolean isAbstract,
            final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Each of these fields is null until initialise() and then wraps the type marshaller for one
     * attribute; the binary and XML paths both use them.
     */
    public AttributeMarshaller<Attributes> _errorFlags;

    public AttributeMarshaller<Attributes> _errors;

    public AttributeMarshaller<Attributes> _format;

    public AttributeMarshaller<Attributes> _fpdKey;

    public AttributeMarshaller<Attributes> _messageSummary;

    public AttributeMarshaller<Attributes> _text;

    public AttributeMarshaller<Attributes> _rejectManualTreatment;

    @Override
    public void initialise() {
        super.initialise();

        // Nested wrappers: an array whose elements are enum values, each element handled by
        // MessageErrorFlagMarshaller.
        _errorFlags =
                new AttributeMarshaller<Attributes>(
                     new ArrayTypeMarshaller(
                       new EnumTypeMarshaller(
                         MessageErrorFlagMarshaller.instance)));

        // Array of nested MessageError objects, encoded by that class's own marshaller through its
        // type marshaller.
        _errors =
                new AttributeMarshaller<Attributes>(
                     new ArrayTypeMarshaller(
                       MessageErrorMarshaller.instance.getTypeMarshaller()));

        // A single enum value, handled by FlightPlanFormatMarshaller.
        _format =
                new AttributeMarshaller<Attributes>(
                     new EnumTypeMarshaller(
                       FlightPlanFormatMarshaller.instance));

        // fpdKey and text both use the shared string type marshaller.
        _fpdKey =
                new AttributeMarshaller<Attributes>(
                     StringTypeMarshaller.instance);

        // A single nested MessageSummary object, encoded by its own class marshaller.
        _messageSummary =
                new AttributeMarshaller<Attributes>(
                     MessageSummaryMarshaller.instance.getTypeMarshaller());

        _text =
                new AttributeMarshaller<Attributes>(
                     StringTypeMarshaller.instance);

        // Array of RejectManualTreatmentType values, each encoded through that marshaller's type
        // marshaller.
        _rejectManualTreatment =
                new AttributeMarshaller<Attributes>(
                     new ArrayTypeMarshaller(
                       RejectManualTreatmentTypeMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(
            final Object o,
            final BinaryMarshaller<?> stream,
            final MarshallingContext context) {
        final MessageDetail value = MessageDetail.class.cast(o);
        // This order must match unmarshall exactly: if format and fpdKey were swapped in only one
        // method, the reader would decode the format's bytes as the fpdKey string.
        _errorFlags.marshall(value.getErrorFlags(), stream, context);
        _errors.marshall(value.getErrors(), stream, context);
        _format.marshall(value.getFormat(), stream, context);
        _fpdKey.marshall(value.getFpdKey(), stream, context);
        _messageSummary.marshall(value.getMessageSummary(), stream, context);
        _text.marshall(value.getText(), stream, context);
        _rejectManualTreatment.marshall(value.getRejectManualTreatment(), stream, context);
    }

    @Override
    public MessageDetail unmarshall(
            final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // A fresh object is filled by the protected overload below, which reads every attribute in
        // stream order.
        final MessageDetail value = new MessageDetail ();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(
            final MessageDetail value,
            final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // Each cast relies on the attribute marshaller returning the type it was built for in
        // initialise; a mismatch shows up here as a ClassCastException.
        value.setErrorFlags((MessageErrorFlag[]) _errorFlags.unmarshall(stream, context));
        value.setErrors((MessageError[]) _errors.unmarshall(stream, context));
        value.setFormat((FlightPlanFormat) _format.unmarshall(stream, context));
        value.setFpdKey((String) _fpdKey.unmarshall(stream, context));
        value.setMessageSummary((MessageSummary) _messageSummary.unmarshall(stream, context));
        value.setText((String) _text.unmarshall(stream, context));
        value.setRejectManualTreatment((RejectManualTreatmentType[]) _rejectManualTreatment.unmarshall(stream, context));
    }

    @Override
    public void toXml(
            final Object o,
            final XmlMarshaller stream,
            final XmlMarshallingContext context) {
        final MessageDetail value = MessageDetail.class.cast(o);
        // A null attribute is left out of the XML entirely; for example, a detail with only text
        // set produces a single text child node, and reading it back leaves the other six
        // attributes unset.
        if (value.getErrorFlags() != null) {
            stream.startNode(Attributes.errorFlags.name());
            _errorFlags.toXml(value.getErrorFlags(), stream, context);
            stream.endNode();
        }
        if (value.getErrors() != null) {
            stream.startNode(Attributes.errors.name());
            _errors.toXml(value.getErrors(), stream, context);
            stream.endNode();
        }
        if (value.getFormat() != null) {
            stream.startNode(Attributes.format.name());
            _format.toXml(value.getFormat(), stream, context);
            stream.endNode();
        }
        if (value.getFpdKey() != null) {
            stream.startNode(Attributes.fpdKey.name());
            _fpdKey.toXml(value.getFpdKey(), stream, context);
            stream.endNode();
        }
        if (value.getMessageSummary() != null) {
            stream.startNode(Attributes.messageSummary.name());
            _messageSummary.toXml(value.getMessageSummary(), stream, context);
            stream.endNode();
        }
        if (value.getText() != null) {
            stream.startNode(Attributes.text.name());
            _text.toXml(value.getText(), stream, context);
            stream.endNode();
        }
        if (value.getRejectManualTreatment() != null) {
            stream.startNode(Attributes.rejectManualTreatment.name());
            _rejectManualTreatment.toXml(value.getRejectManualTreatment(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public MessageDetail fromXml(
            final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        final MessageDetail value = new MessageDetail ();
        // Children may come in any order; if a node name repeats, its setter runs again and the
        // later value replaces the earlier one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(
            final MessageDetail value,
            final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;
        // An IllegalArgumentException from an unknown node name ends in the "No attribute" error
        // below.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case errorFlags:
                value.setErrorFlags((MessageErrorFlag[]) _errorFlags.fromXml(stream, context));
                result = true;
                break;
            case errors:
                value.setErrors((MessageError[]) _errors.fromXml(stream, context));
                result = true;
                break;
            case format:
                value.setFormat((FlightPlanFormat) _format.fromXml(stream, context));
                result = true;
                break;
            case fpdKey:
                value.setFpdKey((String) _fpdKey.fromXml(stream, context));
                result = true;
                break;
            case messageSummary:
                value.setMessageSummary((MessageSummary) _messageSummary.fromXml(stream, context));
                result = true;
                break;
            case text:
                value.setText((String) _text.fromXml(stream, context));
                result = true;
                break;
            case rejectManualTreatment:
                value.setRejectManualTreatment((RejectManualTreatmentType[]) _rejectManualTreatment.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException ex) {
            // A matched name means the IllegalArgumentException came while reading that node's
            // content, so it is rethrown rather than reported as an unknown attribute.
            if (attribute != null) {
                throw ex;
            }
        }
        // Reached only for an unknown node name: for a node named foo, valueOf throws, attribute
        // stays null, and this error reads "No attribute foo in class MessageDetail".
        if (!result) {
            throw new IllegalArgumentException("No attribute " +
                    stream.getNodeName() +
                    " in class MessageDetail");
        }
        // Always true here, since a false result has already thrown.
        return result;
    }

}
