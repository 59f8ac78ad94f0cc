/*
 * Binary and XML marshaller for MiscellaneousColourList whose own code adds nothing to field
 * handling. Marshalling, binary reading and XML writing all pass through to the superclass. This
 * class only creates the concrete list object that unmarshall and fromXml populate. Its shared
 * instance is flagged as not abstract and final.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class MiscellaneousColourListMarshaller extends MiscellaneousListMarshaller {
	public final static MiscellaneousColourListMarshaller instance=new MiscellaneousColourListMarshaller(MiscellaneousColourList.class,false,true);

	public enum Attributes
	{
		id,
		description,
		customisable,
		customisationPath,
		useCases,
		items
	}

	protected MiscellaneousColourListMarshaller(Class<?> clazz,boolean isabstract,boolean isfinal)
	{
		super(clazz,isabstract,isfinal);
	}

	public void initialise()
	{
		super.initialise();
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
	{
		super.marshall(o,stream,context);
	}

	public MiscellaneousColourList unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
	{
		// Builds a fresh empty list; the protected overload then reads the inherited fields into
		// it.
		MiscellaneousColourList value=new MiscellaneousColourList();
		unmarshall(value,stream,context);
		return value;
	}

	protected void unmarshall(MiscellaneousColourList value,BinaryUnmarshaller<?> stream,UnmarshallingContext context)
	{
		super.unmarshall(value,stream,context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o,stream,context);
	}

	public MiscellaneousColourList fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
	{
		MiscellaneousColourList value=new MiscellaneousColourList();
		// Visits every child node in turn and returns to the parent after each one. Any child name
		// the superclass does not accept throws IllegalArgumentException and stops the read.
		while(stream.hasMoreChildren()){
			stream.moveDown();
			attributeFromXml(value,stream,context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(MiscellaneousColourList value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
	{
		boolean result=false;
		// Always delegates, since result is still false here and no names are handled at this
		// level.
		if(!result) {
			result=super.attributeFromXml(value,stream,context);
		}
		if(!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class MiscellaneousColourList");
		}
		return result;
	}
}
