/*
 * Marshals ESBTopic enum values, writing the ordinal as an int in binary form and the constant
 * name in XML. Reading resolves them back through values() and valueOf.
 */
package selveria.cfmu.ps.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.ps.iem.ESBTopic;

public final class ESBTopicMarshaller extends EnumMarshaller {

    public static final ESBTopicMarshaller instance = new ESBTopicMarshaller();
    
    private ESBTopicMarshaller() {
        super(ESBTopic.class);
    }
    
    @Override
    public ESBTopic[] createArray(final int length) {
        // Lets array marshallers create a correctly typed ESBTopic array.
        return new ESBTopic[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // Ordinals depend on declaration order, so adding a constant anywhere but the end shifts
        // the meaning of stored ints.
        stream.writeInt(ESBTopic.class.cast(value).ordinal());
    }

    @Override
    public ESBTopic unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // An int that is negative or not less than the number of constants throws
        // ArrayIndexOutOfBoundsException.
        return ESBTopic.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // Written by name, so XML survives reordering of constants but not renaming.
        stream.setValue(ESBTopic.class.cast(value).name());
    }

    @Override
    public ESBTopic fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // valueOf matches names exactly and case-sensitively; any other text throws
        // IllegalArgumentException.
        return ESBTopic.valueOf(stream.getValue());
    }

}
