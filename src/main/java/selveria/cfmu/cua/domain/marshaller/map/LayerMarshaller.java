package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.Layer;

/**
 * IEM marshaller of enum class selveria.cfmu.cua.domain.map.Layer
 */
//<editor-fold defaultstate="collapsed" desc=" Constant Methods: constant-methods ">
public final class LayerMarshaller extends EnumMarshaller {

    //<editor-fold defaultstate="collapsed" desc=" Constants: constants ">
    /** The singleton instance of LayerMarshaller. */
    public static final LayerMarshaller instance = new LayerMarshaller();
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Other: other ">
    /**
     * Create an IEM marshaller for enum class {@link Layer}.
     */
    private LayerMarshaller() {
        super(Layer.class);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Methods: methods ">
    //<editor-fold defaultstate="collapsed" desc=" Methods: +createArray() prototypes ">
    /**
     * Create an empty array of {@link Layer}.
     * @param length - the length of the array.
     * @return the empty array of the type handled by this marshaller.
     */
    @Override
    public Layer[] createArray(int length) {
        return new Layer[length];
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Methods: ~marshallValue() dispatcher ">
    /**
     * Marshall a generic value of enum type.
     * @param value - the value to marshall.
     * @param stream - the output stream to write into.
     * @param context - the context of the current marshalling.
     */
    public void marshallValue(Object value, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        // The binary form is the ordinal, so reordering, inserting or removing Layer constants
        // changes what stored data decodes to. This must stay in step with unmarshallValue.
        stream.writeInt(Layer.class.cast(value).ordinal());
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Methods: +unmarshallValue() dispatcher ">
    /**
     * Unmarshall a flat value.
     * @param stream - the input IEM stream to read from.
     * @param context - the context of the current unmarshalling.
     * @return the unmarshalled {@link Layer}.
     */
    @Override
    public Layer unmarshallValue(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        // The int read is used directly as an index into values(). A value outside
        // 0..values().length-1 throws ArrayIndexOutOfBoundsException.
        return Layer.values()[stream.readInt()];
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Methods: +toXml() ">
    /**
     * Marshall an {@link Layer} into an XML stream.
     * @param value - the object to marshall.
     * @param stream - the output XML stream to write into.
     * @param context - the context of the current marshalling.
     */
    public void toXml(Object value, XmlMarshaller stream,
            XmlMarshallingContext context) {
        // The XML form is the constant name, so renaming a constant breaks existing XML, while
        // reordering constants does not.
        stream.setValue(Layer.class.cast(value).name());
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Methods: +fromXml() ">
    /**
     * Unmarshall an {@link Layer}.
     * @param stream - the input XML stream to read from.
     * @param context - the context of the current unmarshalling.
     * @return the unmarshalled {@link Layer}.
     */
    @Override
    public Layer fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        // The match is exact and case-sensitive. Text that names no Layer constant throws
        // IllegalArgumentException.
        return Layer.valueOf(stream.getValue());
    }
    //</editor-fold>
    //</editor-fold>
}
//</editor-fold>
