/*
 * Converts OplogQuery objects to and from a binary stream and XML, adding one optional id to what
 * FlightOplogQueryMarshaller handles. Writing and reading call the parent first, so the parent's
 * fields precede the id in the binary stream and in XML output. In binary, the id is guarded by a
 * boolean presence flag. When reading XML, each child node goes through attributeFromXml, which
 * falls back to the parent for names this class does not own.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.OplogQuery;

public class OplogQueryMarshaller extends FlightOplogQueryMarshaller {

	// Singleton instance
	public static final OplogQueryMarshaller instance = new OplogQueryMarshaller(OplogQuery.class,false,false);

	public static enum Attributes {
		id
	}

	/**
	 * Assigned in initialise to wrap LongTypeMarshaller. The binary paths use it for the id, while
	 * the XML paths call LongTypeMarshaller directly.
	 */
	public AttributeMarshaller<Attributes> _id;

	protected OplogQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type,isAbstract,isFinal);
	}

	public void initialise() {
		super.initialise();
		_id = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		OplogQuery value = OplogQuery.class.cast(o);
		// The flag is written even when the id is absent. With id 42 the tail is true then 42, and
		// without an id it is just false.
		boolean idNotNull = !value.isIdNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(idNotNull, stream, context);
		if (idNotNull) {
			_id.marshall(value.getId(), stream, context);
		}
	}

	public OplogQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		OplogQuery value = new OplogQuery();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(OplogQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// This read must happen at the position where marshall wrote the flag, right after the
		// parent's fields. A false flag leaves the id unset.
		boolean idNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (idNotNull) {
			value.setId(_id.unmarshallLong(stream, context));
		}
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		OplogQuery value = OplogQuery.class.cast(o);
		if (!value.isIdNull()) {
			stream.startNode(Attributes.id.name());
			LongTypeMarshaller.instance.toXml(value.getId(), false, stream, context);
			stream.endNode();
		}
	}

	public OplogQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		OplogQuery value = new OplogQuery();
		// Each child is entered with moveDown and left with moveUp. Parent and OplogQuery nodes
		// are dispatched by name, so they may come in any order.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Names not in Attributes make valueOf throw. The catch then hands the node to the parent. A
	 * node neither class knows is rejected. An IllegalArgumentException raised while reading the
	 * value is passed on to the caller.
	 */
	protected boolean attributeFromXml(OplogQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// Stays null until valueOf succeeds. That is how the catch tells an unknown node name from
		// a failure while reading a known one.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case id:
					value.setId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// Not an OplogQuery attribute
		}
		if (result == false) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OplogQuery");
		}
		return result;
	}

}
