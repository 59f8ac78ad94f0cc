/*
 * Converts DependentApplicabilityOperator constants to a binary int and to an XML text value, and
 * back again, through one shared instance made by a private constructor. The binary form stores
 * the constant's ordinal and the XML form stores its name. The two formats therefore depend on
 * different things: reordering the constants changes what stored ints mean, and renaming a
 * constant breaks stored XML.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.DependentApplicabilityOperator;

/**
 * Marshaller for the {@link DependentApplicabilityOperator} type.
 */
public final class DependentApplicabilityOperatorMarshaller extends EnumMarshaller {
    
    /** singleton **/
    public static final DependentApplicabilityOperatorMarshaller instance = new DependentApplicabilityOperatorMarshaller();
   
    /**
     * Constructor
     */
    private DependentApplicabilityOperatorMarshaller() {
        super(DependentApplicabilityOperator.class);
    }

    /** {@inheritDoc} */
    @Override
    public DependentApplicabilityOperator[] createArray(int size) { return new DependentApplicabilityOperator[size]; }
    
    /** Writes the ordinal of the operator. */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, 
                              MarshallingContext context) {
        // The ordinal is the constant's position in declaration order, so ints written before the
        // constants were reordered would decode to a different constant.
        stream.writeInt(DependentApplicabilityOperator.class.cast(value).ordinal());
    }
    
    /** {@inheritDoc} */
    @Override
    public DependentApplicabilityOperator unmarshallValue(BinaryUnmarshaller<?> 
                                                          stream, UnmarshallingContext context) {
        // This is the inverse of marshallValue: a stored 1 selects the second declared constant,
        // and a negative or too-large int throws ArrayIndexOutOfBoundsException.
        return DependentApplicabilityOperator.values()[stream.readInt()];
    }
 
    /** Writes the name of the operator. */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(DependentApplicabilityOperator.class.cast(value).name());
    }
    
    /** {@inheritDoc} */
    @Override
    public DependentApplicabilityOperator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException for any other text, so the name written by toXml is the only
        // form accepted.
        return DependentApplicabilityOperator.valueOf(stream.getValue());
    }
}
