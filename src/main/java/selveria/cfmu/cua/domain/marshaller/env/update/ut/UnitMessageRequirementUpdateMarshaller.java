/*
 * Converts a UnitMessageRequirementUpdate, which holds a single UnitMessageRequirement under the
 * attribute name value, to and from a binary stream and XML. initialise must run first, because it
 * creates _value, which every other method uses. Binary writing hands the value on even when it is
 * null. XML writing drops the value element for a null value, so reading that XML back never calls
 * setValue. XML reading accepts only children named value.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ut.UnitMessageRequirementUpdate;
import selveria.cfmu.cua.domain.env.ut.UnitMessageRequirement;
import selveria.cfmu.cua.domain.marshaller.env.ut.UnitMessageRequirementMarshaller;

public class UnitMessageRequirementUpdateMarshaller
	extends ClassMarshaller {

	public static enum Attributes {
		value
	};

	public static final UnitMessageRequirementUpdateMarshaller instance = new UnitMessageRequirementUpdateMarshaller(
			UnitMessageRequirementUpdate.class, false, false);

	/**
	 * Null until initialise runs, so the binary and XML methods throw a NullPointerException if
	 * called before it.
	 */
	public AttributeMarshaller<Attributes> _value;

	protected UnitMessageRequirementUpdateMarshaller(Class<?> type,
			boolean isAbstract, boolean isFinal) {
		super((Class) type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		// Delegates to the type marshaller of UnitMessageRequirementMarshaller.instance, which
		// must already exist at this point.
		_value = new AttributeMarshaller(UnitMessageRequirementMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context)

	{
		UnitMessageRequirementUpdate value = UnitMessageRequirementUpdate.class.cast(o);
		// There is no null check here, unlike toXml, so a null value reaches _value unchanged.
		_value.marshall(value.getValue(), stream, context);

	}

	@Override
	public UnitMessageRequirementUpdate unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		UnitMessageRequirementUpdate value = new UnitMessageRequirementUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(UnitMessageRequirementUpdate value,
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// The cast requires the delegate to return a UnitMessageRequirement; anything else fails
		// with ClassCastException.
		value.setValue((UnitMessageRequirement) _value
				.unmarshall(stream, context));

	}

	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		UnitMessageRequirementUpdate value = UnitMessageRequirementUpdate.class.cast(o);
		if (value.getValue() != null) {
			stream.startNode(Attributes.value.name());
			_value.toXml(value.getValue(), stream, context);
			stream.endNode();
		}

	}

	@Override
	public UnitMessageRequirementUpdate fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		UnitMessageRequirementUpdate value = new UnitMessageRequirementUpdate();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(UnitMessageRequirementUpdate value,
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name such as foo makes valueOf throw while attribute is still null. The
			// catch swallows that, and the check below throws "No attribute foo in class
			// UnitMessageRequirementUpdate". A null name throws a NullPointerException from
			// valueOf that is not caught.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {

				case value :
					// If value appears twice, the second element overwrites the first.
					value.setValue((UnitMessageRequirement) _value
							.fromXml(stream, context));

					result = true;
					break;

			}
		} catch (IllegalArgumentException e) {
			// With attribute set, the failure came from decoding the value, so the original
			// exception is kept.
			if (attribute != null) {
				throw e;
			}
		}

		if (!result)
			throw new IllegalArgumentException(
					"No attribute "
							+ stream.getNodeName()
							+ " in class UnitMessageRequirementUpdate");

		return result;
	}

}
