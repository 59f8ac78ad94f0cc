package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbFlightQuery;

/**
 * This class is a Marshaller for the class {@link DbFlightQuery}.
 * <p>
 *
 */
@SuppressWarnings("unchecked") public  class DbFlightQueryMarshaller extends FlightQueryMarshaller
{
/**
 * Singleton instance of DbFlightQueryMarshaller.
 */
public static final DbFlightQueryMarshaller instance = new DbFlightQueryMarshaller(DbFlightQuery.class, false, false);

/**
 * These constant names are also the XML element names. Renaming one changes the XML format and
 * what attributeFromXml accepts.
 */
public enum Attributes {pointId, minFl, maxFl};

public AttributeMarshaller<Attributes> _pointId;
public AttributeMarshaller<Attributes> _minFl;
public AttributeMarshaller<Attributes> _maxFl;

/**
 * Construct an instance of the given class.
 *
 * @param type        The type of objects marshalled by this Marshaller.
 * @param isAbstract  {@code true} if {@code type} is abstract, {@code false} otherwise.
 * @param isFinal     {@code true} if {@code type} is final, {@code false} otherwise.
 */
protected DbFlightQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
{
	super(type, isAbstract, isFinal);
}

/**
 * Actually perform the initialisation.
 * <p>
 * This method should be used to initialise the attribute Marshallers (if any), along with any other initialisation
 * required.
 * <p>
 * It should always start by calling the direct parent {@code initialise()}.
 */
@Override
public void initialise()
{
	// The parent's attribute marshallers are initialised first, as the override contract requires.
	super.initialise();

	_pointId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	_minFl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	_maxFl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
}

/**
 * Marshall the given {@code value}, which is an instance of the class {@link DbFlightQuery} supported by this
 * Marshaller, into the given {@code stream}.
 *
 * @param value   The value to marshall.
 * @param stream  The stream to marshall into.
 * @param context The context of marshalling.
 */
@Override
public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
{
	// Parent attributes precede this class's in the stream, and unmarshall reads them first as
	// well, so both orders must stay aligned.
	super.marshall(value, stream, context);

	DbFlightQuery v      =        DbFlightQuery.class.cast(value);
	boolean      notull = false;

	// pointId carries no presence flag. The value from getPointId, null included, goes directly to
	// its attribute marshaller.
	_pointId.marshall(v.getPointId(), stream, context);
	// Each optional level is written as a boolean flag, followed by the int only if the flag is
	// true. With both levels absent, the stream holds pointId, false, false.
	notull = !v.isMinFlNull();
	BooleanTypeMarshaller.instance.marshallPrimitive(notull, stream, context);
	if (notull) {
		_minFl.marshall(v.getMinFl(), stream, context);
	}
	notull = !v.isMaxFlNull();
	BooleanTypeMarshaller.instance.marshallPrimitive(notull, stream, context);
	if (notull) {
		_maxFl.marshall(v.getMaxFl(), stream, context);
	}
}

/**
 * Unmarshall from the given {@code stream}, and return, a value of the class {@link DbFlightQuery} supported by this
 * Marshaller.
 *
 * @param stream  The stream to unmarshall from.
 * @param context The context of unmarshalling.
 * @return The unmarshalled value.
 */
@Override
public DbFlightQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
{
	DbFlightQuery result = new DbFlightQuery();

	unmarshall(result, stream, context);

	return result;
}

/**
 * Unmarshall from the given {@code stream} the attributes of the given {@code value}, an instance of the class
 * {@link DbFlightQuery} supported by this Marshaller.
 *
 * @param value   The value to unmarshall into.
 * @param stream  The stream to unmarshall from.
 * @param context The context of unmarshalling.
 */
protected void unmarshall(DbFlightQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
{
	// Reads mirror marshall step for step: parent attributes, pointId, then flag and value for
	// minFl and for maxFl. A change in order shifts every later read.
	super.unmarshall(value, stream, context);

	boolean notull = false;

	value.setPointId((String)_pointId.unmarshall(stream, context));
	notull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	// A false flag leaves the setter uncalled, so the level keeps whatever the DbFlightQuery
	// constructor set.
	if (notull) {
		value.setMinFl(_minFl.unmarshallInt(stream, context));
	}
	notull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	if (notull) {
		value.setMaxFl(_maxFl.unmarshallInt(stream, context));
	}
}

/**
 * Marshall the given {@code value}, which is an instance of the class {@link DbFlightQuery} supported by this
 * Marshaller, into the given {@code stream}.
 *
 * @param value   The value to marshall.
 * @param stream  The stream to marshall into.
 * @param context The context of marshalling.
 */
@Override
public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
{
	super.toXml(value, stream, context);

	DbFlightQuery v = DbFlightQuery.class.cast(value);

	// A missing value yields no element, not an empty one, and fromXml simply never sets it.
	if (v.getPointId() != null) {
		stream.startNode(Attributes.pointId.name());
			_pointId.toXml(v.getPointId(), stream, context);
		stream.endNode();
	}

	if (!v.isMinFlNull()) {
		stream.startNode(Attributes.minFl.name());
			IntTypeMarshaller.instance.toXml(v.getMinFl(), false, stream, context);
		stream.endNode();
	}

	if (!v.isMaxFlNull()) {
		stream.startNode(Attributes.maxFl.name());
			IntTypeMarshaller.instance.toXml(v.getMaxFl(), false, stream, context);
		stream.endNode();
	}
}

/**
 * Unmarshall from the given {@code stream}, and return, a value of the class {@link DbFlightQuery} supported by this
 * Marshaller.
 *
 * @param stream  The stream to unmarshall from.
 * @param context The context of unmarshalling.
 * @return The unmarshalled value.
 */
@Override
public DbFlightQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
{
	// super.fromXml is not called. Parent attributes are read through the fallback in
	// attributeFromXml as each child node comes up.
	DbFlightQuery value = new DbFlightQuery();

	// Each child node is an attribute.
	while (stream.hasMoreChildren()) {
		stream.moveDown();
		attributeFromXml(value, stream, context);
		stream.moveUp();
	}

	return value;
}

protected boolean attributeFromXml(DbFlightQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
{
	boolean result = false;
	Attributes attribute = null;
	try {
		// valueOf throws IllegalArgumentException for any name not in Attributes. The catch below
		// then defers the node to the parent.
		attribute = Attributes.valueOf(stream.getNodeName());

		switch (attribute) {
			case pointId        : value.setPointId((String)_pointId.fromXml(stream, context)); result = true; break;
			case minFl          : value.setMinFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); result = true; break;
			case maxFl          : value.setMaxFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); result = true; break;
		}
	}
	catch(IllegalArgumentException ex) {
		if (attribute != null) {
			throw ex;
		}
		//  Not one of this class's attributes; the parent may handle it.
	}

	if (!result) {
		result = super.attributeFromXml(value, stream, context);
	}

	if (!result) {
		// An unknown element fails the whole fromXml call, because unrecognised children are never
		// skipped.
		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbFlightQuery"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	return result;
}
}
