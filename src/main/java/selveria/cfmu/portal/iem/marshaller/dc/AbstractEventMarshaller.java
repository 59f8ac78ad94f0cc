/*
 * Converts the fields declared on AbstractEvent to and from a binary stream and an XML tree. The
 * instance is built with isAbstract true, so the public unmarshall and fromXml only throw. Reading
 * goes through the protected unmarshall and attributeFromXml, which fill an event object supplied
 * by the caller. Writing works as for a concrete type: marshall emits the eight fields in a fixed
 * order, with a presence flag only before lastUpdate and publicationTime, and toXml emits one
 * element per set field. initialise must run first, because every path uses the attribute
 * marshallers it creates.
 */
package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.DatePeriod;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DatePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.AbstractEvent;
import selveria.cfmu.portal.iem.dc.EntityId;

import java.util.List;

public class AbstractEventMarshaller extends ClassMarshaller
{
	/**
	 * Built as abstract, which matches the throwing unmarshall and fromXml below.
	 */
	public static final AbstractEventMarshaller instance = new AbstractEventMarshaller(AbstractEvent.class, true, false);
	
	/**
	 * Null until initialise runs. entityId, displayPeriod and occurence wrap type marshallers
	 * obtained from other marshaller classes rather than a primitive type marshaller.
	 */
	public AttributeMarshaller<Attributes> _entityId;
	public AttributeMarshaller<Attributes> _lastUpdate;
	public AttributeMarshaller<Attributes> _displayPeriod;
	public AttributeMarshaller<Attributes> _publicationTime;
	public AttributeMarshaller<Attributes> _title;
	public AttributeMarshaller<Attributes> _occurence;
	public AttributeMarshaller<Attributes> _summaryTaggedText;
	public AttributeMarshaller<Attributes> _descriptionTaggedText;
	
	/**
	 * Constant names are the XML element names, including the spelling occurence, which
	 * attributeFromXml matches exactly. Renaming a constant changes the element name that is
	 * written and accepted.
	 */
	public enum Attributes
	{
		entityId
		,
		lastUpdate
		,
		displayPeriod
		,
		publicationTime
		,
		title
		,
		occurence
		,
		summaryTaggedText
		,
		descriptionTaggedText
	};
	
