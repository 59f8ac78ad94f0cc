/*
 * Adds one field, maxResultNumber, to the search-criteria marshalling that
 * SearchCriteriaMarshaller does for SubmissionSearchCriteria objects. The binary writer and the
 * XML writer both let the superclass write its fields first and then append maxResultNumber, and
 * the binary reader follows the same order. On XML input, each child element is tried here first
 * and, if this class does not handle it, passed on to the superclass's attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionSearchCriteria;

public class SubmissionSearchCriteriaMarshaller extends SearchCriteriaMarshaller {

    public static final SubmissionSearchCriteriaMarshaller instance = new SubmissionSearchCriteriaMarshaller(SubmissionSearchCriteria.class, false, false);

    /**
     * Only maxResultNumber is read or written here; the other constants are valid names that match
     * no case in attributeFromXml and are left to the superclass.
     */
    public enum Attributes {
        submissionStatus,
        aoro,
        submissionSource,
        referStatus,
        submissionSeason,
        maxResultNumber
    }

    public AttributeMarshaller<Attributes> _maxResultNumber;

    protected SubmissionSearchCriteriaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // super.initialise runs first, so the superclass's marshallers are built before this one
        // is added.
        _maxResultNumber = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass fields come first in the stream, so unmarshall must call super before it
        // reads the maxResultNumber flag.
        super.marshall(object, stream, context);
        SubmissionSearchCriteria value = SubmissionSearchCriteria.class.cast(object);

        // For example, an unset maxResultNumber adds just a false flag after the superclass data,
        // while a value of 50 adds a true flag followed by the int 50.
        boolean maxResultNumberNotNull = !value.isMaxResultNumberNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(maxResultNumberNotNull, stream, context);
        if (maxResultNumberNotNull) {
            _maxResultNumber.marshall(value.getMaxResultNumber(), stream, context);
        }
    }

    @Override
    public SubmissionSearchCriteria unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SubmissionSearchCriteria value = new SubmissionSearchCriteria();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(SubmissionSearchCriteria value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        boolean maxResultNumberNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (maxResultNumberNotNull) {
            value.setMaxResultNumber(_maxResultNumber.unmarshallInt(stream, context));
        }
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(object, stream, context);
        SubmissionSearchCriteria value = SubmissionSearchCriteria.class.cast(object);

        if (!value.isMaxResultNumberNull()) {
            stream.startNode(Attributes.maxResultNumber.name());
            IntTypeMarshaller.instance.toXml(value.getMaxResultNumber(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public SubmissionSearchCriteria fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SubmissionSearchCriteria value = new SubmissionSearchCriteria();

        // The loop runs here so that each child goes through this class's attributeFromXml
        // overload first.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(SubmissionSearchCriteria value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case maxResultNumber:
                    value.setMaxResultNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException ex) {
            // A non-null attribute means maxResultNumber was recognised and its value failed, so
            // the error is rethrown; a null one means the name is not in this enum.
            if (attribute != null) {
                throw ex;
            }
            // unknown node name, left to the superclass
        }
        // Reached both for names outside this enum and for other constants such as aoro, which
        // match no case and leave result false.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SubmissionSearchCriteria");
        }
        return result;
    }
}
