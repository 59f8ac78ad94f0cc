/*
 * Marshals ElementaryAirspace objects in binary and XML form by delegating every field to
 * AirspaceMarshaller; it adds no fields of its own. Its overrides fix the concrete type:
 * unmarshall and fromXml create an ElementaryAirspace, and the protected overloads let subclasses
 * such as ErasMarshaller fill their own instances through the same chain. initialise must still
 * run before use, because the inherited attribute marshallers are built there.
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
import selveria.cfmu.cua.domain.env.as.ElementaryAirspace;

/**
 * marshaller for selveria.cfmu.cua.domain.env.as.ElementaryAirspace
 */
public class ElementaryAirspaceMarshaller
    extends AirspaceMarshaller {

	/**
	 * Node names for this type. None are matched in this class, because attributeFromXml passes
	 * every node straight to the superclass.
	 */
	public enum Attributes {
		uuid, uid, bid, states, expandedAvailability
	}

	/**
	 * Shared instance; subclasses reuse the protected constructor with their own type.
	 */
	public static final ElementaryAirspaceMarshaller instance = new ElementaryAirspaceMarshaller(
			                                                          ElementaryAirspace.class,
			                                                          false,
			                                                          false);

	protected ElementaryAirspaceMarshaller(final Class<?> type_,
			final boolean isAbstract, final boolean isFinal) {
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
	public ElementaryAirspace
			unmarshall(final BinaryUnmarshaller<?> stream,
					final UnmarshallingContext context) {
		// The instance is made here and filled by the protected overload, so the binary layout is
		// exactly the one the superclass reads.
		final ElementaryAirspace object_ = new ElementaryAirspace();
		unmarshall(object_, stream, context);
		return object_;
	}

	protected void
			unmarshall(final ElementaryAirspace object_,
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
	public ElementaryAirspace
			fromXml(final XmlUnmarshaller stream,
					final XmlUnmarshallingContext context) {
		// Each child node is resolved by attributeFromXml. An unrecognised name throws, which ends
		// the whole read without returning a partly filled object.
		final ElementaryAirspace object_ = new ElementaryAirspace();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(object_, stream, context);
			stream.moveUp();
		}
		return object_;
	}

	/**
	 * This class has no fields of its own, so the first check always passes and every node goes to
	 * the superclass. The throw below applies only if the superclass returns false.
	 */
	protected boolean attributeFromXml(final ElementaryAirspace object_,
			final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

		boolean result = false;

		if (!result) {
			result = super.attributeFromXml(object_, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName() + " in class ElementaryAirspace");
		}
		return result;
	}

}
