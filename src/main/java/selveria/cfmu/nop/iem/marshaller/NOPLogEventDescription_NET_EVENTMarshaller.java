/*
 * Converts NOPLogEventDescription_NET_EVENT union values to and from a binary stream and an XML
 * stream. In binary form the discriminant enum is written first and then only the body of the case
 * it selects. Reading follows the same order into a new object. In XML the discriminant becomes
 * the name of a single child element that wraps the case body, and reading maps that name back
 * with valueOf. The per-case ChoiceMarshaller fields stay null until initialise runs, and all four
 * directions depend on them. Two cases carry TASK_COMPLETION bodies and the other six carry
 * NET_EVENT bodies.
 */
package selveria.cfmu.nop.iem.marshaller;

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
import selveria.cfmu.nop.iem.NOPLogEventBody_NET_EVENT;
import selveria.cfmu.nop.iem.NOPLogEventBody_TASK_COMPLETION;
import selveria.cfmu.nop.iem.NOPLogEventDescription_NET_EVENT;
import selveria.cfmu.nop.iem.NOPLogEventType_NET_EVENT;

/**
 * Marshaller for NOPLogEventDescription_NET_EVENT.
 */
public final class NOPLogEventDescription_NET_EVENTMarshaller extends UnionMarshaller
{
	/** Marshaller for all NOPLogEventDescription_NET_EVENT objects */
	public static final NOPLogEventDescription_NET_EVENTMarshaller instance = new NOPLogEventDescription_NET_EVENTMarshaller(NOPLogEventDescription_NET_EVENT.class);
    
	/** Marshaller for the discriminator. */
	public EnumTypeMarshaller _discriminant;  
	/** Marshaller for field NOPLogEventDescription_NET_EVENT.DATA_SOURCE_IMPORT. */
	public ChoiceMarshaller<NOPLogEventType_NET_EVENT>  _DATA_SOURCE_IMPORT;
	/** Marshaller for field NOPLogEventDescription_NET_EVENT.DUPLICATE_DETECTION. */
	public ChoiceMarshaller<NOPLogEventType_NET_EVENT>  _DUPLICATE_DETECTION;
	/** Marshaller for field NOPLogEventDescription_NET_EVENT.EVENT_PUBLISHED. */
	public ChoiceMarshaller<NOPLogEventType_NET_EVENT>  _EVENT_PUBLISHED;
	/** Marshaller for field NOPLogEventDescription_NET_EVENT.EVENT_UPDATED. */
	public ChoiceMarshaller<NOPLogEventType_NET_EVENT>  _EVENT_UPDATED;
	/** Marshaller for field NOPLogEventDescription_NET_EVENT.EVENT_DELETED. */
	public ChoiceMarshaller<NOPLogEventType_NET_EVENT>  _EVENT_DELETED;
	/** Marshaller for field NOPLogEventDescription_NET_EVENT.EVENT_START. */
	public ChoiceMarshaller<NOPLogEventType_NET_EVENT>  _EVENT_START;
	/** Marshaller for field NOPLogEventDescription_NET_EVENT.EVENT_START_DM07. */
	public ChoiceMarshaller<NOPLogEventType_NET_EVENT>  _EVENT_START_DM07;
	/** Marshaller for field NOPLogEventDescription_NET_EVENT.EVENT_START_DM30. */
	public ChoiceMarshaller<NOPLogEventType_NET_EVENT>  _EVENT_START_DM30;  
	
    /**
     * Creates a marshaller of the specified type. 
     * @param type the type that will be marshalled. 
     */ 
	protected NOPLogEventDescription_NET_EVENTMarshaller(Class<?> type)
    {
        // The raw cast passes the wildcard class straight to the superclass constructor; the
        // static instance passes the union class itself.
        super((Class) type);
    }

