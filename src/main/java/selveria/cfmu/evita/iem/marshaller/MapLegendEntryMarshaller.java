/*
 * Reads and writes MapLegendEntry objects in binary and XML through one AttributeMarshaller per
 * attribute, which initialise must create before any use. The binary form is crisisTypeName,
 * value, then a boolean presence flag and, only if that flag is true, the int colorRgb; unmarshall
 * reads in the same order. XML writes a child node per set attribute, named after its Attributes
 * constant, and fromXml accepts the children in any order.
 */
package selveria.cfmu.evita.iem.marshaller;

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
import selveria.cfmu.evita.iem.MapLegendEntry;

/**
 * Marshaller for MapLegendEntry instances.
 */

public final class MapLegendEntryMarshaller extends ClassMarshaller {

    /**
     * Class attributes.
     */
    public static enum Attributes {
        /**
         * Constant names are the XML node names; renaming one makes older XML fail in
         * attributeFromXml.
         */
        crisisTypeName,
        value,
        colorRgb;
    }

    /**
     * Shared instance with isAbstract false and isFinal true.
     */
    public static final MapLegendEntryMarshaller instance = new MapLegendEntryMarshaller(MapLegendEntry.class, false, true);
    /**
     * Null until initialise assigns it, like the other two fields.
     */
    public AttributeMarshaller<Attributes> _crisisTypeName;
    public AttributeMarshaller<Attributes> _value;
    public AttributeMarshaller<Attributes> _colorRgb;

    protected MapLegendEntryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the class marshaller.
     */
    @Override
    public void initialise() {

        super.initialise();
        this._crisisTypeName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._value = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // colorRgb is the only attribute with a primitive marshaller and the only one guarded by a
        // presence flag.
        this._colorRgb = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    public void marshall(Object object, final BinaryMarshaller<?> stream, final MarshallingContext context) {

        final MapLegendEntry value = MapLegendEntry.class.cast(object);
        this._crisisTypeName.marshall(value.getCrisisTypeName(), stream, context);
        this._value.marshall(value.getValue(), stream, context);
        // Example: an entry with colorRgb unset writes crisisTypeName, value and false; with
        // colorRgb set, true and then the int follow.
        boolean notNull = ! value.isColorRgbNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._colorRgb.marshall(value.getColorRgb(), stream, context);
        }
    }

    @Override
    public MapLegendEntry unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        final MapLegendEntry value = new MapLegendEntry();
        // The protected overload fills the new instance field by field.
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final MapLegendEntry value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        value.setCrisisTypeName((String) this._crisisTypeName.unmarshall(stream, context));
        value.setValue((String) this._value.unmarshall(stream, context));
        // The flag must be read before the int, matching the write order in marshall; a false flag
        // leaves setColorRgb uncalled.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setColorRgb(this._colorRgb.unmarshallInt(stream, context));
        }
    }

    public void toXml(Object object, final XmlMarshaller stream, final XmlMarshallingContext context) {

        final MapLegendEntry value = MapLegendEntry.class.cast(object);
        // Null strings produce no node, so reading that XML back never calls their setters.
        if (value.getCrisisTypeName() != null) {
            stream.startNode(Attributes.crisisTypeName.name());
            this._crisisTypeName.toXml(value.getCrisisTypeName(), stream, context);
            stream.endNode();
        }

        if (value.getValue() != null) {
            stream.startNode(Attributes.value.name());
            this._value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }

        // colorRgb is written with IntTypeMarshaller directly, and only when isColorRgbNull is
        // false.
        if (! value.isColorRgbNull()) {
            stream.startNode(Attributes.colorRgb.name());
            IntTypeMarshaller.instance.toXml(value.getColorRgb(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public MapLegendEntry fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

        final MapLegendEntry value = new MapLegendEntry();
        // Each child is entered with moveDown and left with moveUp so the next hasMoreChildren
        // check runs on this element; a repeated child sets its attribute again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final MapLegendEntry value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Set true only after a switch case decodes its value.
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw IllegalArgumentException, which is caught
            // so the exception below names the node. An IllegalArgumentException from parsing a
            // known attribute's value is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case crisisTypeName:
                    value.setCrisisTypeName((String) this._crisisTypeName.fromXml(stream, context));
                    result = true;
                    break;
                case value:
                    value.setValue((String) this._value.fromXml(stream, context));
                    result = true;
                    break;
                case colorRgb:
                    // Parsed with IntTypeMarshaller and the same false argument that toXml passes.
                    value.setColorRgb(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }

        } // Unknown attributes are rejected below.
        // Reached with result false only when valueOf rejected the node name, so a call that
        // returns always yields true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MapLegendEntry");
        }
        return result;
    }
}
