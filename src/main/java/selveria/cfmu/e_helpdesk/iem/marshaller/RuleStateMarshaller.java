/*
 * Converts RuleState enum values to and from two forms through one shared instance: binary streams
 * carry the constant's ordinal as an int, and XML carries the constant's name as the node value.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.RuleState;

/**
 * Marshalling operations for enum RuleState.
 */
public final class RuleStateMarshaller extends EnumMarshaller
{
	/** Unique instance of RuleStateMarshaller. */
	public static final RuleStateMarshaller instance = new RuleStateMarshaller();

	/** Private constructor. */
	private RuleStateMarshaller()
	{
		super(RuleState.class);
	}
	
	@Override
	public RuleState[] createArray(int length) { return new RuleState[length]; }
	
	@Override
	public void marshallValue(Object value,BinaryMarshaller<?> stream,MarshallingContext params)
	{
		// The ordinal is written, so the third constant goes out as 2; reordering RuleState
		// constants changes what stored binary data means.
		stream.writeInt(RuleState.class.cast(value).ordinal());
	}
	
	@Override
	public RuleState unmarshallValue(BinaryUnmarshaller<?> stream,UnmarshallingContext params)
	{
		// An int outside 0 to values().length-1 throws ArrayIndexOutOfBoundsException.
		return RuleState.values()[stream.readInt()];
	}

    @Override
    public void toXml(Object value,XmlMarshaller stream,XmlMarshallingContext params)
    {
        // XML uses the name rather than the ordinal, so reordering constants leaves XML readable.
        stream.setValue(RuleState.class.cast(value).name());
    }

    @Override
    public RuleState fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext params)
    {
        // The node value must match a constant name exactly, case included, or valueOf throws
        // IllegalArgumentException.
        return RuleState.valueOf(stream.getValue());
    }
}
