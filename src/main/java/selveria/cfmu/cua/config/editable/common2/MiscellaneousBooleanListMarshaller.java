/*
 * Binary and XML marshaller for MiscellaneousBooleanList that handles no attributes in its own
 * code. Every field write and read is delegated to the superclass, and this class only supplies
 * the concrete instance that unmarshall and fromXml fill. Its shared instance is flagged as not
 * abstract and final.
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

public final class MiscellaneousBooleanListMarshaller extends MiscellaneousListMarshaller {
	public final static MiscellaneousBooleanListMarshaller instance=new MiscellaneousBooleanListMarshaller(MiscellaneousBooleanList.class,false,true);

	public enum Attributes
	{
		id,
		description,
		customisable,
		customisationPath,
		useCases,
		items
	}

	protected MiscellaneousBooleanListMarshaller(Class<?> clazz,boolean isabstract,boolean isfinal)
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

	public MiscellaneousBooleanList unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
	{
		// Creates an empty list, then lets the protected overload fill its fields from the stream.
		MiscellaneousBooleanList value=new MiscellaneousBooleanList();
		unmarshall(value,stream,context);
		return value;
	}

	protected void unmarshall(MiscellaneousBooleanList value,BinaryUnmarshaller<?> stream,UnmarshallingContext context)
	{
		super.unmarshall(value,stream,context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o,stream,context);
	}

	public MiscellaneousBooleanList fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
	{
		MiscellaneousBooleanList value=new MiscellaneousBooleanList();
		// Each child node is entered, dispatched by name and then left, so the stream is back at
		// the list node before the next child. An unknown child name aborts the whole read with
		// IllegalArgumentException.
		while(stream.hasMoreChildren()){
			stream.moveDown();
			attributeFromXml(value,stream,context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(MiscellaneousBooleanList value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
	{
		boolean result=false;
		// result starts false, so the superclass lookup always runs; no node name is matched here.
		if(!result) {
			result=super.attributeFromXml(value,stream,context);
		}
		if(!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class MiscellaneousBooleanList");
		}
		return result;
	}
}
