/*
 * Converts ErrorClass enum values: the binary form is the constant's ordinal as an int, and the
 * XML form is its name. One shared instance exists because the constructor is private.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.ErrorClass;

/**
 * Marshaller for enumeration instances of 
 * {@link selveria.cfmu.cua.domain.flight.ifps.ErrorClass} class.
 * 
 */
public final class ErrorClassMarshaller extends EnumMarshaller {

    /**
     * Default instance of the {@link ErrorClassMarshaller}.
     */
    public final static ErrorClassMarshaller instance = new ErrorClassMarshaller();

    /**
     * Constructor.
     */
    private ErrorClassMarshaller() {
        super(ErrorClass.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ErrorClass[] createArray(int size) {
        // Lets generic array code create a correctly typed ErrorClass array of the given length.
        return new ErrorClass[size];
    }

    /**
     * {@inheritDoc}
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Storing the ordinal ties the binary data to the declaration order of ErrorClass;
        // inserting or reordering constants changes the meaning of values already written.
        stream.writeInt(ErrorClass.class.cast(value).ordinal());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ErrorClass unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The int is used as an index into values(), so 0 yields the first constant, and a value
        // outside the range throws ArrayIndexOutOfBoundsException.
        return ErrorClass.values()[stream.readInt()];
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        stream.setValue(ErrorClass.class.cast(o).name());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ErrorClass fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // valueOf matches names exactly and throws IllegalArgumentException for any other text,
        // including a difference in case.
        return ErrorClass.valueOf(stream.getValue());
    }
} // class "ErrorClassMarshaller"
