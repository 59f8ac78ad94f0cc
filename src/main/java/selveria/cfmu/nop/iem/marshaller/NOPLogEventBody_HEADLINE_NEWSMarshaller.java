/*
 * Converts NOPLogEventBody_HEADLINE_NEWS objects to and from a binary stream and XML, using four
 * AttributeMarshallers that initialise creates and that must exist before any other method runs.
 * The networkNews boolean is optional and is tested with isNetworkNewsNull. For that reason the
 * binary form writes a presence flag before it, and the XML form omits its element when it is
 * absent. fromXml walks the child elements and passes each to attributeFromXml, which matches it
 * by its Attributes name.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventBody_HEADLINE_NEWS;

public final class NOPLogEventBody_HEADLINE_NEWSMarshaller
	extends ClassMarshaller
	{
	/**
	 * isFinal is true here, matching the final class declaration.
	 */
	public static final NOPLogEventBody_HEADLINE_NEWSMarshaller instance =
		new NOPLogEventBody_HEADLINE_NEWSMarshaller(
			NOPLogEventBody_HEADLINE_NEWS.class, false, true);
	
	/**
	 * These stay null until initialise assigns them, so any marshalling call made earlier fails
	 * with a NullPointerException.
	 */
	public AttributeMarshaller<NOPLogEventBody_HEADLINE_NEWSMarshaller.Attributes> _newsId;
	public AttributeMarshaller<NOPLogEventBody_HEADLINE_NEWSMarshaller.Attributes> _networkNews;
	public AttributeMarshaller<NOPLogEventBody_HEADLINE_NEWSMarshaller.Attributes> _titleSummary;
	public AttributeMarshaller<NOPLogEventBody_HEADLINE_NEWSMarshaller.Attributes> _htmlFragment;
	
	protected NOPLogEventBody_HEADLINE_NEWSMarshaller(
		Class<?> objectClass,
		boolean isAbstract,
		boolean isFinal)
		{
		super((Class) objectClass, isAbstract, isFinal);
		}
	
	/**
	 * Constant names are the XML element names written by toXml and looked up by attributeFromXml,
	 * so renaming one changes the format.
	 */
	public static enum Attributes
		{
		newsId,
		networkNews,
		titleSummary,
		htmlFragment
		}
	public void initialise()
		{
		super.initialise();
		_newsId =
			new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_networkNews =
			new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_titleSummary =
			new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_htmlFragment =
			new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		}
	/**
	 * Binary layout: newsId, then a boolean flag, then networkNews only if the flag is true, then
	 * titleSummary and htmlFragment; unmarshall must read in exactly this order.
	 */
	public void marshall(
		final Object o,
		final BinaryMarshaller<?> stream,
		final MarshallingContext context)
		{
		final NOPLogEventBody_HEADLINE_NEWS value =
			NOPLogEventBody_HEADLINE_NEWS.class.cast(o);
		_newsId.marshall(value.getNewsId(), stream, context);
		// presence flag written ahead of the optional networkNews value
		final boolean notNull = !value.isNetworkNewsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		// Example: a null networkNews writes false and nothing else, so unmarshall reads the flag,
		// skips the value and goes straight on to titleSummary.
		if (notNull)
			_networkNews.marshall(value.getNetworkNews(), stream, context);
		_titleSummary.marshall(value.getTitleSummary(), stream, context);
		_htmlFragment.marshall(value.getHtmlFragment(), stream, context);
		}
	public NOPLogEventBody_HEADLINE_NEWS unmarshall(
		final BinaryUnmarshaller<?> stream,
		final UnmarshallingContext context)
		{
		final NOPLogEventBody_HEADLINE_NEWS value =
			new NOPLogEventBody_HEADLINE_NEWS();
		unmarshall(value, stream, context);
		return value;
		}
	/**
	 * Fills an existing instance; when the flag is false, setNetworkNews is never called, so
	 * networkNews keeps the state the constructor gave it.
	 */
	protected void unmarshall(
		final NOPLogEventBody_HEADLINE_NEWS value,
		final BinaryUnmarshaller<?> stream,
		final UnmarshallingContext context)
		{
		value.setNewsId((String) _newsId.unmarshall(stream, context));
		final boolean notNull =
			BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (notNull)
			value.setNetworkNews(_networkNews.unmarshallBoolean(stream, context));
		value.setTitleSummary((String) _titleSummary.unmarshall(stream, context));
		value.setHtmlFragment((String) _htmlFragment.unmarshall(stream, context));
		}
	/**
	 * Null strings and a null networkNews produce no element. The boolean is written through
	 * BooleanTypeMarshaller.instance directly, with the same false argument that attributeFromXml
	 * passes when reading it back.
	 */
	public void toXml(
		final Object o,
		final XmlMarshaller stream,
		final XmlMarshallingContext context)
		{
		final NOPLogEventBody_HEADLINE_NEWS value =
			NOPLogEventBody_HEADLINE_NEWS.class.cast(o);
		if (value.getNewsId() != null)
			{
			stream.startNode(Attributes.newsId.name());
			_newsId.toXml(value.getNewsId(), stream, context);
			stream.endNode();
			}
		if (!value.isNetworkNewsNull())
			{
			stream.startNode(Attributes.networkNews.name());
			BooleanTypeMarshaller.instance.toXml(
				value.getNetworkNews(),
				false,
				stream,
				context);
			stream.endNode();
			}
		if (value.getTitleSummary() != null)
			{
			stream.startNode(Attributes.titleSummary.name());
			_titleSummary.toXml(value.getTitleSummary(), stream, context);
			stream.endNode();
			}
		if (value.getHtmlFragment() != null)
			{
			stream.startNode(Attributes.htmlFragment.name());
			_htmlFragment.toXml(value.getHtmlFragment(), stream, context);
			stream.endNode();
			}
		}
	/**
	 * Elements may appear in any order or be missing; missing ones leave their fields as
	 * constructed, and a repeated element calls its setter again.
	 */
	public NOPLogEventBody_HEADLINE_NEWS fromXml(
		final XmlUnmarshaller stream,
		final XmlUnmarshallingContext context)
		{
		final NOPLogEventBody_HEADLINE_NEWS value =
			new NOPLogEventBody_HEADLINE_NEWS();
		while (stream.hasMoreChildren())
			{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
			}
		return value;
		}
	/**
	 * Returns true or throws, never false. Example: a child named htmlFragment sets the HTML
	 * fragment, while a child named summary fails valueOf with attribute still null, is caught,
	 * and ends in "No attribute summary in class NOPLogEventBody_HEADLINE_NEWS". A null node name
	 * makes valueOf throw NullPointerException, which is not caught.
	 */
	protected boolean attributeFromXml(
		final NOPLogEventBody_HEADLINE_NEWS value,
		final XmlUnmarshaller stream,
		final XmlUnmarshallingContext context)
		{
		boolean result = false;
		NOPLogEventBody_HEADLINE_NEWSMarshaller.Attributes attribute = null;
		try
			{
			// Unknown names end in the exception below. Any IllegalArgumentException raised while
			// reading a value is passed on to the caller.
			attribute = NOPLogEventBody_HEADLINE_NEWSMarshaller.Attributes.valueOf(stream.getNodeName());
			switch (attribute)
				{
				case newsId:
					value.setNewsId((String) _newsId.fromXml(stream, context));
					result = true;
					break;
				case networkNews:
					// Reads the element as a primitive boolean, the counterpart of the
					// BooleanTypeMarshaller.toXml call in toXml.
					value.setNetworkNews(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case titleSummary:
					value.setTitleSummary((String) _titleSummary.fromXml(stream, context));
					result = true;
					break;
				case htmlFragment:
					value.setHtmlFragment((String) _htmlFragment.fromXml(stream, context));
					result = true;
					break;
				default:
				}
			}
		catch (IllegalArgumentException e)
			{
				if (attribute != null)
				{
					throw e;
				}
			// unknown node name; reported below
			}
		if (!result)
			{
			throw new IllegalArgumentException(
				"No attribute "
					+ stream.getNodeName()
					+ " in class "
					+ "NOPLogEventBody_HEADLINE_NEWS");
			}
		return result;
		}
	}