    /**
     * Initialises the marshaller.
     */
	protected void initialise()
	{
		// The discriminant is encoded by the enum marshaller for NOPLogEventType_NET_EVENT,
		// wrapped in an EnumTypeMarshaller.
		_discriminant = new EnumTypeMarshaller(NOPLogEventType_NET_EVENTMarshaller.instance);
		// DATA_SOURCE_IMPORT and DUPLICATE_DETECTION both wrap the TASK_COMPLETION body
		// marshaller, and the casts in unmarshall and choiceFromXml rely on this pairing. Changing
		// a body type here means changing the matching cast and setter as well.
		_DATA_SOURCE_IMPORT = new ChoiceMarshaller(NOPLogEventBody_TASK_COMPLETIONMarshaller.instance.getTypeMarshaller());
		_DUPLICATE_DETECTION = new ChoiceMarshaller(NOPLogEventBody_TASK_COMPLETIONMarshaller.instance.getTypeMarshaller());
		// The remaining six cases share the NET_EVENT body type marshaller, but each gets its own
		// ChoiceMarshaller instance.
		_EVENT_PUBLISHED = new ChoiceMarshaller(NOPLogEventBody_NET_EVENTMarshaller.instance.getTypeMarshaller());
		_EVENT_UPDATED = new ChoiceMarshaller(NOPLogEventBody_NET_EVENTMarshaller.instance.getTypeMarshaller());
		_EVENT_DELETED = new ChoiceMarshaller(NOPLogEventBody_NET_EVENTMarshaller.instance.getTypeMarshaller());
		_EVENT_START = new ChoiceMarshaller(NOPLogEventBody_NET_EVENTMarshaller.instance.getTypeMarshaller());
		_EVENT_START_DM07 = new ChoiceMarshaller(NOPLogEventBody_NET_EVENTMarshaller.instance.getTypeMarshaller());
		_EVENT_START_DM30 = new ChoiceMarshaller(NOPLogEventBody_NET_EVENTMarshaller.instance.getTypeMarshaller());
	}

