/*
 * Marshals UirPState objects by extending PirStateMarshaller with two more fields: a partOf header
 * and an array of controlling unit headers. Every operation runs the superclass part first, so in
 * the binary form the inherited fields come before partOf and controllingUnits, and in XML the
 * inherited nodes are written first. initialise must run before use, because it calls the
 * superclass initialise and then assigns the two new attribute marshallers. When reading XML,
 * attributeFromXml handles the two new node names itself and passes every other name to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.airspace.iem.marshaller.UnitHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.UirPState;

public class UirPStateMarshaller
        extends PirStateMarshaller {

    // Class Attributes Enumeration
    public static enum Attributes {
        /**
         * Besides the two local attributes, this enum repeats the inherited names. Inherited names
         * such as period therefore parse with valueOf but match no case in the switch, so result
         * stays false and the superclass handles them.
         */
        period, capacities, name, note, skipIn, skipOut, displayName, spaceBlocks, crossBorderDCTAllowed, maxVFRFlightLevel, nasId, airspaceIndicator, partOf, controllingUnits
    }
    // Class Marshaller instance
    public static final UirPStateMarshaller instance = new UirPStateMarshaller(UirPState.class, false, false);
    // Attributes lazy initialisation
    public AttributeMarshaller<UirPStateMarshaller.Attributes> _partOf;
    public AttributeMarshaller<UirPStateMarshaller.Attributes> _controllingUnits;

    protected UirPStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // partOf is a single header, while controllingUnits is wrapped in ArrayTypeMarshaller, so
        // it carries a UnitHeader array.
        this._partOf = new AttributeMarshaller<UirPStateMarshaller.Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        this._controllingUnits = new AttributeMarshaller<UirPStateMarshaller.Attributes>(new ArrayTypeMarshaller(UnitHeaderMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass writes its fields first; the two local fields are appended after them,
        // and unmarshall must read them in that order.
        super.marshall(o, stream, context);
        UirPState value = UirPState.class.cast(o);
        _partOf.marshall(value.getPartOf(), stream, context);
        _controllingUnits.marshall(value.getControllingUnits(), stream, context);
    }

    @Override
    public UirPState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        UirPState value = new UirPState();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(UirPState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The inherited fields are read before partOf and controllingUnits, which matches the
        // write order in marshall; reversing this would misread the stream.
        super.unmarshall(value, stream, context);
        value.setPartOf((EnvObjectHeader) _partOf.unmarshall(stream, context));
        value.setControllingUnits((UnitHeader[]) _controllingUnits.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // The superclass nodes are written first; partOf and controllingUnits then follow only
        // when they are non-null.
        super.toXml(o, stream, context);
        UirPState value = UirPState.class.cast(o);
        if (value.getPartOf() != null) {
            stream.startNode(UirPStateMarshaller.Attributes.partOf.name());
            _partOf.toXml(value.getPartOf(), stream, context);
            stream.endNode();
        }
        if (value.getControllingUnits() != null) {
            stream.startNode(UirPStateMarshaller.Attributes.controllingUnits.name());
            _controllingUnits.toXml(value.getControllingUnits(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public UirPState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // A UirPState is created here so that both the local fields and the inherited fields are
        // set on the same object.
        UirPState value = new UirPState();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws. Each node is tried here first, then by the superclass.
     */
    protected boolean attributeFromXml(UirPState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // Unknown node names fall back to the superclass
        UirPStateMarshaller.Attributes attribute = null;
        try {
            // valueOf fails for a name that is in neither list, and attribute stays null, so the
            // exception is swallowed and the superclass gets the node.
            attribute = UirPStateMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case partOf:
                    value.setPartOf((EnvObjectHeader) _partOf.fromXml(stream, context));
                    result = true;
                    break;
                case controllingUnits:
                    value.setControllingUnits((UnitHeader[]) _controllingUnits.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the failure came from the field's own fromXml, so it is
            // rethrown instead of being passed to the superclass.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            // Reached for inherited names and for unknown names. For example, a node named note
            // matches no local case and is handled by the superclass, while an unmatched node
            // named region ends in the error below naming UirPState.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UirPState");
        }
        return result;
    }
}
