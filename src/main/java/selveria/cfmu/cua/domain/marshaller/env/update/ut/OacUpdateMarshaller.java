/*
 * Concrete binary and XML marshaller for OacUpdate. It inherits every field from
 * NonCoUnitUpdateMarshaller and adds none, but it creates the OacUpdate objects that the abstract
 * parents cannot.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ut.OacUpdate;

public class OacUpdateMarshaller extends NonCoUnitUpdateMarshaller {

	/**
	 * isAbstract is false, so the public read methods below create objects instead of throwing.
	 */
	public static final OacUpdateMarshaller instance = new OacUpdateMarshaller(OacUpdate.class, false, false);	

	/**
	 * Lists the element names this type carries; this class's own code never refers to the enum.
	 */
	public static enum Attributes
	{
		uuid,
		uid,
		bid,
		states;
	}

	protected OacUpdateMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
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
	public OacUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The new object is filled by the protected overload, which passes up the chain to
		// UnitUpdateMarshaller.
		OacUpdate value = new OacUpdate();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(OacUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	@Override
	public OacUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		OacUpdate value = new OacUpdate();
		// Visits each child element in document order. An element name that no parent accepts
		// throws from attributeFromXml and ends the read.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(OacUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
			boolean result = false;
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class OacUpdate");
		}
		return result;
	}
}
