/*
 * Converts DbqVolIdPerTvs objects to and from a binary stream and an XML tree, covering a
 * day-of-traffic date and an array of strings on top of the fields its parent QueryMarshaller
 * handles. Binary output and input run the parent first and then the two fields in a fixed order,
 * so both sides must stay in step. XML output writes one child node per non-null field, named
 * after its Attributes constant. XML input walks the child nodes and hands each one to
 * attributeFromXml, which passes names it does not know to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.DbqVolIdPerTvs;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class DbqVolIdPerTvsMarshaller extends QueryMarshaller {
	/**
	 * Shared singleton, built as neither abstract nor final; its attribute marshallers stay null
	 * until initialise runs.
	 */
	public static final DbqVolIdPerTvsMarshaller instance = new DbqVolIdPerTvsMarshaller(DbqVolIdPerTvs.class, false, false);

	public enum Attributes {dayOfTraffic, tvSets }
	
	public AttributeMarshaller<Attributes> _dayOfTraffic;
	public AttributeMarshaller<Attributes> _tvSets;

	protected DbqVolIdPerTvsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		// The parent's attribute marshallers are set up first, before this class's own two are
		// built.
		super.initialise();
		_dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
		// The tvSets attribute is an array marshaller wrapped around the string marshaller, so
		// each element is written as a string.
		_tvSets = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The parent's fields go first, then dayOfTraffic and then tvSets; unmarshall reads them
		// back in that same order. Null values are not checked here and go straight to the
		// attribute marshaller.
		super.marshall(o, stream, context);
		DbqVolIdPerTvs value = DbqVolIdPerTvs.class.cast(o);
		_dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
		_tvSets.marshall(value.getTvSets(), stream, context);
	}

	public DbqVolIdPerTvs unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		DbqVolIdPerTvs value = new DbqVolIdPerTvs();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Protected so that a subclass can fill an object it has already created, reading the parent's
	 * fields first, then the fields in marshall's order.
	 */
	protected void unmarshall(DbqVolIdPerTvs value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setDayOfTraffic((Date)_dayOfTraffic.unmarshall(stream, context));
		value.setTvSets((String[])_tvSets.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		DbqVolIdPerTvs value = DbqVolIdPerTvs.class.cast(o);
		// A null field writes no node at all, so on input that field keeps the value a new
		// DbqVolIdPerTvs starts with.
		if (value.getDayOfTraffic() != null) {
			stream.startNode(Attributes.dayOfTraffic.name());
			_dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
			stream.endNode();
		}
		if (value.getTvSets() != null) {
			stream.startNode(Attributes.tvSets.name());
			_tvSets.toXml(value.getTvSets(), stream, context);
			stream.endNode();
		}
	}

	public DbqVolIdPerTvs fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		DbqVolIdPerTvs value = new DbqVolIdPerTvs();
		// Each child is entered and left in turn; the return value is ignored because
		// attributeFromXml throws instead of returning false. A repeated child calls the setter
		// again, so the last one wins.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(DbqVolIdPerTvs value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw, and the catch hands the node to the superclass.
			// An IllegalArgumentException from a nested fromXml or a setter is passed on to the
			// caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case dayOfTraffic:
				value.setDayOfTraffic((Date)_dayOfTraffic.fromXml(stream, context));
				result = true;
				break;
			case tvSets:
				value.setTvSets((String[])_tvSets.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch (IllegalArgumentException e) {
			// A non-null attribute means the name matched, so the exception came from reading the
			// value and must not be hidden.
			if (attribute != null) {
				throw e;
			}
		}
		if (!result)
			result = super.attributeFromXml(value, stream, context);
		// Reached only when neither this class nor the parent recognises the node name.
		if (! result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqVolIdPerTvs");
		return result;
	}

}
