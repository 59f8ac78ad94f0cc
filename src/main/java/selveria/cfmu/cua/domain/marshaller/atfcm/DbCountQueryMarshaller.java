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
import selveria.cfmu.cua.domain.atfcm.DbCountQuery;

/**
 * This class is a Marshaller for the class {@link DbCountQuery}.
 * <p>
 *
 */
@SuppressWarnings("unchecked") public  class DbCountQueryMarshaller extends CountQueryMarshaller
{
/**
 * Singleton instance of DbCountQueryMarshaller.
 */
public static final DbCountQueryMarshaller instance = new DbCountQueryMarshaller(DbCountQuery.class, false, false);

/**
 * The constant names are also the XML element names, so renaming one changes the XML format and
 * the lookup in attributeFromXml.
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
protected DbCountQueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
	// The parent's attribute marshallers are set up first, as the override contract requires.
	super.initialise();

	_pointId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	_minFl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	_maxFl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
}

/**
 * Marshall the given {@code value}, which is an instance of the class {@link DbCountQuery} supported by this
 * Marshaller, into the given {@code stream}.
 *
 * @param value   The value to marshall.
 * @param stream  The stream to marshall into.
 * @param context The context of marshalling.
 */
@Override
public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
{
	// Parent attributes come first in the stream, and unmarshall reads them back first too, so
	// both sides must keep the same order.
	super.marshall(value, stream, context);

	DbCountQuery v      =        DbCountQuery.class.cast(value);
	boolean      notull = false;

	// pointId has no presence flag. Whatever getPointId returns, null included, goes straight to
	// its attribute marshaller.
	_pointId.marshall(v.getPointId(), stream, context);
	// Each optional level is preceded by a boolean flag, and the int follows only when the flag is
	// true. For minFl absent and maxFl 350, the stream holds pointId, false, true, 350.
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
 * Unmarshall from the given {@code stream}, and return, a value of the class {@link DbCountQuery} supported by this
 * Marshaller.
 *
 * @param stream  The stream to unmarshall from.
 * @param context The context of unmarshalling.
 * @return The unmarshalled value.
 */
@Override
public DbCountQuery unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
{
	DbCountQuery result = new DbCountQuery();

	unmarshall(result, stream, context);

	return result;
}

/**
 * Unmarshall from the given {@code stream} the attributes of the given {@code value}, an instance of the class
 * {@link DbCountQuery} supported by this Marshaller.
 *
 * @param value   The value to unmarshall into.
 * @param stream  The stream to unmarshall from.
 * @param context The context of unmarshalling.
 */
protected void unmarshall(DbCountQuery value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
{
	// Reads must mirror marshall exactly: parent attributes, pointId, then the flag and value for
	// minFl and for maxFl. One step out of order shifts every later read.
	super.unmarshall(value, stream, context);

	boolean notull = false;

	value.setPointId((String)_pointId.unmarshall(stream, context));
	notull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	// A false flag skips the setter, so the level keeps whatever value the DbCountQuery
	// constructor gave it.
	if (notull) {
		value.setMinFl(_minFl.unmarshallInt(stream, context));
	}
	notull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	if (notull) {
		value.setMaxFl(_maxFl.unmarshallInt(stream, context));
	}
}

/**
 * Marshall the given {@code value}, which is an instance of the class {@link DbCountQuery} supported by this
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

	DbCountQuery v = DbCountQuery.class.cast(value);

	// An absent value produces no element at all rather than an empty one, and fromXml then never
	// sets it.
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
 * Unmarshall from the given {@code stream}, and return, a value of the class {@link DbCountQuery} supported by this
 * Marshaller.
 *
 * @param stream  The stream to unmarshall from.
 * @param context The context of unmarshalling.
 * @return The unmarshalled value.
 */
@Override
public DbCountQuery fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
{
	// super.fromXml is not called. Parent attributes are picked up node by node through the
	// fallback in attributeFromXml.
	DbCountQuery value = new DbCountQuery();

	// Each child node is an attribute.
	while (stream.hasMoreChildren()) {
		stream.moveDown();
		attributeFromXml(value, stream, context);
		stream.moveUp();
	}

	return value;
}

protected boolean attributeFromXml(DbCountQuery value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
{
	boolean result = false;
	Attributes attribute = null;
	try {
		// valueOf throws IllegalArgumentException for any name outside Attributes, and the catch
		// below turns that into a hand-off to the parent.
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
		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbCountQuery"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	return result;
}
}
