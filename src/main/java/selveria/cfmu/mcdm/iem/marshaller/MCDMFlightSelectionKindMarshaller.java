/*
 * Encodes MCDMFlightSelectionKind constants for the marshalling framework, as the constant's
 * ordinal in binary form and as its name in XML. One shared instance is exposed, and the private
 * constructor stops any other from being made.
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
import selveria.cfmu.mcdm.iem.MCDMFlightSelectionKind;

//-------------------------------------------------------------------------------------------------

/**
 * MCDMFlightSelectionKindMarshaller.java
 * 
 * <P>
 * MCDMFlightSelectionKind enum marshaller.
 * 
 * @see MCDMFlightSelectionKind
 */

public final class MCDMFlightSelectionKindMarshaller
	extends EnumMarshaller
{

    
    //-----------------------------------------------------------------------------------------
    
    /**
     * The unique instance
     */
    public static final MCDMFlightSelectionKindMarshaller instance = new MCDMFlightSelectionKindMarshaller();
    
    //-----------------------------------------------------------------------------------------
    
    /**
     * Constructor.
     */
    private MCDMFlightSelectionKindMarshaller() {
        
        super(MCDMFlightSelectionKind.class);
    }
    
    //-----------------------------------------------------------------------------------------
    
    @Override
    public MCDMFlightSelectionKind[] createArray(int size)
    {
        // Lets the generic EnumMarshaller build arrays typed to this enum.
        return new MCDMFlightSelectionKind[size];
    }
    
    //-----------------------------------------------------------------------------------------
    
    /*
     * Written as the ordinal of the enum constant.
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Ties the binary form to declaration order: reordering or inserting constants changes
        // what ints written earlier decode to.
        stream.writeInt(MCDMFlightSelectionKind.class.cast(value).ordinal());
    }
    
    //-----------------------------------------------------------------------------------------
    
    @Override
    public MCDMFlightSelectionKind unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // An int outside 0 to values().length minus 1 throws ArrayIndexOutOfBoundsException; with
        // n constants, reading n fails.
        return MCDMFlightSelectionKind.values()[stream.readInt()];
    }
    
    //-----------------------------------------------------------------------------------------
    
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // The XML text is the exact constant name, so reordering constants keeps older XML
        // readable but renaming one does not.
        stream.setValue(MCDMFlightSelectionKind.class.cast(value).name());
    }
    
    //-----------------------------------------------------------------------------------------
    
    @Override
    public MCDMFlightSelectionKind fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Enum.valueOf is case-sensitive and throws IllegalArgumentException for text that matches
        // no constant name.
        return MCDMFlightSelectionKind.valueOf(stream.getValue());
    }
    
    //-----------------------------------------------------------------------------------------
}
