/*
 * Converts ReroutingProposalKind values to and from two forms through the single shared instance.
 * In binary, the constant's ordinal is written as an int and read back as an index into values().
 * In XML, the constant's name() is the node text and valueOf maps it back. The binary form depends
 * on declaration order, so constants added at the end leave earlier ints readable, while
 * reordering or removing constants changes what stored ints mean.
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
import selveria.cfmu.cua.domain.atfcm.ReroutingProposalKind;

public final class ReroutingProposalKindMarshaller extends EnumMarshaller
{
    /**
     * Unique marshaller instance.
     */
    public final static ReroutingProposalKindMarshaller	instance = new ReroutingProposalKindMarshaller();

    /**
      * Creates a marshaller instance for ReroutingProposalKind.
      */
    private ReroutingProposalKindMarshaller()
     {
        super(ReroutingProposalKind.class);
    }

    /**
     * Create array
     * @param length
     * @return
     */
    public ReroutingProposalKind[] createArray(int length)
     {
        // Every slot of the returned array starts as null.
        return new ReroutingProposalKind[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context)
     {
        stream.writeInt(ReroutingProposalKind.class.cast(
    			value).ordinal());
    }

    @Override
    public ReroutingProposalKind unmarshallValue(BinaryUnmarshaller<?> stream,
    		UnmarshallingContext context)
     {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; with
        // three constants, for example, only 0, 1 and 2 are accepted.
        return ReroutingProposalKind.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream,
    		XmlMarshallingContext context)
     {
        stream.setValue(((ReroutingProposalKind) ReroutingProposalKind.class.
    			cast(value)).name());
    }

    @Override
    public ReroutingProposalKind fromXml(XmlUnmarshaller stream,
    		XmlUnmarshallingContext context)
     {
        // Matching is exact and case-sensitive: an unknown name throws IllegalArgumentException
        // and a null text throws NullPointerException.
        return ReroutingProposalKind.valueOf(stream.getValue());
    }
}
