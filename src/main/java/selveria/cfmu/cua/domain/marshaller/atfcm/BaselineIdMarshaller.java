/*
 * Converts BaselineId values between binary and XML forms, covering two optional numbers: major,
 * an int, and minor, a long. In the binary stream each field is preceded by a boolean presence
 * flag, and its value is written only when the flag is true. XML writes an element only for a
 * field that is set. A field absent from either input is never set on the new object. Unlike the
 * query marshallers, there is no superclass to fall back on, so an unknown XML element is an error
 * at once.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.BaselineId;

/**
 * Marshaller for BaselineId class
 *
 **/
public class BaselineIdMarshaller extends ClassMarshaller {

	public static enum Attributes {
		major,
		minor
	}

	/**
	 * The _major and _minor fields below are null until initialise runs on this instance.
	 */
	public static final BaselineIdMarshaller instance = new BaselineIdMarshaller(BaselineId.class, false, false);
	public AttributeMarshaller<Attributes> _major;
	public AttributeMarshaller<Attributes> _minor;

	protected BaselineIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		_major = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_minor = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		BaselineId value = BaselineId.class.cast(o);
		// Example: major 3, minor unset writes true, 3, false; minor is followed by no value.
		boolean notNull = !value.isMajorNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_major.marshall(value.getMajor(), stream, context);
		}
		notNull = !value.isMinorNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_minor.marshall(value.getMinor(), stream, context);
		}
	}

	@Override
	public BaselineId unmarshall(
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		BaselineId value = new BaselineId();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(
			BaselineId value,
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// The flag decides whether a value follows; skipping it would read the flag byte as part
		// of the number.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			// When the flag is false the setter is not called, so the field keeps the unset state
			// of a new BaselineId.
			value.setMajor(_major.unmarshallInt(stream, context));
		}
		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setMinor(_minor.unmarshallLong(stream, context));
		}
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		BaselineId value = BaselineId.class.cast(o);
		// XML uses the static int and long type marshallers directly; _major and _minor are used
		// only on the binary path.
		if (!value.isMajorNull()) {
			stream.startNode(Attributes.major.name());
			IntTypeMarshaller.instance.toXml(value.getMajor(), false, stream, context);
			stream.endNode();
		}
		if (!value.isMinorNull()) {
			stream.startNode(Attributes.minor.name());
			LongTypeMarshaller.instance.toXml(value.getMinor(), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public BaselineId fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		BaselineId value = new BaselineId();
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(BaselineId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
					case major:
						// The same type marshallers and the same false argument as in toXml are
						// used, so reading matches writing.
						value.setMajor(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
						result = true;
						break;
					case minor:
						value.setMinor(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
						result = true;
						break;
			}
		} catch (IllegalArgumentException e) {
			// A null attribute means the node name matched nothing; an error after a match came
			// from parsing a value and is rethrown.
			if (attribute != null) {
				throw e;
			}
			// This exception is raised if the label of the xml tag does not match any attribute name
		}
		if (!result) {
			// With no superclass to consult, any element other than major or minor ends parsing
			// here.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class BaselineId");
		}
		return result;
	}
}
