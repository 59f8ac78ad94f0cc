/*
 * Converts SubmissionKey, a pair of strings rplsId and submId, to and from a binary stream and
 * XML. initialise builds a string attribute marshaller for each. marshall writes rplsId then
 * submId and unmarshall reads them back in that order. toXml emits one child element per non-null
 * string, and fromXml accepts the children in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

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
import selveria.cfmu.cua.domain.flight.rpl.SubmissionKey;

public class SubmissionKeyMarshaller extends ClassMarshaller {

	/**
	 * Singleton instance
	 */
	public static final SubmissionKeyMarshaller instance = new SubmissionKeyMarshaller(SubmissionKey.class, false, false);

	/**
	 * Enumeration of all attributes
	 */
	public enum Attributes {
		/**
		 * These names double as the XML element names, so they must match the node names read back
		 * through valueOf.
		 */
		rplsId,
		submId
	}

	/**
	 * Attribute marshaller declaration section
	 */
	public AttributeMarshaller<Attributes> _rplsId;
	public AttributeMarshaller<Attributes> _submId;

	protected SubmissionKeyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Must run before marshall, unmarshall, toXml or fromXml, which all use the two fields
	 * assigned here.
	 */
	@Override
	public void initialise() {
		super.initialise();

		/**
		 * Attribute marshaller definition section
		 */
		_rplsId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_submId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		SubmissionKey value = SubmissionKey.class.cast(o);

		/**
		 *  Marshalling section
		 */
		_rplsId.marshall(value.getRplsId(), stream, context);
		// The stream holds only the two values, with no names. Swapping these writes without
		// swapping the reads in unmarshall would store rplsId in submId and the reverse.
		_submId.marshall(value.getSubmId(), stream, context);
	}

	@Override
	public SubmissionKey unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		SubmissionKey value = new SubmissionKey();
		unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(SubmissionKey value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		/***
		 *  UnMarshalling section
		 */
		value.setRplsId((String) _rplsId.unmarshall(stream, context));
		value.setSubmId((String) _submId.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		SubmissionKey value = SubmissionKey.class.cast(o);

		// Null strings are skipped. A key with only submId set yields a single submId element, and
		// fromXml then leaves rplsId as the constructor set it.
		if (value.getRplsId() != null) {
			stream.startNode(Attributes.rplsId.name());
			_rplsId.toXml(value.getRplsId(), stream, context);
			stream.endNode();
		}
		if (value.getSubmId() != null) {
			stream.startNode(Attributes.submId.name());
			_submId.toXml(value.getSubmId(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public SubmissionKey fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		SubmissionKey value = new SubmissionKey();

		// A repeated element calls its setter again, so the last occurrence wins.
		while (stream.hasMoreChildren()) {
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(SubmissionKey value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		try {
			// An unknown name such as key makes valueOf throw. The exception is swallowed, result
			// stays false, and the check below throws "No attribute key in class SubmissionKey".
			Attributes attribute = Attributes.valueOf(stream.getNodeName());

			/**
			 * Unmarshalling section
			 */
			switch (attribute) {
			case rplsId:
				value.setRplsId((String) _rplsId.fromXml(stream, context));
				result = true;
				break;
			case submId:
				value.setSubmId((String) _submId.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch (java.lang.IllegalArgumentException e) {}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SubmissionKey");
		}

		// Always true here, since a false result has already thrown.
		return result;
	}
}
