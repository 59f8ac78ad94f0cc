/*
 * Marshals ESBPublisher enum values. In binary form the value is written as its ordinal int, and
 * in XML as its constant name. Both forms are decoded back through the enum's own values() and
 * valueOf.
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
import selveria.cfmu.ps.iem.ESBPublisher;

public final class ESBPublisherMarshaller extends EnumMarshaller {

    public static final ESBPublisherMarshaller instance = new ESBPublisherMarshaller();
    
    private ESBPublisherMarshaller() {
        super(ESBPublisher.class);
    }
    
    @Override
    public ESBPublisher[] createArray(final int length) {
        return new ESBPublisher[length];
    }

    public void marshallValue(final Object value, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The ordinal is position-dependent, so inserting or reordering ESBPublisher constants
        // changes how existing binary data decodes.
        stream.writeInt(ESBPublisher.class.cast(value).ordinal());
    }

    @Override
    public ESBPublisher unmarshallValue(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // An int outside 0 to values().length-1 throws ArrayIndexOutOfBoundsException.
        return ESBPublisher.values()[stream.readInt()];
    }

    public void toXml(final Object value, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // XML uses the constant name, so renaming a constant breaks reading older XML but
        // reordering does not.
        stream.setValue(ESBPublisher.class.cast(value).name());
    }

    @Override
    public ESBPublisher fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Text that matches no constant name exactly makes valueOf throw IllegalArgumentException.
        return ESBPublisher.valueOf(stream.getValue());
    }

}
