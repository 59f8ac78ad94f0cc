/*
 * Converts Subscriptions objects to and from a positional binary stream and an XML tree of named
 * child nodes. initialise must run before any other method, because it builds the attribute
 * marshallers they use. marshall writes the fields in a fixed order and unmarshall reads them back
 * in that same order, so the two must change together. Each of the four boolean fields is preceded
 * by a presence flag. toXml writes one child node per set field, named after its Attributes
 * constant, and fromXml dispatches each child by that name through attributeFromXml, so the order
 * of nodes in XML does not matter.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LastUpdateMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.Subscriptions;

import java.util.List;
import java.util.Set;

public final class SubscriptionsMarshaller extends ClassMarshaller
{

	/**
	 * The constant names are the XML element names, used through name() in toXml and valueOf in
	 * attributeFromXml, so renaming a constant changes the XML format and stops documents that use
	 * the old name from being read.
	 */
	public enum Attributes
	{
		lastUpdate,
		userEMailAddress,
		dailyEventTypesSubscriptions,
		dailyEventSubscriptions,
		dailyDuplicateDetectionSubscription,
		dailyImportErrorSubscription,
		monthlyReportSubscription,
		nextAiracReportSubscription
	}

	/**
	 * Shared instance created with isAbstract false and isFinal true; its attribute marshaller
	 * fields stay null until initialise is called.
	 */
	public static final SubscriptionsMarshaller instance = new SubscriptionsMarshaller(Subscriptions.class, false, true);
	public AttributeMarshaller<Attributes> _lastUpdate;
	public AttributeMarshaller<Attributes> _userEMailAddress;
	public AttributeMarshaller<Attributes> _dailyEventTypesSubscriptions;
	public AttributeMarshaller<Attributes> _dailyEventSubscriptions;
	public AttributeMarshaller<Attributes> _dailyDuplicateDetectionSubscription;
	public AttributeMarshaller<Attributes> _dailyImportErrorSubscription;
	public AttributeMarshaller<Attributes> _monthlyReportSubscription;
	public AttributeMarshaller<Attributes> _nextAiracReportSubscription;

	protected SubscriptionsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise()
	{
		super.initialise();
		// lastUpdate reuses the type marshaller of LastUpdateMarshaller.instance; the e-mail
		// addresses are a list of strings, matching the List casts used when reading back.
		_lastUpdate = new AttributeMarshaller<Attributes>(LastUpdateMarshaller.instance.getTypeMarshaller());
		_userEMailAddress = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(StringTypeMarshaller.instance));
		// Event types are a set of enum values and event summaries a set of EventSummaryMarshaller
		// values, matching the Set casts on read.
		_dailyEventTypesSubscriptions = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(new EnumTypeMarshaller(
				EventTypeMarshaller.instance)));
		_dailyEventSubscriptions = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(
				EventSummaryMarshaller.instance.getTypeMarshaller()));
		_dailyDuplicateDetectionSubscription = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_dailyImportErrorSubscription = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_monthlyReportSubscription = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_nextAiracReportSubscription = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}

	/**
	 * The first four fields are handed to their attribute marshallers without a null check here;
	 * only the four boolean fields get their own presence flag.
	 */
	public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		Subscriptions value = Subscriptions.class.cast(obj);
		_lastUpdate.marshall(value.getLastUpdate(), stream, context);
		_userEMailAddress.marshall(value.getUserEMailAddress(), stream, context);
		_dailyEventTypesSubscriptions.marshall(value.getDailyEventTypesSubscriptions(), stream, context);
		_dailyEventSubscriptions.marshall(value.getDailyEventSubscriptions(), stream, context);
		// Each boolean field is written as a flag and then, only when the flag is true, its value:
		// with monthly report unset and next AIRAC report true, those two fields write false, then
		// true, true.
		boolean duplicateDetectionNotNull = !value.isDailyDuplicateDetectionSubscriptionNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(duplicateDetectionNotNull, stream, context);
		if (duplicateDetectionNotNull)
		{
			_dailyDuplicateDetectionSubscription.marshall(value.getDailyDuplicateDetectionSubscription(), stream, context);
		}
		boolean importErrorNotNull = !value.isDailyImportErrorSubscriptionNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(importErrorNotNull, stream, context);
		if (importErrorNotNull)
		{
			_dailyImportErrorSubscription.marshall(value.getDailyImportErrorSubscription(), stream, context);
		}
		boolean monthlyReportNotNull = !value.isMonthlyReportSubscriptionNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(monthlyReportNotNull, stream, context);
		if (monthlyReportNotNull)
		{
			_monthlyReportSubscription.marshall(value.getMonthlyReportSubscription(), stream, context);
		}
		boolean nextAiracReportNotNull = !value.isNextAiracReportSubscriptionNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(nextAiracReportNotNull, stream, context);
		if (nextAiracReportNotNull)
		{
			_nextAiracReportSubscription.marshall(value.getNextAiracReportSubscription(), stream, context);
		}
	}

	/**
	 * Builds an empty Subscriptions and fills it through the protected overload, which reads the
	 * stream.
	 */
	@Override
	public Subscriptions unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		Subscriptions value = new Subscriptions();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads fields in exactly the order marshall writes them; reading one out of order would shift
	 * every later field onto the wrong bytes.
	 */
	protected void unmarshall(Subscriptions value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setLastUpdate((LastUpdate) _lastUpdate.unmarshall(stream, context));
		value.setUserEMailAddress((List) _userEMailAddress.unmarshall(stream, context));
		value.setDailyEventTypesSubscriptions((Set) _dailyEventTypesSubscriptions.unmarshall(stream, context));
		value.setDailyEventSubscriptions((Set) _dailyEventSubscriptions.unmarshall(stream, context));
		// The flag must be read before the value; when it is false, no value follows in the stream
		// and the setter is not called.
		boolean duplicateDetectionNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (duplicateDetectionNotNull)
		{
			value.setDailyDuplicateDetectionSubscription(_dailyDuplicateDetectionSubscription.unmarshallBoolean(stream, context));
		}
		boolean importErrorNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (importErrorNotNull)
		{
			value.setDailyImportErrorSubscription(_dailyImportErrorSubscription.unmarshallBoolean(stream, context));
		}
		boolean monthlyReportNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (monthlyReportNotNull)
		{
			value.setMonthlyReportSubscription(_monthlyReportSubscription.unmarshallBoolean(stream, context));
		}
		boolean nextAiracReportNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (nextAiracReportNotNull)
		{
			value.setNextAiracReportSubscription(_nextAiracReportSubscription.unmarshallBoolean(stream, context));
		}
	}

	/**
	 * Fields that are null or unset produce no node, so an empty Subscriptions yields no children
	 * at all.
	 */
	public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context)
	{
		Subscriptions value = Subscriptions.class.cast(obj);
		if (value.getLastUpdate() != null)
		{
			stream.startNode(Attributes.lastUpdate.name());
			_lastUpdate.toXml(value.getLastUpdate(), stream, context);
			stream.endNode();
		}
		if (value.getUserEMailAddress() != null)
		{
			stream.startNode(Attributes.userEMailAddress.name());
			_userEMailAddress.toXml(value.getUserEMailAddress(), stream, context);
			stream.endNode();
		}
		if (value.getDailyEventTypesSubscriptions() != null)
		{
			stream.startNode(Attributes.dailyEventTypesSubscriptions.name());
			_dailyEventTypesSubscriptions.toXml(value.getDailyEventTypesSubscriptions(), stream, context);
			stream.endNode();
		}
		if (value.getDailyEventSubscriptions() != null)
		{
			stream.startNode(Attributes.dailyEventSubscriptions.name());
			_dailyEventSubscriptions.toXml(value.getDailyEventSubscriptions(), stream, context);
			stream.endNode();
		}
		if (!value.isDailyDuplicateDetectionSubscriptionNull())
		{
			stream.startNode(Attributes.dailyDuplicateDetectionSubscription.name());
			// Boolean nodes are written through BooleanTypeMarshaller.instance with false as the
			// second argument, and attributeFromXml reads them back with fromXmlPrimitive and the
			// same false, so the two must stay in step.
			BooleanTypeMarshaller.instance.toXml(value.getDailyDuplicateDetectionSubscription(), false, stream, context);
			stream.endNode();
		}
		if (!value.isDailyImportErrorSubscriptionNull())
		{
			stream.startNode(Attributes.dailyImportErrorSubscription.name());
			BooleanTypeMarshaller.instance.toXml(value.getDailyImportErrorSubscription(), false, stream, context);
			stream.endNode();
		}
		if (!value.isMonthlyReportSubscriptionNull())
		{
			stream.startNode(Attributes.monthlyReportSubscription.name());
			BooleanTypeMarshaller.instance.toXml(value.getMonthlyReportSubscription(), false, stream, context);
			stream.endNode();
		}
		if (!value.isNextAiracReportSubscriptionNull())
		{
			stream.startNode(Attributes.nextAiracReportSubscription.name());
			BooleanTypeMarshaller.instance.toXml(value.getNextAiracReportSubscription(), false, stream, context);
			stream.endNode();
		}
	}

	/**
	 * Each child is handled between moveDown and moveUp, so attributeFromXml sees a single node;
	 * missing nodes leave fields as new Subscriptions() sets them, and a repeated node calls the
	 * setter again, so the last one wins.
	 */
	@Override
	public Subscriptions fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		Subscriptions value = new Subscriptions();
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Returns true or throws; it never returns false, because a false result always reaches the
	 * throw at the end.
	 */
	protected boolean attributeFromXml(Subscriptions value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try
		{
			// Attributes.valueOf throws IllegalArgumentException for a node name that is not a
			// constant. That leaves result false and ends in the rethrow below. One from a nested
			// fromXml is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
				case lastUpdate:
					value.setLastUpdate((LastUpdate) _lastUpdate.fromXml(stream, context));
					result = true;
					break;
				case userEMailAddress:
					value.setUserEMailAddress((List) _userEMailAddress.fromXml(stream, context));
					result = true;
					break;
				case dailyEventTypesSubscriptions:
					value.setDailyEventTypesSubscriptions((Set) _dailyEventTypesSubscriptions.fromXml(stream, context));
					result = true;
					break;
				case dailyEventSubscriptions:
					value.setDailyEventSubscriptions((Set) _dailyEventSubscriptions.fromXml(stream, context));
					result = true;
					break;
				case dailyDuplicateDetectionSubscription:
					value.setDailyDuplicateDetectionSubscription(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case dailyImportErrorSubscription:
					value.setDailyImportErrorSubscription(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case monthlyReportSubscription:
					value.setMonthlyReportSubscription(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case nextAiracReportSubscription:
					value.setNextAiracReportSubscription(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException illegal)
		{
			if (attribute != null)
			{
				throw illegal;
			}
		}
		if (!result)
		{
			// For a child named weeklyReport, valueOf fails with attribute still null, the catch
			// swallows it and this line throws "No attribute weeklyReport in class Subscriptions".
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Subscriptions");
		}
		return result;
	}
}
