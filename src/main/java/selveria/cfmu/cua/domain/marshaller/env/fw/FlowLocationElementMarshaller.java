/*
 * Converts FlowLocationElement objects to and from a binary stream and an XML tree, using one
 * attribute marshaller per field. initialise builds those marshallers, so it must run before any
 * other call on the instance. The binary form writes the element id, then the element type, then a
 * boolean presence flag. The sequence number follows only when that flag is true, and unmarshall
 * reads in exactly that order. The XML form writes one child node per non-null field, named after
 * its Attributes constant, and fromXml dispatches each child back to a field by that name.
 */
package selveria.cfmu.cua.domain.marshaller.env.fw;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.FlowLocationElementType;
import selveria.cfmu.cua.domain.env.fw.FlowLocationElement;
import selveria.cfmu.cua.domain.marshaller.env.FlowLocationElementTypeMarshaller;

public class FlowLocationElementMarshaller extends ClassMarshaller {
	/**
	 * Shared instance for FlowLocationElement, built as neither abstract nor final; other
	 * marshallers reach its type marshaller through it.
	 */
	public static final FlowLocationElementMarshaller instance = new FlowLocationElementMarshaller(
			FlowLocationElement.class, false, false);

	protected FlowLocationElementMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public enum Attributes {
		/**
		 * The constant names double as XML node names: toXml writes them with name() and
		 * attributeFromXml maps them back with valueOf, so renaming one changes the XML format.
		 */
		flowElemId, flowElementType, seqNr
	}

	@Override
	public void initialise() {
		super.initialise();
		// The id reuses the type marshaller of EnvObjectHeaderMarshaller, so its encoding follows
		// whatever that class defines.
		_flowElemId = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
		_flowElementType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
				FlowLocationElementTypeMarshaller.instance));
		_seqNr = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		FlowLocationElement object = FlowLocationElement.class.cast(o);
		_flowElemId.marshall(object.getFlowElemId(), stream, context);
		_flowElementType.marshall(object.getFlowElementType(), stream, context);
		// seqNr carries a null flag of its own rather than relying on the attribute marshaller;
		// for example, seqNr 3 is written as id, type, true, 3, and an absent seqNr as id, type,
		// false.
		boolean notNull = !object.isSeqNrNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_seqNr.marshall(object.getSeqNr(), stream, context);
		}
	}

	@Override
	public FlowLocationElement unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		FlowLocationElement object = new FlowLocationElement();
		unmarshall(object, stream, context);
		return object;
	}

	protected void unmarshall(FlowLocationElement object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Fields are read in the same order marshall wrote them; reordering either side misaligns
		// every later value in the stream.
		boolean notNull = false;
		object.setFlowElemId((EnvObjectHeader) _flowElemId.unmarshall(stream, context));
		object.setFlowElementType((FlowLocationElementType) _flowElementType.unmarshall(stream, context));
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// When the flag is false, setSeqNr is never called, so the new object keeps its default
		// seqNr state.
		if (notNull) {
			object.setSeqNr(_seqNr.unmarshallInt(stream, context));
		}
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		FlowLocationElement object = FlowLocationElement.class.cast(o);
		// A null field produces no node at all, so fromXml leaves it unset rather than reading an
		// explicit empty value.
		if (object.getFlowElemId() != null) {
			stream.startNode(Attributes.flowElemId.name());
			_flowElemId.toXml(object.getFlowElemId(), stream, context);
			stream.endNode();
		}

		if (object.getFlowElementType() != null) {
			stream.startNode(Attributes.flowElementType.name());
			_flowElementType.toXml(object.getFlowElementType(), stream, context);
			stream.endNode();
		}

		if (!object.isSeqNrNull()) {
			stream.startNode(Attributes.seqNr.name());
			// Unlike the binary path, seqNr goes through IntTypeMarshaller.instance directly
			// instead of through _seqNr.
			IntTypeMarshaller.instance.toXml(object.getSeqNr(), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public FlowLocationElement fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		FlowLocationElement object = new FlowLocationElement();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			// The return value is ignored here; an unrecognised child surfaces as the exception
			// thrown by attributeFromXml.
			attributeFromXml(object, stream, context);
			stream.moveUp();
		}

		return object;
	}

	protected boolean attributeFromXml(FlowLocationElement object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name not in Attributes. attribute then
			// stays null, and the catch swallows the exception so that the clearer "No attribute"
			// message below is thrown instead.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case flowElemId:
					object.setFlowElemId((EnvObjectHeader) _flowElemId.fromXml(stream, context));
					result = true;
					break;
				case flowElementType:
					object.setFlowElementType((FlowLocationElementType) _flowElementType.fromXml(stream, context));
					result = true;
					break;
				case seqNr:
					object.setSeqNr(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the exception came from reading a known field's value, so
			// it is rethrown unchanged.
			if (attribute != null) {
				throw e;
			}
		}
		// No superclass lookup is tried here, so any node outside the three names ends parsing
		// with an exception.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlowLocationElement");
		}
		return result;
	}

	public AttributeMarshaller<Attributes> _flowElemId;
	public AttributeMarshaller<Attributes> _flowElementType;
	public AttributeMarshaller<Attributes> _seqNr;

}
