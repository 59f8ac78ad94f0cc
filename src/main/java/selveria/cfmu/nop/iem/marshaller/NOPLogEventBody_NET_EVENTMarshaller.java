/*
 * Converts NOPLogEventBody_NET_EVENT objects to and from a binary stream and an XML tree, field by
 * field. The shared instance holds one attribute marshaller per field, built in initialise.
 * marshall and unmarshall walk the ten fields in one fixed order, so the writer and the reader
 * must be kept in step. For the three Boolean fields the binary form adds a presence flag, taken
 * from the is...Null checks, before the value. toXml writes one child node per set field, named
 * after an Attributes constant, and fromXml reads the children in any order, dispatching each by
 * name through attributeFromXml.
 */
package selveria.cfmu.nop.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.NOPLogEventBody_NET_EVENT;

/**
 *	NOPLogEventBody_NET_EVENTMarshaller is responsible for the marshalling of NOPLogEventBody_NET_EVENT.
 *	<p>
 *	Class NOPLogEventBody_NET_EVENTMarshaller represents the Marshaller
 *	for class NOPLogEventBody_NET_EVENT from package selveria.cfmu.nop.iem
 */

public class NOPLogEventBody_NET_EVENTMarshaller extends ClassMarshaller
{
	/* ----------------------------------------------------*
	 *							*
	 *	   	  Static fields                    	*
	 *							*
	 *----------------------------------------------------- */
	/**
	 * Shared instance of this marshaller.
	 */
		 
	public static final NOPLogEventBody_NET_EVENTMarshaller instance = 
		new NOPLogEventBody_NET_EVENTMarshaller(NOPLogEventBody_NET_EVENT.class, false, false);

	/**
	 * Names the ten fields. Each constant's name() is the XML node name that toXml writes and that
	 * valueOf looks up in attributeFromXml, so renaming a constant changes the XML format and
	 * stops documents that use the old name from parsing.
	 */
	public enum Attributes
	{
		sourceId,
		sourceTypeName,
		sourceName,
		sourceShortDescription,
		sourceLocationNames,
		sourcePeriod,
		sourceLinkURL,
		sourceHasNetworkImpact,
		sourceHasPublications,
		sourceHasScenarios
	};

	/* ----------------------------------------------------*
	 *							*
	 *				Constructor				*
	 *							*
	 *----------------------------------------------------- */
	protected NOPLogEventBody_NET_EVENTMarshaller(
		final Class<?> type,
		final boolean isAbstract,
		final boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	};

	/* ----------------------------------------------------*
	 *							*
	 *	   	  Instance variables                    	*
	 *							*
	 *----------------------------------------------------- */
	public AttributeMarshaller<Attributes> _sourceId;
	/**
	 * These fields are null until initialise assigns them, and marshall, unmarshall, toXml and
	 * fromXml dereference them, so initialise has to run before any of those calls.
	 */
	public AttributeMarshaller<Attributes> _sourceTypeName;
	public AttributeMarshaller<Attributes> _sourceName;
	public AttributeMarshaller<Attributes> _sourceShortDescription;
	public AttributeMarshaller<Attributes> _sourceLocationNames;
	public AttributeMarshaller<Attributes> _sourcePeriod;
	public AttributeMarshaller<Attributes> _sourceLinkURL;
	public AttributeMarshaller<Attributes> _sourceHasNetworkImpact;
	public AttributeMarshaller<Attributes> _sourceHasPublications;
	public AttributeMarshaller<Attributes> _sourceHasScenarios;

	/* ----------------------------------------------------*
	 *							*
	 *					Public methods				*
	 *							*
	 *----------------------------------------------------- */
	/**
	 * Initialises the NOPLogEventBody_NET_EVENTMarshaller.
	 */

	@Override
	public void initialise()
	{
		super.initialise();

		_sourceId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_sourceTypeName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_sourceName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_sourceShortDescription = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Location names are a set of strings. The set marshaller is built here around the shared
		// string marshaller, so each initialise call creates a new one instead of reusing a shared
		// instance.
		_sourceLocationNames = new AttributeMarshaller<Attributes>(new SetTypeMarshaller<String>(StringTypeMarshaller.instance));
		// The period marshaller is obtained through DateTimePeriodMarshaller's getTypeMarshaller,
		// not used directly like the string and Boolean ones.
		_sourcePeriod = new AttributeMarshaller<Attributes>(DateTimePeriodMarshaller.instance.getTypeMarshaller());
		_sourceLinkURL = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// The three Boolean attribute marshallers serve only the binary path. toXml and
		// attributeFromXml bypass them and call BooleanTypeMarshaller.instance directly.
		_sourceHasNetworkImpact = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_sourceHasPublications = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_sourceHasScenarios = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}

