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
import selveria.cfmu.cua.domain.atfcm.SegmentSequenceNr;

/**
 * Class Marshaller for SegmentSequenceNr.
 */
public class SegmentSequenceNrMarshaller extends ClassMarshaller {
	/**
	 * Marshaller for SegmentSequenceNr.
	 */
	public static final SegmentSequenceNrMarshaller instance =
			new SegmentSequenceNrMarshaller(SegmentSequenceNr.class, false, false);

	/**
	 * Attributes for marshalling.
	 */
	public AttributeMarshaller<Attributes> _value;

	/**
	 * Attribute list.
	 */
	public static enum Attributes {
		/**
		 * Constant names are used verbatim as XML element names, both in toXml and through valueOf
		 * in attributeFromXml, so renaming a constant changes the XML format.
		 */
		value
	}

	/**
	 * Constructor.
	 * @param type marshalled type
	 * @param isAbstract the marshalled class or one of its inherited class is abstract
	 * @param isFinal marshalled type cannot be inherited
	 */
	protected SegmentSequenceNrMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialise complex marshaller.
	 */
	@Override
	public void initialise() {
		super.initialise();
		// This field is built here rather than in the constructor, so it stays null until
		// initialise runs and marshalling before then fails.
		_value = new AttributeMarshaller(IntTypeMarshaller.instance);
	}

	/**
	 * Marshal a Java object in a binary compressed stream.
	 * @param o a Java object
	 * @param stream a binary compressed marshaller
	 * @param context a marshalling context
	 */
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		SegmentSequenceNr value = SegmentSequenceNr.class.cast(o);
		boolean notNull = !value.isValueNull();
		// A presence flag is written before the int, and when it is false no int follows.
		// unmarshall reads in exactly this order, so both methods must change together.
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_value.marshall(value.getValue(), stream, context);
		}
	}

	/**
	 * Unmarshal a Java object from a binary compressed stream.
	 * @param stream a binary compressed unmarshaller
	 * @param context an unmarshalling context
	 * @return the unmarshalled Java object
	 */
	@Override
	public SegmentSequenceNr unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		SegmentSequenceNr value = new SegmentSequenceNr();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Unmarshal a Java object from a binary compressed stream.
	 * This method is to be called on the derived marshaller class if inherits another class.
	 * @param value the Java object to fill
	 * @param stream a binary compressed unmarshaller
	 * @param context an unmarshalling context
	 */
	protected void unmarshall(final SegmentSequenceNr value, final BinaryUnmarshaller<?> stream, 
			final UnmarshallingContext context) {
		// When the flag is false, setValue is never called and the new object keeps its
		// constructed state.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {
			value.setValue(_value.unmarshallInt(stream, context));
		}
	}

	/**
	 * Marshal a Java object in XML stream.
	 * @param o a Java object
	 * @param stream an XML marshaller
	 * @param context an XML marshalling context
	 */
	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		SegmentSequenceNr value = SegmentSequenceNr.class.cast(o);
		// A null value writes no element at all, and fromXml then leaves the field as constructed.
		if (!value.isValueNull()) {
			stream.startNode(Attributes.value.name());
			IntTypeMarshaller.instance.toXml(value.getValue(), false, stream, context);
			stream.endNode();
		}
	}

	/**
	 * Unmarshal a Java object from an XML stream.
	 * @param stream an XML unmarshaller
	 * @param context an XML unmarshalling context
	 * @return the unmarshalled Java object
	 */
	@Override
	public SegmentSequenceNr fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		// create an object and unmarshall its attributes into it
		SegmentSequenceNr value = new SegmentSequenceNr();
		// Child elements are read in any order. A repeated element calls the setter again, so the
		// last one wins.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Unmarshal one attribute of a Java object from an XML stream.
	 * @param value the Java object to fill
	 * @param stream an XML unmarshaller
	 * @param context an XML unmarshalling context
	 * @return true if the attribute was set
	 */
	protected boolean attributeFromXml(final SegmentSequenceNr value, final XmlUnmarshaller stream, 
			final XmlUnmarshallingContext context) {
		boolean result = false;
		// An IllegalArgumentException raised while reading the value is passed on to the caller.
		Attributes attribute = null;
		try {
			// if the node name is not an object attribute then an exception is thrown; trap it
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case value:
				value.setValue(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// The name matched no constant. Because of this check the method never returns false.
		if (result == false) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SegmentSequenceNr");
		}
		return result;
	}

}
