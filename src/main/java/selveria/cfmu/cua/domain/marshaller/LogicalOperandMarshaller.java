/*
 * Converts LogicalOperand enum constants to and from a binary stream, as the constant's ordinal
 * written with writeInt, and to and from XML, as the constant's name set as the node's text. The
 * constructor is private, so the static instance field is the only way to reach it.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.LogicalOperand;

/**
 * Marshaller for selveria.cfmu.cua.domain.LogicalOperand
 *
 */
 
public final class LogicalOperandMarshaller extends EnumMarshaller
{
    public static final LogicalOperandMarshaller instance = new LogicalOperandMarshaller();

    private LogicalOperandMarshaller()
    {
        super(selveria.cfmu.cua.domain.LogicalOperand.class);
    }

    @SuppressWarnings("unchecked")
    public LogicalOperand[] createArray(final int size)
    {
        return new LogicalOperand[size];
    }
    
    public void marshallValue(final Object aValue,
                              final BinaryMarshaller<?> aStream,
			      final MarshallingContext aContext)
    {
	// The ordinal ties the binary form to declaration order, so reordering or inserting constants
	// in LogicalOperand changes what an already written number decodes to.
	aStream.writeInt(LogicalOperand.class.cast(aValue).ordinal());
    }

    public LogicalOperand unmarshallValue(final BinaryUnmarshaller<?> aStream,
                                          final UnmarshallingContext aContext)
    {
        // A negative int, or one equal to or above values().length, raises
        // ArrayIndexOutOfBoundsException.
        return LogicalOperand.values()[aStream.readInt()];
    }

    public void toXml(final Object aValue,
                      final XmlMarshaller aStream,
		      final XmlMarshallingContext aContext)
    {
	aStream.setValue(LogicalOperand.class.cast(aValue).name());
    }
    
    public LogicalOperand fromXml(final XmlUnmarshaller aStream,
		                  final XmlUnmarshallingContext aContext)
    {
	// valueOf needs the exact, case-sensitive constant name, so renaming a constant breaks XML
	// written before the rename; an unknown name throws IllegalArgumentException.
	return LogicalOperand.valueOf(aStream.getValue());
    }
}
