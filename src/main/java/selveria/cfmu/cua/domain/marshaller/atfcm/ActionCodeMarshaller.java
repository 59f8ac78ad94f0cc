/*
 * Reads and writes ActionCode enum constants in two forms. The binary form is the constant's
 * ordinal as an int, and the XML form is its name as element text. The one shared instance comes
 * from a private constructor, and createArray supplies correctly typed ActionCode arrays of the
 * requested size.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ActionCode;

/**
 * Marshaller for the enumeration {@link ActionCode}.
 */
public final class ActionCodeMarshaller extends EnumMarshaller
{
    @Override
    public ActionCode[] createArray(int size)
    {
        return new ActionCode[size];
    }

    @Override
    public void marshallValue(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        ActionCode value = ActionCode.class.cast(object);
        // This ties the binary format to declaration order: inserting or reordering ActionCode
        // constants makes previously written data decode to different constants. A null object
        // fails here with NullPointerException, because Class.cast lets null through.
        stream.writeInt(value.ordinal());
    }

    @Override
    public ActionCode unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException. For
        // example, the constant declared third is written as 2 and read back as values()[2].
        return ActionCode.values()[stream.readInt()];
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        ActionCode value = ActionCode.class.cast(object);
        stream.setValue(value.name());
    }

    @Override
    public ActionCode fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Enum.valueOf needs the exact constant name, so any other text, including a difference in
        // letter case, throws IllegalArgumentException.
        return ActionCode.valueOf(stream.getValue());
    }

	/**
	 * Constructor
	 */
    private ActionCodeMarshaller()
	{
        super(ActionCode.class);
	}

	/* Enum marshaller instance */
	public static final ActionCodeMarshaller instance = new ActionCodeMarshaller();
}
