/*
 * Converts Item objects to and from a binary stream and an XML tree with one child node per
 * attribute. The binary form writes id, description, customisable, customisationPath and useCases
 * in that fixed order, and the protected unmarshall reads them back in the same order, so both
 * sides must change together. The marshaller is built as abstract, so its public unmarshall and
 * fromXml throw. Subclasses create the concrete object and then call the protected unmarshall or
 * attributeFromXml to fill these shared fields. initialise must run before any marshalling,
 * because it creates the per-attribute marshallers.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanWrapperTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class ItemMarshaller extends ClassMarshaller {
	/**
	 * Shared instance, flagged abstract and not final through the constructor arguments.
	 */
	public final static ItemMarshaller instance=new ItemMarshaller(Item.class,true,false);

	/**
	 * Per-attribute marshallers; each stays null until initialise assigns it.
	 */
	public AttributeMarshaller<Attributes> _id;
	public AttributeMarshaller<Attributes> _description;
	public AttributeMarshaller<Attributes> _customisable;
	public AttributeMarshaller<Attributes> _customisationPath;
	public AttributeMarshaller<Attributes> _useCases;

	public enum Attributes
	{
		id,
		description,
		customisable,
		customisationPath,
		useCases
	}

	protected ItemMarshaller(Class<?> clazz,boolean isabstract,boolean isfinal)
	{
		super(clazz,isabstract,isfinal);
	}

	public void initialise()
	{
		// Superclass setup runs first, then each attribute gets its type marshaller. useCases
		// wraps the string marshaller in an array marshaller so that it handles String[].
		super.initialise();
		_id=new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_description=new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_customisable=new AttributeMarshaller<Attributes>(BooleanWrapperTypeMarshaller.instance);
		_customisationPath=new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_useCases=new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		// Class.cast throws ClassCastException if o is not an Item. Every field is then written
		// whatever its value, and null handling is left to the attribute marshallers.
		Item value=Item.class.cast(o);
		_id.marshall(value.getId(),stream,context);
		_description.marshall(value.getDescription(),stream,context);
		_customisable.marshall(value.getCustomisable(),stream,context);
		_customisationPath.marshall(value.getCustomisationPath(),stream,context);
		_useCases.marshall(value.getUseCases(),stream,context);
	}

	public Item unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
	{
		throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
	}

	protected void unmarshall(Item value,BinaryUnmarshaller<?> stream,UnmarshallingContext context)
	{
		// Reads must mirror the write order in marshall exactly; swapping two of them would, for
		// example, assign the description string to the id.
		value.setId((String)_id.unmarshall(stream,context));
		value.setDescription((String)_description.unmarshall(stream,context));
		value.setCustomisable((Boolean)_customisable.unmarshall(stream,context));
		value.setCustomisationPath((String)_customisationPath.unmarshall(stream,context));
		value.setUseCases((String[])_useCases.unmarshall(stream,context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		// A null attribute produces no node at all, so when the XML is read back its setter is
		// never called.
		Item value=Item.class.cast(o);
		if(value.getId()!=null)
		{
			stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(),stream,context);
			stream.endNode();
		}
		if(value.getDescription()!=null)
		{
			stream.startNode(Attributes.description.name());
			_description.toXml(value.getDescription(),stream,context);
			stream.endNode();
		}
		if(value.getCustomisable()!=null)
		{
			stream.startNode(Attributes.customisable.name());
			_customisable.toXml(value.getCustomisable(),stream,context);
			stream.endNode();
		}
		if(value.getCustomisationPath()!=null)
		{
			stream.startNode(Attributes.customisationPath.name());
			_customisationPath.toXml(value.getCustomisationPath(),stream,context);
			stream.endNode();
		}
		if(value.getUseCases()!=null)
		{
			stream.startNode(Attributes.useCases.name());
			_useCases.toXml(value.getUseCases(),stream,context);
			stream.endNode();
		}
	}

	public Item fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
	{
		throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
	}

	protected boolean attributeFromXml(Item value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
	{
		// Attributes.valueOf maps the node name to a constant. An unknown name makes valueOf throw
		// while attribute is still null; that exception is swallowed so the more specific "No
		// attribute" error below is raised instead. For example, a node named "value" gives "No
		// attribute value in class Item". An IllegalArgumentException raised while parsing a known
		// attribute is rethrown unchanged.
		boolean result=false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute){
			case id :
				value.setId((String)_id.fromXml(stream,context));
				result=true;
				break;
			case description :
				value.setDescription((String)_description.fromXml(stream,context));
				result=true;
				break;
			case customisable :
				value.setCustomisable((Boolean)_customisable.fromXml(stream,context));
				result=true;
				break;
			case customisationPath :
				value.setCustomisationPath((String)_customisationPath.fromXml(stream,context));
				result=true;
				break;
			case useCases :
				value.setUseCases((String[])_useCases.fromXml(stream,context));
				result=true;
				break;
			}
		}catch(IllegalArgumentException e){
			if (attribute != null) {
				throw e;
			}
		}
		if(!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class Item");
		}
		// Always true when reached, since a false result has already thrown above.
		return result;
	}
}
