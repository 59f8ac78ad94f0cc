/*
 * Marshals DbqFlightGeneralSuspAd in binary and XML form without adding fields of its own.
 * marshall, toXml, initialise and the protected unmarshall pass straight to
 * AbstractDbqFlightGeneralMarshaller. This class supplies the concrete object to create when
 * reading. Its fromXml feeds each child element to attributeFromXml, which defers to the parent
 * and rejects names the parent does not know.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAd;

public class DbqFlightGeneralSuspAdMarshaller extends AbstractDbqFlightGeneralMarshaller {

	/**
	 * Shared instance that passes false for both isAbstract and isFinal.
	 */
	public static final DbqFlightGeneralSuspAdMarshaller instance = new DbqFlightGeneralSuspAdMarshaller(DbqFlightGeneralSuspAd.class, false, false);

	public enum Attributes {
		delegate
	}

	protected DbqFlightGeneralSuspAdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
	}

	@Override
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(obj, stream, context);
	}

	@Override
	public DbqFlightGeneralSuspAd unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creating the concrete type here means the parent's fill step, given this object, yields
		// a DbqFlightGeneralSuspAd.
		DbqFlightGeneralSuspAd value = new DbqFlightGeneralSuspAd();
		this.unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbqFlightGeneralSuspAd value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	@Override
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(obj, stream, context);
	}

	@Override
	public DbqFlightGeneralSuspAd fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		DbqFlightGeneralSuspAd value = new DbqFlightGeneralSuspAd();
		// Each child is entered with moveDown and left with moveUp before the next one is read.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbqFlightGeneralSuspAd value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// result is always false at this point, so every element goes to the parent, and a false
		// answer from the parent ends in the exception below.
		if (result == false) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (result == false) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DbqFlightGeneralSuspAd");
		}
		return result;
	}

}
