/*
 * Converts an AffectedAreaCreationContent, which holds a file name, a validation status, sets of
 * errors and warnings, a summary, a detailed AffectedArea and a list of prisms, between object
 * form and either a binary stream or XML. initialise wires one attribute marshaller per field by
 * composing enum, set and list marshallers around the marshallers of related classes, and every
 * conversion method depends on those fields. Binary conversion is positional across all seven
 * fields in one fixed order in both marshall and unmarshall. XML conversion writes a named child
 * per non-null field and reads children in any order, dispatching each through attributeFromXml.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.AffectedArea;
import selveria.cfmu.evita.iem.AffectedAreaCreationContent;
import selveria.cfmu.evita.iem.AffectedAreaSummary;
import selveria.cfmu.evita.iem.AffectedAreaValidationStatus;

import java.util.List;
import java.util.Set;

/**
 * This marshaller class is responsible for the marshalling and unmarshalling of instances of the AffectedAreaCreationContent class
 * to/from binary streams and streams of XML text.
 */
public final class AffectedAreaCreationContentMarshaller extends ClassMarshaller {

    /**
     * Shared instance; its attribute fields are only assigned in initialise, which must have run
     * before any conversion call.
     */
    public static final AffectedAreaCreationContentMarshaller instance = new AffectedAreaCreationContentMarshaller(AffectedAreaCreationContent.class, false, true);

    /**
     * The names are the XML element names; the binary order comes from the explicit call sequence
     * in marshall and unmarshall, which happens to follow this same order.
     */
    public enum Attributes { fileName, status, errors, warnings, summary, detail, prisms }

    protected AffectedAreaCreationContentMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _fileName;
    public AttributeMarshaller<Attributes> _status;
    public AttributeMarshaller<Attributes> _errors;
    public AttributeMarshaller<Attributes> _warnings;
    public AttributeMarshaller<Attributes> _summary;
    public AttributeMarshaller<Attributes> _detail;
    public AttributeMarshaller<Attributes> _prisms;

