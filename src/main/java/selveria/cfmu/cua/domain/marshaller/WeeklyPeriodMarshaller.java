/*
 * Converts WeeklyPeriod objects, made of two days of the week and two times of day, to and from
 * binary and XML. In binary the four fields go out nameless in the order tilDay, wefDay, tilTime,
 * wefTime, and unmarshall reads them back in that order. In XML each non-null field becomes a
 * child named after its Attributes constant. fromXml reads the children in any order and hands
 * each to attributeFromXml, which rejects unknown names. initialise must run before use, because
 * it creates the field marshallers.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DayOfWeek;
import selveria.cfmu.cua.domain.TimeOfDay;
import selveria.cfmu.cua.domain.WeeklyPeriod;

public class WeeklyPeriodMarshaller extends ClassMarshaller {

	public final static WeeklyPeriodMarshaller instance = new WeeklyPeriodMarshaller(
			WeeklyPeriod.class, false, false);

	/**
	 * Each constant's name is used as its XML node name in both directions, and its position plays
	 * no part in the binary form.
	 */
	public static enum Attributes {
		tilDay, wefDay, tilTime, wefTime
	}

	protected WeeklyPeriodMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
		// Both day fields get their own EnumTypeMarshaller around the shared
		// DayOfWeekMarshaller.instance, while both time fields reuse the type marshaller of
		// TimeOfDayMarshaller.instance.
		_tilDay = new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller<selveria.cfmu.cua.domain.DayOfWeek>(
						DayOfWeekMarshaller.instance));
		_wefDay = new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller<selveria.cfmu.cua.domain.DayOfWeek>(
						DayOfWeekMarshaller.instance));
		_tilTime = new AttributeMarshaller<Attributes>(
				TimeOfDayMarshaller.instance.getTypeMarshaller());
		_wefTime = new AttributeMarshaller<Attributes>(
				TimeOfDayMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		WeeklyPeriod value = WeeklyPeriod.class.cast(o);

		// Swapping any two of these lines changes the binary layout. Data written before such a
		// change would then load into the wrong fields, or fail on the casts in unmarshall.
		_tilDay.marshall(value.getTilDay(), stream, context);
		_wefDay.marshall(value.getWefDay(), stream, context);
		_tilTime.marshall(value.getTilTime(), stream, context);
		_wefTime.marshall(value.getWefTime(), stream, context);
	}

	@Override
	public WeeklyPeriod unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		WeeklyPeriod value = new WeeklyPeriod();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Fills a supplied object instead of creating one; the public unmarshall passes it a fresh
	 * WeeklyPeriod.
	 */
	protected void unmarshall(WeeklyPeriod value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		value
				.setTilDay((DayOfWeek) _tilDay.unmarshall(stream, context));
		value
				.setWefDay((DayOfWeek) _wefDay.unmarshall(stream, context));
		value.setTilTime((TimeOfDay) _tilTime.unmarshall(stream, context));
		value.setWefTime((TimeOfDay) _wefTime.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		WeeklyPeriod value = WeeklyPeriod.class.cast(o);

		// Only non-null fields are written. For example, a period with only wefDay and wefTime set
		// yields exactly two child nodes, and the other two fields stay at their constructor
		// values when read back.
		if (value.getTilDay() != null) {
			stream.startNode(Attributes.tilDay.name());
			_tilDay.toXml(value.getTilDay(), stream, context);
			stream.endNode();
		}
		if (value.getWefDay() != null) {
			stream.startNode(Attributes.wefDay.name());
			_wefDay.toXml(value.getWefDay(), stream, context);
			stream.endNode();
		}
		if (value.getTilTime() != null) {
			stream.startNode(Attributes.tilTime.name());
			_tilTime.toXml(value.getTilTime(), stream, context);
			stream.endNode();
		}
		if (value.getWefTime() != null) {
			stream.startNode(Attributes.wefTime.name());
			_wefTime.toXml(value.getWefTime(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public WeeklyPeriod fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		WeeklyPeriod value = new WeeklyPeriod();

		// moveDown enters a child and moveUp returns to the parent, so the next hasMoreChildren
		// check looks at the following sibling.
		while (stream.hasMoreChildren()) {
			stream.moveDown();

			attributeFromXml(value, stream, context);

			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(WeeklyPeriod value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		try {
			// An unknown name throws IllegalArgumentException from valueOf. That exception ends up
			// as the "No attribute" error.
			attribute = Attributes.valueOf(stream.getNodeName());

			// Every constant has a case here, so a recognised name always sets result to true. A
			// name seen twice simply overwrites the earlier value.
			switch (attribute) {
			case tilDay:
				value
						.setTilDay((DayOfWeek) _tilDay
								.fromXml(stream, context));

				result = true;
				break;
			case wefDay:
				value
						.setWefDay((DayOfWeek) _wefDay
								.fromXml(stream, context));

				result = true;
				break;
			case tilTime:
				value
						.setTilTime((TimeOfDay) _tilTime.fromXml(stream, context));

				result = true;
				break;
			case wefTime:
				value
						.setWefTime((TimeOfDay) _wefTime.fromXml(stream, context));

				result = true;
				break;
			}
		} catch (IllegalArgumentException e) {
			// Reaching here with attribute set means the failure came from a field's own fromXml,
			// not from the name lookup, so it is passed on rather than turned into the "No
			// attribute" error.
			if (attribute != null) {
				throw e;
			}
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName() + " in class "
					+ WeeklyPeriod.class.getSimpleName());
		}
		return result;
	}

	public AttributeMarshaller<Attributes> _tilDay;
	public AttributeMarshaller<Attributes> _wefDay;
	public AttributeMarshaller<Attributes> _tilTime;
	public AttributeMarshaller<Attributes> _wefTime;
}
