package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.MapLegendItem;

/**
 * IEM marshaller of class selveria.cfmu.cua.domain.map.MapLegendItem
 */
//<editor-fold defaultstate="collapsed" desc=" Constant Methods: constant-methods ">
public class MapLegendItemMarshaller extends ClassMarshaller {

    //<editor-fold defaultstate="collapsed" desc=" Constants: 'attributes' constants ">
    public enum Attributes {
        /**
         * These constant names are the XML element names: toXml writes name() and attributeFromXml
         * resolves with valueOf. Renaming one changes the XML format.
         */
        label, colorRgb
    }
    /**
     * These stay null until initialise() runs, and every marshalling method dereferences them.
     */
    public AttributeMarshaller<Attributes> _label;
    public AttributeMarshaller<Attributes> _colorRgb;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Constants: constants ">
    /** The singleton instance of MapLegendItemMarshaller. */
    public static final MapLegendItemMarshaller instance = new MapLegendItemMarshaller(MapLegendItem.class, false, false);
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Other: other ">
    /**
     * Creates a new exact instance of ClassMarshaller.
     * @param type - the handled type.
     * @param isAbstract - <code>true</code> if the handled type is abstract,
     *                    <code>false</code> otherwise.
     * @param isFinal - <code>true</code> if the handled type is final,
     *                    <code>false</code> otherwise.
     */
    protected MapLegendItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Methods: methods ">
    //<editor-fold defaultstate="collapsed" desc=" Methods: +initialise() ">
    /**
     * Attributes marshallers, from super types to the marshalled type.
     * To be overridden in derived types to introduce additional items.
     */
    @Override
    public void initialise() {
        // The super-type attributes are set up first, so attributes run from super types to this
        // type.
        super.initialise();
        this._label = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._colorRgb = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }
    //</editor-fold>

    // --- Object Marshalling ---
    //<editor-fold defaultstate="collapsed" desc=" Methods: +marshall() ">
    /**
     * Marshall an object to an IEM stream.
     * @param value - the object to marshall.
     * @param stream - the output IEM stream to write into.
     * @param context - the context of the current marshalling.
     */
    public void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
        MapLegendItem cast = MapLegendItem.class.cast(value);
        // The binary layout is label, then a presence flag, then colorRgb only if the flag is
        // true. No names are written, so unmarshall must read in exactly this order.
        this._label.marshall(cast.getLabel(), stream, context);
        // An unset colour costs one boolean and no int. Writing the int anyway would shift every
        // later field for the reader.
        boolean isNotNull = ! cast.isColorRgbNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, context);
        if (isNotNull) {
            this._colorRgb.marshall(cast.getColorRgb(), stream, context);
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Methods: +unmarshall() ">
    /**
     * Unmarshall an object.
     * @param stream - the input IEM stream to read from.
     * @param context - the context of the current unmarshalling.
     * @return the unmarshalled {@link MapLegendItem} object.
     */
    @Override
    public MapLegendItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The protected unmarshall fills a fresh instance so that derived marshallers can reuse
        // the field reading.
        MapLegendItem result = new MapLegendItem();
        this.unmarshall(result, stream, context);
        return result;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Methods: +unmarshall(value,stream,context) ">
    /**
     * Unmarshall the attributes of an object in the specified context.
     * @param value - the object to fill.
     * @param stream - the input IEM stream to read from.
     * @param context - the context of the current unmarshalling.
     */
    protected void unmarshall(MapLegendItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setLabel((String) this._label.unmarshall(stream, context));
        boolean isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false, setColorRgb is never called, so the colour keeps the unset state
        // of a new MapLegendItem.
        if (isNotNull) {
            value.setColorRgb(this._colorRgb.unmarshallInt(stream, context));
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Methods: +toXml() ">
    /**
     * Marshall an {@link MapLegendItem} into XML.
     * @param value - the object to marshall.
     * @param stream - the output XML stream to write into.
     * @param context - the context of the current marshalling.
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        MapLegendItem cast = MapLegendItem.class.cast(value);
        // A null label emits no element, so on reading it stays as a new MapLegendItem leaves it.
        if (cast.getLabel() != null) {
            stream.startNode(Attributes.label.name());
            this._label.toXml(cast.getLabel(), stream, context);
            stream.endNode();
        }
        if (! cast.isColorRgbNull()) {
            stream.startNode(Attributes.colorRgb.name());
            // This false must match the false passed to fromXmlPrimitive in attributeFromXml.
            IntTypeMarshaller.instance.toXml(cast.getColorRgb(), false, stream, context);
            stream.endNode();
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Methods: +fromXml() ">
    /**
     * Unmarshall an {@link MapLegendItem} from XML.
     * @param stream - the input XML stream to read from.
     * @param context - the context of the current unmarshalling.
     * @return the unmarshalled {@link MapLegendItem}.
     */
    @Override
    public MapLegendItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MapLegendItem result = new MapLegendItem();
        // Child elements may come in any order. A repeated element calls its setter again, so the
        // last one wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(result, stream, context);
            stream.moveUp();
        }
        return result;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Methods: #attributeFromXml() ">
    /**
     * Deserialize the current attribute in the input XML stream.
     * @param value - the value being deserialized to add the attribute too.
     * @param stream - the input XML stream to read from.
     * @param context - the context of the current unmarshalling.
     * @return <code>true</code> if an attribute has been found,
     *         <code>false</code> otherwise.
     */
    protected boolean attributeFromXml(MapLegendItem value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside Attributes. The catch
            // below leaves result false for that case.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case label:
                    value.setLabel((String) this._label.fromXml(stream, context));
                    result = true;
                    break;
                case colorRgb:
                    value.setColorRgb(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }
        // An unknown element aborts the whole parse rather than being skipped.
        if (! result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + MapLegendItem.class.getSimpleName());
        }
        // This is always true here, because every false result has already thrown.
        return result;
    }
    //</editor-fold>
    //</editor-fold>
}
//</editor-fold>