    @Override
    public void initialise() {
        super.initialise();

        // Retrieve attribute-level marshallers
        this._fileName = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        // status is a single enum value passed through EnumTypeMarshaller, while warnings below
        // put the same kind of enum wrapper inside a set marshaller.
        this._status = new AttributeMarshaller<>(new EnumTypeMarshaller(AffectedAreaValidationStatusMarshaller.instance));
        // Errors are structured objects, so the set wraps
        // AffectedAreaValidationLocalisedErrorMarshaller's type marshaller rather than an enum
        // wrapper.
        this._errors = new AttributeMarshaller<>(new SetTypeMarshaller(AffectedAreaValidationLocalisedErrorMarshaller.instance.getTypeMarshaller()));
        this._warnings = new AttributeMarshaller<>(new SetTypeMarshaller(new EnumTypeMarshaller(AffectedAreaValidationWarningMarshaller.instance)));
        this._summary = new AttributeMarshaller<>(AffectedAreaSummaryMarshaller.instance.getTypeMarshaller());
        // detail reuses AffectedAreaMarshaller, so it nests its own summary and a list of prism
        // summaries, separate from the top-level summary and prisms fields of this object.
        this._detail = new AttributeMarshaller<>(AffectedAreaMarshaller.instance.getTypeMarshaller());
        // This is the same element marshaller as AffectedAreaContent's prisms, unlike the
        // PrismSummaryMarshaller list nested inside detail.
        this._prisms = new AttributeMarshaller<>(new ListTypeMarshaller(PrismMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        AffectedAreaCreationContent value = AffectedAreaCreationContent.class.cast(o);

        // These seven writes form the binary layout; unmarshall must read in exactly this
        // sequence, and a new field has to be inserted at the same position in both methods.
        this._fileName.marshall(value.getFileName(), stream, context);
        this._status.marshall(value.getStatus(), stream, context);
        this._errors.marshall(value.getErrors(), stream, context);
        this._warnings.marshall(value.getWarnings(), stream, context);
        this._summary.marshall(value.getSummary(), stream, context);
        this._detail.marshall(value.getDetail(), stream, context);
        this._prisms.marshall(value.getPrisms(), stream, context);
    }

    @Override
    public AffectedAreaCreationContent unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        AffectedAreaCreationContent value = new AffectedAreaCreationContent();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AffectedAreaCreationContent value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setFileName((String) this._fileName.unmarshall(stream, context));
        value.setStatus((AffectedAreaValidationStatus) this._status.unmarshall(stream, context));
        // The Set and List casts require the set and list marshallers to return java.util.Set and
        // java.util.List instances; any other runtime type would throw ClassCastException here.
        value.setErrors((Set) this._errors.unmarshall(stream, context));
        value.setWarnings((Set) this._warnings.unmarshall(stream, context));
        value.setSummary((AffectedAreaSummary) this._summary.unmarshall(stream, context));
        value.setDetail((AffectedArea) this._detail.unmarshall(stream, context));
        value.setPrisms((List) this._prisms.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        AffectedAreaCreationContent value = AffectedAreaCreationContent.class.cast(o);

        // Each null field is skipped entirely, so an object whose fields are all null produces an
        // element with no children.
        if (value.getFileName() != null) {
            stream.startNode(Attributes.fileName.name());
            this._fileName.toXml(value.getFileName(), stream, context);
            stream.endNode();
        }

        if (value.getStatus() != null) {
            stream.startNode(Attributes.status.name());
            this._status.toXml(value.getStatus(), stream, context);
            stream.endNode();
        }

        if (value.getErrors() != null) {
            stream.startNode(Attributes.errors.name());
            this._errors.toXml(value.getErrors(), stream, context);
            stream.endNode();
        }

        if (value.getWarnings() != null) {
            stream.startNode(Attributes.warnings.name());
            this._warnings.toXml(value.getWarnings(), stream, context);
            stream.endNode();
        }

        if (value.getSummary() != null) {
            stream.startNode(Attributes.summary.name());
            this._summary.toXml(value.getSummary(), stream, context);
            stream.endNode();
        }

        if (value.getDetail() != null) {
            stream.startNode(Attributes.detail.name());
            this._detail.toXml(value.getDetail(), stream, context);
            stream.endNode();
        }

        if (value.getPrisms() != null) {
            stream.startNode(Attributes.prisms.name());
            this._prisms.toXml(value.getPrisms(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AffectedAreaCreationContent fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // A new instance per call means that any field whose element is absent keeps its default
        // value instead of carrying over data from an earlier read.
        AffectedAreaCreationContent value = new AffectedAreaCreationContent();

        // Each pass enters one child, reads it, and returns to this element before the next
        // sibling is checked; a status child followed by a fileName child takes two passes, and
        // the order of the elements makes no difference.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(final AffectedAreaCreationContent value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name that matches no constant makes valueOf throw before attribute is set, so the
            // catch does not rethrow it, result stays false, and the check below throws with that
            // name in the message.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute) {
                case fileName:
                    value.setFileName((String) this._fileName.fromXml(stream, context));
                    result = true;
                    break;

                case status:
                    value.setStatus((AffectedAreaValidationStatus) this._status.fromXml(stream, context));
                    result = true;
                    break;

                case errors:
                    value.setErrors((Set) this._errors.fromXml(stream, context));
                    result = true;
                    break;

                case warnings:
                    value.setWarnings((Set) this._warnings.fromXml(stream, context));
                    result = true;
                    break;

                case summary:
                    value.setSummary((AffectedAreaSummary) this._summary.fromXml(stream, context));
                    result = true;
                    break;

                case detail:
                    value.setDetail((AffectedArea) this._detail.fromXml(stream, context));
                    result = true;
                    break;

                case prisms:
                    value.setPrisms((List) this._prisms.fromXml(stream, context));
                    result = true;
                    break;

                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // unknown attribute
        }
        // An IllegalArgumentException raised while reading a known element's value, such as an
        // unknown enum name, is not caught above; it is passed on to the caller.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AffectedAreaCreationContent");
        }
        return result;
    }
}
