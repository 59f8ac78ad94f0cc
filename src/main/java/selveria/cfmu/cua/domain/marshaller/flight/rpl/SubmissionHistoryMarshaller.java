/*
 * Converts SubmissionHistory objects to and from a binary stream and XML, covering source, doId
 * and an array of SubmissionHistoryInfo entries. initialise wraps
 * SubmissionHistoryInfoMarshaller's type marshaller in an ArrayTypeMarshaller, so each array entry
 * is handled by that class. The binary form is positional: marshall writes source, doId, infos and
 * unmarshall reads them in that order. The XML form has one child element per non-null field and
 * is read back in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.flight.rpl.SubmissionHistory;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionHistoryInfo;

public class SubmissionHistoryMarshaller extends ClassMarshaller {

	/**
	 * Singleton instance
	 */
	public static final SubmissionHistoryMarshaller instance = new SubmissionHistoryMarshaller(SubmissionHistory.class, false, false);

	/**
	 * Enumeration of all attributes
	 */
	public enum Attributes {
		source,
		doId,
		infos
	}

	/**
	 * Attribute marshaller declaration section
	 */
	public AttributeMarshaller<Attributes> _source;
	public AttributeMarshaller<Attributes> _doId;
	public AttributeMarshaller<Attributes> _infos;

	protected SubmissionHistoryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Must run before any other method here, since the attribute fields are only assigned in it.
	 */
	@Override
	public void initialise() {
		super.initialise();

		/**
		 * Attribute marshaller definition section
		 */
		_source = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_doId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_infos = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<SubmissionHistoryInfo>(SubmissionHistoryInfoMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		SubmissionHistory value = SubmissionHistory.class.cast(o);

		/**
		 *  Marshalling section
		 */
		_source.marshall(value.getSource(), stream, context);
		_doId.marshall(value.getDoId(), stream, context);
		// Source, doId, infos is the wire order and must match the reads in unmarshall exactly.
		// Unlike the counts in SubmissionHistoryInfo, no presence flag is written here, so absent
		// values are left to the attribute marshallers.
		_infos.marshall(value.getInfos(), stream, context);
	}

	@Override
	public SubmissionHistory unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		SubmissionHistory value = new SubmissionHistory();
		unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(SubmissionHistory value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		/***
		 *  UnMarshalling section
		 */
		value.setSource((String) _source.unmarshall(stream, context));
		value.setDoId((String) _doId.unmarshall(stream, context));
		// The array comes back as an Object and is cast to SubmissionHistoryInfo[], the element
		// type given to the ArrayTypeMarshaller in initialise.
		value.setInfos((SubmissionHistoryInfo[]) _infos.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		SubmissionHistory value = SubmissionHistory.class.cast(o);

		if (value.getSource() != null) {
			stream.startNode(Attributes.source.name());
			_source.toXml(value.getSource(), stream, context);
			stream.endNode();
		}
		if (value.getDoId() != null) {
			stream.startNode(Attributes.doId.name());
			_doId.toXml(value.getDoId(), stream, context);
			stream.endNode();
		}
		// A null infos array produces no element, so fromXml leaves infos as the constructor set
		// it. A non-null array still produces an infos element, even when it is empty.
		if (value.getInfos() != null) {
			stream.startNode(Attributes.infos.name());
			_infos.toXml(value.getInfos(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public SubmissionHistory fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		SubmissionHistory value = new SubmissionHistory();

		// Reads every child element. A child not named source, doId or infos makes
		// attributeFromXml throw, which ends the whole read.
		while (stream.hasMoreChildren()) {
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(SubmissionHistory value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		try {
			// An unknown node name makes valueOf throw IllegalArgumentException. It is caught, and
			// the check below throws again with a message naming the node and SubmissionHistory.
			Attributes attribute = Attributes.valueOf(stream.getNodeName());

			/**
			 * Unmarshalling section
			 */
			switch (attribute) {
			case source:
				value.setSource((String) _source.fromXml(stream, context));
				result = true;
				break;
			case doId:
				value.setDoId((String) _doId.fromXml(stream, context));
				result = true;
				break;
			case infos:
				value.setInfos((SubmissionHistoryInfo[]) _infos.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch (java.lang.IllegalArgumentException e) {}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SubmissionHistory");
		}

		return result;
	}
}
