/*
 * Marshalls FilingStatusReply by deferring every field to FilingReplyMarshaller and adds no fields
 * of its own to either format. Its own work is to create FilingStatusReply instances in unmarshall
 * and fromXml and hand them to the inherited fill methods. It also names FilingStatusReply when an
 * XML child node is not accepted.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FilingStatusReply;

public class FilingStatusReplyMarshaller extends FilingReplyMarshaller {
    public enum Attributes {
        filingStatus,
        validFiling,
        queuedFiling,
        rejectedFiling,
        omId
    };

    /**
     * Shared instance built for FilingStatusReply with false for both isAbstract and isFinal.
     */
    public static final FilingStatusReplyMarshaller instance =
        new FilingStatusReplyMarshaller(FilingStatusReply.class,false, false);


    protected FilingStatusReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // No attribute marshallers are added here; only the inherited setup runs.
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    @Override
    public FilingStatusReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates the concrete subtype here, so the inherited fill logic populates a
        // FilingStatusReply.
        FilingStatusReply value = new FilingStatusReply();

        unmarshall(value,stream, context);

        return value;
    }

    protected void unmarshall(FilingStatusReply value,BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The binary layout is the inherited one, so it matches what super.marshall writes.
        super.unmarshall(value,stream, context);
    }

    /**********************************************************
     * Object to Xml
     */

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**********************************************************
     * Xml to Object
     */

    @Override
    public FilingStatusReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        FilingStatusReply value = new FilingStatusReply();

        // Each child node is entered, passed to attributeFromXml, and left again, in document
        // order.
        while(stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(FilingStatusReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        // result starts false, so the inherited handler is always given the node.
        if(!result) {
            result  = super.attributeFromXml(value, stream, context);
        }

        // If the inherited handler reports false, the node is rejected with this class's name.
        if(!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "FilingStatusReply");
        }

        return result;
    }
}
