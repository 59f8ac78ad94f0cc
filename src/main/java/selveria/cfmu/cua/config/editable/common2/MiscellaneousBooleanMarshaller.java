/*
 * Serialises MiscellaneousBoolean: the superclass fields come first, then a value attribute. In
 * binary form the value is preceded by a presence flag, so a null value writes only a false flag,
 * and reading then leaves the new object's value untouched. In XML a value child node is written
 * only when the value is non-null. fromXml walks the children, handles the value name here and
 * passes every other name to the superclass.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class MiscellaneousBooleanMarshaller extends MiscellaneousItemMarshaller {
	public final static MiscellaneousBooleanMarshaller instance=new MiscellaneousBooleanMarshaller(MiscellaneousBoolean.class,false,true);

	/**
	 * Created in initialise and used only for binary writing and reading; XML goes through
	 * BooleanTypeMarshaller directly.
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

	protected MiscellaneousBooleanMarshaller(Class<?> clazz,boolean isabstract,boolean isfinal)
	{
		super(clazz,isabstract,isfinal);
	}

	public void initialise()
	{
		super.initialise();
		_value=new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o,stream,context);
		MiscellaneousBoolean value=MiscellaneousBoolean.class.cast(o);
		// The presence flag is written before the value, and unmarshall reads it at the same
		// position, so the two orders must stay matched.
		boolean notNull=!value.isValueNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull,stream,context);
		if(notNull) {
			_value.marshall(value.getValue(),stream,context);
		}
	}

	public MiscellaneousBoolean unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
	{
		MiscellaneousBoolean value= new MiscellaneousBoolean();
		unmarshall(value,stream,context);
		return value;
	}

	protected void unmarshall(MiscellaneousBoolean value,BinaryUnmarshaller<?> stream,UnmarshallingContext context)
	{
		super.unmarshall(value,stream,context);
		// If the flag reads false, no value bytes follow, setValue is skipped, and the next read
		// starts at the data after the flag.
		boolean notNull=BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
		if(notNull){
			value.setValue(_value.unmarshallBoolean(stream,context));
		}
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o,stream,context);
		MiscellaneousBoolean value=MiscellaneousBoolean.class.cast(o);
		// A null value emits no node, so on the way back fromXml leaves the value unset as well.
		if(!value.isValueNull()){
			stream.startNode(Attributes.value.name());
			BooleanTypeMarshaller.instance.toXml(value.getValue(),false,stream,context);
			stream.endNode();
		}
	}

	public MiscellaneousBoolean fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
	{
		MiscellaneousBoolean value=new MiscellaneousBoolean();
		// Children are processed one at a time, and each moveDown is paired with a moveUp.
		while(stream.hasMoreChildren()){
			stream.moveDown();
			attributeFromXml(value,stream,context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(MiscellaneousBoolean value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
	{
		boolean result=false;
		Attributes attribute = null;
		try {
			// Names such as id are in this enum but match no case, so result stays false and the
			// superclass handles them. A name outside the enum makes valueOf throw while attribute
			// is still null; that exception is swallowed and the name takes the same fallback.
			// Errors from parsing a matched value node are rethrown.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute){
			case value :
				value.setValue(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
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
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class MiscellaneousBoolean");
		}
		return result;
	}
}
