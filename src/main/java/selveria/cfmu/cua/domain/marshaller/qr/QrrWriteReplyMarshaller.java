/*
 * Converts a QrrWriteReply to and from binary and XML with no fields of its own, so every field
 * read or written is one the ReplyMarshaller parent handles. The public unmarshall and fromXml
 * only create the new QrrWriteReply and then defer to the parent's logic. XML reading passes each
 * child element to the parent and throws on any name the parent rejects.
 */
package selveria.cfmu.cua.domain.marshaller.qr;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.marshaller.atfcm.ReplyMarshaller;
import selveria.cfmu.cua.domain.qr.QrrWriteReply;

public class QrrWriteReplyMarshaller extends ReplyMarshaller {
	// === Class Attributes =========================================================================
	
	public static final QrrWriteReplyMarshaller instance = new QrrWriteReplyMarshaller(QrrWriteReply.class,false,false);

	/**
	 * No method in this class reads this enum; it names only timeStamp and error.
	 */
	public enum Attributes {
		timeStamp,
		error	}
	
	// === Instance Methods =========================================================================

	protected QrrWriteReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type,isAbstract,isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o,stream,context);

	}

	/**
	 * Builds an empty QrrWriteReply for the protected overload to fill; that overload adds nothing
	 * beyond the parent's binary fields.
	 */
	public QrrWriteReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		QrrWriteReply value = new QrrWriteReply();
		unmarshall(value,stream,context);
		return value;
	}
	
	protected void unmarshall(QrrWriteReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value,stream,context);

	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o,stream,context);
	}

	@Override
	public QrrWriteReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		QrrWriteReply value = new QrrWriteReply();
		// Each child element is entered, handed to attributeFromXml and left again, so the stream
		// is back at this element's level after the loop.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(QrrWriteReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// result is always false here, so the parent decides every node. An element the parent
		// does not accept, such as one named foo, raises an IllegalArgumentException.
		if(!result) { result = super.attributeFromXml(value,stream,context); }
		if(!result) {throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class QrrWriteReply");}
		return result;
	}
}
