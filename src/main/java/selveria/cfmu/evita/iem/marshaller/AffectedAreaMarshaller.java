/*
 * Converts an AffectedArea, which holds a summary and a list of prism summaries, between object
 * form and either a binary stream or XML. initialise must run first to build the two attribute
 * marshallers: the summary one delegates to AffectedAreaSummaryMarshaller, and the list one wraps
 * PrismSummaryMarshaller's element type. marshall and unmarshall handle the fields positionally,
 * summary then prisms, while toXml and fromXml use named child elements that may come in any
 * order. AffectedAreaCreationContentMarshaller uses this class for its detail field.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.AffectedArea;
import selveria.cfmu.evita.iem.AffectedAreaSummary;

import java.util.List;

/**
 * This marshaller class is responsible for the marshalling and unmarshalling of instances of the AffectedArea class
 * to/from binary streams and streams of XML text.
 */
public final class AffectedAreaMarshaller extends ClassMarshaller {

    /**
     * Shared instance; every conversion method dereferences the attribute fields, which only
     * initialise assigns.
     */
    public static final AffectedAreaMarshaller instance = new AffectedAreaMarshaller(AffectedArea.class, false, true);

    /**
     * The constant names are used verbatim as XML element names and matched with valueOf when
     * reading, so renaming one breaks existing XML.
     */
    public enum Attributes { summary, prisms }

    protected AffectedAreaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _summary;
    public AttributeMarshaller<Attributes> _prisms;

    @Override
    public void initialise() {
        super.initialise();

        // Retrieve attribute-level marshallers
        this._summary = new AttributeMarshaller<>(AffectedAreaSummaryMarshaller.instance.getTypeMarshaller());
        // The list elements go through PrismSummaryMarshaller, not the PrismMarshaller that
        // AffectedAreaContent and AffectedAreaCreationContent use for their own prisms fields.
        this._prisms = new AttributeMarshaller<>(new ListTypeMarshaller(PrismSummaryMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        AffectedArea value = AffectedArea.class.cast(o);

        this._summary.marshall(value.getSummary(), stream, context);
        // Summary first, then prisms, is the binary layout; unmarshall reads in the same order,
        // and changing either method alone would misread every stream.
        this._prisms.marshall(value.getPrisms(), stream, context);
    }

    @Override
    public AffectedArea unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        AffectedArea value = new AffectedArea();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AffectedArea value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setSummary((AffectedAreaSummary) this._summary.unmarshall(stream, context));
        value.setPrisms((List) this._prisms.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        AffectedArea value = AffectedArea.class.cast(o);

        // Null fields emit no element, so reading the XML back leaves such a field at whatever a
        // new AffectedArea holds.
        if (value.getSummary() != null) {
            stream.startNode(Attributes.summary.name());
            this._summary.toXml(value.getSummary(), stream, context);
            stream.endNode();
        }

        if (value.getPrisms() != null) {
            stream.startNode(Attributes.prisms.name());
            this._prisms.toXml(value.getPrisms(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AffectedArea fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        AffectedArea value = new AffectedArea();

        // Each pass descends into one child, reads it, and moves back up before the next sibling
        // is checked; prisms followed by summary takes two passes and sets both fields.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(final AffectedArea value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unrecognised element name makes valueOf throw while attribute is still null, so
            // the catch ignores it, result stays false, and the check below throws naming the
            // element.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute) {
                case summary:
                    value.setSummary((AffectedAreaSummary) this._summary.fromXml(stream, context));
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
        // An IllegalArgumentException raised while reading a known element's value is not caught
        // above; it is passed on to the caller.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AffectedArea");
        }
        return result;
    }
}