	/**
	 * Marshalls the given <code>NOPLogEventBody_NET_EVENT</code> object by writing it onto the {@link selveria.cfmu.common.iem.marshaller.BinaryMarshaller binary stream}
	 */
	public void marshall(
			final Object o,
			final BinaryMarshaller<?> stream,
			final MarshallingContext context)
	{
		// Class.cast throws ClassCastException if o is of another type; a null o passes the cast
		// and then fails at the first getter.
		final NOPLogEventBody_NET_EVENT value = NOPLogEventBody_NET_EVENT.class.cast(o);

		// The write order below is the binary layout: seven object fields, then three flagged
		// Booleans. unmarshall reads in exactly this order, so a field added, removed or moved
		// must be changed in both methods, or every later field is misread.
		_sourceId.marshall(value.getSourceId(), stream, context);
		_sourceTypeName.marshall(value.getSourceTypeName(), stream, context);
		_sourceName.marshall(value.getSourceName(), stream, context);
		_sourceShortDescription.marshall(value.getSourceShortDescription(), stream, context);
		_sourceLocationNames.marshall(value.getSourceLocationNames(), stream, context);
		_sourcePeriod.marshall(value.getSourcePeriod(), stream, context);
		_sourceLinkURL.marshall(value.getSourceLinkURL(), stream, context);
		{
			// Each Boolean field carries a presence flag: notNull is written first, and the value
			// follows only when it is true. For example, an unset sourceHasScenarios writes just
			// false, while one set to true writes true and then the value.
			final boolean notNull = !(value.isSourceHasNetworkImpactNull());
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if (notNull)
				_sourceHasNetworkImpact.marshall(value.getSourceHasNetworkImpact(), stream, context);
		}
		{
			final boolean notNull = !(value.isSourceHasPublicationsNull());
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if (notNull)
				_sourceHasPublications.marshall(value.getSourceHasPublications(), stream, context);
		}
		{
			final boolean notNull = !(value.isSourceHasScenariosNull());
			BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
			if (notNull)
				_sourceHasScenarios.marshall(value.getSourceHasScenarios(), stream, context);
		}
	}

