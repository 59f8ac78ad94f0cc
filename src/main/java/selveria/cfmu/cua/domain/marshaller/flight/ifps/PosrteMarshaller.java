/*
 * Converts Posrte objects, which hold an operator string and a ProfileLengthDifference, to and
 * from binary and XML. The binary form writes both attributes unnamed and in a fixed order,
 * operatorPosrte then profileDifference, so unmarshall must read them in that same order. The XML
 * form writes each non-null attribute as a child element named after its Attributes constant.
 * fromXml accepts the children in any order and hands each one to attributeFromXml by name.
 * initialise builds both attribute marshallers and must run before the other methods.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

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
import selveria.cfmu.cua.domain.flight.ifps.Posrte;
import selveria.cfmu.cua.domain.flight.ifps.ProfileLengthDifference;

/**
 * Marshaller for {@link Posrte}
 */
public class PosrteMarshaller extends ClassMarshaller {
	/**
	 * The singleton.
	 */
	public static final PosrteMarshaller instance = new PosrteMarshaller(
			Posrte.class, false, false);

	/* Attributes */
	public enum Attributes {
		/**
		 * These constant names are the XML element names, so renaming one changes the XML format
		 * and the lookup in attributeFromXml.
		 */
		operatorPosrte, profileDifference
	};

	/**
	 * Assigned only in initialise; null before it runs.
	 */
	public AttributeMarshaller<Attributes> _operatorPosrte;
	public AttributeMarshaller<Attributes> _profileDifference;

	// Superclass constructor
	protected PosrteMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super((Class) type, isAbstract, isFinal);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
	 */
	@Override
	public void initialise() {
		// Base setup runs before this class's attribute marshallers are built.
		super.initialise();
		_operatorPosrte = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_profileDifference = new AttributeMarshaller<Attributes>(ProfileLengthDifferenceMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object,
	 *      BinaryMarshaller<?>,
	 *      selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		// Cast object to its type
		Posrte value = Posrte.class.cast(o);

		// Marshall object attributes
		_operatorPosrte.marshall(value.getOperatorPosrte(), stream, context);
		// Writes follow the Attributes order; swapping these two lines without swapping the reads
		// in unmarshall would misalign the stream.
		_profileDifference.marshall(value.getProfileDifference(), stream, context);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(BinaryUnmarshaller<?>,
	 *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public Posrte unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// Creation is split from filling so that a caller already holding a Posrte can have these
		// fields read into it through the protected overload.
		Posrte value = new Posrte();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * @param value
	 * @param stream
	 * @param context
	 */
	protected void unmarshall(Posrte value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// Reads mirror marshall exactly: the operator string first, then the profile difference.
		value.setOperatorPosrte((java.lang.String) _operatorPosrte.unmarshall(stream, context));
		value.setProfileDifference((ProfileLengthDifference) _profileDifference.unmarshall(stream, context));
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object,
	 *      selveria.cfmu.common.iem.marshaller.XmlMarshaller,
	 *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		// Cast object to its type
		Posrte value = Posrte.class.cast(o);

		// Write object attributes
		if(value.getOperatorPosrte()!=null){
			// A null attribute produces no element; when reading, its absence leaves that setter
			// uncalled on the new Posrte.
			stream.startNode(Attributes.operatorPosrte.name());
			_operatorPosrte.toXml(value.getOperatorPosrte(), stream, context);
			stream.endNode();
		}
		if(value.getProfileDifference()!=null){
			stream.startNode(Attributes.profileDifference.name());
			_profileDifference.toXml(value.getProfileDifference(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(XmlUnmarshaller,
	 *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public Posrte fromXml(
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		Posrte value = new Posrte();

		// Read object attributes
		while (stream.hasMoreChildren()) {
			// moveDown and moveUp bracket each child, so attributeFromXml sees one element at a
			// time and the loop resumes at the parent.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	/**
	 * @param value
	 * @param stream
	 * @param context
	 * @return
	 */
	protected boolean attributeFromXml(Posrte value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// This catch is meant for valueOf on an unknown name, which ends in the "No attribute"
		// exception below. An IllegalArgumentException thrown while reading the value is passed
		// on to the caller.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {

			case operatorPosrte:
				value.setOperatorPosrte((java.lang.String) _operatorPosrte.fromXml(stream, context));
				result = true;
				break;
			case profileDifference:
				value.setProfileDifference((ProfileLengthDifference) _profileDifference.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// Not an attribute of this class, do nothing
		}

		// For example, a child named foo fails valueOf, attribute stays null, the exception is
		// dropped and result is still false, so this throws "No attribute foo in class Posrte".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Posrte");
		}

		// Always true here, since a false result has already thrown.
		return result;
	}
}
