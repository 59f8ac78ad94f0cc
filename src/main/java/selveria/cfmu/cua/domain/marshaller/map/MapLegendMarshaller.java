package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.MapLegend;
import selveria.cfmu.cua.domain.map.MapLegendItem;

/**
 * IEM marshaller of class selveria.cfmu.cua.domain.map.MapLegend
 */
//<editor-fold defaultstate="collapsed" desc=" Constant Methods: constant-methods ">
public class MapLegendMarshaller extends ClassMarshaller {

    //<editor-fold defaultstate="collapsed" desc=" Constants: 'attributes' constants ">
    public enum Attributes {
        /**
         * The constant name is the XML element name used by both toXml and attributeFromXml.
         */
        items
    }
    public AttributeMarshaller<Attributes> _items;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Constants: constants ">
    /** The singleton instance of MapLegendMarshaller. */
    public static final MapLegendMarshaller instance = new MapLegendMarshaller(MapLegend.class, false, false);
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
    protected MapLegendMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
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
        super.initialise();
        // Array elements are encoded by the type marshaller of the shared MapLegendItemMarshaller
        // instance. The layout of each item therefore follows that class.
        this._items = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(MapLegendItemMarshaller.instance.getTypeMarshaller()));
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
        MapLegend cast = MapLegend.class.cast(value);
        // The binary form holds only the items attribute, written through the array marshaller.
        // unmarshall must read it back the same way.
        this._items.marshall(cast.getItems(), stream, context);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Methods: +unmarshall() ">
    /**
     * Unmarshall an object.
     * @param stream - the input IEM stream to read from.
     * @param context - the context of the current unmarshalling.
     * @return the unmarshalled {@link MapLegend} object.
     */
    @Override
    public MapLegend unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        MapLegend result = new MapLegend();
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
    protected void unmarshall(MapLegend value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The cast throws ClassCastException unless the array marshaller yields a MapLegendItem[].
        value.setItems((MapLegendItem[]) this._items.unmarshall(stream, context));
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Methods: +toXml() ">
    /**
     * Marshall an {@link MapLegend} into XML.
     * @param value - the object to marshall.
     * @param stream - the output XML stream to write into.
     * @param context - the context of the current marshalling.
     */
    public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
        MapLegend cast = MapLegend.class.cast(value);
        // A null items array writes no element, while an empty array still writes one. On reading,
        // a missing element leaves items as a new MapLegend has them.
        if (cast.getItems() != null) {
            stream.startNode(Attributes.items.name());
            this._items.toXml(cast.getItems(), stream, context);
            stream.endNode();
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Methods: +fromXml() ">
    /**
     * Unmarshall an {@link MapLegend} from XML.
     * @param stream - the input XML stream to read from.
     * @param context - the context of the current unmarshalling.
     * @return the unmarshalled {@link MapLegend}.
     */
    @Override
    public MapLegend fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        MapLegend result = new MapLegend();
        // A repeated items element replaces the earlier array; the arrays are not merged.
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
    protected boolean attributeFromXml(MapLegend value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw IllegalArgumentException. The catch
            // below leaves result false.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case items:
                    value.setItems((MapLegendItem[]) this._items.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }
        // Any unknown child element aborts the parse of the whole MapLegend.
        if (! result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + MapLegend.class.getSimpleName());
        }
        // This is always true here, because a false result has already thrown.
        return result;
    }
    //</editor-fold>
    //</editor-fold>
}
//</editor-fold>
