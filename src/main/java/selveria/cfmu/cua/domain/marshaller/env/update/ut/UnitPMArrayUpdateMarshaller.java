/*
 * Converts a UnitPMArrayUpdate, which holds one UnitPM array under the attribute name value, to
 * and from a binary stream and XML. initialise must run first, because every other method goes
 * through the _value array marshaller it builds. Binary writing passes the array on even when it
 * is null. XML writing omits the value element for a null array, so reading that XML never calls
 * setValue. XML reading fails on any child not named value.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.update.ut.UnitPMArrayUpdate;
import selveria.cfmu.cua.domain.env.ut.UnitPM;
import selveria.cfmu.cua.domain.marshaller.env.ut.UnitPMMarshaller;

public class UnitPMArrayUpdateMarshaller
	extends ClassMarshaller {

	public static enum Attributes {
		value
	};

	public static final UnitPMArrayUpdateMarshaller instance = new UnitPMArrayUpdateMarshaller(
			UnitPMArrayUpdate.class, false, false);

	/**
	 * Null until initialise runs, so earlier calls end in a NullPointerException.
	 */
	public AttributeMarshaller<Attributes> _value;

	protected UnitPMArrayUpdateMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super((Class) type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		// Each array element goes through the type marshaller of UnitPMMarshaller.instance, which
		// must exist when this runs.
		_value = new AttributeMarshaller(new ArrayTypeMarshaller(
				UnitPMMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context)

	{
		UnitPMArrayUpdate value = UnitPMArrayUpdate.class.cast(o);
		// There is no null check, unlike toXml, so a null array is handed straight to _value.
		_value.marshall(value.getValue(), stream, context);

	}

	@Override
	public UnitPMArrayUpdate unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		UnitPMArrayUpdate value = new UnitPMArrayUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(UnitPMArrayUpdate value,
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// The array marshaller must return a UnitPM[], or the cast throws ClassCastException.
		value.setValue((UnitPM[]) _value
				.unmarshall(stream, context));

	}

	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		UnitPMArrayUpdate value = UnitPMArrayUpdate.class.cast(o);
		if (value.getValue() != null) {
			stream.startNode(Attributes.value.name());
			_value.toXml(value.getValue(), stream, context);
			stream.endNode();
		}

	}

	@Override
	public UnitPMArrayUpdate fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		UnitPMArrayUpdate value = new UnitPMArrayUpdate();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(UnitPMArrayUpdate value,
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// For an unknown name such as foo, valueOf throws with attribute still null, the catch
			// swallows it, and the check below reports "No attribute foo in class
			// UnitPMArrayUpdate". A null name throws an uncaught NullPointerException.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {

				case value :
					// A second value element replaces the array from the first.
					value.setValue((UnitPM[]) _value
							.fromXml(stream, context));

					result = true;
					break;

			}
		} catch (IllegalArgumentException e) {
			// A set attribute means the array itself failed to decode, so that exception is passed
			// on.
			if (attribute != null) {
				throw e;
			}
		}

		if (!result)
			throw new IllegalArgumentException(
					"No attribute "
							+ stream.getNodeName()
							+ " in class UnitPMArrayUpdate");

		return result;
	}

}
