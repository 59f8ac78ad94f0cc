/*
 * Converts NasState objects to and from a binary stream and XML. It adds the amcId,
 * locationIndicator and respCountry attributes on top of those handled by
 * ComposedAirspaceStateMarshaller. initialise must run before any other operation, because the
 * three attribute marshaller fields stay null until it does. Each write or read first delegates to
 * the superclass and then handles the own attributes in the fixed order amcId, locationIndicator,
 * respCountry. XML reading walks the child nodes and hands each one to attributeFromXml, which
 * tries this class, then the supertype, and otherwise fails.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.NasState;

/**
 * <pre>
 * Marshaller for class selveria.cfmu.cua.domain.env.as.NasState.
 * </pre>
 */
public class NasStateMarshaller extends ComposedAirspaceStateMarshaller {
	/**
	 * Singleton instance of NasStateMarshaller.
	 */
	public static final NasStateMarshaller instance = new NasStateMarshaller(NasState.class, false, false);

	/**
	 * <pre>
	 * Enumeration of all attributes.
	 * </pre>
	 */
	public static enum Attributes {
		/**
		 * These names match XML node names through valueOf. The earlier names up to
		 * composedAirspaces have no case in this class's switch, so they reach the default branch
		 * and go on to the supertype.
		 */
		period, 
		capacities, 
		name, 
		note, 
		skipIn, 
		skipOut, 
		displayName, 
		composedAirspaces, 
		amcId, 
		locationIndicator, 
		respCountry,
		;
	}

	/**
	 * <pre>
	 * Marshaller for attribute amcId with type 'selveria.cfmu.airspace.iem.EnvObjectHeader'.
	 * </pre>
	 */
	@SuppressWarnings("unchecked")
	public AttributeMarshaller<NasStateMarshaller.Attributes> _amcId; 

	/**
	 * <pre>
	 * Marshaller for attribute locationIndicator with type 'java.lang.String'.
	 * </pre>
	 */
	@SuppressWarnings("unchecked")
	public AttributeMarshaller<NasStateMarshaller.Attributes> _locationIndicator; 

	/**
	 * <pre>
	 * Marshaller for attribute respCountry with type 'selveria.cfmu.airspace.iem.EnvObjectHeader'.
	 * </pre>
	 */
	@SuppressWarnings("unchecked")
	public AttributeMarshaller<NasStateMarshaller.Attributes> _respCountry; 

	/**
	 * <pre>
	 * Constructs a new NasStateMarshaller for class selveria.cfmu.cua.domain.env.as.NasState (singleton).
	 * </pre>
	 */
	protected NasStateMarshaller(Class<?> c, boolean isAbstract, boolean isFinal) {
		super(c, isAbstract, isFinal);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialise() {
		super.initialise();

		// amcId and respCountry both use the type marshaller taken from
		// EnvObjectHeaderMarshaller.instance, so they are encoded the same way.
		_amcId = new AttributeMarshaller<NasStateMarshaller.Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
		_locationIndicator = new AttributeMarshaller<NasStateMarshaller.Attributes>(StringTypeMarshaller.instance);
		_respCountry = new AttributeMarshaller<NasStateMarshaller.Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The binary form is positional and carries no attribute names. Supertype data is written
		// first, and unmarshall must read back in exactly this order.
		super.marshall(object, stream, context);
		NasState value = NasState.class.cast(object);

		// Unlike toXml, this path has no null check here, so the handling of a null value is left
		// to AttributeMarshaller.
		_amcId.marshall(value.getAmcId(), stream, context);
		_locationIndicator.marshall(value.getLocationIndicator(), stream, context);
		_respCountry.marshall(value.getRespCountry(), stream, context);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public NasState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// A fresh NasState is filled by the protected overload, which a subclass can call to fill
		// its own subtype instance.
		NasState result = new NasState();
		unmarshall(result, stream, context);
		return result;
	}

	/**
	 * Reads the attributes of the given object from the binary stream.
	 */
	protected void unmarshall(NasState object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(object, stream, context);

		// The read order mirrors marshall. Swapping two reads would put one attribute's bytes into
		// another, or fail the cast.
		object.setAmcId((EnvObjectHeader) _amcId.unmarshall(stream, context));
		object.setLocationIndicator((String) _locationIndicator.unmarshall(stream, context));
		object.setRespCountry((EnvObjectHeader) _respCountry.unmarshall(stream, context));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(object, stream, context);
		NasState value = NasState.class.cast(object);

		// Marshall attribute amcId.
		if (value.getAmcId() != null) {
			// Null attributes get no node at all. On reading, the setter is then never called, and
			// the field keeps the value it has in a new NasState.
			stream.startNode(Attributes.amcId.name());
			_amcId.toXml(value.getAmcId(), stream, context);
			stream.endNode();
		}

		// Marshall attribute locationIndicator.
		if (value.getLocationIndicator() != null) {
			stream.startNode(Attributes.locationIndicator.name());
			_locationIndicator.toXml(value.getLocationIndicator(), stream, context);
			stream.endNode();
		}

		// Marshall attribute respCountry.
		if (value.getRespCountry() != null) {
			stream.startNode(Attributes.respCountry.name());
			_respCountry.toXml(value.getRespCountry(), stream, context);
			stream.endNode();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public NasState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		NasState result = new NasState();
		// Each child node is one attribute. moveDown and moveUp are paired so that the cursor is
		// back on the parent before the next hasMoreChildren check.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(result, stream, context);
			stream.moveUp();
		}
		return result;
	}

	/**
	 * Reads the attribute at the current node into the given object.
	 */
	protected boolean attributeFromXml(NasState object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		// Unmarshal own attribute if the node names one.
		NasStateMarshaller.Attributes attribute = null;
		try {
			// For a name outside the enum, such as "foo", valueOf throws while attribute is still
			// null. The catch swallows that exception and the supertype is tried. An
			// IllegalArgumentException raised after the match, from an attribute's fromXml, is
			// rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case amcId:
				object.setAmcId((EnvObjectHeader) _amcId.fromXml(stream, context));
				result = true;
				break;

			case locationIndicator:
				object.setLocationIndicator((String) _locationIndicator.fromXml(stream, context));
				result = true;
				break;

			case respCountry:
				object.setRespCountry((EnvObjectHeader) _respCountry.fromXml(stream, context));
				result = true;
				break;

			// Inherited names such as "period" land here and set result to false, so the supertype
			// handles them.
			default:
				result = false;
				break;
			}
		} catch (IllegalArgumentException iae) {
			if (attribute != null) {
				throw iae;
			}
			/* Not an attribute of this class. */
		}


		// Parse supertype attributes if necessary.
		if (!result) {
			result = super.attributeFromXml(object, stream, context);
		}

		// Fail on an unknown attribute.
		if (!result) {
			// Reached only when neither this class nor any supertype recognised the node name. One
			// unknown child therefore aborts the whole fromXml call.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + NasState.class.getSimpleName());
		}
		return result;
	}
}
