/*
 * Serialises MiscellaneousColour: the superclass fields come first, then a value attribute that
 * uses the type marshaller obtained from the ColourValue marshaller. Unlike the boolean variant,
 * the binary form writes the value with no presence flag and leaves null handling to the attribute
 * marshaller. XML output skips the value node when the value is null. fromXml reads each child,
 * handles value here and delegates every other name to the superclass.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class MiscellaneousColourMarshaller extends MiscellaneousItemMarshaller {
	public final static MiscellaneousColourMarshaller instance=new MiscellaneousColourMarshaller(MiscellaneousColour.class,false,true);

	/**
	 * Null until initialise assigns it from ColourValueMarshaller.instance.
	 */
	public AttributeMarshaller<Attributes> _value;

	public enum Attributes
	{
		id,
		description,
		customisable,
		customisationPath,
		useCases,
		value
	}

	protected MiscellaneousColourMarshaller(Class<?> clazz,boolean isabstract,boolean isfinal)
	{
		super(clazz,isabstract,isfinal);
	}

	public void initialise()
	{
		super.initialise();
		_value=new AttributeMarshaller<Attributes>(ColourValueMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o,stream,context);
		MiscellaneousColour value=MiscellaneousColour.class.cast(o);
		// Written straight after the superclass fields, and unmarshall reads it from the same
		// position.
		_value.marshall(value.getValue(),stream,context);
	}

	public MiscellaneousColour unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
	{
		MiscellaneousColour value= new MiscellaneousColour();
		unmarshall(value,stream,context);
		return value;
	}

	protected void unmarshall(MiscellaneousColour value,BinaryUnmarshaller<?> stream,UnmarshallingContext context)
	{
		super.unmarshall(value,stream,context);
		// Cast to ColourValue; any other stored type fails here with ClassCastException.
		value.setValue((ColourValue)_value.unmarshall(stream,context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o,stream,context);
		MiscellaneousColour value=MiscellaneousColour.class.cast(o);
		if(value.getValue()!=null){
			stream.startNode(Attributes.value.name());
			_value.toXml(value.getValue(),stream,context);
			stream.endNode();
		}
	}

	public MiscellaneousColour fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
	{
		MiscellaneousColour value=new MiscellaneousColour();
		// Child loop: enter each node, dispatch it by name, then return to the parent.
		while(stream.hasMoreChildren()){
			stream.moveDown();
			attributeFromXml(value,stream,context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(MiscellaneousColour value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
	{
		boolean result=false;
		Attributes attribute = null;
		try {
			// value is handled here. Inherited names are in the enum but match no case, so they
			// fall through to the superclass. Names outside the enum make valueOf throw while
			// attribute is null; that exception is swallowed and they also go to the superclass,
			// which decides whether to reject them.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute){
			case value :
				value.setValue((ColourValue)_value.fromXml(stream,context));
				result=true;
				break;
			}
		}catch(IllegalArgumentException e){
			if (attribute != null) {
				throw e;
			}
		}
		if(!result) {
			result=super.attributeFromXml(value,stream,context);
		}
		if(!result) {
			// Reached only if the superclass returns false instead of throwing.
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class MiscellaneousColour");
		}
		return result;
	}
}
