/*
 * Acts as the abstract base for the ClassificationPropertyValue marshallers and is registered with
 * isAbstract true. Its binary and XML writers emit nothing and its protected unmarshall reads
 * nothing, so subclasses can call super first without moving the stream. The public unmarshall and
 * fromXml throw MarshallerException, because there is no concrete object for them to create, so a
 * concrete subclass marshaller has to be used.
 */
package selveria.cfmu.cua.domain.marshaller.logging;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class ClassificationPropertyValueMarshaller extends ClassMarshaller {

	public static final ClassificationPropertyValueMarshaller instance = new ClassificationPropertyValueMarshaller(
			selveria.cfmu.cua.domain.logging.ClassificationPropertyValue.class,
			true, false);

	protected ClassificationPropertyValueMarshaller(Class<?> type,
			boolean isAbstract, boolean isFinal) {
		super((Class) type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
	}

	@Override
	public selveria.cfmu.cua.domain.logging.ClassificationPropertyValue unmarshall(
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		throw new MarshallerException(
				"Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	/**
	 * Reads nothing, so a subclass calling super.unmarshall before its own fields leaves the
	 * stream position unchanged.
	 */
	protected void unmarshall(
			selveria.cfmu.cua.domain.logging.ClassificationPropertyValue value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
	}

	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
	}

	@Override
	public selveria.cfmu.cua.domain.logging.ClassificationPropertyValue fromXml(
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		throw new MarshallerException(
				"fromXml operation cannot be invoked on an abstract class marshaller");
	}

	/**
	 * Always throws an IllegalArgumentException naming the current node. This ends the chain for
	 * any XML child name a subclass did not recognise, for example "No attribute foo in class
	 * ClassificationPropertyValue".
	 */
	protected boolean attributeFromXml(
			selveria.cfmu.cua.domain.logging.ClassificationPropertyValue value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		if (!result) {
			throw new IllegalArgumentException(
					"No attribute "
							+ stream.getNodeName()
							+ " in class ClassificationPropertyValue");
		}

		return result;
	}

}
