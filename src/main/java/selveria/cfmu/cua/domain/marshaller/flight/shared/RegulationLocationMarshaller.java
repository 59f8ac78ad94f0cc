/*
 * Converts RegulationLocation objects to and from a binary stream and an XML tree, one attribute
 * at a time. After initialise builds the three AttributeMarshaller fields, marshall and unmarshall
 * write and read the attributes in one fixed order. toXml writes one child node per non-null
 * attribute, and fromXml hands each child node to attributeFromXml, which picks the setter by the
 * node's name. The toConfirm attribute is nullable, so the binary form puts a presence flag before
 * it.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ReferenceLocation;
import selveria.cfmu.cua.domain.flight.shared.RegulationLocation;

public class RegulationLocationMarshaller extends ClassMarshaller {

	/**
	 * Constant names double as XML element names, and attributeFromXml resolves them with valueOf,
	 * so renaming a constant changes the XML vocabulary and the exact-case match.
	 */
	public static enum Attributes {
		regulationId, referenceLocation, toConfirm;
	}

	/**
	 * Shared singleton, built with isAbstract and isFinal both false, that other marshallers
	 * reference when nesting a RegulationLocation.
	 */
	public static final RegulationLocationMarshaller instance = new RegulationLocationMarshaller(RegulationLocation.class,
			false, false);

	public AttributeMarshaller<Attributes> _regulationId;

	public AttributeMarshaller<Attributes> _referenceLocation;

	public AttributeMarshaller<Attributes> _toConfirm;

	protected RegulationLocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * The three attribute fields are assigned only here, so initialise must run before any
	 * marshall, unmarshall or XML call, or those fields are still null.
	 */
	@Override
	public void initialise() {
		super.initialise();
		_regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Delegates to the type marshaller of the ReferenceLocationMarshaller singleton, so that
		// singleton must already exist when this runs.
		_referenceLocation = new AttributeMarshaller<Attributes>(ReferenceLocationMarshaller.instance.getTypeMarshaller());
		_toConfirm = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		RegulationLocation value = RegulationLocation.class.cast(o);
		_regulationId.marshall(value.getRegulationId(), stream, context);
		_referenceLocation.marshall(value.getReferenceLocation(), stream, context);
		// A presence flag is written first so the reader knows whether a value follows: a null
		// toConfirm gives just the flag false, while true gives the flag true and then the value.
		boolean notNull = !value.isToConfirmNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_toConfirm.marshall(value.getToConfirm(), stream, context);
		}
	}

	@Override
	public RegulationLocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		RegulationLocation value = new RegulationLocation();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads in exactly the order marshall wrote; reordering either method alone shifts every later
	 * field in the stream.
	 */
	protected void unmarshall(RegulationLocation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setRegulationId((String) _regulationId.unmarshall(stream, context));
		value.setReferenceLocation((ReferenceLocation) _referenceLocation.unmarshall(stream, context));
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// When the flag is false, no setter is called and toConfirm keeps the state that new
		// RegulationLocation() gave it.
		if (notNull) {
			value.setToConfirm(_toConfirm.unmarshallBoolean(stream, context));
		}
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		RegulationLocation value = RegulationLocation.class.cast(o);
		// Null attributes produce no node at all, so fromXml leaves the matching field untouched
		// on the way back.
		if (value.getRegulationId() != null) {
			stream.startNode(Attributes.regulationId.name());
			_regulationId.toXml(value.getRegulationId(), stream, context);
			stream.endNode();
		}
		if (value.getReferenceLocation() != null) {
			stream.startNode(Attributes.referenceLocation.name());
			_referenceLocation.toXml(value.getReferenceLocation(), stream, context);
			stream.endNode();
		}
		if (!value.isToConfirmNull()) {
			stream.startNode(Attributes.toConfirm.name());
			BooleanTypeMarshaller.instance.toXml(value.getToConfirm(), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public RegulationLocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		RegulationLocation value = new RegulationLocation();
		// Each child is handled between moveDown and moveUp, so the reader returns to this
		// element's level after each attribute; a repeated child overwrites the earlier value.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(RegulationLocation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name that is not a constant, which
			// leaves attribute null.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case regulationId: {
					value.setRegulationId((String) _regulationId.fromXml(stream, context));
					result = true;
					break;
				}
				case referenceLocation: {
					value.setReferenceLocation((ReferenceLocation) _referenceLocation.fromXml(stream, context));
					result = true;
					break;
				}
				case toConfirm: {
					value.setToConfirm(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				}
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the exception came from parsing a known attribute's
			// content, so it is passed on unchanged; only an unknown name is swallowed here.
			if (attribute != null) {
				throw e;
			}
		}
		// Reached with result false only for an unknown name, e.g. a child node named foo gives
		// "No attribute foo in class RegulationLocation"; when the method returns normally, result
		// is always true.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RegulationLocation");
		}
		return result;
	}

}
