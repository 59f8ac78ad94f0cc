/*
 * Converts FlowState objects to and from binary and XML on top of EnvObjectStateMarshaller, adding
 * three strings and two arrays of FlowLocationElement. Each operation lets the superclass handle
 * its own fields first, then processes category, downStream, name, note and upStream in that fixed
 * order. The binary form writes all five fields unconditionally, while the XML form emits a node
 * only for non-null values. fromXml reads children in any order, dispatching by node name and
 * falling back to the superclass for names not handled here.
 */
package selveria.cfmu.cua.domain.marshaller.env.fw;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.fw.FlowLocationElement;
import selveria.cfmu.cua.domain.env.fw.FlowState;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller;

public class FlowStateMarshaller extends EnvObjectStateMarshaller {
	public static final FlowStateMarshaller instance = new FlowStateMarshaller(FlowState.class, false, false);

	protected FlowStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public enum Attributes {
		/**
		 * period has no case in attributeFromXml, so a period node is passed to the superclass
		 * lookup; the other five names are handled here.
		 */
		period, category, downStream, name, note, upStream
	}

	@Override
	public void initialise() {
		super.initialise();
		_category = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Both stream arrays encode their elements with FlowLocationElementMarshaller's type
		// marshaller, so its binary layout, including the seqNr presence flag, is embedded in
		// every FlowState.
		_downStream = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
				FlowLocationElementMarshaller.instance.getTypeMarshaller()));
		_name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_note = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_upStream = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
				FlowLocationElementMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Field order here is the wire format. unmarshall reads category, downStream, name, note
		// and upStream in the same sequence after the superclass fields, so any change must be
		// made on both sides.
		super.marshall(o, stream, context);
		FlowState object = FlowState.class.cast(o);
		_category.marshall(object.getCategory(), stream, context);
		_downStream.marshall(object.getDownStream(), stream, context);
		_name.marshall(object.getName(), stream, context);
		_note.marshall(object.getNote(), stream, context);
		_upStream.marshall(object.getUpStream(), stream, context);
	}

	@Override
	public FlowState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		FlowState object = new FlowState();
		unmarshall(object, stream, context);
		return object;
	}

	protected void unmarshall(FlowState object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(object, stream, context);
		// The casts rely on each attribute marshaller returning String or FlowLocationElement[];
		// any other type raises ClassCastException.
		object.setCategory((String) _category.unmarshall(stream, context));
		object.setDownStream((FlowLocationElement[]) _downStream.unmarshall(stream, context));
		object.setName((String) _name.unmarshall(stream, context));
		object.setNote((String) _note.unmarshall(stream, context));
		object.setUpStream((FlowLocationElement[]) _upStream.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);

		FlowState object = FlowState.class.cast(o);
		if (object.getCategory() != null) {
			stream.startNode(Attributes.category.name());
			_category.toXml(object.getCategory(), stream, context);
			stream.endNode();
		}

		// For example, with downStream null and upStream set, the output has no downStream node
		// but does have an upStream node, and fromXml leaves downStream unset.
		if (object.getDownStream() != null) {
			stream.startNode(Attributes.downStream.name());
			_downStream.toXml(object.getDownStream(), stream, context);
			stream.endNode();
		}

		if (object.getName() != null) {
			stream.startNode(Attributes.name.name());
			_name.toXml(object.getName(), stream, context);
			stream.endNode();
		}

		if (object.getNote() != null) {
			stream.startNode(Attributes.note.name());
			_note.toXml(object.getNote(), stream, context);
			stream.endNode();
		}

		if (object.getUpStream() != null) {
			stream.startNode(Attributes.upStream.name());
			_upStream.toXml(object.getUpStream(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public FlowState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		FlowState object = new FlowState();
		// Children may appear in any order; a repeated node name calls the setter again with the
		// later value.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(object, stream, context);
			stream.moveUp();
		}

		return object;
	}

	protected boolean attributeFromXml(FlowState object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw while attribute is still null; that exception is
			// dropped so the superclass can try the name.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case category:
					object.setCategory((String) _category.fromXml(stream, context));
					result = true;
					break;
				case downStream:
					object.setDownStream((FlowLocationElement[]) _downStream.fromXml(stream, context));
					result = true;
					break;
				case name:
					object.setName((String) _name.fromXml(stream, context));
					result = true;
					break;
				case note:
					object.setNote((String) _note.fromXml(stream, context));
					result = true;
					break;
				case upStream:
					object.setUpStream((FlowLocationElement[]) _upStream.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			// Errors raised while reading a recognised attribute's value are rethrown rather than
			// hidden by the fallback.
			if (attribute != null) {
				throw e;
			}
		}
		if (!result) {
			result = super.attributeFromXml(object, stream, context);
		}
		// Reached only when neither this class nor the superclass recognised the node name.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlowState");
		}
		return result;
	}

	public AttributeMarshaller<Attributes> _category;
	public AttributeMarshaller<Attributes> _downStream;
	public AttributeMarshaller<Attributes> _name;
	public AttributeMarshaller<Attributes> _note;
	public AttributeMarshaller<Attributes> _upStream;

}
