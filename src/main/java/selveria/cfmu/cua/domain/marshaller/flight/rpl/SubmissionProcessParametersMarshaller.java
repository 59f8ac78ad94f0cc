/*
 * Converts SubmissionProcessParameters objects to and from a positional binary stream and an XML
 * tree that has one child element per set attribute. The attribute marshallers are built in
 * initialise, which must run before any other method, because the _ fields stay null until then.
 * The binary writer and reader walk the four attributes in the same fixed order, with a presence
 * flag before ignoreError and type. The XML reader instead dispatches each child element by its
 * name, so element order there does not matter.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionKey;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionProcessParameters;

public class SubmissionProcessParametersMarshaller extends ClassMarshaller {

    /**
     * The constructor is protected, so this is the only instance of this exact class, though
     * subclasses can still create their own.
     */
    public static final SubmissionProcessParametersMarshaller instance = new SubmissionProcessParametersMarshaller(SubmissionProcessParameters.class, false, false);

    /**
     * Constant names double as XML element names: toXml writes them through name() and
     * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        submission,
        submissionText,
        ignoreError,
        type
    }

    public AttributeMarshaller<Attributes> _submission;
    public AttributeMarshaller<Attributes> _submissionText;
    public AttributeMarshaller<Attributes> _ignoreError;
    public AttributeMarshaller<Attributes> _type;

    protected SubmissionProcessParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _submission = new AttributeMarshaller<>(SubmissionKeyMarshaller.instance.getTypeMarshaller());
        _submissionText = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _ignoreError = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        _type = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        SubmissionProcessParameters value = SubmissionProcessParameters.class.cast(object);

        // Fields are written in a fixed order with no tags, so unmarshall must read them back in
        // exactly this order; a change on one side only would misread every later value.
        _submission.marshall(value.getSubmission(), stream, context);

        _submissionText.marshall(value.getSubmissionText(), stream, context);

        // ignoreError and type can be unset, so each is preceded by a boolean presence flag and
        // the value is written only when that flag is true; for example, an unset type produces
        // just a false flag.
        boolean ignoreErrorNotNull = !value.isIgnoreErrorNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(ignoreErrorNotNull, stream, context);
        if (ignoreErrorNotNull) {
            _ignoreError.marshall(value.getIgnoreError(), stream, context);
        }

        boolean typeNotNull = !value.isTypeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(typeNotNull, stream, context);
        if (typeNotNull) {
            _type.marshall(value.getType(), stream, context);
        }
    }

    @Override
    public SubmissionProcessParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SubmissionProcessParameters value = new SubmissionProcessParameters();

        // Filling goes through the protected overload, so a subclass can create its own instance
        // and reuse the same field reading.
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(SubmissionProcessParameters value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Mirrors marshall step for step; a false presence flag leaves that field as the new
        // object has it.
        value.setSubmission((SubmissionKey) _submission.unmarshall(stream, context));

        value.setSubmissionText((String) _submissionText.unmarshall(stream, context));

        boolean ignoreErrorNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (ignoreErrorNotNull) {
            value.setIgnoreError(_ignoreError.unmarshallBoolean(stream, context));
        }

        boolean typeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (typeNotNull) {
            value.setType(_type.unmarshallInt(stream, context));
        }
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        SubmissionProcessParameters value = SubmissionProcessParameters.class.cast(object);

        // A null or unset attribute produces no element at all, so an object with nothing set
        // becomes an empty node and reads back with all four fields untouched.
        if (value.getSubmission() != null) {
            stream.startNode(Attributes.submission.name());
            _submission.toXml(value.getSubmission(), stream, context);
            stream.endNode();
        }
        if (value.getSubmissionText() != null) {
            stream.startNode(Attributes.submissionText.name());
            _submissionText.toXml(value.getSubmissionText(), stream, context);
            stream.endNode();
        }
        if (!value.isIgnoreErrorNull()) {
            stream.startNode(Attributes.ignoreError.name());
            BooleanTypeMarshaller.instance.toXml(value.getIgnoreError(), false, stream, context);
            stream.endNode();
        }
        if (!value.isTypeNull()) {
            stream.startNode(Attributes.type.name());
            IntTypeMarshaller.instance.toXml(value.getType(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public SubmissionProcessParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SubmissionProcessParameters value = new SubmissionProcessParameters();

        // Each child is handled on its own by name; a repeated element calls its setter again, so
        // the last occurrence is the value passed last.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(SubmissionProcessParameters value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown node name, which ends up in
            // the "No attribute" error below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case submission:
                    value.setSubmission((SubmissionKey) _submission.fromXml(stream, context));
                    result = true;
                    break;
                case submissionText:
                    value.setSubmissionText((String) _submissionText.fromXml(stream, context));
                    result = true;
                    break;
                case ignoreError:
                    value.setIgnoreError(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case type:
                    value.setType(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException ex) {
            // A non-null attribute means the name was valid and the exception came from reading or
            // setting its value, so it is rethrown unchanged rather than reported as an unknown
            // attribute.
            if (attribute != null) {
                throw ex;
            }
            // unknown node name, reported below
        }
        // The switch covers every constant, so result is false only for an unknown name; the
        // method therefore either returns true or throws.
        if (! result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SubmissionProcessParameters");
        }
        return result;
    }
}
