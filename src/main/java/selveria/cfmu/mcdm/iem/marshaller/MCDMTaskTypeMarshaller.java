/*
 * Converts MCDMTaskType constants to and from their wire forms: an int ordinal in the binary
 * stream and the constant name as XML text.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMTaskType;

public final class MCDMTaskTypeMarshaller extends EnumMarshaller {

	/**
	 * The constructor is private, so this field holds the only instance.
	 */
	public static final MCDMTaskTypeMarshaller instance = new MCDMTaskTypeMarshaller();

    private MCDMTaskTypeMarshaller()
    {
        super(MCDMTaskType.class);
    }

    public MCDMTaskType[] createArray(int size)
    {
        return (MCDMTaskType[]) new MCDMTaskType[size];
    }

    public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Because the binary form uses ordinals, reordering or inserting MCDMTaskType constants
        // changes how stored data is read, while renaming breaks the XML form.
        stream.writeInt(MCDMTaskType.class.cast(o).ordinal());
    }

    public MCDMTaskType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return MCDMTaskType.values()[stream.readInt()];
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(MCDMTaskType.class.cast(o).name());
    }

    public MCDMTaskType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // An unknown name makes valueOf throw IllegalArgumentException, which the attributeFromXml
        // method of the owning class marshaller passes on to its caller.
        return MCDMTaskType.valueOf(stream.getValue());
    }

}
