/*
 * Converts a SlotSwapCandidate between a binary stream and an XML tree, covering a String ifplId,
 * two DeltaTime delays and a TimeHHMM decision time. initialise, which must run on the shared
 * instance before use, builds one attribute marshaller per field from the String, DeltaTime and
 * TimeHHMM type marshallers, and every routine hands field encoding to them. Binary output is
 * positional: marshall and the protected unmarshall walk the four fields in the same fixed order.
 * XML output names each non-null field by its Attributes constant, and fromXml dispatches children
 * by that name in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.DeltaTime;
import selveria.cfmu.cua.domain.atfcm.SlotSwapCandidate;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * SlotSwapCandidate marshaller.
 */
public class SlotSwapCandidateMarshaller
        extends ClassMarshaller {
    /**
     * Shared marshaller, non-abstract and non-final; usable only after initialise has filled the
     * four attribute marshallers.
     */
    public static final SlotSwapCandidateMarshaller
            instance = new SlotSwapCandidateMarshaller(SlotSwapCandidate.class, false, false);

    /**
     * The constant names are the XML element names in both directions; their declaration order
     * does not set the binary layout, which follows the statement order in marshall and
     * unmarshall.
     */
    public static enum Attributes {
        ifplId, subjectDeltaDelay, candidateDeltaDelay, swapDecideByTime
    }

    protected SlotSwapCandidateMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super((Class<? super SlotSwapCandidate>) type, isAbstract, isFinal);
    }

    // BEGIN INITIALISATION
    public AttributeMarshaller<Attributes> /* String */ _ifplId;
    public AttributeMarshaller<Attributes> /* DeltaTime */ _subjectDeltaDelay;
    public AttributeMarshaller<Attributes> /* DeltaTime */ _candidateDeltaDelay;
    public AttributeMarshaller<Attributes> /* TimeHHMM */ _swapDecideByTime;

    @Override
    public void initialise() {
        super.initialise();
        _ifplId = new AttributeMarshaller(StringTypeMarshaller.instance);
        // DeltaTimeMarshaller is used without an import because it is in this package; both delay
        // fields share its type marshaller.
        _subjectDeltaDelay = new AttributeMarshaller(DeltaTimeMarshaller.instance.getTypeMarshaller());
        _candidateDeltaDelay = new AttributeMarshaller(DeltaTimeMarshaller.instance.getTypeMarshaller());
        _swapDecideByTime = new AttributeMarshaller(TimeHHMMMarshaller.instance.getTypeMarshaller());
    }

    // END INITIALISATION

    /*
     * serialisation routines for Classes mapping to Attributes
     */
    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        // Another class throws ClassCastException here; a null argument passes the cast and fails
        // at getIfplId.
        SlotSwapCandidate value = SlotSwapCandidate.class.cast(o);
        // Order is ifplId, subject delay, candidate delay, decide-by time; moving any line needs
        // the same move in the protected unmarshall, or every later field is read from the wrong
        // position in the stream.
        _ifplId.marshall(value.getIfplId(), stream, context);
        _subjectDeltaDelay.marshall(value.getSubjectDeltaDelay(), stream, context);
        _candidateDeltaDelay.marshall(value.getCandidateDeltaDelay(), stream, context);
        _swapDecideByTime.marshall(value.getSwapDecideByTime(), stream, context);
    }

    public SlotSwapCandidate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SlotSwapCandidate value = new SlotSwapCandidate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final SlotSwapCandidate value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        // Each cast relies on the attribute marshaller returning the type it was built for:
        // String, DeltaTime, DeltaTime, then TimeHHMM.
        value.setIfplId((String) _ifplId.unmarshall(stream, context));
        value.setSubjectDeltaDelay((DeltaTime) _subjectDeltaDelay.unmarshall(stream, context));
        value.setCandidateDeltaDelay((DeltaTime) _candidateDeltaDelay.unmarshall(stream, context));
        value.setSwapDecideByTime((TimeHHMM) _swapDecideByTime.unmarshall(stream, context));
    }

    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        SlotSwapCandidate value = SlotSwapCandidate.class.cast(o);
        // Every field is optional in XML: a null value writes no element, and the element order
        // written here is not required when reading.
        if (value.getIfplId() != null) {
            stream.startNode(Attributes.ifplId.name());
            _ifplId.toXml(value.getIfplId(), stream, context);
            stream.endNode();
        }
        if (value.getSubjectDeltaDelay() != null) {
            stream.startNode(Attributes.subjectDeltaDelay.name());
            _subjectDeltaDelay.toXml(value.getSubjectDeltaDelay(), stream, context);
            stream.endNode();
        }
        if (value.getCandidateDeltaDelay() != null) {
            stream.startNode(Attributes.candidateDeltaDelay.name());
            _candidateDeltaDelay.toXml(value.getCandidateDeltaDelay(), stream, context);
            stream.endNode();
        }
        if (value.getSwapDecideByTime() != null) {
            stream.startNode(Attributes.swapDecideByTime.name());
            _swapDecideByTime.toXml(value.getSwapDecideByTime(), stream, context);
            stream.endNode();
        }
    }

    public SlotSwapCandidate fromXml(XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context) {
        SlotSwapCandidate value = new SlotSwapCandidate();
        // moveDown enters the child and moveUp returns to the parent, so the next hasMoreChildren
        // check sees the following sibling; a duplicate element overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final SlotSwapCandidate value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For an unknown name valueOf throws before attribute is assigned, so the catch drops
            // that exception and the check below throws "No attribute <name> in class
            // SlotSwapCandidate" instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case ifplId:
                    value.setIfplId((String) _ifplId.fromXml(stream, context));
                    result = true;
                    break;
                case subjectDeltaDelay:
                    value.setSubjectDeltaDelay((DeltaTime) _subjectDeltaDelay.fromXml(stream, context));
                    result = true;
                    break;
                case candidateDeltaDelay:
                    value.setCandidateDeltaDelay((DeltaTime) _candidateDeltaDelay.fromXml(stream, context));
                    result = true;
                    break;
                case swapDecideByTime:
                    value.setSwapDecideByTime((TimeHHMM) _swapDecideByTime.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException ex) {
            // A matched name with a failure means the field's own fromXml rejected its content, so
            // that original exception propagates.
            if (attribute != null) {
                throw ex;
            }
        }
        // Every constant has a case, so result is false only for an unknown name and callers never
        // receive false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SlotSwapCandidate");
        }
        return result;
    }

}
