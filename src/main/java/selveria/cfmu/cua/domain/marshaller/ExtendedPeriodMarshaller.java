/*
 * Converts ExtendedPeriod, a union that carries either a Season or an ExtendedDatesPair as chosen
 * by its ExtendedPeriodType discriminant, to and from a binary stream and XML. initialise builds
 * one marshaller for the discriminant and one for each branch, and it must run before any
 * conversion. In binary the discriminant is written first and then only the chosen branch. Reading
 * follows the same order and uses the discriminant it reads to decide which branch follows. In XML
 * the union becomes one child element named after the discriminant constant, which holds the
 * branch's content.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ExtendedDatesPair;
import selveria.cfmu.cua.domain.ExtendedPeriod;
import selveria.cfmu.cua.domain.ExtendedPeriodType;
import selveria.cfmu.cua.domain.Season;

/**
 * Marshaller for class selveria.cfmu.cua.domain.ExtendedPeriod
 */
public final class ExtendedPeriodMarshaller extends UnionMarshaller
{
	public final static ExtendedPeriodMarshaller instance = new ExtendedPeriodMarshaller(ExtendedPeriod.class);

	protected ExtendedPeriodMarshaller(Class<?> targetCls)
	{
		super(targetCls);
	}

	/**
	 * These stay null until initialise runs.
	 */
	public EnumTypeMarshaller _discriminant;
	public ChoiceMarshaller<ExtendedPeriodType> _Season;
	public ChoiceMarshaller<ExtendedPeriodType> _ExtendedDatesPair;

	protected void initialise()
	{
		_discriminant = new EnumTypeMarshaller(ExtendedPeriodTypeMarshaller.instance);
		// Season is an enum, so its marshaller is wrapped in EnumTypeMarshaller, whereas the pair
		// branch uses the class marshaller's type marshaller.
		_Season = new ChoiceMarshaller<ExtendedPeriodType>(new EnumTypeMarshaller(SeasonMarshaller.instance));
		_ExtendedDatesPair = new ChoiceMarshaller<ExtendedPeriodType>(ExtendedDatesPairMarshaller.instance.getTypeMarshaller());
		return;
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		ExtendedPeriod value = ExtendedPeriod.class.cast(o);
		ExtendedPeriodType discriminant = value.getDiscriminant();
		// A missing discriminant is rejected before anything is written, so the stream gets no
		// partial union.
		if (discriminant == null)
		{
			throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.ExtendedPeriodType is not set in union ExtendedPeriod");
		}
		// The discriminant goes first because unmarshall needs it to know which branch to read
		// next.
		_discriminant.marshall(discriminant, stream, context);
		switch (discriminant)
		{
		case Season:
			// Only the chosen branch is written, and any value held for the other branch is not.
			_Season.marshall(value.getSeason(), stream, context);
			break;

		case ExtendedDatesPair:
			_ExtendedDatesPair.marshall(value.getExtendedDatesPair(), stream, context);
			break;
		}
		return;
	}

	@Override
	public ExtendedPeriod unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		ExtendedPeriod value = new ExtendedPeriod();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ExtendedPeriod value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		ExtendedPeriodType discriminant = (ExtendedPeriodType) _discriminant.unmarshall(stream, context);
		if (discriminant == null)
		{
			throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.ExtendedPeriodType is not set in union ExtendedPeriod");
		}
		switch (discriminant)
		{
		case Season:
			// Only the chosen branch's setter is called.
			value.setSeason((Season) _Season.unmarshall(stream, context));
			break;

		case ExtendedDatesPair:
			value.setExtendedDatesPair((ExtendedDatesPair) _ExtendedDatesPair.unmarshall(stream, context));
			break;
		}
		return;
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		ExtendedPeriod value = ExtendedPeriod.class.cast(o);
		// A null discriminant here makes the switch throw NullPointerException.
		switch (value.getDiscriminant())
		{
		case Season:
			// For example, a Season period is written as an element named Season that wraps the
			// Season value, and choiceFromXml maps that name back with valueOf.
			stream.startNode(ExtendedPeriodType.Season.name());
			_Season.toXml(value.getSeason(), stream, context);
			stream.endNode();
			break;

		case ExtendedDatesPair:
			stream.startNode(ExtendedPeriodType.ExtendedDatesPair.name());
			_ExtendedDatesPair.toXml(value.getExtendedDatesPair(), stream, context);
			stream.endNode();
			break;
		}
		return;
	}

	@Override
	public ExtendedPeriod fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		ExtendedPeriod value = new ExtendedPeriod();
		// Only one child is read, and moveUp then returns the stream to the union's own element.
		stream.moveDown();
		choiceFromXml(value, stream, context);
		stream.moveUp();
		return value;
	}

	@SuppressWarnings("unused")
	protected boolean choiceFromXml(ExtendedPeriod value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		// There is no catch here, so an unknown element name throws valueOf's
		// IllegalArgumentException directly rather than the No choice message.
		ExtendedPeriodType choice = ExtendedPeriodType.valueOf(stream.getNodeName());
		switch (choice)
		{
		case Season:
			value.setSeason((Season) _Season.fromXml(stream, context));
			result = true;
			break;

		case ExtendedDatesPair:
			value.setExtendedDatesPair((ExtendedDatesPair) _ExtendedDatesPair.fromXml(stream, context));
			result = true;
			break;
		}
		// result stays false only for an ExtendedPeriodType constant that has no case above.
		if (!result)
		{
			throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union ExtendedPeriod");
		}
		return result;
	}
}
