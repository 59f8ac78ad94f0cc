/*
 * Converts WeeklyDayTimeTable objects to and from a binary stream and an XML tree, covering two
 * fields: an array of weekly day periods and a period. The binary form writes the fields in a
 * fixed order with no names, so marshall and the protected unmarshall must stay in step. The XML
 * form writes one named child per non-null field, and fromXml accepts the children in any order,
 * routing each by name through attributeFromXml. The field marshallers are created in initialise,
 * so they are null until it runs.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.WeeklyDayPeriod;
import selveria.cfmu.cua.domain.WeeklyDayTimeTable;

public class WeeklyDayTimeTableMarshaller extends ClassMarshaller {

	public final static WeeklyDayTimeTableMarshaller instance = new WeeklyDayTimeTableMarshaller(
			WeeklyDayTimeTable.class, false, false);

	/**
	 * Constant names are the XML node names: toXml writes them with name() and attributeFromXml
	 * maps them back with valueOf, so renaming a constant changes the XML format.
	 */
	public static enum Attributes {
		timePattern, timeFrame
	}

	protected WeeklyDayTimeTableMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		// The array marshaller wraps the element marshaller taken from
		// WeeklyDayPeriodMarshaller.instance, so that instance must already exist when this runs.
		_timePattern = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller<WeeklyDayPeriod>(
						WeeklyDayPeriodMarshaller.instance.getTypeMarshaller()));
		_timeFrame = new AttributeMarshaller<Attributes>(
				PeriodMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		WeeklyDayTimeTable value = WeeklyDayTimeTable.class.cast(o);

		// This order, pattern then frame, is the binary layout, and the unmarshall overload below
		// reads in the same order.
		_timePattern.marshall(value.getTimePattern(), stream, context);
		_timeFrame.marshall(value.getTimeFrame(), stream, context);
	}

	@Override
	public WeeklyDayTimeTable unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		WeeklyDayTimeTable value = new WeeklyDayTimeTable();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(WeeklyDayTimeTable value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setTimePattern((WeeklyDayPeriod[]) _timePattern.unmarshall(stream, context));
		value.setTimeFrame((Period) _timeFrame.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		WeeklyDayTimeTable value = WeeklyDayTimeTable.class.cast(o);

		// A null field gets no node, so on reading it back the field keeps whatever the no-arg
		// constructor gave it.
		if (value.getTimePattern() != null) {
			stream.startNode(Attributes.timePattern.name());
			_timePattern.toXml(value.getTimePattern(), stream, context);
			stream.endNode();
		}
		if (value.getTimeFrame() != null) {
			stream.startNode(Attributes.timeFrame.name());
			_timeFrame.toXml(value.getTimeFrame(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public WeeklyDayTimeTable fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		WeeklyDayTimeTable value = new WeeklyDayTimeTable();

		// The cursor moves into each child and back out, so the loop always walks siblings. A
		// repeated node name calls the setter again, and the last one wins.
		while (stream.hasMoreChildren()) {
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(WeeklyDayTimeTable value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		// valueOf throws IllegalArgumentException for an unknown node name, which surfaces as the
		// "No attribute" error below.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());

			switch (attribute) {
			case timePattern:
				value.setTimePattern((WeeklyDayPeriod[]) _timePattern.fromXml(stream, context));

				result = true;
				break;
			case timeFrame:
				value.setTimeFrame((Period) _timeFrame.fromXml(stream, context));

				result = true;
				break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means valueOf succeeded, so the exception came from a nested
			// fromXml and is passed on unchanged.
			if (attribute != null) {
				throw e;
			}
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName() + " in class "
					+ WeeklyDayTimeTable.class.getSimpleName());
		}
		return result;
	}

	public AttributeMarshaller<Attributes> _timePattern;
	public AttributeMarshaller<Attributes> _timeFrame;
}
