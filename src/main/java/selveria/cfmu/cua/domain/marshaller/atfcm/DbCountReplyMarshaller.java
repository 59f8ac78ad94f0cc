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
import selveria.cfmu.cua.domain.atfcm.DbCountReply;

/**
 * This class is a Marshaller for the class {@link DbCountReply}.
 * <p>
 *
 */
@SuppressWarnings("unchecked") public  class DbCountReplyMarshaller extends CountReplyMarshaller
{
/**
 * Singleton instance of DbCountReplyMarshaller.
 */
public static final DbCountReplyMarshaller instance = new DbCountReplyMarshaller(DbCountReply.class, false, false);

/**
 * The constant names double as XML element names, so renaming one changes both the XML format and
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
protected DbCountReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
	// The parent's attribute marshallers must be initialised before this class's own, as the
	// override contract states.
	super.initialise();

	_pointId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	_minFl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	_maxFl = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
}

/**
 * Marshall the given {@code value}, which is an instance of the class {@link DbCountReply} supported by this
 * Marshaller, into the given {@code stream}.
 *
 * @param value   The value to marshall.
 * @param stream  The stream to marshall into.
 * @param context The context of marshalling.
 */
@Override
public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
{
	// Parent attributes are written before this class's, and unmarshall reads them in the same
	// order, so the two must change together.
	super.marshall(value, stream, context);

	DbCountReply v      =        DbCountReply.class.cast(value);
	boolean      notull = false;

	// pointId is written without a presence flag. A null from getPointId is handed to its
	// attribute marshaller as it is.
	_pointId.marshall(v.getPointId(), stream, context);
	// A boolean flag precedes each optional level, and the int is written only when the flag is
	// true. For minFl 100 and maxFl absent, the stream holds pointId, true, 100, false.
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
 * Unmarshall from the given {@code stream}, and return, a value of the class {@link DbCountReply} supported by this
 * Marshaller.
 *
 * @param stream  The stream to unmarshall from.
 * @param context The context of unmarshalling.
 * @return The unmarshalled value.
 */
@Override
public DbCountReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
{
	DbCountReply result = new DbCountReply();

	unmarshall(result, stream, context);

	return result;
}

/**
 * Unmarshall from the given {@code stream} the attributes of the given {@code value}, an instance of the class
 * {@link DbCountReply} supported by this Marshaller.
 *
 * @param value   The value to unmarshall into.
 * @param stream  The stream to unmarshall from.
 * @param context The context of unmarshalling.
 */
protected void unmarshall(DbCountReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
{
	// The read order must match marshall exactly: parent attributes, pointId, then flag and value
	// for minFl and for maxFl. Any mismatch shifts all later reads.
	super.unmarshall(value, stream, context);

	boolean notull = false;

	value.setPointId((String)_pointId.unmarshall(stream, context));
	notull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	// When the flag is false the setter is not called, so the level keeps the value the
	// DbCountReply constructor gave it.
	if (notull) {
		value.setMinFl(_minFl.unmarshallInt(stream, context));
	}
	notull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
	if (notull) {
		value.setMaxFl(_maxFl.unmarshallInt(stream, context));
	}
}

/**
 * Marshall the given {@code value}, which is an instance of the class {@link DbCountReply} supported by this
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

	DbCountReply v = DbCountReply.class.cast(value);

	// Absent values are omitted entirely rather than written as empty elements, and fromXml leaves
	// them unset.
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
 * Unmarshall from the given {@code stream}, and return, a value of the class {@link DbCountReply} supported by this
 * Marshaller.
 *
 * @param stream  The stream to unmarshall from.
 * @param context The context of unmarshalling.
 * @return The unmarshalled value.
 */
@Override
public DbCountReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
{
	// super.fromXml is not called. Parent attributes arrive through the fallback in
	// attributeFromXml, one child node at a time.
	DbCountReply value = new DbCountReply();

	// Each child node is an attribute.
	while (stream.hasMoreChildren()) {
		stream.moveDown();
		attributeFromXml(value, stream, context);
		stream.moveUp();
	}

	return value;
}

protected boolean attributeFromXml(DbCountReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
{
	boolean result = false;
	Attributes attribute = null;
	try {
		// valueOf throws IllegalArgumentException for names outside Attributes. The catch below
		// passes such nodes on to the parent.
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
		// An unrecognised element aborts the whole fromXml call, since no child is ever skipped.
		throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbCountReply"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	return result;
}
}
