/*
 * Converts SelectorCrisis objects to and from a binary stream and an XML tree, one field at a
 * time. initialise builds one AttributeMarshaller per field, and marshall and unmarshall walk the
 * fields in the same fixed order, because the binary read depends on that order. Only simulated is
 * preceded by a boolean presence flag. toXml writes one child element for each field that is set,
 * named after its Attributes constant. fromXml reads child elements in any order and hands each
 * one to attributeFromXml, which rejects names outside Attributes; state and entities are
 * delegated to CrisisStateMarshaller and SelectorEntitiesMarshaller.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.CrisisState;
import selveria.cfmu.evita.iem.SelectorCrisis;
import selveria.cfmu.evita.iem.SelectorEntities;

import java.util.List;

/**
 * Marshaller for type SelectorCrisis
 */
public class SelectorCrisisMarshaller extends ClassMarshaller
{
	/**
	 * Shared instance; SelectorDataMarshaller wraps its type marshaller in the list used for
	 * crises. The attribute fields are set by initialise, not by the constructor, so initialise
	 * has to have run before marshall or the XML methods are used.
	 */
	public static final SelectorCrisisMarshaller instance = new SelectorCrisisMarshaller(SelectorCrisis.class, false, false);
	
	/**
	 * One marshaller per SelectorCrisis field, each wrapping the type marshaller chosen for that
	 * field in initialise.
	 */
	public AttributeMarshaller<Attributes> _id;
	public AttributeMarshaller<Attributes> _name;
	public AttributeMarshaller<Attributes> _typeId;
	public AttributeMarshaller<Attributes> _typeName;
	public AttributeMarshaller<Attributes> _state;
	public AttributeMarshaller<Attributes> _simulated;
	public AttributeMarshaller<Attributes> _entities;
	
	/**
	 * Constant names are also the XML element names written by toXml and resolved through valueOf
	 * in attributeFromXml, so renaming a constant changes the XML format.
	 */
	public enum Attributes 
	{
	   id, 
	   name, 
	   typeId, 
	   typeName, 
	   state, 
	   simulated, 
	   entities
	}
	
	protected SelectorCrisisMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
	{
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * Builds the per-field marshallers. The three ids and names use StringTypeMarshaller, state
	 * wraps CrisisStateMarshaller in an EnumTypeMarshaller, simulated uses BooleanTypeMarshaller,
	 * and entities wraps the type marshaller of SelectorEntitiesMarshaller in a list.
	 */
	public void initialise()
	{
		super.initialise();
		_id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_typeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_typeName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_state = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CrisisState>(CrisisStateMarshaller.instance));
		_simulated = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_entities = new AttributeMarshaller<Attributes>(new ListTypeMarshaller<SelectorEntities>(SelectorEntitiesMarshaller.instance.getTypeMarshaller()));
	}
	
	@SuppressWarnings("unchecked")
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Writes the fields in the order id, name, typeId, typeName, state, simulated, entities.
		// unmarshall reads them in the same order, so a field added or moved here must be changed
		// there too.
		SelectorCrisis value = SelectorCrisis.class.cast(o);

		_id.marshall(value.getId(), (BinaryMarshaller<Attributes>) stream, context);
		_name.marshall(value.getName(), (BinaryMarshaller<Attributes>) stream, context);
		_typeId.marshall(value.getTypeId(), (BinaryMarshaller<Attributes>) stream, context);
		_typeName.marshall(value.getTypeName(), (BinaryMarshaller<Attributes>) stream, context);
		_state.marshall(value.getState(), (BinaryMarshaller<Attributes>) stream, context);
		
