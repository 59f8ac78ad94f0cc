/*
 * Converts a SlotZone to and from a binary stream and an XML tree, covering two optional int
 * values, beforeCTO and afterCTO. In binary, each value is written as a presence flag, followed by
 * the int only when the flag is true. unmarshall reads them back in exactly that order, so the two
 * methods must change together. In XML, each set value becomes one child element, and parsing maps
 * each child element name through the Attributes enum. The attribute marshallers are created in
 * initialise, which must run before any binary call that handles a present value.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.SlotZone;

public class SlotZoneMarshaller extends ClassMarshaller {

	/**
	 * These constant names are the XML element names written by toXml and matched back with
	 * valueOf in attributeFromXml, so renaming one changes the XML format.
	 */
	public enum Attributes {
		beforeCTO, afterCTO
	};

	/**
	 * Shared singleton; its attribute marshallers stay null until initialise is called on it.
	 */
	public static final SlotZoneMarshaller instance = new SlotZoneMarshaller(SlotZone.class, false, false);
	public AttributeMarshaller<Attributes> _beforeCTO;
	public AttributeMarshaller<Attributes> _afterCTO;

	protected SlotZoneMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super((Class) type, isAbstract, isFinal);
	}

	/**
	 * Parent setup runs first, then one int attribute marshaller is built for each optional field.
	 */
	public void initialise() {
		super.initialise();
		_beforeCTO = new AttributeMarshaller(IntTypeMarshaller.instance);
		_afterCTO = new AttributeMarshaller(IntTypeMarshaller.instance);
	}

	/**
	 * Example: beforeCTO 5 and afterCTO null writes true, 5, false. Nothing follows a false flag,
	 * so the reader depends on the flag to know whether an int comes next.
	 */
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
		SlotZone value = SlotZone.class.cast(obj);
		boolean beforeCTONotNull;
		beforeCTONotNull = !value.isBeforeCTONull();
		BooleanTypeMarshaller.instance.marshallPrimitive(beforeCTONotNull, stream, context);
		if (beforeCTONotNull) {
			_beforeCTO.marshall(value.getBeforeCTO(), stream, context);
		}
		boolean afterCTONotNull;
		afterCTONotNull = !value.isAfterCTONull();
		BooleanTypeMarshaller.instance.marshallPrimitive(afterCTONotNull, stream, context);
		if (afterCTONotNull) {
			_afterCTO.marshall(value.getAfterCTO(), stream, context);
		}
	}

	/**
	 * Creates an empty SlotZone and fills it through the protected overload, which reads fields
	 * into a supplied instance.
	 */
	public SlotZone unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		SlotZone value;
		value = new SlotZone();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads flags and values in the same order marshall wrote them. When a flag is false the
	 * setter is skipped, and the field keeps whatever the new SlotZone started with.
	 */
	protected void unmarshall(SlotZone value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		boolean beforeCTONotNull;
		beforeCTONotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (beforeCTONotNull) {
			value.setBeforeCTO(_beforeCTO.unmarshallInt(stream, context));
		}
		boolean afterCTONotNull;
		afterCTONotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (afterCTONotNull) {
			value.setAfterCTO(_afterCTO.unmarshallInt(stream, context));
		}
	}

	/**
	 * A null value produces no element at all, so an object with neither value set yields no child
	 * elements.
	 */
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
		SlotZone value = SlotZone.class.cast(obj);
		if (!value.isBeforeCTONull()) {
			stream.startNode(Attributes.beforeCTO.name());
			IntTypeMarshaller.instance.toXml(value.getBeforeCTO(), false, stream, context);
			stream.endNode();
		}
		if (!value.isAfterCTONull()) {
			stream.startNode(Attributes.afterCTO.name());
			IntTypeMarshaller.instance.toXml(value.getAfterCTO(), false, stream, context);
			stream.endNode();
		}
	}

	/**
	 * moveDown enters each child, and the moveUp in the update clause returns to the parent before
	 * hasMoreChildren is checked again. Elements may arrive in any order, and a repeated element
	 * calls the setter again with the later value.
	 */
	public SlotZone fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		SlotZone value;
		value = new SlotZone();
		for (; stream.hasMoreChildren(); stream.moveUp()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
		}
		return value;
	}

	/**
	 * For an unknown name, valueOf throws IllegalArgumentException before attribute is assigned,
	 * so the exception is swallowed and reported by the message below. Once attribute is set, an
	 * exception of that type comes from reading or setting the value and is rethrown unchanged.
	 */
	protected boolean attributeFromXml(SlotZone value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = SlotZoneMarshaller.Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case beforeCTO:
					value.setBeforeCTO(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case afterCTO:
					value.setAfterCTO(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			;
		}
		// An element named, say, endCTO leaves result false and fails here with its name in the
		// message; this class tries no parent lookup.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SlotZone");
		} else {
			return result;
		}
	}
}
