/*
 * Converts IFPSCompliancyRequired constants to and from a binary stream and XML through the one
 * shared instance. The binary form is the constant's ordinal written as an int, and the XML form
 * is its name set as the node value. Reordering the declared constants therefore changes what
 * stored binary data means, while renaming one changes what XML is accepted.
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
import selveria.cfmu.cua.domain.atfcm.IFPSCompliancyRequired;

/**
* Marshaller for enum constant IFPSCompliancyRequired
* 
* @see IFPSCompliancyRequired
*/
public final class IFPSCompliancyRequiredMarshaller extends EnumMarshaller
{
    //
    // Singleton pattern
    //
    
    /**
     * Default instance of this marshaller
     */
    public static final IFPSCompliancyRequiredMarshaller instance = new IFPSCompliancyRequiredMarshaller();
    
    /**
     * Private, so the static instance is the only object of this class.
     */
    private IFPSCompliancyRequiredMarshaller()
    {
        super(IFPSCompliancyRequired.class);
    }
    
    /**
     * @see EnumMarshaller#createArray
     */
    @Override
    public IFPSCompliancyRequired[] createArray(int size)
    {
        // For example, createArray(3) returns an array of three null slots.
        return new IFPSCompliancyRequired[size];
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
        // The first declared constant is written as 0, the second as 1, and so on; a null argument
        // throws NullPointerException at ordinal().
        stream.writeInt(IFPSCompliancyRequired.class.cast(enumObject).ordinal());
    }

    /**
     * @see BinaryUnmarshaller#unmarshall
     */
    @Override
    public IFPSCompliancyRequired unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A read int below zero, or not below the number of constants, throws
        // ArrayIndexOutOfBoundsException.
        return IFPSCompliancyRequired.values()[stream.readInt()];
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
        stream.setValue(IFPSCompliancyRequired.class.cast(enumObject).name());
    }
    
    /**
     * @see XmlUnmarshaller#fromXml
     */
    public IFPSCompliancyRequired fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf needs the exact constant name, so unknown or differently cased text throws
        // IllegalArgumentException.
        return IFPSCompliancyRequired.valueOf(stream.getValue());
    }
    
}
