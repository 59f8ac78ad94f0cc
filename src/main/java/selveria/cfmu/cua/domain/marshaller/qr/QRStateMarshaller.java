/*
 * Converts a query state to and from the binary stream and an XML tree. The state is made of a
 * query-present yes/no value and a reply status, both handled by enum attribute marshallers built
 * in initialise over StatusYesNoMarshaller and QRStatusMarshaller. The binary form writes
 * queryPresent then replyStatus with no names, and unmarshall reads them in that order. The XML
 * form writes a child node per non-null value, and fromXml sets fields from children in any order
 * through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.qr;

import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller;
import selveria.cfmu.cua.domain.qr.QRState;
import selveria.cfmu.cua.domain.qr.QRStatus;

@SuppressWarnings({"unused", "PMD.AvoidReassigningParameters", "PMD.ClassNamingConventions","PMD.ExcessivePublicCount", "PMD.AvoidDollarSigns"})
public class QRStateMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {

    /** The only instance of the marshaller */
    public static final QRStateMarshaller instance = new QRStateMarshaller(QRState.class, false, false);

    /** Enum defining the possible attributes */
    public static enum Attributes {
        queryPresent, replyStatus
    }

    /** Attribute marshaller */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _queryPresent;
    /** Attribute marshaller */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _replyStatus;

    protected QRStateMarshaller(Class<?> t, boolean isAbstract, boolean
            isFinal) {
        super(t, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // Both attribute fields remain null until this runs, so every marshalling call needs
        // initialise first.
        super.initialise();
        _queryPresent = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller<StatusYesNo>(StatusYesNoMarshaller.instance));
        _replyStatus = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller<QRStatus>(QRStatusMarshaller.instance));
    }



    public void marshall(Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?>  stream,
                                selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        QRState obj = QRState.class.cast(o);

        // Swapping these two writes without swapping the reads in unmarshall would hand the
        // query-present value to the reply status decoder and the other way round.
        _queryPresent.marshall(obj.getQueryPresent(), stream, context);
        _replyStatus.marshall(obj.getReplyStatus(), stream, context);
    }

    @Override
    public QRState unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?>  stream,
                                                                                selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        QRState obj = new QRState();
        unmarshall(obj, stream, context);
        return obj;
    }

    protected void unmarshall(QRState obj, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?>  stream,
                                                                            selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {

        obj.setQueryPresent((StatusYesNo) _queryPresent.unmarshall(stream, context));

        obj.setReplyStatus((QRStatus) _replyStatus.unmarshall(stream, context));
    }


    public void toXml(Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
                                selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        QRState obj = QRState.class.cast(o);

	
	          // With queryPresent null and replyStatus set, only a replyStatus child node is
	          // written, and fromXml then leaves queryPresent as the new QRState was constructed.
	          if (obj.getQueryPresent() != null) { 
	              stream.startNode(Attributes.queryPresent.name());
            _queryPresent.toXml(obj.getQueryPresent(), stream, context);
            stream.endNode();
	          }
	
	          if (obj.getReplyStatus() != null) { 
	              stream.startNode(Attributes.replyStatus.name());
            _replyStatus.toXml(obj.getReplyStatus(), stream, context);
            stream.endNode();
	          }
	    }

    @Override
    public QRState fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
                                                                             selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        QRState obj = new QRState();

        // moveDown and moveUp stay paired around each child, so the cursor returns to the state
        // node before the next hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(obj, stream, context);
            stream.moveUp();
        }

        return obj;
    }

    protected boolean attributeFromXml(QRState obj, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
                                                                                   selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        boolean r = false;
        Attributes attr = null;
        try {
            // A name that is neither queryPresent nor replyStatus makes valueOf throw with attr
            // still null, so the catch swallows it and the check below raises "No attribute <name>
            // in class QRState". Errors from reading a matched value are rethrown unchanged.
            attr = Attributes.valueOf(stream.getNodeName());
            switch (attr) {

            case queryPresent:
                obj.setQueryPresent((StatusYesNo) _queryPresent.fromXml(stream, context));
                r = true;
                break;

            case replyStatus:
                obj.setReplyStatus((QRStatus) _replyStatus.fromXml(stream, context));
                r = true;
                break;

	        default:
		        break;
		
            }
        } catch (IllegalArgumentException e) {
            if (attr != null) {
                throw e;
            }
        }

        if (!r)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class QRState");
        return r;
    }

}
