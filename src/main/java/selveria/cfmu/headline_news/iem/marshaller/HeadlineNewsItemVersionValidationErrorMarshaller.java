/*
 * Maps HeadlineNewsItemVersionValidationError constants to binary and XML and back. The binary
 * form stores the constant's ordinal as an int and the XML form stores its name. Reordering the
 * constants therefore changes the meaning of stored binary data, and renaming them changes the
 * XML.
 */
package selveria.cfmu.headline_news.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.headline_news.iem.HeadlineNewsItemVersionValidationError;

public final class HeadlineNewsItemVersionValidationErrorMarshaller extends EnumMarshaller {

    /**
     * Single shared instance. The constructor is private, so no other instance can be created.
     */
    public static final HeadlineNewsItemVersionValidationErrorMarshaller instance = new HeadlineNewsItemVersionValidationErrorMarshaller();

    private HeadlineNewsItemVersionValidationErrorMarshaller() {
        super(HeadlineNewsItemVersionValidationError.class);
    }

    @Override
    public HeadlineNewsItemVersionValidationError[] createArray(int length) {
        return new HeadlineNewsItemVersionValidationError[length];
    }

    public void marshallValue(Object value, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        // Writes ordinal(). A null value passes the cast and then throws NullPointerException.
        stream.writeInt(((HeadlineNewsItemVersionValidationError) HeadlineNewsItemVersionValidationError.class
                .cast(value)).ordinal());
    }

    @Override
    public HeadlineNewsItemVersionValidationError unmarshallValue(
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Indexes values() with the stored int. For example, 0 gives the first declared constant,
        // and any number outside the range throws ArrayIndexOutOfBoundsException.
        return HeadlineNewsItemVersionValidationError.values()[stream.readInt()];
    }

    public void toXml(Object value, XmlMarshaller stream,
            XmlMarshallingContext context) {
        stream.setValue(((HeadlineNewsItemVersionValidationError) HeadlineNewsItemVersionValidationError.class
                .cast(value)).name());

    }

    @Override
    public HeadlineNewsItemVersionValidationError fromXml(
            XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // valueOf throws IllegalArgumentException for any text that is not exactly a constant
        // name, including a name in different letter case.
        return HeadlineNewsItemVersionValidationError.valueOf(stream.getValue());
    }

}
