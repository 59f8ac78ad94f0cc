/*
 * Binary and XML marshaller for MiscellaneousFileResourceList that delegates all field handling to
 * the superclass. Marshalling, binary reading and XML writing each call the superclass unchanged.
 * This class contributes only the concrete object construction needed by unmarshall and fromXml.
 * Its shared instance is flagged as not abstract and final.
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

public final class MiscellaneousFileResourceListMarshaller extends MiscellaneousListMarshaller {
	public final static MiscellaneousFileResourceListMarshaller instance=new MiscellaneousFileResourceListMarshaller(MiscellaneousFileResourceList.class,false,true);

	public enum Attributes
	{
		id,
		description,
		customisable,
		customisationPath,
		useCases,
		items
	}

	protected MiscellaneousFileResourceListMarshaller(Class<?> clazz,boolean isabstract,boolean isfinal)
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

	public MiscellaneousFileResourceList unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
	{
		// New empty list first, then the protected overload fills it from the binary stream.
		MiscellaneousFileResourceList value=new MiscellaneousFileResourceList();
		unmarshall(value,stream,context);
		return value;
	}

	protected void unmarshall(MiscellaneousFileResourceList value,BinaryUnmarshaller<?> stream,UnmarshallingContext context)
	{
		super.unmarshall(value,stream,context);
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
	{
		super.toXml(o,stream,context);
	}

	public MiscellaneousFileResourceList fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
	{
		MiscellaneousFileResourceList value=new MiscellaneousFileResourceList();
		// Each child is entered, resolved by name through attributeFromXml, then left. A name the
		// superclass rejects raises IllegalArgumentException and ends the read.
		while(stream.hasMoreChildren()){
			stream.moveDown();
			attributeFromXml(value,stream,context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(MiscellaneousFileResourceList value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
	{
		boolean result=false;
		// Because result begins false, every node name goes to the superclass; nothing is
		// recognised at this level.
		if(!result) {
			result=super.attributeFromXml(value,stream,context);
		}
		if(!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class MiscellaneousFileResourceList");
		}
		return result;
	}
}
