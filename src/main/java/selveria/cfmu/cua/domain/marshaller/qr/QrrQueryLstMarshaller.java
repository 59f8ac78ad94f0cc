/*
 * Converts a QrrQueryLst reply to and from a binary stream and XML, adding a queries array to the
 * fields the ReplyMarshaller parent handles. The shared instance needs initialise called before
 * any conversion, because initialise builds the array marshaller from QRQueryMarshaller's type
 * marshaller. Binary writing, binary reading and XML writing all handle the parent's part first
 * and then queries. XML reading dispatches each child element by its name, in any order.
 */
package selveria.cfmu.cua.domain.marshaller.qr;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.marshaller.atfcm.ReplyMarshaller;
import selveria.cfmu.cua.domain.qr.QRQuery;
import selveria.cfmu.cua.domain.qr.QrrQueryLst;

public class QrrQueryLstMarshaller extends ReplyMarshaller {
	// === Class Attributes =========================================================================
	
	public static final QrrQueryLstMarshaller instance = new QrrQueryLstMarshaller(QrrQueryLst.class,false,false);

	/**
	 * Constant names double as XML element names: toXml writes Attributes.queries.name() and
	 * attributeFromXml maps names back with valueOf, so renaming a constant breaks reading of
	 * existing XML. timeStamp and error have no case in the switch and go to the parent.
	 */
	public enum Attributes {
		timeStamp,
		error,		queries	}
	
	// === Instance Attributes ======================================================================

	public AttributeMarshaller<Attributes> _queries;

	// === Instance Methods =========================================================================

	protected QrrQueryLstMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type,isAbstract,isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		// Until this runs _queries is null, and every conversion method would throw a
		// NullPointerException.
		_queries = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(selveria.cfmu.cua.domain.marshaller.qr.QRQueryMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o,stream,context);
		QrrQueryLst value = QrrQueryLst.class.cast(o);

		// Written right after the parent's fields; the protected unmarshall reads it back at the
		// same position, so both sides must keep the same order.
		_queries.marshall(value.getQueries(),stream,context);
	}

	public QrrQueryLst unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		QrrQueryLst value = new QrrQueryLst();
		unmarshall(value,stream,context);
		return value;
	}
	
	protected void unmarshall(QrrQueryLst value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value,stream,context);

		value.setQueries((QRQuery[]) _queries.unmarshall(stream,context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o,stream,context);
		QrrQueryLst value = QrrQueryLst.class.cast(o);
		// A null queries array writes no element at all, so reading that XML leaves queries as a
		// freshly constructed QrrQueryLst holds it.
		if(value.getQueries() != null) {
			stream.startNode(Attributes.queries.name());
			_queries.toXml(value.getQueries(),stream,context);
			stream.endNode();
		}
	}

	@Override
	public QrrQueryLst fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		QrrQueryLst value = new QrrQueryLst();
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(QrrQueryLst value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
		    // For a name outside the enum, valueOf throws IllegalArgumentException while attribute
		    // is still null, so the exception is swallowed and the parent gets a try. An
		    // IllegalArgumentException thrown by _queries.fromXml comes after attribute is set and
		    // is rethrown.
		    attribute = Attributes.valueOf(stream.getNodeName());
		    switch(attribute) {
			case queries:
				value.setQueries((QRQuery[]) _queries.fromXml(stream,context));
				result = true; break;
		    }
		} catch(IllegalArgumentException e) {
		    if (attribute != null) {
		        throw e;
		    }
		}
		if(!result) { result = super.attributeFromXml(value,stream,context); }
		// A name that neither this class nor the parent accepts, for example an element named foo,
		// ends here with an exception naming the node.
		if(!result) {throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class QrrQueryLst");}
		return result;
	}
}
