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
import selveria.cfmu.e_helpdesk.iem.RequestTypeCategory;

/**
 * RequestTypeCategory goes on the wire as its ordinal in binary and as its name in XML.
 */
public final class RequestTypeCategoryMarshaller extends EnumMarshaller {
    /**
     * The instance
     */
    public static final RequestTypeCategoryMarshaller instance = new RequestTypeCategoryMarshaller();

    /**
     * Create the RequestTypeCategoryMarshaller instance
     */
    private RequestTypeCategoryMarshaller() {
        super(RequestTypeCategory.class);
    }

    /**
     * Create the RequestTypeCategory array
     */
    public RequestTypeCategory[] createArray(int size) {
        // Gives callers a typed RequestTypeCategory array; a negative size throws
        // NegativeArraySizeException.
        return new RequestTypeCategory[size];
    }

    /**
    * Transmit this instance into the binary marshaller
    *
    *   @param o              the object to be marshalled
    *   @param dest           the binary marshaller
    *   @param ctxt           the marshalling context
    */
    public void marshallValue(Object o, BinaryMarshaller<?> dest, MarshallingContext ctxt)   {
        final RequestTypeCategory val = RequestTypeCategory.class.cast(o);
        // Ordinal as int. Reordering or inserting RequestTypeCategory constants changes what
        // stored binary values mean; ordinal 0 always reads back as the first declared constant.
        dest.writeInt(val.ordinal());
    }

    /**
    * Received an RequestTypeCategory instance from the binary marshaller
    *
    *   @param src                  the binary marshaller
    *   @param ctxt                 the marshalling context
    *   @return                     the unmarshalled object
    */
    public RequestTypeCategory unmarshallValue(BinaryUnmarshaller<?> src, UnmarshallingContext ctxt)   {
        // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return RequestTypeCategory.values()[src.readInt()];
    }

    /**
     * Transfer this class to XML
     *
     *   @param o              the object to be marshalled
     *   @param dest           the xml marshaller
     *   @param ctxt           the marshalling context
     */
    public void     toXml(Object o, XmlMarshaller dest, XmlMarshallingContext ctxt) {
        final RequestTypeCategory val = RequestTypeCategory.class.cast(o);
        // The constant name is written, so a rename breaks existing XML while a reorder does not.
        dest.setValue(val.name());
    }

    /**
     * Unmarshall an RequestTypeCategory instance from XML
     *
     *   @param src           the XML marshaller
     *   @param ctxt          the marshalling context
     */
    public RequestTypeCategory     fromXml(XmlUnmarshaller src, XmlUnmarshallingContext ctxt) {
        // Enum.valueOf throws IllegalArgumentException for unmatched text and NullPointerException
        // for null.
        return RequestTypeCategory.valueOf(src.getValue());
    }

}
