/*
 * Extends the ElementaryAirspaceState marshalling with three IrState fields: an optional boolean
 * crossBorderDCTAllowed, an altitude maxVFRFlightLevel and a header-typed nasId. Each binary and
 * XML writing and reading method first runs the superclass step and then handles these three
 * fields, so the inherited fields come first in the stream and the document. initialise builds the
 * three attribute marshallers after the superclass's own and must run before any other call. XML
 * reading tries this class's names first and passes other element names to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

public class IrStateMarshaller extends ElementaryAirspaceStateMarshaller {

    public static final IrStateMarshaller instance = new IrStateMarshaller(selveria.cfmu.cua.domain.env.as.IrState.class, false, false);

	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<IrStateMarshaller.Attributes> _crossBorderDCTAllowed;
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<IrStateMarshaller.Attributes> _maxVFRFlightLevel;
	public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<IrStateMarshaller.Attributes> _nasId;

	/**
	 * Lists the inherited element names as well as the three own ones, so valueOf accepts names
	 * such as period and only names outside this list throw.
	 */
	public enum Attributes {
		period,
		capacities,
		name,
		note,
		skipIn,
		skipOut,
		displayName,
		spaceBlocks,
		crossBorderDCTAllowed,
		maxVFRFlightLevel,
		nasId
	}

	protected IrStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		_crossBorderDCTAllowed = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<>(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);
		_maxVFRFlightLevel = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<>(selveria.cfmu.cua.domain.marshaller.AltitudeMarshaller.instance.getTypeMarshaller());
		_nasId = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<>(selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
		super.marshall(o, stream, context);
		selveria.cfmu.cua.domain.env.as.IrState value = selveria.cfmu.cua.domain.env.as.IrState.class.cast(o);

		// An unset crossBorderDCTAllowed writes a single false; a set value of false writes true
		// and then false.
		final boolean notNull = !(value.isCrossBorderDCTAllowedNull());
		selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {		_crossBorderDCTAllowed.marshall(value.getCrossBorderDCTAllowed(), stream, context);
		}
		_maxVFRFlightLevel.marshall(value.getMaxVFRFlightLevel(), stream, context);

		_nasId.marshall(value.getNasId(), stream, context);
	}	
	@Override
	public selveria.cfmu.cua.domain.env.as.IrState unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		selveria.cfmu.cua.domain.env.as.IrState value = new selveria.cfmu.cua.domain.env.as.IrState();
		unmarshall(value, stream, context);
		
		return value;
	}

	protected void unmarshall(selveria.cfmu.cua.domain.env.as.IrState value, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		// The superclass fields are read first because marshall wrote them first; the three own
		// fields then follow in write order: flag, optional boolean, altitude, header.
		super.unmarshall(value, stream, context);

		boolean notNull = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull) {		value.setCrossBorderDCTAllowed(_crossBorderDCTAllowed.unmarshallBoolean(stream, context));
}		value.setMaxVFRFlightLevel((selveria.cfmu.cua.domain.Altitude) _maxVFRFlightLevel.unmarshall(stream, context));

		value.setNasId((selveria.cfmu.airspace.iem.EnvObjectHeader) _nasId.unmarshall(stream, context));
	}	
	@Override
	public void toXml(Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
		// Own elements come after all of the superclass's elements, but fromXml does not rely on
		// that order because it dispatches each element by name.
		super.toXml(o, stream, context);
		selveria.cfmu.cua.domain.env.as.IrState value = selveria.cfmu.cua.domain.env.as.IrState.class.cast(o);

		if (!(value.isCrossBorderDCTAllowedNull())) {
			stream.startNode(Attributes.crossBorderDCTAllowed.name());
			selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.toXml(value.getCrossBorderDCTAllowed(), false, stream, context);
			stream.endNode();
		}

		if (value.getMaxVFRFlightLevel() != null) {
			stream.startNode(Attributes.maxVFRFlightLevel.name());
			_maxVFRFlightLevel.toXml(value.getMaxVFRFlightLevel(), stream, context);
			stream.endNode();
		}

		if (value.getNasId() != null) {
			stream.startNode(Attributes.nasId.name());
			_nasId.toXml(value.getNasId(), stream, context);
			stream.endNode();
		}
	}	
	@Override
	public selveria.cfmu.cua.domain.env.as.IrState fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		final selveria.cfmu.cua.domain.env.as.IrState value = new selveria.cfmu.cua.domain.env.as.IrState();

		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}
	protected boolean attributeFromXml(selveria.cfmu.cua.domain.env.as.IrState value, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		boolean result = false;

		// An unknown name lands in the catch.
		// It then falls through to the superclass instead of failing immediately.
		IrStateMarshaller.Attributes attribute = null;
		try {
			attribute = IrStateMarshaller.Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case crossBorderDCTAllowed:
					value.setCrossBorderDCTAllowed(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case maxVFRFlightLevel:
					value.setMaxVFRFlightLevel((selveria.cfmu.cua.domain.Altitude) _maxVFRFlightLevel.fromXml(stream, context));
					result = true;
					break;
				case nasId:
					value.setNasId((selveria.cfmu.airspace.iem.EnvObjectHeader) _nasId.fromXml(stream, context));
					result = true;
					break;
				default:
					// Inherited names such as note land here rather than in the catch, leaving
					// result false so the superclass handles them.
					result = false;
					break;
			}
		} catch (IllegalArgumentException e) {
			// A set attribute means the exception came from one of this class's own nested fromXml
			// calls, so it propagates instead of being retried by the superclass.
			if (attribute != null) {
				throw e;
			}
			result = false;
		}

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // Reached only when the superclass also returns false; for example, an element colour
        // fails valueOf, is passed to the superclass and, if unmatched there too, gives "No
        // attribute colour in class IrState".
        if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class IrState");
		}

		return result;
	}
}
