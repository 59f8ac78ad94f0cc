/*
 * Binary and XML marshaller for NonCoUnitUpdate that adds no fields of its own. Each operation
 * passes straight to UnitUpdateMarshaller, and the class is flagged abstract, so concrete
 * subclasses create the objects.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ut.NonCoUnitUpdate;

public class NonCoUnitUpdateMarshaller extends UnitUpdateMarshaller {

	/**
	 * Because isAbstract is true, the public unmarshall and fromXml methods below always throw.
	 */
	public static final NonCoUnitUpdateMarshaller instance = new NonCoUnitUpdateMarshaller(NonCoUnitUpdate.class, true, false);	

	/**
	 * Lists the element names this type carries, but this class's own code never refers to the
	 * enum.
	 */
	public static enum Attributes
	{
		uuid,
		uid,
		bid,
		states;
	}

	protected NonCoUnitUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
	{
		super.marshall(o, stream, context);
	}

	@Override
	public NonCoUnitUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Subclasses create the concrete object and call the protected overload, which only fills
		// in the parent's fields.
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	protected void unmarshall(NonCoUnitUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	@Override
	public NonCoUnitUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	/**
	 * With no fields of its own, result is always false at the first check, so every element goes
	 * to the parent. An element the parent rejects causes an exception naming NonCoUnitUpdate.
	 */
	protected boolean attributeFromXml(NonCoUnitUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class NonCoUnitUpdate");
		}
		return result;
	}
}
