/*
 * Converts a SlotImprovementProposal, made of two TimeHHMM values, between a binary stream and an
 * XML tree. initialise must run on the shared instance before any conversion, because it creates
 * the per-field attribute marshallers that every routine delegates to. The binary form writes the
 * proposed CTOT and then the response-by time with no element names, so reading relies on that
 * same order. The XML form writes one named child element per non-null field and reads children in
 * any order by matching element names against the Attributes constants.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.SlotImprovementProposal;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * SlotImprovementProposal marshaller.
 */
public class SlotImprovementProposalMarshaller
        extends ClassMarshaller {
    /**
     * Shared marshaller, created neither abstract nor final; its attribute marshallers stay null
     * until initialise is called on it.
     */
    public static final SlotImprovementProposalMarshaller
            instance = new SlotImprovementProposalMarshaller(SlotImprovementProposal.class, false, false);

    /**
     * Each constant name is also the XML element name written by toXml and looked up by
     * attributeFromXml, so renaming a constant changes the XML format.
     */
    public static enum Attributes {
        proposedCtot, responseBy
    }

    protected SlotImprovementProposalMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super((Class<? super SlotImprovementProposal>) type, isAbstract, isFinal);
    }

    // BEGIN INITIALISATION
    public AttributeMarshaller<Attributes> /* TimeHHMM */ _proposedCtot;
    public AttributeMarshaller<Attributes> /* TimeHHMM */ _responseBy;

    @Override
    public void initialise() {
        super.initialise();
        // Both fields reuse the type marshaller of TimeHHMMMarshaller.instance, so the encoding of
        // a TimeHHMM is decided there rather than here.
        _proposedCtot = new AttributeMarshaller(TimeHHMMMarshaller.instance.getTypeMarshaller());
        _responseBy = new AttributeMarshaller(TimeHHMMMarshaller.instance.getTypeMarshaller());
    }

    // END INITIALISATION

    /*
     * serialisation routines for Classes mapping to Attributes
     */
    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        // Class.cast lets a null argument through, which then fails at the first getter with a
        // NullPointerException; an object of any other class throws ClassCastException.
        SlotImprovementProposal value =
                SlotImprovementProposal.class.cast(o);
        // The write order, proposed CTOT then response-by, must match the read order in the
        // protected unmarshall, or each value is read into the wrong field.
        _proposedCtot.marshall(value.getProposedCtot(), stream, context);
        _responseBy.marshall(value.getResponseBy(), stream, context);
    }

    public SlotImprovementProposal unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The protected overload reads both fields into this fresh object in stream order.
        SlotImprovementProposal value = new SlotImprovementProposal();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final SlotImprovementProposal value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        value.setProposedCtot((TimeHHMM) _proposedCtot.unmarshall(stream, context));
        value.setResponseBy((TimeHHMM) _responseBy.unmarshall(stream, context));
    }

    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        SlotImprovementProposal value = SlotImprovementProposal.class.cast(o);
        // A null field produces no element at all, so reading the XML back leaves that field as
        // the new object was constructed.
        if (value.getProposedCtot() != null) {
            stream.startNode(Attributes.proposedCtot.name());
            _proposedCtot.toXml(value.getProposedCtot(), stream, context);
            stream.endNode();
        }
        if (value.getResponseBy() != null) {
            stream.startNode(Attributes.responseBy.name());
            _responseBy.toXml(value.getResponseBy(), stream, context);
            stream.endNode();
        }
    }

    public SlotImprovementProposal fromXml(XmlUnmarshaller stream,
                                           XmlUnmarshallingContext context) {
        SlotImprovementProposal value = new SlotImprovementProposal();
        // Each child element is handled in turn; moveDown and moveUp keep the reader on the parent
        // between children, and a repeated element calls the setter again, so the last one wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final SlotImprovementProposal value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For an unknown element name valueOf throws IllegalArgumentException while attribute
            // is still null; the catch below swallows it so that the clearer message naming the
            // element and class is thrown instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case proposedCtot:
                    value.setProposedCtot((TimeHHMM) _proposedCtot.fromXml(stream, context));
                    result = true;
                    break;
                case responseBy:
                    value.setResponseBy((TimeHHMM) _responseBy.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException ex) {
            // A non-null attribute means the name matched, so the exception came from parsing the
            // field's value and is rethrown unchanged.
            if (attribute != null) {
                throw ex;
            }
        }
        // The switch covers every constant, so result is false only for an unknown name; the
        // method therefore either returns true or throws.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SlotImprovementProposal");
        }
        return result;
    }

}
