/*
 * Reads and writes AfCountReply objects in a binary stream and as XML, adding a
 * countsCalculationType field to the fields CountReplyMarshaller handles. initialise must run
 * before any other method, since it creates the field marshaller they all use. Binary writing and
 * reading both take the inherited fields first, then this field. Each XML child is matched against
 * this class's names first and otherwise handed to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AfCountReply;
import selveria.cfmu.cua.domain.atfcm.CountsCalculationType;

public class AfCountReplyMarshaller extends CountReplyMarshaller {
	
	public enum Attributes {

		countsCalculationType,
	}

	/**
	 * Built through the constructor alone, so its _countsCalculationType stays null until
	 * initialise is called on it.
	 */
	public final static AfCountReplyMarshaller instance = new AfCountReplyMarshaller(AfCountReply.class, false, false);
	public AttributeMarshaller<Attributes> _countsCalculationType;

	protected AfCountReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		_countsCalculationType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CountsCalculationType>(CountsCalculationTypeMarshaller.instance));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Inherited fields go first, and no attribute names are passed here, so unmarshall must
		// read in this same order.
		super.marshall(o, stream, context);
		AfCountReply value = AfCountReply.class.cast(o);
		_countsCalculationType.marshall(value.getCountsCalculationType(), stream, context);
	}

	@Override
	public AfCountReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		AfCountReply value = new AfCountReply();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AfCountReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setCountsCalculationType((CountsCalculationType) _countsCalculationType.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		AfCountReply value = AfCountReply.class.cast(o);
		// A null value writes no element, so reading the XML back never calls the setter for this
		// field.
		if (value.getCountsCalculationType() != null) {
			stream.startNode(Attributes.countsCalculationType.name());
			_countsCalculationType.toXml(value.getCountsCalculationType(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public AfCountReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AfCountReply value = new AfCountReply();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(AfCountReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw while attribute is still null; the catch
			// swallows only that case and lets the superclass try.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case countsCalculationType:
				value.setCountsCalculationType((CountsCalculationType) _countsCalculationType.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// not declared here; left to the superclass
		}
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			// Reached when neither level knows the name: a child named foo gives "No attribute foo
			// in class AfCountReply".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AfCountReply");
		}
		return result;
	}
}
