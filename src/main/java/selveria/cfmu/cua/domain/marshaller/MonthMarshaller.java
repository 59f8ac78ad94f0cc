/*
 * Converts Month enum constants to a binary int holding the ordinal and to XML text holding the
 * constant name, and back again. The private constructor leaves the static instance as the single
 * shared converter.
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
import selveria.cfmu.cua.domain.Month;

/**
 * Marshaller for selveria.cfmu.cua.domain.Month
 *
 */
 
public final class MonthMarshaller extends EnumMarshaller
{
    public static final MonthMarshaller instance = new MonthMarshaller();

    private MonthMarshaller()
    {
        super(selveria.cfmu.cua.domain.Month.class);
    }

    @SuppressWarnings("unchecked")
    public Month[] createArray(final int size)
    {
        return new Month[size];
    }
    
    public void marshallValue(final Object aValue,
                              final BinaryMarshaller<?> aStream,
			      final MarshallingContext aContext)
    {
	// Because the ordinal is stored, the first declared constant is written as 0, the second as 1,
	// and so on; reordering Month changes the meaning of stored data.
	aStream.writeInt(Month.class.cast(aValue).ordinal());
    }

    public Month unmarshallValue(final BinaryUnmarshaller<?> aStream,
                                 final UnmarshallingContext aContext)
    {
        // Indexing values() with an out-of-range int, such as a negative one, throws
        // ArrayIndexOutOfBoundsException.
        return Month.values()[aStream.readInt()];
    }

    public void toXml(final Object aValue,
                      final XmlMarshaller aStream,
		      final XmlMarshallingContext aContext)
    {
	aStream.setValue(Month.class.cast(aValue).name());
    }
    
    public Month fromXml(final XmlUnmarshaller aStream,
		          final XmlUnmarshallingContext aContext)
    {
	// The XML text must equal a constant name exactly; any other text throws
	// IllegalArgumentException from valueOf.
	return Month.valueOf(aStream.getValue());
    }
}