	/**
	 * {@inheritDoc}
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// An object of any other class makes the cast throw ClassCastException; a null passes the
		// cast and then fails when getDiscriminant is called.
		NOPLogEventDescription_NET_EVENT value = NOPLogEventDescription_NET_EVENT.class.cast(o);
		
		NOPLogEventType_NET_EVENT discriminant = value.getDiscriminant();
		// Without a discriminant a reader could not tell which body follows, so the value is
		// rejected before anything is written to the stream.
		if(discriminant == null)
		{
			throw new MarshallerException("Discriminator selveria.cfmu.nop.iem.NOPLogEventType_NET_EVENT is not set in union NOPLogEventDescription_NET_EVENT");
		}
		// The discriminant goes out before the body because unmarshall must read it first to
		// choose which body marshaller consumes the following bytes.
		_discriminant.marshall(discriminant, stream, context);
		
		// Only the selected case's getter is consulted; bodies stored under other cases are
		// ignored. For example, EVENT_DELETED writes the enum and then the getEVENT_DELETED body.
		switch (discriminant)
		{
			case DATA_SOURCE_IMPORT:
				_DATA_SOURCE_IMPORT.marshall(value.getDATA_SOURCE_IMPORT(), stream, context);
				break;
			case DUPLICATE_DETECTION:
				_DUPLICATE_DETECTION.marshall(value.getDUPLICATE_DETECTION(), stream, context);
				break;
			case EVENT_PUBLISHED:
				_EVENT_PUBLISHED.marshall(value.getEVENT_PUBLISHED(), stream, context);
				break;
			case EVENT_UPDATED:
				_EVENT_UPDATED.marshall(value.getEVENT_UPDATED(), stream, context);
				break;
			case EVENT_DELETED:
				_EVENT_DELETED.marshall(value.getEVENT_DELETED(), stream, context);
				break;
			case EVENT_START:
				_EVENT_START.marshall(value.getEVENT_START(), stream, context);
				break;
			case EVENT_START_DM07:
				_EVENT_START_DM07.marshall(value.getEVENT_START_DM07(), stream, context);
				break;
			case EVENT_START_DM30:
				_EVENT_START_DM30.marshall(value.getEVENT_START_DM30(), stream, context);
				break;
			// A discriminant constant without a case here produces the discriminant on the stream
			// with no body after it.
			default:
				break;
		}
	}
	
	@Override
	public NOPLogEventDescription_NET_EVENT unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// Each call fills a new object, and the protected overload lets a caller populate an
		// instance it already holds.
		NOPLogEventDescription_NET_EVENT value = new NOPLogEventDescription_NET_EVENT();
		unmarshall (value, stream, context);
		return value;
	}

	protected void unmarshall(NOPLogEventDescription_NET_EVENT value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		// unmarshall discriminator and select matching case (if found)
		NOPLogEventType_NET_EVENT discriminant = (NOPLogEventType_NET_EVENT) _discriminant.unmarshall(stream, context);
		// A null from the discriminant marshaller is rejected with the same message marshall uses,
		// before any body bytes are read.
		if(discriminant == null)
		{
			throw new MarshallerException("Discriminator selveria.cfmu.nop.iem.NOPLogEventType_NET_EVENT is not set in union NOPLogEventDescription_NET_EVENT");
		}
		
		// select matching case
		switch (discriminant)
		{
			// Each case reads exactly one body and stores it through the matching setter. For
			// example, a stream holding DUPLICATE_DETECTION followed by its body yields
			// setDUPLICATE_DETECTION with a TASK_COMPLETION body.
			case DATA_SOURCE_IMPORT:
				value.setDATA_SOURCE_IMPORT((NOPLogEventBody_TASK_COMPLETION) _DATA_SOURCE_IMPORT.unmarshall(stream, context));
				break;
			case DUPLICATE_DETECTION:
				value.setDUPLICATE_DETECTION((NOPLogEventBody_TASK_COMPLETION) _DUPLICATE_DETECTION.unmarshall(stream, context));
				break;
			case EVENT_PUBLISHED:
				value.setEVENT_PUBLISHED((NOPLogEventBody_NET_EVENT) _EVENT_PUBLISHED.unmarshall(stream, context));
				break;
			case EVENT_UPDATED:
				value.setEVENT_UPDATED((NOPLogEventBody_NET_EVENT) _EVENT_UPDATED.unmarshall(stream, context));
				break;
			case EVENT_DELETED:
				value.setEVENT_DELETED((NOPLogEventBody_NET_EVENT) _EVENT_DELETED.unmarshall(stream, context));
				break;
			case EVENT_START:
				value.setEVENT_START((NOPLogEventBody_NET_EVENT) _EVENT_START.unmarshall(stream, context));
				break;
			case EVENT_START_DM07:
				value.setEVENT_START_DM07((NOPLogEventBody_NET_EVENT) _EVENT_START_DM07.unmarshall(stream, context));
				break;
			case EVENT_START_DM30:
				value.setEVENT_START_DM30((NOPLogEventBody_NET_EVENT) _EVENT_START_DM30.unmarshall(stream, context));
				break;
			// For an unhandled constant no setter is called and no body bytes are consumed, so the
			// value comes back without any case body.
			default:
				break;
		}
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// There is no explicit discriminant check here; if the discriminant is null, the switch on
		// it throws NullPointerException.
		NOPLogEventDescription_NET_EVENT value = NOPLogEventDescription_NET_EVENT.class.cast(o);
		
		switch (value.getDiscriminant())
		{
			case DATA_SOURCE_IMPORT:
				// The element name is the constant's name(), which choiceFromXml turns back into
				// the constant with valueOf. For example, EVENT_START_DM07 produces an element
				// named EVENT_START_DM07 wrapping the body.
				stream.startNode(NOPLogEventType_NET_EVENT.DATA_SOURCE_IMPORT.name());
				_DATA_SOURCE_IMPORT.toXml(value.getDATA_SOURCE_IMPORT(), stream, context);
				// Each case closes the element it opened, so exactly one child element is written
				// per value.
				stream.endNode();
				break;
			case DUPLICATE_DETECTION:
				stream.startNode(NOPLogEventType_NET_EVENT.DUPLICATE_DETECTION.name());
				_DUPLICATE_DETECTION.toXml(value.getDUPLICATE_DETECTION(), stream, context);
				stream.endNode();
				break;
			case EVENT_PUBLISHED:
				stream.startNode(NOPLogEventType_NET_EVENT.EVENT_PUBLISHED.name());
				_EVENT_PUBLISHED.toXml(value.getEVENT_PUBLISHED(), stream, context);
				stream.endNode();
				break;
			case EVENT_UPDATED:
				stream.startNode(NOPLogEventType_NET_EVENT.EVENT_UPDATED.name());
				_EVENT_UPDATED.toXml(value.getEVENT_UPDATED(), stream, context);
				stream.endNode();
				break;
			case EVENT_DELETED:
				stream.startNode(NOPLogEventType_NET_EVENT.EVENT_DELETED.name());
				_EVENT_DELETED.toXml(value.getEVENT_DELETED(), stream, context);
				stream.endNode();
				break;
			case EVENT_START:
				stream.startNode(NOPLogEventType_NET_EVENT.EVENT_START.name());
				_EVENT_START.toXml(value.getEVENT_START(), stream, context);
				stream.endNode();
				break;
			case EVENT_START_DM07:
				stream.startNode(NOPLogEventType_NET_EVENT.EVENT_START_DM07.name());
				_EVENT_START_DM07.toXml(value.getEVENT_START_DM07(), stream, context);
				stream.endNode();
				break;
			case EVENT_START_DM30:
				stream.startNode(NOPLogEventType_NET_EVENT.EVENT_START_DM30.name());
				_EVENT_START_DM30.toXml(value.getEVENT_START_DM30(), stream, context);
				stream.endNode();
				break;
			// An unhandled constant writes no element at all, leaving nothing for fromXml to move
			// down into.
			default:
				break;
		}
	}
	
	@Override
	public NOPLogEventDescription_NET_EVENT fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		NOPLogEventDescription_NET_EVENT value = new NOPLogEventDescription_NET_EVENT();
		// The case element is a child of the current node, so the stream steps down to read it and
		// steps back up afterwards. This leaves the cursor at the level the caller expects.
		stream.moveDown();
		choiceFromXml(value, stream, context);
		stream.moveUp();
		return value;
	}

	protected boolean choiceFromXml(NOPLogEventDescription_NET_EVENT value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		boolean result = false;
		// valueOf matches the element name against the constant names exactly and throws
		// IllegalArgumentException for an unknown name, before the switch is reached.
		NOPLogEventType_NET_EVENT choice = NOPLogEventType_NET_EVENT.valueOf(stream.getNodeName());
		switch (choice)
		{
			case DATA_SOURCE_IMPORT:
				value.setDATA_SOURCE_IMPORT((NOPLogEventBody_TASK_COMPLETION) _DATA_SOURCE_IMPORT.fromXml(stream, context));
				result = true;
				break;
			case DUPLICATE_DETECTION:
				value.setDUPLICATE_DETECTION((NOPLogEventBody_TASK_COMPLETION) _DUPLICATE_DETECTION.fromXml(stream, context));
				result = true;
				break;
			case EVENT_PUBLISHED:
				value.setEVENT_PUBLISHED((NOPLogEventBody_NET_EVENT) _EVENT_PUBLISHED.fromXml(stream, context));
				result = true;
				break;
			case EVENT_UPDATED:
				value.setEVENT_UPDATED((NOPLogEventBody_NET_EVENT) _EVENT_UPDATED.fromXml(stream, context));
				result = true;
				break;
			case EVENT_DELETED:
				value.setEVENT_DELETED((NOPLogEventBody_NET_EVENT) _EVENT_DELETED.fromXml(stream, context));
				result = true;
				break;
			case EVENT_START:
				value.setEVENT_START((NOPLogEventBody_NET_EVENT) _EVENT_START.fromXml(stream, context));
				result = true;
				break;
			case EVENT_START_DM07:
				value.setEVENT_START_DM07((NOPLogEventBody_NET_EVENT) _EVENT_START_DM07.fromXml(stream, context));
				result = true;
				break;
			case EVENT_START_DM30:
				value.setEVENT_START_DM30((NOPLogEventBody_NET_EVENT) _EVENT_START_DM30.fromXml(stream, context));
				result = true;
				break;
			default:
				break;
		}
		// result stays false only on the default branch, so a normal return always yields true.
		// Otherwise an exception naming the offending element is thrown.
		if(!result)
		{
			throw new IllegalArgumentException("No choice " +stream.getNodeName()+" in union NOPLogEventDescription_NET_EVENT");
		}
		return result;
	}
 }
