/*
 * Marshals Eras objects in binary and XML by passing every step to ElementaryAirspaceMarshaller,
 * which in turn hands all fields to AirspaceMarshaller; Eras adds no fields. Only object creation
 * differs: unmarshall and fromXml build an Eras and fill it through the inherited protected
 * overloads, so its stream and XML layout are the same as those of ElementaryAirspace. initialise
 * must run before use, since the inherited attribute marshallers are built there.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.Eras;

/**
 * marshaller for selveria.cfmu.cua.domain.env.as.Eras
 */
public class ErasMarshaller
    extends ElementaryAirspaceMarshaller {

	/**
	 * Same node names as in ElementaryAirspaceMarshaller; nothing in this class matches against
	 * them.
	 */
	public enum Attributes {
		uuid, uid, bid, states, expandedAvailability
	}

	/**
	 * Shared instance registered with the Eras type; the protected constructor passes the type and
	 * flags up the chain.
	 */
	public static final ErasMarshaller instance = new ErasMarshaller(Eras.class,
			                                            false,
			                                            false);

	protected ErasMarshaller(final Class<?> type_, final boolean isAbstract,
			final boolean isFinal) {
		super(type_, isAbstract, isFinal);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.SpecificMarshaller#initialise()
	 */
	@Override
	public void initialise() {
		super.initialise();
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.SpecificMarshaller#marshall(java.lang.Object,
	 *           selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
	 *           selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
	public void marshall(final Object object,
			final BinaryMarshaller<?> stream,
			final MarshallingContext context) {
		super.marshall(object, stream, context);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.SpecificMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
	 *           selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public Eras unmarshall(final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		// Creates the concrete Eras so the inherited reading fills this type, then reads the
		// fields in the superclass's order.
		final Eras object_ = new Eras();
		unmarshall(object_, stream, context);
		return object_;
	}

	protected void unmarshall(final Eras object_,
			final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context) {
		super.unmarshall(object_, stream, context);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.SpecificMarshaller#toXml(java.lang.Object,
	 *           selveria.cfmu.common.iem.marshaller.XmlMarshaller,
	 *           selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	@Override
	public void toXml(final Object object,
			final XmlMarshaller stream,
			final XmlMarshallingContext context) {
		super.toXml(object, stream, context);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.SpecificMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
	 *           selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public Eras fromXml(final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context) {
		// Each child node goes through attributeFromXml, and any name the chain does not know
		// throws and stops the read.
		final Eras object_ = new Eras();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(object_, stream, context);
			stream.moveUp();
		}
		return object_;
	}

	/**
	 * With no fields of its own, this method hands every node to ElementaryAirspaceMarshaller. The
	 * throw below is reached only if that chain returns false rather than throwing itself.
	 */
	protected boolean attributeFromXml(final Eras object_,
			final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

		boolean result = false;

		if (!result) {
			result = super.attributeFromXml(object_, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName() + " in class Eras");
		}
		return result;
	}

}
