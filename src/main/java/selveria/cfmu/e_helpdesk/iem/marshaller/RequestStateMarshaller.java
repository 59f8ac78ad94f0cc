package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.RequestState;

/**
 * RequestState goes on the wire as its ordinal in binary and as its name in XML.
 */
public final class RequestStateMarshaller extends EnumMarshaller {
    /**
     * The instance
     */
    public static final RequestStateMarshaller instance = new RequestStateMarshaller();

    /**
     * Create the RequestStateMarshaller instance
     */
    private RequestStateMarshaller() {
        super(RequestState.class);
    }

    /**
     * Create the RequestState array
     */
    public RequestState[] createArray(int size) {
        return new RequestState[size];
    }

    /**
    * Transmit this instance into the binary marshaller
    *
    *   @param o              the object to be marshalled
    *   @param dest           the binary marshaller
    *   @param ctxt           the marshalling context
    */
    public void marshallValue(Object o, BinaryMarshaller<?> dest, MarshallingContext ctxt)   {
        final RequestState val = RequestState.class.cast(o);
        // Ordinal as int. Reordering or inserting RequestState constants changes what stored
        // binary values mean; ordinal 2 always reads back as the third declared constant.
        dest.writeInt(val.ordinal());
    }

    /**
    * Received an RequestState instance from the binary marshaller
    *
    *   @param src                  the binary marshaller
    *   @param ctxt                 the marshalling context
    *   @return                     the unmarshalled object
    */
    public RequestState unmarshallValue(BinaryUnmarshaller<?> src, UnmarshallingContext ctxt)   {
        // A value outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return RequestState.values()[src.readInt()];
    }

    /**
     * Transfer this class to XML
     *
     *   @param o              the object to be marshalled
     *   @param dest           the xml marshaller
     *   @param ctxt           the marshalling context
     */
    public void     toXml(Object o, XmlMarshaller dest, XmlMarshallingContext ctxt) {
        final RequestState val = RequestState.class.cast(o);
        // Uses the constant name, so reordering constants leaves XML intact but renaming one does
        // not.
        dest.setValue(val.name());
    }

    /**
     * Unmarshall an RequestState instance from XML
     *
     *   @param src           the XML marshaller
     *   @param ctxt          the marshalling context
     */
    public RequestState     fromXml(XmlUnmarshaller src, XmlUnmarshallingContext ctxt) {
        // Enum.valueOf throws IllegalArgumentException for text that matches no constant, and
        // NullPointerException for null.
        return RequestState.valueOf(src.getValue());
    }

}
