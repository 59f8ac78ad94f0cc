/*
 * Converts ElementaryAirspaceState objects to and from binary and XML, adding a SpaceBlock array
 * on top of the fields written by AirspaceStateMarshaller. Both binary directions call the
 * superclass first, so the array follows the inherited fields in the stream and must be read back
 * at that position. The array marshaller wraps SpaceBlockMarshaller's type marshaller and is built
 * in initialise, which must run before any conversion. XML reading resolves each child node by
 * name, handling spaceBlocks here and passing other names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.ElementaryAirspaceState;

/**
 * marshaller for selveria.cfmu.cua.domain.env.as.ElementaryAirspaceState
 */
public class ElementaryAirspaceStateMarshaller
    extends AirspaceStateMarshaller {

	/**
	 * Only spaceBlocks has a case in attributeFromXml. The other names parse with valueOf but fall
	 * through, so the superclass handles them.
	 */
	public enum Attributes {
		period, capacities, name, note, skipIn, skipOut, displayName, spaceBlocks
	}

	public static final ElementaryAirspaceStateMarshaller instance = new ElementaryAirspaceStateMarshaller(
			                                                               ElementaryAirspaceState.class,
			                                                               false,
			                                                               false);

	protected ElementaryAirspaceStateMarshaller(final Class<?> type_,
			final boolean isAbstract, final boolean isFinal) {
		super(type_, isAbstract, isFinal);
	}

	/**
	 * Null until initialise runs. It then holds an ArrayTypeMarshaller around
	 * SpaceBlockMarshaller's type marshaller.
	 */
	public AttributeMarshaller<Attributes> _spaceBlocks;

	/**
	 * @see selveria.cfmu.common.iem.marshaller.SpecificMarshaller#initialise()
	 */
	@Override
	public void initialise() {
		super.initialise();

		// SpaceBlockMarshaller.instance must already exist here, because its type marshaller is
		// fetched once, at this point, not on each marshall call.
		_spaceBlocks = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller<selveria.cfmu.cua.domain.env.as.SpaceBlock>(SpaceBlockMarshaller.instance
						.getTypeMarshaller()));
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

		final ElementaryAirspaceState object_ = (ElementaryAirspaceState) ElementaryAirspaceState.class
				.cast(object);

		// Written after the inherited fields, which is the position unmarshall reads it from.
		_spaceBlocks.marshall(object_.getSpaceBlocks(), stream, context);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.SpecificMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
	 *           selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public ElementaryAirspaceState
			unmarshall(final BinaryUnmarshaller<?> stream,
					final UnmarshallingContext context) {
		final ElementaryAirspaceState object_ = new ElementaryAirspaceState();
		unmarshall(object_, stream, context);
		return object_;
	}

	protected void
			unmarshall(final ElementaryAirspaceState object_,
					final BinaryUnmarshaller<?> stream,
					final UnmarshallingContext context) {
		super.unmarshall(object_, stream, context);

		// The cast relies on the array marshaller producing a SpaceBlock array for this attribute.
		object_.setSpaceBlocks((selveria.cfmu.cua.domain.env.as.SpaceBlock[]) _spaceBlocks
				.unmarshall(stream, context));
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

		final ElementaryAirspaceState object_ = (ElementaryAirspaceState) ElementaryAirspaceState.class
				.cast(object);

		// A null array writes no spaceBlocks node, so on reading the field keeps its initial
		// value.
		if (object_.getSpaceBlocks() != null) {
			stream.startNode(Attributes.spaceBlocks.name());
			_spaceBlocks.toXml(object_.getSpaceBlocks(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.SpecificMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
	 *           selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public ElementaryAirspaceState fromXml(final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context) {
		final ElementaryAirspaceState object_ = new ElementaryAirspaceState();
		// Moves down into each child, lets attributeFromXml apply it, then moves back up so the
		// next child can be reached.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(object_, stream, context);
			stream.moveUp();
		}
		return object_;
	}

	protected boolean
			attributeFromXml(final ElementaryAirspaceState object_,
					final XmlUnmarshaller stream,
					final XmlUnmarshallingContext context) {

		boolean result = false;

		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw while attribute is still null, and the catch
			// then lets the superclass try it. A name like period parses but matches no case, so
			// result stays false and the superclass is asked too.
			attribute = Attributes.valueOf(stream
					.getNodeName());
			switch (attribute) {
				case spaceBlocks:
					object_.setSpaceBlocks((selveria.cfmu.cua.domain.env.as.SpaceBlock[]) _spaceBlocks
							.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (final IllegalArgumentException e) {
			// A known name whose value failed to read is rethrown, so a real data error is not
			// hidden as an unknown name.
			if (attribute != null) {
				throw e;
			}
			// We do nothing and will try to read the attribute from the
			// superclass in the next shot
		}
		if (!result) {
			result = super.attributeFromXml(object_, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName()
					+ " in class ElementaryAirspaceState");
		}
		return result;
	}

}
