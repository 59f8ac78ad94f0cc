/*
 * Reads and writes MapAffectedArea objects in a binary form and in XML, with each attribute
 * handled by its own AttributeMarshaller built in initialise. The binary form is the id followed
 * by the prisms map with no tags, so marshall and unmarshall must keep the same field order. The
 * XML form wraps each non-null attribute in a child node named after its Attributes constant, and
 * fromXml dispatches on those names in any order. The attribute marshaller fields are null until
 * initialise runs, so it must be called before any marshalling method.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.FlightLevelRangeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.MapAffectedArea;

import java.util.Map;

/**
 * Marshaller for MapAffectedArea instances.
 */

public final class MapAffectedAreaMarshaller extends ClassMarshaller {

    /**
     * Class attributes.
     */
    public static enum Attributes {
        /**
         * Constant names double as XML node names: toXml writes them and attributeFromXml looks
         * them up with valueOf, so renaming one breaks reading existing XML.
         */
        id,
        prismsByFlRangeById;
    }

    public static final MapAffectedAreaMarshaller instance = new MapAffectedAreaMarshaller(MapAffectedArea.class, false, true);
    /**
     * Null until initialise assigns it.
     */
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _prismsByFlRangeById;

    protected MapAffectedAreaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialise the class marshaller.
     */
    @Override
    public void initialise() {

        // Runs the parent's setup before creating this class's attribute marshallers.
        super.initialise();
        this._id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // A map keyed through the flight level range type marshaller, whose values are maps from
        // String to arrays with long elements.
        this._prismsByFlRangeById = new AttributeMarshaller<Attributes>(new MapTypeMarshaller(FlightLevelRangeMarshaller.instance.getTypeMarshaller(), new MapTypeMarshaller(StringTypeMarshaller.instance, new ArrayTypeMarshaller(LongTypeMarshaller.instance))));
    }

    public void marshall(Object object, final BinaryMarshaller<?> stream, final MarshallingContext context) {

        final MapAffectedArea value = MapAffectedArea.class.cast(object);
        this._id.marshall(value.getId(), stream, context);
        // Written straight after the id with no presence flag from this class; unmarshall reads in
        // the same order.
        this._prismsByFlRangeById.marshall(value.getPrismsByFlRangeById(), stream, context);
    }

    @Override
    public MapAffectedArea unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        final MapAffectedArea value = new MapAffectedArea();
        // The protected overload below reads the fields into the given instance.
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final MapAffectedArea value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        value.setId((String) this._id.unmarshall(stream, context));
        value.setPrismsByFlRangeById((Map) this._prismsByFlRangeById.unmarshall(stream, context));
    }

    public void toXml(Object object, final XmlMarshaller stream, final XmlMarshallingContext context) {

        final MapAffectedArea value = MapAffectedArea.class.cast(object);
        // A null attribute writes no node; on reading, its setter is then never called.
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            this._id.toXml(value.getId(), stream, context);
            stream.endNode();
        }

        if (value.getPrismsByFlRangeById() != null) {
            stream.startNode(Attributes.prismsByFlRangeById.name());
            this._prismsByFlRangeById.toXml(value.getPrismsByFlRangeById(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public MapAffectedArea fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

        final MapAffectedArea value = new MapAffectedArea();
        // Each child node is read between moveDown and moveUp, so the reader is back on this
        // element before checking for the next child; a repeated child calls its setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final MapAffectedArea value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown node name. It is caught so
            // the single exception below reports the name. An IllegalArgumentException raised
            // while reading a known attribute's value is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case id:
                    value.setId((String) this._id.fromXml(stream, context));
                    result = true;
                    break;
                case prismsByFlRangeById:
                    value.setPrismsByFlRangeById((Map) this._prismsByFlRangeById.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }

        } // Unknown attributes are rejected below.
        // result is still false only when valueOf rejected the node name, so the method either
        // returns true or throws.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MapAffectedArea");
        }
        return result;
    }
}
