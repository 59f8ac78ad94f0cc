/*
 * Converts RulesType enum values to and from a binary stream and XML text through the one shared
 * instance. In binary form the constant's ordinal is written as an int, so the declaration order
 * of the RulesType constants is part of the format. In XML form the constant's name is written, so
 * renaming a constant changes what is written and what is accepted.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.RulesType;

public final class RulesTypeMarshaller
    extends EnumMarshaller
{
    public static final RulesTypeMarshaller instance = new RulesTypeMarshaller();
    
    private RulesTypeMarshaller()
    {
        super(RulesType.class);
    }
    
    public RulesType[] createArray(int length)
    {
        return new RulesType[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
       stream.writeInt(RulesType.class.cast(value).ordinal());
    }
    
    public RulesType unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The int written by marshallValue indexes values(), so ordinal 2 comes back as
        // values()[2]; a number outside 0 to values().length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return RulesType.values()[stream.readInt()];
    }
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(RulesType.class.cast(value).name());
    }
    
    public RulesType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf needs the text to match a constant name exactly, case included, and throws
        // IllegalArgumentException otherwise.
        return RulesType.valueOf(stream.getValue());
    }
}
