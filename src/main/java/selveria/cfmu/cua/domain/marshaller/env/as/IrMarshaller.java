/*
 * Handles Ir objects by reusing ElementaryAirspaceMarshaller for every field. Binary writing,
 * binary reading into an Ir and XML writing all delegate to the superclass. Only object creation
 * and the class name in the error message are specific to Ir.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

public class IrMarshaller extends ElementaryAirspaceMarshaller {

    public static final IrMarshaller instance = new IrMarshaller(selveria.cfmu.cua.domain.env.as.Ir.class, false, false);

	public enum Attributes {
		uuid,
		uid,
		bid,
		states,
		expandedAvailability
	}

	protected IrMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

	}

	@Override
	public void marshall(Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
		super.marshall(o, stream, context);
	}	
	@Override
	public selveria.cfmu.cua.domain.env.as.Ir unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		selveria.cfmu.cua.domain.env.as.Ir value = new selveria.cfmu.cua.domain.env.as.Ir();
		// The object is created as an Ir here and then filled by the inherited field reader, so
		// the returned type is decided by this method.
		unmarshall(value, stream, context);
		
		return value;
	}

	protected void unmarshall(selveria.cfmu.cua.domain.env.as.Ir value, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		super.unmarshall(value, stream, context);

	}	
	@Override
	public void toXml(Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}	
	@Override
	public selveria.cfmu.cua.domain.env.as.Ir fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		final selveria.cfmu.cua.domain.env.as.Ir value = new selveria.cfmu.cua.domain.env.as.Ir();

		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}
	protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.as.Ir value, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		boolean result = false;

        // result starts false, so the superclass is always asked, and every element name,
        // including uuid and states, is resolved there.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result)
		{
			// Runs when the superclass reports false; the message names Ir so the failing element
			// is tied to this class.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Ir");
		}

		return result;
	}
}
