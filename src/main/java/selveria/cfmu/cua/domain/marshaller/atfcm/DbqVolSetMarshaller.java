/*
 * Converts DbqVolSet objects to and from a binary stream and an XML tree, adding one
 * day-of-traffic date to the fields its parent QueryMarshaller handles. The binary methods always
 * handle the parent's part before the date, in both directions. XML output skips the date when it
 * is null. XML input sends each child node to attributeFromXml, which offers names it does not
 * match to the parent and throws if the parent does not match them either.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbqVolSetMarshaller extends QueryMarshaller {
	/**
	 * Shared singleton; initialise must run before use, since _dayOfTraffic is null until then.
	 */
	public static final DbqVolSetMarshaller instance = new DbqVolSetMarshaller(DbqVolSet.class, false, false);

	public enum Attributes {dayOfTraffic }
	
	public AttributeMarshaller<Attributes> _dayOfTraffic;

	protected DbqVolSetMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		_dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The parent's fields are written before dayOfTraffic; the protected unmarshall reads them
		// in the same order.
		super.marshall(o, stream, context);
		DbqVolSet value = DbqVolSet.class.cast(o);
		_dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
	}

	/**
	 * Creates an empty DbqVolSet and lets the protected overload fill it.
	 */
	public DbqVolSet unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		DbqVolSet value = new DbqVolSet();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(DbqVolSet value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setDayOfTraffic((Date)_dayOfTraffic.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		DbqVolSet value = DbqVolSet.class.cast(o);
		// A null date writes no node.
		if (value.getDayOfTraffic() != null) {
			stream.startNode(Attributes.dayOfTraffic.name());
			_dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
			stream.endNode();
		}
	}

	public DbqVolSet fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		DbqVolSet value = new DbqVolSet();
		// A repeated dayOfTraffic child calls the setter once per node, and the last one wins.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbqVolSet value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw while attribute is still null; the catch then
			// drops the exception and the node goes on to the parent. Exceptions thrown after a
			// match are passed on.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case dayOfTraffic:
				value.setDayOfTraffic((Date)_dayOfTraffic.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// For example, a node named after a field of the parent does not match dayOfTraffic, so it
		// is handled here. If the parent does not know it either, the throw below fires.
		if (!result)
			result = super.attributeFromXml(value, stream, context);
		if (! result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqVolSet");
		return result;
	}

}
