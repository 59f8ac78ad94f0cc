/*
 * Converts FlightIdentification objects to and from a binary stream and an XML tree through the
 * shared instance. initialise creates one AttributeMarshaller per field and must run before any
 * other call, because _id and _keys start null. The binary form writes id then keys with no field
 * names, so reading must follow that same order. The XML form writes one child node per non-null
 * field, named after its Attributes constant, and fromXml accepts those children in any order by
 * dispatching on the node name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.FlightKeys;
import selveria.cfmu.cua.domain.flight.shared.FlightIdentification;
import selveria.cfmu.cua.domain.marshaller.FlightKeysMarshaller;

/**
 * Class for marshalling/unmarshalling FlightIdentification objects
 */
public class FlightIdentificationMarshaller
extends ClassMarshaller {
	/**
	 * Built when the class loads; its attribute marshallers stay null until initialise is called
	 * on it.
	 */
	public static final FlightIdentificationMarshaller instance = new FlightIdentificationMarshaller(
			FlightIdentification.class,
			false, /* not abstract*/
			false); /* not final */

	/**
	 * Each constant name is also the XML child node name, used through name() in toXml and valueOf
	 * in attributeFromXml, so renaming a constant changes the XML format.
	 */
	public enum Attributes {
		id,
		keys
	}

	protected FlightIdentificationMarshaller(
			final Class<?> type,
			final boolean isAbstract,
			final boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
		_id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Keys are delegated to whatever type marshaller FlightKeysMarshaller's instance returns
		// at the moment initialise runs.
		_keys = new AttributeMarshaller<Attributes>(FlightKeysMarshaller.instance.getTypeMarshaller());
	}

	//----- Binary Marshalling -----//

	public AttributeMarshaller<Attributes> _id;
	public AttributeMarshaller<Attributes> _keys;

	/**
	 * The field order here is the binary format and must stay identical to the protected
	 * unmarshall below.
	 */
	public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
		final FlightIdentification value = FlightIdentification.class.cast(o);
		_id.marshall(value.getId(), stream, context);
		_keys.marshall(value.getKeys(), stream, context);
	}

	/**
	 * Fills a fresh object through the protected overload, which a subclass can also call on its
	 * own instance.
	 */
	public FlightIdentification unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		final FlightIdentification value = new FlightIdentification();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(final FlightIdentification value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
		value.setId((String)_id.unmarshall(stream, context));
		value.setKeys((FlightKeys)_keys.unmarshall(stream, context));
	}

	//----- XML Marshalling -----//

	public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
		final FlightIdentification value = FlightIdentification.class.cast(o);
		// A null field produces no node at all, so fromXml leaves it as the FlightIdentification
		// constructor set it.
		if (value.getId() != null) {
			stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(), stream, context);
			stream.endNode();
		}
		if (value.getKeys() != null) {
			stream.startNode(Attributes.keys.name());
			_keys.toXml(value.getKeys(), stream, context);
			stream.endNode();
		}
	}

	public FlightIdentification fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		final FlightIdentification value = new FlightIdentification();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Returns true or throws; it never returns false. An unknown node name such as flightId makes
	 * valueOf throw while attribute is still null; that exception is swallowed and replaced by No
	 * attribute flightId in class FlightIdentification. An IllegalArgumentException raised while
	 * reading a known field is rethrown unchanged.
	 */
	protected boolean attributeFromXml(final FlightIdentification value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case id:
				value.setId((String)_id.fromXml(stream, context));
				result = true;
				break;
			case keys:
				value.setKeys((FlightKeys)_keys.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (final IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// do nothing : caught below
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class FlightIdentification");
		}
		return result;
	}

}