		// The absence of simulated is tracked by isSimulatedNull rather than by a null reference,
		// so a flag goes first. When simulated is unset, only a false flag is written and the next
		// value on the stream belongs to entities.
		boolean notNull = !value.isSimulatedNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, (BinaryMarshaller<Attributes>) stream, context);
		if (notNull ) _simulated.marshall(value.getSimulated(), (BinaryMarshaller<Attributes>) stream, context);

		_entities.marshall(value.getEntities(), (BinaryMarshaller<Attributes>) stream, context);
	}

	/**
	 * Creates an empty SelectorCrisis and fills it from the stream through the protected overload,
	 * which can also fill an existing instance.
	 */
	public SelectorCrisis unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		SelectorCrisis value = new SelectorCrisis();
		unmarshall(value, stream, context);
		return value;
	}
	
	@SuppressWarnings("unchecked")
	protected void unmarshall(SelectorCrisis value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
	{
		value.setId(_id.unmarshall((BinaryUnmarshaller<Attributes>) stream, context));
		value.setName(_name.unmarshall((BinaryUnmarshaller<Attributes>) stream, context));
		value.setTypeId(_typeId.unmarshall((BinaryUnmarshaller<Attributes>) stream, context));
		value.setTypeName(_typeName.unmarshall((BinaryUnmarshaller<Attributes>) stream, context));
		value.setState(_state.unmarshall((BinaryUnmarshaller<Attributes>) stream, context));
		
		// Reads the presence flag written by marshall. When it is false, setSimulated is not
		// called and the new object keeps simulated unset, mirroring the sender.
		boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive((BinaryUnmarshaller<Attributes>) stream, context);
		if (notNull)  value.setSimulated(_simulated.unmarshallBoolean((BinaryUnmarshaller<Attributes>) stream, context));
	
		value.setEntities(_entities.unmarshall((BinaryUnmarshaller<Attributes>) stream, context));
	}

	@SuppressWarnings("unchecked")
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// A field that is null, or simulated when isSimulatedNull is true, produces no element, so
		// reading the XML back leaves that field unset.
		SelectorCrisis value = SelectorCrisis.class.cast(o);

		if (value.getId() != null)
		{
			stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(), (XmlMarshaller) stream, context);
			stream.endNode();
		}

		if (value.getName() != null)
		{
			stream.startNode(Attributes.name.name());
			_name.toXml(value.getName(), (XmlMarshaller) stream, context);
			stream.endNode();
		}

		if (value.getTypeId() != null)
		{
			stream.startNode(Attributes.typeId.name());
			_typeId.toXml(value.getTypeId(), (XmlMarshaller) stream, context);
			stream.endNode();
		}

		if (value.getTypeName() != null)
		{
			stream.startNode(Attributes.typeName.name());
			_typeName.toXml(value.getTypeName(), (XmlMarshaller) stream, context);
			stream.endNode();
		}

		if (value.getState() != null)
		{
			stream.startNode(Attributes.state.name());
			_state.toXml(value.getState(), (XmlMarshaller) stream, context);
			stream.endNode();
		}
		
		if (!value.isSimulatedNull())
		{
			stream.startNode(Attributes.simulated.name());
			// simulated is written through BooleanTypeMarshaller directly, not through _simulated,
			// with false as the second argument. attributeFromXml passes the same false when it
			// reads the value back with fromXmlPrimitive.
			BooleanTypeMarshaller.instance.toXml(value.getSimulated(), false, (XmlMarshaller) stream, context);
			stream.endNode();
		}
		
		if (value.getEntities() != null)
		{
			stream.startNode(Attributes.entities.name());
			_entities.toXml(value.getEntities(), (XmlMarshaller) stream, context);
			stream.endNode();
		}
	}
	
	/**
	 * Visits every child element in document order. Each moveDown is paired with a moveUp so the
	 * cursor is back on the parent before the next hasMoreChildren check. A repeated element
	 * overwrites the earlier value, and an unknown name aborts the whole read.
	 */
	public SelectorCrisis fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		SelectorCrisis value = new SelectorCrisis();
		
		while (stream.hasMoreChildren())
		{
			stream.moveDown();
			
			attributeFromXml(value, stream, context);
			
			stream.moveUp();
		}
		
		return value;
	}
	
	@SuppressWarnings("unchecked")
	protected boolean attributeFromXml(SelectorCrisis value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
	{
		// Set to true only by a switch case that ran; when it stays false the method throws below,
		// so a normal return always yields true.
		boolean result = false;

		// valueOf throws IllegalArgumentException for an unknown element name; it is caught so the
		// message below can name the element. An IllegalArgumentException raised while parsing a
		// known element's content is passed on to the caller.
		Attributes attribute = null;
		try
		{
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute)
			{
    			case id:
    			    value.setId(_id.fromXml((XmlUnmarshaller) stream, context));
    				result = true;
    				break;
    			case name:
                    value.setName(_name.fromXml((XmlUnmarshaller) stream, context));
    				result = true;
    				break;
    			case typeId:
                    value.setTypeId(_typeId.fromXml((XmlUnmarshaller) stream, context));
    				result = true;
    				break;
    			case typeName:
                    value.setTypeName(_typeName.fromXml((XmlUnmarshaller) stream, context));
    				result = true;
    				break;
    			case state:
                    value.setState(_state.fromXml((XmlUnmarshaller) stream, context));
    				result = true;
    				break;
    			case simulated:
                    value.setSimulated(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, (XmlUnmarshaller) stream, context));
    				result = true;
    				break;
    			case entities:
                    value.setEntities(_entities.fromXml((XmlUnmarshaller) stream, context));
    				result = true;
    				break;
			}
		}
		catch(IllegalArgumentException e)
		{
			if (attribute != null)
			{
				throw e;
			}
			//Ignore here - exception thrown below if no return
		}

		// For example, a child named priority makes valueOf throw, so attribute stays null and
		// that exception is dropped. This line then throws "No attribute priority in class
		// SelectorCrisis".
		if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SelectorCrisis");
		
		return result;
	}
}
