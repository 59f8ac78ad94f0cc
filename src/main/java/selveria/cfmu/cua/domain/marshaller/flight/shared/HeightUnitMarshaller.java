/*
 * Encodes HeightUnit values: in binary as the constant's ordinal written as an int, and in XML as
 * the constant's name as element text. It is a singleton reached through instance, and
 * HeightMarshaller uses it for its union discriminant.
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
import selveria.cfmu.cua.domain.flight.shared.HeightUnit;

public final class HeightUnitMarshaller extends EnumMarshaller
{
    // *************************************************************************
    // Class Attributes
    // *************************************************************************
    
    public static final HeightUnitMarshaller instance = new HeightUnitMarshaller();

    
    // *************************************************************************
    // Constructor
    // *************************************************************************

    private HeightUnitMarshaller()
    {
        super(HeightUnit.class);

        return;
    }


    // *************************************************************************
    // Array Creation
    // *************************************************************************

    @Override
    public HeightUnit[] createArray(int length)
    {
        // Lets the generic framework build correctly typed HeightUnit arrays of the requested
        // length.
        return new HeightUnit[length];
    }
        

    // *************************************************************************
    // Binary Marshalling methods
    // *************************************************************************

    @Override
    public void marshallValue(Object object,
                              BinaryMarshaller<?> stream,
                              MarshallingContext context)
    {
        // The ordinal is the wire value, so reordering or inserting HeightUnit constants changes
        // what existing binary data decodes to.
        stream.writeInt(HeightUnit.class.cast(object).ordinal());

        return;
    }
        
    @Override
    public HeightUnit unmarshallValue(BinaryUnmarshaller<?> stream,
                                      UnmarshallingContext context)
    {
        // The int read back indexes values(); a value outside 0 to values().length - 1 throws
        // ArrayIndexOutOfBoundsException.
        return HeightUnit.values()[stream.readInt()];
    }
        

    // *************************************************************************
    // XML Marshalling methods
    // *************************************************************************

    @Override
    public void toXml(Object object,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        stream.setValue(HeightUnit.class.cast(object).name());
        
        return;
    }
        
    @Override
    public HeightUnit fromXml(XmlUnmarshaller stream,
                              XmlUnmarshallingContext context)
    {
        // valueOf needs the exact constant name, as written by toXml; other text throws
        // IllegalArgumentException.
        return HeightUnit.valueOf(stream.getValue());
    }
}
