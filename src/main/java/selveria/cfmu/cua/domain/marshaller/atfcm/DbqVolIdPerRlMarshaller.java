/*
 * Converts DbqVolIdPerRl objects to and from a binary stream and XML, handling a day of traffic
 * and an array of reference location identifiers after whatever QueryMarshaller handles.
 * initialise must run first to build the two attribute marshallers. Binary writing and reading
 * process superclass fields, then dayOfTraffic, then refLocations, in matching order. XML writing
 * emits one element per non-null field. XML reading takes child elements in any order through
 * attributeFromXml, which passes unknown names to the superclass and throws if neither claims
 * them.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.DbqVolIdPerRl;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

@SuppressWarnings("all")
public class DbqVolIdPerRlMarshaller extends QueryMarshaller {
	/**
	 * Shared instance; its attribute marshallers stay null until initialise is called on it.
	 */
	public static final DbqVolIdPerRlMarshaller instance = new DbqVolIdPerRlMarshaller(DbqVolIdPerRl.class, false, false);

	protected DbqVolIdPerRlMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public AttributeMarshaller<Attributes> _dayOfTraffic;
	/**
	 * _refLocations handles the whole array as one attribute, with each element encoded by
	 * ReferenceLocationIdentifierMarshaller's type marshaller.
	 */
	public AttributeMarshaller<Attributes> _refLocations;

	public enum Attributes {
		dayOfTraffic,
		refLocations
	}

	/**
	 * super.initialise runs first so inherited attribute marshallers are ready before these two
	 * are built.
	 */
	public void initialise() {
		super.initialise();

		_dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
		_refLocations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<ReferenceLocationIdentifier>(ReferenceLocationIdentifierMarshaller.instance.getTypeMarshaller()));

	}

	@Override
	public void marshall(
			Object o ,
			BinaryMarshaller<?> stream ,
			MarshallingContext context)
	{
		// Superclass fields come first, matching the read order in unmarshall.
		super.marshall(o, stream, context);

		DbqVolIdPerRl value = DbqVolIdPerRl.class.cast(o);

		// dayOfTraffic then refLocations; unmarshall reads them in this order, so the two methods
		// must change together.
		_dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
		_refLocations.marshall(value.getRefLocations(), stream, context);

	}

	@Override
	public DbqVolIdPerRl unmarshall(
			BinaryUnmarshaller<?> stream ,
			UnmarshallingContext context)
	{
		final DbqVolIdPerRl value = new DbqVolIdPerRl();
		unmarshall(value, stream, context);

		return value;

	}

	protected void unmarshall(DbqVolIdPerRl value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);

		// The cast is to selveria.cfmu.cua.domain.Date, not java.util.Date; refLocations comes
		// back as a ReferenceLocationIdentifier array.
		value.setDayOfTraffic((selveria.cfmu.cua.domain.Date) _dayOfTraffic.unmarshall(stream, context));
		value.setRefLocations((selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier[]) _refLocations.unmarshall(stream, context));

	}

	@Override
	public void toXml(
			Object o ,
			XmlMarshaller stream ,
			XmlMarshallingContext context)
	{
		super.toXml(o, stream, context);

		DbqVolIdPerRl value = DbqVolIdPerRl.class.cast(o);

		// A null date or null array produces no element. An empty but non-null array still gets a
		// refLocations element, whose content _refLocations writes.
		if (value.getDayOfTraffic() != null) {
			stream.startNode(Attributes.dayOfTraffic.name());
			_dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
			stream.endNode();
		}
		if (value.getRefLocations() != null) {
			stream.startNode(Attributes.refLocations.name());
			_refLocations.toXml(value.getRefLocations(), stream, context);
			stream.endNode();
		}

	}

	@Override
	public DbqVolIdPerRl fromXml(
			XmlUnmarshaller stream ,
			XmlUnmarshallingContext context)
	{
		// Inherited fields are set child by child through super.attributeFromXml rather than
		// super.fromXml, so element order does not matter.
		final DbqVolIdPerRl value = new DbqVolIdPerRl();

		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}


		return value;
	}

	/**
	 * Example: a child named refLocations matches the enum, _refLocations.fromXml parses the array
	 * and setRefLocations stores it. An unmatched name leaves attribute null, the valueOf
	 * exception is swallowed and the superclass is asked; if it also declines, an
	 * IllegalArgumentException names DbqVolIdPerRl.
	 */
	protected boolean attributeFromXml(DbqVolIdPerRl value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {

				case dayOfTraffic:
					value.setDayOfTraffic((selveria.cfmu.cua.domain.Date) _dayOfTraffic.fromXml(stream, context));
					result = true;
					break;
				case refLocations:
					value.setRefLocations((selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdentifier[]) _refLocations.fromXml(stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {
			// A non-null attribute means the name matched, so the exception came from parsing the
			// element's content and is rethrown.
			if (attribute != null) {
				throw e;
			}
			// not an attribute of this class; the superclass is tried next
		}

		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqVolIdPerRl");
		}

		return result;
	}


}
