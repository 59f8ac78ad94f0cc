/*
 * Marshals the abstract CountReply base: the binary form holds just an optional DOMTypeId, and the
 * XML form holds nothing. CountReply cannot be instantiated here, so the public unmarshall and
 * fromXml throw. A subclass marshaller creates the object, reads this level through the protected
 * unmarshall, and hands unmatched XML names to attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CountReply;

/**
 * Marshaller for class CountReply
 */
public class CountReplyMarshaller
		extends ClassMarshaller {

	public static final CountReplyMarshaller instance = new CountReplyMarshaller(CountReply.class, true, false);

	protected CountReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// Nothing to set up, since this level has no attribute marshallers.
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		final CountReply value = CountReply.class.cast(o);

		// A boolean records whether DOMTypeId is present. For example, null writes only false,
		// while a set value writes true and then its ordinal as an int.
		BooleanTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId() != null, stream, context);
		if (value.getDOMTypeId() != null) {
			IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
		}
	}

	@Override
	public CountReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	protected void unmarshall(CountReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Reads in the same order marshall writes: the int is read only after a true flag, and an
		// out-of-range ordinal throws ArrayIndexOutOfBoundsException.
		if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)) {
			value.setDOMTypeId(CountReply.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream,
					context)]);
		}
	}

	/**
	 * Empty, so DOMTypeId is left out of the XML form.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// no attributes of this class are written to XML
	}

	@Override
	public CountReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	/**
	 * This level owns no XML attributes, so it always throws; any name a subclass cannot match
	 * ends here with an error naming CountReply.
	 */
	protected boolean attributeFromXml(CountReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		// no attributes of this class are read from XML

		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CountReply");
		}
		return result;
	}
}
