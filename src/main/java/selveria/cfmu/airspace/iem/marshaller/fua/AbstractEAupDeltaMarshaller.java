/*
 * Converts an AbstractEAupDelta, which holds a left and a right summary, a chain date for each
 * side and a retrieve status for each side, to and from a binary stream and XML. initialise must
 * run first because it builds the per-attribute marshallers that every other method uses. The
 * binary form writes the six attributes in a fixed order, and each primitive chain date is
 * preceded by a boolean presence flag. The public unmarshall and fromXml create a new instance and
 * fill it through the protected helpers. In XML, each non-null attribute becomes one child element
 * named after its enum constant, and fromXml sends each child to attributeFromXml.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AbstractEAupDelta;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class AbstractEAupDeltaMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {
    /**
     * These names are written as XML element names and parsed back with valueOf, so renaming a
     * constant breaks XML that was written before the change.
     */
    public static enum Attributes {
        leftSummary, leftChainDate, rightSummary, rightChainDate, leftStatus, rightStatus
    }

    /**
     * This marshaller is registered as non-abstract, unlike the EAup and allocation marshallers,
     * and its unmarshall and fromXml construct AbstractEAupDelta directly.
     */
    public static final AbstractEAupDeltaMarshaller instance = new AbstractEAupDeltaMarshaller(AbstractEAupDelta.class, false, false);

    protected AbstractEAupDeltaMarshaller(Class<?> cls, boolean isAbstract, boolean isFinal) {
        super(cls, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _leftSummary = new AttributeMarshaller<Attributes>(selveria.cfmu.airspace.iem.marshaller.fua.EAupSummaryMarshaller.instance.getTypeMarshaller());
        // Chain dates are primitive longs. Their absence is tracked with the is...ChainDateNull
        // checks rather than with a null reference.
        _leftChainDate = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.LongTypeMarshaller.instance);
        _rightSummary = new AttributeMarshaller<Attributes>(selveria.cfmu.airspace.iem.marshaller.fua.EAupSummaryMarshaller.instance.getTypeMarshaller());
        _rightChainDate = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.LongTypeMarshaller.instance);
        // Each status is an enum value, handled by an EnumTypeMarshaller that wraps the
        // retrieve-status marshaller.
        _leftStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(selveria.cfmu.common.iem.marshaller.RetrieveStatusMarshaller.instance));
        _rightStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(selveria.cfmu.common.iem.marshaller.RetrieveStatusMarshaller.instance));
    }

    public AttributeMarshaller<Attributes> _leftSummary;
    public AttributeMarshaller<Attributes> _leftChainDate;
    public AttributeMarshaller<Attributes> _rightSummary;
    public AttributeMarshaller<Attributes> _rightChainDate;
    public AttributeMarshaller<Attributes> _leftStatus;
    public AttributeMarshaller<Attributes> _rightStatus;

    @Override
    public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext ctxt) {
        final AbstractEAupDelta object = AbstractEAupDelta.class.cast(obj);
        // The binary layout is this exact sequence: left summary, left flag and date, right
        // summary, right flag and date, left status, right status. The protected unmarshall must
        // read in the same order.
        _leftSummary.marshall(object.getLeftSummary(), stream, ctxt);
        // The presence flag always comes before the long. For example, a missing left chain date
        // writes only a false boolean and no long, so the next bytes belong to the right summary.
        boolean isNotNull = !object.isLeftChainDateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, ctxt);
        if (isNotNull) _leftChainDate.marshall(object.getLeftChainDate(), stream, ctxt);
        _rightSummary.marshall(object.getRightSummary(), stream, ctxt);
        isNotNull = !object.isRightChainDateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, ctxt);
        if (isNotNull) _rightChainDate.marshall(object.getRightChainDate(), stream, ctxt);
        _leftStatus.marshall(object.getLeftStatus(), stream, ctxt);
        _rightStatus.marshall(object.getRightStatus(), stream, ctxt);
    }

    @Override
    public AbstractEAupDelta unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext ctxt) {
        // Construction is kept apart from filling, so the protected overload can also fill an
        // object created elsewhere.
        final AbstractEAupDelta object = new AbstractEAupDelta();
        unmarshall(object, stream, ctxt);
        return object;
    }

    protected void unmarshall(final AbstractEAupDelta object, final BinaryUnmarshaller<?> stream, final UnmarshallingContext ctxt) {
        object.setLeftSummary(_leftSummary.unmarshall(stream, ctxt));
        // The flag is read at the same position where it was written. When it is false,
        // setLeftChainDate is skipped, so the object keeps its default chain date.
        boolean isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctxt);
        if (isNotNull) object.setLeftChainDate(_leftChainDate.unmarshallLong(stream, ctxt));
        object.setRightSummary(_rightSummary.unmarshall(stream, ctxt));
        isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctxt);
        if (isNotNull) object.setRightChainDate(_rightChainDate.unmarshallLong(stream, ctxt));
        object.setLeftStatus(_leftStatus.unmarshall(stream, ctxt));
        object.setRightStatus(_rightStatus.unmarshall(stream, ctxt));
    }

    @Override
    public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext ctxt) {
        final AbstractEAupDelta object = AbstractEAupDelta.class.cast(obj);
        if (object.getLeftSummary() != null) {
            stream.startNode(Attributes.leftSummary.name());
            _leftSummary.toXml(object.getLeftSummary(), stream, ctxt);
            stream.endNode();
        }
        // In XML, chain dates bypass the AttributeMarshaller fields and go through
        // LongTypeMarshaller.instance with false as the second argument. attributeFromXml reads
        // them back with the same argument.
        if (!object.isLeftChainDateNull()) {
            stream.startNode(Attributes.leftChainDate.name());
            LongTypeMarshaller.instance.toXml(object.getLeftChainDate(), false, stream, ctxt);
            stream.endNode();
        }
        if (object.getRightSummary() != null) {
            stream.startNode(Attributes.rightSummary.name());
            _rightSummary.toXml(object.getRightSummary(), stream, ctxt);
            stream.endNode();
        }
        if (!object.isRightChainDateNull()) {
            stream.startNode(Attributes.rightChainDate.name());
            LongTypeMarshaller.instance.toXml(object.getRightChainDate(), false, stream, ctxt);
            stream.endNode();
        }
        if (object.getLeftStatus() != null) {
            stream.startNode(Attributes.leftStatus.name());
            _leftStatus.toXml(object.getLeftStatus(), stream, ctxt);
            stream.endNode();
        }
        if (object.getRightStatus() != null) {
            stream.startNode(Attributes.rightStatus.name());
            _rightStatus.toXml(object.getRightStatus(), stream, ctxt);
            stream.endNode();
        }
    }

    @Override
    public AbstractEAupDelta fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext ctxt) {
        final AbstractEAupDelta object = new AbstractEAupDelta();
        // Children are handled in document order, so attributes may appear in any order. An
        // attribute with no element stays unset, and a repeated element overwrites the earlier
        // value.
        while (stream.hasMoreChildren()) {
            // moveDown positions the stream on the child for attributeFromXml, and moveUp returns
            // to the parent so hasMoreChildren can move on to the next sibling.
            stream.moveDown();
            attributeFromXml(object, stream, ctxt);
            stream.moveUp();
        }
        return object;
    }

    /**
     * Decodes the single child element the stream is on; it either returns true or throws, so
     * fromXml ignores the return value.
     */
    protected boolean attributeFromXml(final AbstractEAupDelta object, final XmlUnmarshaller stream, final XmlUnmarshallingContext ctxt) {
        boolean result = false;
        Attributes attr = null;
        try {
            // If the name is unknown, valueOf throws while attr is still null. The catch then
            // ignores that exception, and the check below reports the missing attribute for this
            // class.
            attr = Attributes.valueOf(stream.getNodeName());
            switch (attr) {
            case leftSummary:
                object.setLeftSummary(_leftSummary.fromXml(stream, ctxt));
                result = true;
                break;
            case leftChainDate:
                object.setLeftChainDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctxt));
                result = true;
                break;
            case rightSummary:
                object.setRightSummary(_rightSummary.fromXml(stream, ctxt));
                result = true;
                break;
            case rightChainDate:
                object.setRightChainDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctxt));
                result = true;
                break;
            case leftStatus:
                object.setLeftStatus(_leftStatus.fromXml(stream, ctxt));
                result = true;
                break;
            case rightStatus:
                object.setRightStatus(_rightStatus.fromXml(stream, ctxt));
                result = true;
                break;
            }
        }
        catch (IllegalArgumentException ix) {
            // A non-null attr means the exception came from a nested fromXml or a setter, so it is
            // rethrown unchanged.
            if (attr != null) {
                throw ix;
            }
        };
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractEAupDelta");
        }
        return result;
    }

}
