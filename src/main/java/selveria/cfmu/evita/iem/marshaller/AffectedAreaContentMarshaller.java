/*
 * Converts an AffectedAreaContent, which pairs one AffectedAreaSummary with a list of prisms,
 * between object form and either a binary stream or XML. initialise builds the two attribute
 * marshallers, one delegating to AffectedAreaSummaryMarshaller and one wrapping PrismMarshaller's
 * element type in a list marshaller, and every conversion method depends on them. marshall and
 * unmarshall handle the two fields positionally in the same order. toXml writes a named child per
 * non-null field, and fromXml accepts those children in any order through attributeFromXml.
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
import selveria.cfmu.evita.iem.AffectedAreaContent;
import selveria.cfmu.evita.iem.AffectedAreaSummary;

import java.util.List;

/**
 * This marshaller class is responsible for the marshalling and unmarshalling of instances of the AffectedAreaContent class
 * to/from binary streams and streams of XML text.
 */
public final class AffectedAreaContentMarshaller extends ClassMarshaller {

    /**
     * Shared instance; marshall, unmarshall, toXml and fromXml dereference the attribute fields,
     * which are only assigned in initialise, so that method has to have run first.
     */
    public static final AffectedAreaContentMarshaller instance = new AffectedAreaContentMarshaller(AffectedAreaContent.class, false, true);

    /**
     * The constant names double as XML element names in toXml and as lookup keys in
     * attributeFromXml, so renaming one changes the XML format.
     */
    public enum Attributes { affectedArea, prisms }

    protected AffectedAreaContentMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _affectedArea;
    public AttributeMarshaller<Attributes> _prisms;

    @Override
    public void initialise() {
        super.initialise();

        // Retrieve attribute-level marshallers
        this._affectedArea = new AttributeMarshaller<>(AffectedAreaSummaryMarshaller.instance.getTypeMarshaller());
        // Elements here go through PrismMarshaller, whereas AffectedAreaMarshaller's prisms use
        // PrismSummaryMarshaller, so an element named prisms carries different content in the two
        // classes.
        this._prisms = new AttributeMarshaller<>(new ListTypeMarshaller(PrismMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        AffectedAreaContent value = AffectedAreaContent.class.cast(o);

        this._affectedArea.marshall(value.getAffectedArea(), stream, context);
        // This order, affectedArea then prisms, is the binary layout; unmarshall reads in the same
        // sequence, and swapping either side would decode each field from the other's data.
        this._prisms.marshall(value.getPrisms(), stream, context);
    }

    @Override
    public AffectedAreaContent unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        AffectedAreaContent value = new AffectedAreaContent();
        // The protected overload fills the fresh instance field by field in stream order.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AffectedAreaContent value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setAffectedArea((AffectedAreaSummary) this._affectedArea.unmarshall(stream, context));
        value.setPrisms((List) this._prisms.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        AffectedAreaContent value = AffectedAreaContent.class.cast(o);

        // A null field writes no element, so after reading the XML back the field keeps the value
        // a new AffectedAreaContent starts with.
        if (value.getAffectedArea() != null) {
            stream.startNode(Attributes.affectedArea.name());
            this._affectedArea.toXml(value.getAffectedArea(), stream, context);
            stream.endNode();
        }

        if (value.getPrisms() != null) {
            stream.startNode(Attributes.prisms.name());
            this._prisms.toXml(value.getPrisms(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AffectedAreaContent fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        AffectedAreaContent value = new AffectedAreaContent();

        // Each pass moves into one child element, reads it, then moves back up so hasMoreChildren
        // checks the next sibling; two children, prisms then affectedArea, give two passes and set
        // both fields.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(final AffectedAreaContent value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An element name that is not a constant makes valueOf throw before attribute is
            // assigned, so the catch lets it pass, result stays false, and the check below reports
            // the element name instead.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute) {
                case affectedArea:
                    value.setAffectedArea((AffectedAreaSummary) this._affectedArea.fromXml(stream, context));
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
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AffectedAreaContent");
        }
        return result;
    }
}
