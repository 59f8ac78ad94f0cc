/*
 * Converts IFPSErrorClass constants to and from binary and XML through one shared instance. Binary
 * data holds the constant's position in declaration order as an int, and XML holds the constant's
 * name as the node value. Inserting or reordering constants shifts the binary meaning, and
 * renaming one changes the accepted XML text.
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
import selveria.cfmu.cua.domain.atfcm.IFPSErrorClass;

/**
* Marshaller for enum constant IFPSErrorClass
* 
* @see IFPSErrorClass
*/
public final class IFPSErrorClassMarshaller extends EnumMarshaller
{
    //
    // Singleton pattern
    //
    
    /**
     * Default instance of this marshaller
     */
    public static final IFPSErrorClassMarshaller instance = new IFPSErrorClassMarshaller();
    
    /**
     * Only the static instance can be created, since the constructor is private.
     */
    private IFPSErrorClassMarshaller()
    {
        super(IFPSErrorClass.class);
    }
    
    /**
     * @see EnumMarshaller#createArray
     */
    @Override
    public IFPSErrorClass[] createArray(int size)
    {
        // Typed array creation, for example createArray(2) yields two null slots.
        return new IFPSErrorClass[size];
    }
    
    //
    // BinaryMarshaller Interface
    //

    /**
     * @see BinaryMarshaller#marshall
     */
    @Override    
    public void marshallValue(Object enumObject, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Writes the ordinal; a null argument fails with NullPointerException.
        stream.writeInt(IFPSErrorClass.class.cast(enumObject).ordinal());
    }

    /**
     * @see BinaryUnmarshaller#unmarshall
     */
    @Override
    public IFPSErrorClass unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reverses the ordinal write; an int outside 0 to the constant count minus one throws
        // ArrayIndexOutOfBoundsException.
        return IFPSErrorClass.values()[stream.readInt()];
    }

    //
    // XmlMarshaller interface
    //

    /**
     * @see XmlMarshaller#toXml
     */
    @Override
    public void toXml(Object enumObject, XmlMarshaller stream, XmlMarshallingContext context)
    {
        stream.setValue(IFPSErrorClass.class.cast(enumObject).name());
    }
    
    /**
     * @see XmlUnmarshaller#fromXml
     */
    public IFPSErrorClass fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Text that is not an exact constant name makes valueOf throw IllegalArgumentException.
        return IFPSErrorClass.valueOf(stream.getValue());
    }
    
}