	protected AbstractEventMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super((Class)type, isAbstract, isFinal);
	}
	
	public void initialise()
	{
		super.initialise();
		_entityId = new AttributeMarshaller<>(EntityIdMarshaller.instance.getTypeMarshaller());
		_lastUpdate = new AttributeMarshaller<>(LongTypeMarshaller.instance);
		_displayPeriod = new AttributeMarshaller<>(DatePeriodMarshaller.instance.getTypeMarshaller());
		_publicationTime = new AttributeMarshaller<>(LongTypeMarshaller.instance);
		_title = new AttributeMarshaller<>(StringTypeMarshaller.instance);
		// occurence is a list, and each of its elements goes through the DatePeriod type
		// marshaller. A new ListTypeMarshaller is built on every call to initialise.
		_occurence = new AttributeMarshaller<>(new ListTypeMarshaller<>(DatePeriodMarshaller.instance.getTypeMarshaller()));
		_summaryTaggedText = new AttributeMarshaller<>(StringTypeMarshaller.instance);
		_descriptionTaggedText = new AttributeMarshaller<>(StringTypeMarshaller.instance);
	}
	
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		AbstractEvent value = AbstractEvent.class.cast(o);
		_entityId.marshall(value.getEntityId(), stream, context);
		// Only the two long fields carry a flag. For an event with lastUpdate unset and
		// publicationTime set, the stream holds the entityId, false, the displayPeriod, true, the
		// publicationTime, then title and the rest.
		boolean lastUpdateNotNull = !value.isLastUpdateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(lastUpdateNotNull, stream, context);
		if ( lastUpdateNotNull ) {
				_lastUpdate.marshall(value.getLastUpdate(), stream, context);
		}
		_displayPeriod.marshall(value.getDisplayPeriod(), stream, context);
		boolean publicationTimeNotNull = !value.isPublicationTimeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(publicationTimeNotNull, stream, context);
		if ( publicationTimeNotNull ) {
				_publicationTime.marshall(value.getPublicationTime(), stream, context);
		}
		// The four fields from title onward follow in this order with no flags, and unmarshall
		// must mirror that order read for read.
		_title.marshall(value.getTitle(), stream, context);
		_occurence.marshall(value.getOccurence(), stream, context);
		_summaryTaggedText.marshall(value.getSummaryTaggedText(), stream, context);
		_descriptionTaggedText.marshall(value.getDescriptionTaggedText(), stream, context);
	}
	
	public AbstractEvent unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// No object is created here. A caller has to build the concrete event itself and pass it
		// to the protected overload below.
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}
	
	protected void unmarshall(AbstractEvent value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Reads in exactly the order marshall writes. A false flag leaves lastUpdate or
		// publicationTime at whatever value the supplied object already holds.
		value.setEntityId((EntityId)_entityId.unmarshall(stream, context));
		boolean lastUpdateNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if ( lastUpdateNotNull ) {
				value.setLastUpdate(_lastUpdate.unmarshallLong(stream, context));
		}
		value.setDisplayPeriod((DatePeriod)_displayPeriod.unmarshall(stream, context));
		boolean publicationTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if ( publicationTimeNotNull ) {
				value.setPublicationTime(_publicationTime.unmarshallLong(stream, context));
		}
		value.setTitle((String)_title.unmarshall(stream, context));
		// The cast is unchecked: at run time only List is checked, not the DatePeriod element
		// type.
		value.setOccurence((List<DatePeriod>)_occurence.unmarshall(stream, context));
		value.setSummaryTaggedText((String)_summaryTaggedText.unmarshall(stream, context));
		value.setDescriptionTaggedText((String)_descriptionTaggedText.unmarshall(stream, context));
	}
	
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		AbstractEvent value = AbstractEvent.class.cast(o);
		// Null fields produce no element. Because reading fills a supplied object, an omitted
		// field keeps whatever that object held before.
		if ( value.getEntityId() != null ) {
			stream.startNode(Attributes.entityId.name());
				_entityId.toXml(value.getEntityId(), stream, context);
			stream.endNode();
		}
		if ( !value.isLastUpdateNull() ) {
			stream.startNode(Attributes.lastUpdate.name());
				// Long fields use the shared LongTypeMarshaller with a false argument, matching
				// fromXmlPrimitive(false, ...) in attributeFromXml.
				LongTypeMarshaller.instance.toXml(value.getLastUpdate(), false, stream, context);
			stream.endNode();
		}
		if ( value.getDisplayPeriod() != null ) {
			stream.startNode(Attributes.displayPeriod.name());
				_displayPeriod.toXml(value.getDisplayPeriod(), stream, context);
			stream.endNode();
		}
		if ( !value.isPublicationTimeNull() ) {
			stream.startNode(Attributes.publicationTime.name());
				LongTypeMarshaller.instance.toXml(value.getPublicationTime(), false, stream, context);
			stream.endNode();
		}
		if ( value.getTitle() != null ) {
			stream.startNode(Attributes.title.name());
				_title.toXml(value.getTitle(), stream, context);
			stream.endNode();
		}
		if ( value.getOccurence() != null ) {
			stream.startNode(Attributes.occurence.name());
				_occurence.toXml(value.getOccurence(), stream, context);
			stream.endNode();
		}
		if ( value.getSummaryTaggedText() != null ) {
			stream.startNode(Attributes.summaryTaggedText.name());
				_summaryTaggedText.toXml(value.getSummaryTaggedText(), stream, context);
			stream.endNode();
		}
		if ( value.getDescriptionTaggedText() != null ) {
			stream.startNode(Attributes.descriptionTaggedText.name());
				_descriptionTaggedText.toXml(value.getDescriptionTaggedText(), stream, context);
			stream.endNode();
		}
	}
	
	public AbstractEvent fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}
	
	/**
	 * Handles one child element and either returns true or throws, never returning false. An
	 * unknown name raises "No attribute ... in class AbstractEvent", while an
	 * IllegalArgumentException from parsing a known field is rethrown unchanged.
	 */
	protected boolean attributeFromXml(AbstractEvent value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		Attributes attribute = null;
		try {
			// For a name with no matching constant, valueOf throws before attribute is assigned.
			// The catch below then lets control fall through to the unknown-name error.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case entityId:
				value.setEntityId((EntityId)_entityId.fromXml(stream, context));
				result = true;
				break;
			case lastUpdate:
				value.setLastUpdate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case displayPeriod:
				value.setDisplayPeriod((DatePeriod)_displayPeriod.fromXml(stream, context));
				result = true;
				break;
			case publicationTime:
				value.setPublicationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case title:
				value.setTitle((String)_title.fromXml(stream, context));
				result = true;
				break;
			case occurence:
				value.setOccurence((List<DatePeriod>)_occurence.fromXml(stream, context));
				result = true;
				break;
			case summaryTaggedText:
				value.setSummaryTaggedText((String)_summaryTaggedText.fromXml(stream, context));
				result = true;
				break;
			case descriptionTaggedText:
				value.setDescriptionTaggedText((String)_descriptionTaggedText.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
			}
		}
		catch ( IllegalArgumentException e ) {
			if (attribute != null) {
				throw e;
			}
		}
		if( !result ) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractEvent");
		}
		return result;
	}
}
