/*
 * Converts a UnitAddressArrayUpdate, which holds one UnitAddress array under the attribute name
 * value, to and from a binary stream and XML. initialise must run first, because it builds _value
 * and every other method goes through _value. Binary writing hands the array on as it is. XML
 * writing leaves out the value element when the array is null, and reading such XML then never
 * calls setValue. XML reading walks the child elements one by one and fails on any name other than
 * value.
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
import selveria.cfmu.cua.domain.env.update.ut.UnitAddressArrayUpdate;
import selveria.cfmu.cua.domain.env.ut.UnitAddress;
import selveria.cfmu.cua.domain.marshaller.env.ut.UnitAddressMarshaller;

public class UnitAddressArrayUpdateMarshaller
	extends ClassMarshaller {

	public static enum Attributes {
		value
	};

	public static final UnitAddressArrayUpdateMarshaller instance = new UnitAddressArrayUpdateMarshaller(
			UnitAddressArrayUpdate.class, false, false);

	/**
	 * Null until initialise runs, so calling marshall or a reader earlier ends in a
	 * NullPointerException.
	 */
	public AttributeMarshaller<Attributes> _value;

	protected UnitAddressArrayUpdateMarshaller(Class<?> type,
			boolean isAbstract, boolean isFinal) {
		super((Class) type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		// Each array element is handled by the type marshaller of UnitAddressMarshaller.instance,
		// so that instance must already exist when this runs.
		_value = new AttributeMarshaller(new ArrayTypeMarshaller(
				UnitAddressMarshaller.instance.getTypeMarshaller()));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context)

	{
		UnitAddressArrayUpdate value = UnitAddressArrayUpdate.class.cast(o);
		// Unlike toXml, there is no null check here, so a null array is passed to _value as it is.
		_value.marshall(value.getValue(), stream, context);

	}

	@Override
	public UnitAddressArrayUpdate unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		UnitAddressArrayUpdate value = new UnitAddressArrayUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(UnitAddressArrayUpdate value,
			BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		// The cast requires the array marshaller to yield a UnitAddress[]; any other result fails
		// with ClassCastException.
		value.setValue((UnitAddress[]) _value
				.unmarshall(stream, context));

	}

	@Override
	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		UnitAddressArrayUpdate value = UnitAddressArrayUpdate.class.cast(o);
		if (value.getValue() != null) {
			stream.startNode(Attributes.value.name());
			_value.toXml(value.getValue(), stream, context);
			stream.endNode();
		}

	}

	@Override
	public UnitAddressArrayUpdate fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		UnitAddressArrayUpdate value = new UnitAddressArrayUpdate();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(UnitAddressArrayUpdate value,
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// For an unknown name such as foo, valueOf throws before attribute is set. The catch
			// below swallows that, and the check after it reports "No attribute foo in class
			// UnitAddressArrayUpdate". A null name makes valueOf throw a NullPointerException,
			// which is not caught.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {

				case value :
					// A repeated value element replaces the array read earlier, so the last one
					// wins.
					value.setValue((UnitAddress[]) _value
							.fromXml(stream, context));

					result = true;
					break;

			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the exception came from decoding the array itself, so it
			// is rethrown unchanged.
			if (attribute != null) {
				throw e;
			}
		}

		if (!result)
			throw new IllegalArgumentException(
					"No attribute "
							+ stream.getNodeName()
							+ " in class UnitAddressArrayUpdate");

		return result;
	}

}