	/**
	 * Unmarshalls the <code>NOPLogEventBody_NET_EVENT</code> by reading it from the {@link selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller binary stream}
	 */
	@Override
	public NOPLogEventBody_NET_EVENT unmarshall(
			final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context)
	{
		// Creates an empty object and lets the protected overload fill it from the stream.
		final NOPLogEventBody_NET_EVENT value =	new NOPLogEventBody_NET_EVENT();

		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Fills an existing object from the stream. The casts assume each attribute marshaller returns
	 * the type that marshall wrote for that field, which holds only for a stream produced by the
	 * matching marshall.
	 */
	@SuppressWarnings({"unchecked"})
	protected void unmarshall(
			final NOPLogEventBody_NET_EVENT value,
			final BinaryUnmarshaller<?> stream,
			final UnmarshallingContext context)
	{
		// The stream carries no field names, so these reads must follow marshall's write order
		// exactly; any mismatch shifts every later field.
		value.setSourceId((java.lang.String)_sourceId.unmarshall(stream, context));
		value.setSourceTypeName((java.lang.String)_sourceTypeName.unmarshall(stream, context));
		value.setSourceName((java.lang.String)_sourceName.unmarshall(stream, context));
		value.setSourceShortDescription((java.lang.String)_sourceShortDescription.unmarshall(stream, context));
		value.setSourceLocationNames((java.util.Set<java.lang.String>)_sourceLocationNames.unmarshall(stream, context));
		value.setSourcePeriod((selveria.cfmu.common.iem.DateTimePeriod)_sourcePeriod.unmarshall(stream, context));
		value.setSourceLinkURL((java.lang.String)_sourceLinkURL.unmarshall(stream, context));
		{
			// Reads the presence flag that marshall wrote. When it is false no value follows, and
			// the setter is not called, so the field keeps whatever the new object started with.
			final boolean notNull =	BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if (notNull)
				value.setSourceHasNetworkImpact((java.lang.Boolean)_sourceHasNetworkImpact.unmarshallBoolean(stream, context));
		}
		{
			final boolean notNull =	BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if (notNull)
				value.setSourceHasPublications((java.lang.Boolean)_sourceHasPublications.unmarshallBoolean(stream, context));
		}
		{
			final boolean notNull =	BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
			if (notNull)
				value.setSourceHasScenarios((java.lang.Boolean)_sourceHasScenarios.unmarshallBoolean(stream, context));
		}
	}

	public void toXml(
		final Object o, 
		final XmlMarshaller stream,
		final XmlMarshallingContext context)
	{
		final NOPLogEventBody_NET_EVENT value = NOPLogEventBody_NET_EVENT.class.cast(o);

		// A null field produces no node at all, so fromXml never sees it and leaves that field as
		// the new object had it.
		if (value.getSourceId() != null)
		{
			stream.startNode(Attributes.sourceId.name());
			_sourceId.toXml(value.getSourceId(), stream, context);
			stream.endNode();
		}
		if (value.getSourceTypeName() != null)
		{
			stream.startNode(Attributes.sourceTypeName.name());
			_sourceTypeName.toXml(value.getSourceTypeName(), stream, context);
			stream.endNode();
		}
		if (value.getSourceName() != null)
		{
			stream.startNode(Attributes.sourceName.name());
			_sourceName.toXml(value.getSourceName(), stream, context);
			stream.endNode();
		}
		if (value.getSourceShortDescription() != null)
		{
			stream.startNode(Attributes.sourceShortDescription.name());
			_sourceShortDescription.toXml(value.getSourceShortDescription(), stream, context);
			stream.endNode();
		}
		if (value.getSourceLocationNames() != null)
		{
			stream.startNode(Attributes.sourceLocationNames.name());
			_sourceLocationNames.toXml(value.getSourceLocationNames(), stream, context);
			stream.endNode();
		}
		if (value.getSourcePeriod() != null)
		{
			stream.startNode(Attributes.sourcePeriod.name());
			_sourcePeriod.toXml(value.getSourcePeriod(), stream, context);
			stream.endNode();
		}
		if (value.getSourceLinkURL() != null)
		{
			stream.startNode(Attributes.sourceLinkURL.name());
			_sourceLinkURL.toXml(value.getSourceLinkURL(), stream, context);
			stream.endNode();
		}
		// The Boolean fields are tested with the is...Null checks rather than a null comparison
		// and are written through BooleanTypeMarshaller.instance. attributeFromXml reads them back
		// with the matching fromXmlPrimitive call.
		if (!value.isSourceHasNetworkImpactNull())
		{
			stream.startNode(Attributes.sourceHasNetworkImpact.name());
			BooleanTypeMarshaller.instance.toXml(value.getSourceHasNetworkImpact(), false, stream, context);
			stream.endNode();
		}
		if (!value.isSourceHasPublicationsNull())
		{
			stream.startNode(Attributes.sourceHasPublications.name());
			BooleanTypeMarshaller.instance.toXml(value.getSourceHasPublications(), false, stream, context);
			stream.endNode();
		}
		if (!value.isSourceHasScenariosNull())
		{
			stream.startNode(Attributes.sourceHasScenarios.name());
			BooleanTypeMarshaller.instance.toXml(value.getSourceHasScenarios(), false, stream, context);
			stream.endNode();
		}
	}

	@Override
	public NOPLogEventBody_NET_EVENT fromXml(
			final XmlUnmarshaller stream,
			final XmlUnmarshallingContext context)
	{
		final NOPLogEventBody_NET_EVENT value = new NOPLogEventBody_NET_EVENT();

		// Each child node is handled on its own, so child order does not matter, and a repeated
		// node calls the setter again. moveDown and moveUp must stay paired around every child so
		// that the reader returns to this element.
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	@SuppressWarnings({"unchecked"})
	protected boolean attributeFromXml(
		final NOPLogEventBody_NET_EVENT value, 
		final XmlUnmarshaller stream,
		final XmlUnmarshallingContext context)
	{
		boolean result = false;
		// valueOf throws IllegalArgumentException for a name that is not an Attributes constant.
		// It is caught so that the error below names the offending node. An
		// IllegalArgumentException raised while reading a known attribute's content is passed on to
		// the caller.
		Attributes attribute = null;
		try
		{
		  // Maps the node name to a constant: for example, a node named sourceName maps to
		  // Attributes.sourceName and is read with _sourceName.
		  attribute = Attributes.valueOf(stream.getNodeName());
				
		  switch (attribute)
		  {
			case sourceId:
				value.setSourceId((java.lang.String)_sourceId.fromXml(stream, context));
				result = true;
				break;
			case sourceTypeName:
				value.setSourceTypeName((java.lang.String)_sourceTypeName.fromXml(stream, context));
				result = true;
				break;
			case sourceName:
				value.setSourceName((java.lang.String)_sourceName.fromXml(stream, context));
				result = true;
				break;
			case sourceShortDescription:
				value.setSourceShortDescription((java.lang.String)_sourceShortDescription.fromXml(stream, context));
				result = true;
				break;
			case sourceLocationNames:
				value.setSourceLocationNames((java.util.Set<java.lang.String>)_sourceLocationNames.fromXml(stream, context));
				result = true;
				break;
			case sourcePeriod:
				value.setSourcePeriod((selveria.cfmu.common.iem.DateTimePeriod)_sourcePeriod.fromXml(stream, context));
				result = true;
				break;
			case sourceLinkURL:
				value.setSourceLinkURL((java.lang.String)_sourceLinkURL.fromXml(stream, context));
				result = true;
				break;
			case sourceHasNetworkImpact:
				value.setSourceHasNetworkImpact(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case sourceHasPublications:
				value.setSourceHasPublications(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case sourceHasScenarios:
				value.setSourceHasScenarios(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
		  }
		}
		catch (IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
			// Unknown node name: reported below
		}
		// Every case sets result, so it stays false only when valueOf rejected the name. For a
		// node named sourceUrl, valueOf throws, attribute stays null, and the catch swallows the
		// exception; this line then throws "No attribute sourceUrl in class
		// NOPLogEventBody_NET_EVENT".
		if (!result)
		{
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NOPLogEventBody_NET_EVENT");
		}
		// Returns only true; every other outcome leaves by an exception.
		return result;
	}
}
