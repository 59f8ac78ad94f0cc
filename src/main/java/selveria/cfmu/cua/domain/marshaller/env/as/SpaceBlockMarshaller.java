/*
 * Converts SpaceBlock objects, each holding an airblock header and an altitude range, to and from
 * a binary stream and an XML tree. initialise must run first, because it assigns the two attribute
 * marshallers that every other method uses. The binary form writes airblock and then range, and
 * unmarshall reads them in that order. In XML each non-null field becomes a child node named after
 * its Attributes constant, and fromXml dispatches each child back through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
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
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.as.SpaceBlock;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;

public class SpaceBlockMarshaller
        extends ClassMarshaller {

    // Class Attributes Enumeration
    public static enum Attributes {
        /**
         * These names are written as XML node names and looked up with valueOf when parsing, so
         * they must match the XML exactly.
         */
        airblock, range
    }
    // Class Marshaller instance
    public static final SpaceBlockMarshaller instance = new SpaceBlockMarshaller(SpaceBlock.class, false, false);
    // Attributes lazy initialisation
    public AttributeMarshaller<Attributes> _airblock;
    public AttributeMarshaller<Attributes> _range;

    protected SpaceBlockMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Both fields hold single objects rather than arrays, so their element marshallers are
        // used directly, without an ArrayTypeMarshaller.
        this._airblock = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        this._range = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        SpaceBlock value = SpaceBlock.class.cast(o);
        // airblock is written first and range second; unmarshall must mirror this order or the two
        // values will be read with the wrong marshallers.
        _airblock.marshall(value.getAirblock(), stream, context);
        _range.marshall(value.getRange(), stream, context);
    }

    @Override
    public SpaceBlock unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Splitting creation from filling lets a marshaller extending this one reuse the protected
        // fill on an object of its own type.
        SpaceBlock value = new SpaceBlock();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(SpaceBlock value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Each cast relies on the attribute marshaller returning the type that marshall wrote in
        // the same position.
        value.setAirblock((EnvObjectHeader) _airblock.unmarshall(stream, context));
        value.setRange((AltitudeRange) _range.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        SpaceBlock value = SpaceBlock.class.cast(o);
        // A null airblock or range writes no node, so the parsed object keeps the default that new
        // SpaceBlock() gives it.
        if (value.getAirblock() != null) {
            stream.startNode(Attributes.airblock.name());
            _airblock.toXml(value.getAirblock(), stream, context);
            stream.endNode();
        }
        if (value.getRange() != null) {
            stream.startNode(Attributes.range.name());
            _range.toXml(value.getRange(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public SpaceBlock fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SpaceBlock value = new SpaceBlock();
        // Each child is parsed between moveDown and moveUp; a duplicate node overwrites the
        // earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws. An unknown node name makes valueOf fail while attribute is still
     * null, so that error is swallowed and replaced by one naming the node and SpaceBlock. An
     * IllegalArgumentException thrown after attribute is set comes from the field's own fromXml
     * and propagates unchanged.
     */
    protected boolean attributeFromXml(SpaceBlock value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // Unknown node names leave result false
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case airblock:
                    value.setAirblock((EnvObjectHeader) _airblock.fromXml(stream, context));
                    result = true;
                    break;
                case range:
                    value.setRange((AltitudeRange) _range.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SpaceBlock");
        }
        return result;
    }
}
