/*
 * Serialises QueriedRerouting objects, which have five fields: two strings, a ReroutingMeasureMode
 * enum, a ReroutingTv and a StdRouteId. The object can be written as a positional binary stream or
 * as XML with one named child element per non-null field. initialise creates a per-field
 * AttributeMarshaller that every other method delegates to, so it must run first. Binary marshall
 * and unmarshall walk the fields in the same fixed order. fromXml instead sends each child element
 * to attributeFromXml, which chooses the field by the element name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.QueriedRerouting;
import selveria.cfmu.cua.domain.atfcm.ReroutingMeasureMode;
import selveria.cfmu.cua.domain.atfcm.ReroutingTv;
import selveria.cfmu.cua.domain.atfcm.StdRouteId;

public class QueriedReroutingMarshaller extends ClassMarshaller {
    /**
     * Shared instance for the concrete, non-final QueriedRerouting type; the protected constructor
     * lets a subclass supply its own type and flags.
     */
    public static final QueriedReroutingMarshaller instance = new QueriedReroutingMarshaller(QueriedRerouting.class, false, false);

    /**
     * Each constant name is both the XML element name written by toXml and the key that
     * attributeFromXml looks up, so renaming a constant changes the XML format. The spelling
     * stdRroute must match the element name exactly.
     */
    public enum Attributes {
        appliedRerouting,
        reroutingMeasureMode,
        reroutingTv,
        stdRroute,
        reroutingMeasure
    }

    /**
     * Null until initialise assigns them; calling any marshalling method before that throws
     * NullPointerException.
     */
    public AttributeMarshaller<Attributes> _appliedRerouting;
    public AttributeMarshaller<Attributes> _reroutingMeasureMode;
    public AttributeMarshaller<Attributes> _reroutingTv;
    public AttributeMarshaller<Attributes> _stdRroute;
    public AttributeMarshaller<Attributes> _reroutingMeasure;

    protected QueriedReroutingMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _appliedRerouting = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The enum field wraps the enum marshaller's shared instance in an EnumTypeMarshaller. The
        // two class-typed fields instead take their type marshaller from getTypeMarshaller on
        // their class marshaller, and the two string fields share StringTypeMarshaller.instance.
        _reroutingMeasureMode = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ReroutingMeasureModeMarshaller.instance));
        _reroutingTv = new AttributeMarshaller<Attributes>(ReroutingTvMarshaller.instance.getTypeMarshaller());
        _stdRroute = new AttributeMarshaller<Attributes>(StdRouteIdMarshaller.instance.getTypeMarshaller());
        _reroutingMeasure = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        QueriedRerouting value = QueriedRerouting.class.cast(o);
        // The binary stream has no field names, so this order must match unmarshall exactly. For
        // example, swapping two writes here would make unmarshall pass one field's bytes to
        // another field's marshaller.
        _appliedRerouting.marshall(value.getAppliedRerouting(), stream, context);
        _reroutingMeasureMode.marshall(value.getReroutingMeasureMode(), stream, context);
        _reroutingTv.marshall(value.getReroutingTv(), stream, context);
        _stdRroute.marshall(value.getStdRroute(), stream, context);
        _reroutingMeasure.marshall(value.getReroutingMeasure(), stream, context);
    }

    @Override
    public QueriedRerouting unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        QueriedRerouting value = new QueriedRerouting();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads in the same sequence marshall writes: appliedRerouting, reroutingMeasureMode,
     * reroutingTv, stdRroute, reroutingMeasure. The casts rely on each AttributeMarshaller
     * returning the type it was built for.
     */
    protected void unmarshall(QueriedRerouting value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setAppliedRerouting((String) _appliedRerouting.unmarshall(stream, context));
        value.setReroutingMeasureMode((ReroutingMeasureMode) _reroutingMeasureMode.unmarshall(stream, context));
        value.setReroutingTv((ReroutingTv) _reroutingTv.unmarshall(stream, context));
        value.setStdRroute((StdRouteId) _stdRroute.unmarshall(stream, context));
        value.setReroutingMeasure((String) _reroutingMeasure.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        QueriedRerouting value = QueriedRerouting.class.cast(o);
        // Fields that are null get no element, so after a round trip they keep whatever value a
        // new QueriedRerouting starts with.
        if (value.getAppliedRerouting() != null) {
        stream.startNode(Attributes.appliedRerouting.name());
            _appliedRerouting.toXml(value.getAppliedRerouting(), stream, context);
            stream.endNode();
        }
        if (value.getReroutingMeasureMode() != null) {
        stream.startNode(Attributes.reroutingMeasureMode.name());
            _reroutingMeasureMode.toXml(value.getReroutingMeasureMode(), stream, context);
            stream.endNode();
        }
        if (value.getReroutingTv() != null) {
        stream.startNode(Attributes.reroutingTv.name());
            _reroutingTv.toXml(value.getReroutingTv(), stream, context);
            stream.endNode();
        }
        if (value.getStdRroute() != null) {
        stream.startNode(Attributes.stdRroute.name());
            _stdRroute.toXml(value.getStdRroute(), stream, context);
            stream.endNode();
        }
        if (value.getReroutingMeasure() != null) {
        stream.startNode(Attributes.reroutingMeasure.name());
            _reroutingMeasure.toXml(value.getReroutingMeasure(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public QueriedRerouting fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        QueriedRerouting value = new QueriedRerouting();
        // Each child is handled between moveDown and moveUp, which must stay paired. Children may
        // come in any order, and a repeated element overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(QueriedRerouting value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw IllegalArgumentException while attribute
            // is still null. The catch ignores it, and the check after the try then reports the
            // name. Once attribute is set, an IllegalArgumentException from decoding the field's
            // content is rethrown as it is.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case appliedRerouting:
                    value.setAppliedRerouting((String) _appliedRerouting.fromXml(stream, context));
                    result = true;
                    break;
                case reroutingMeasureMode:
                    value.setReroutingMeasureMode((ReroutingMeasureMode) _reroutingMeasureMode.fromXml(stream, context));
                    result = true;
                    break;
                case reroutingTv:
                    value.setReroutingTv((ReroutingTv) _reroutingTv.fromXml(stream, context));
                    result = true;
                    break;
                case stdRroute:
                    value.setStdRroute((StdRouteId) _stdRroute.fromXml(stream, context));
                    result = true;
                    break;
                case reroutingMeasure:
                    value.setReroutingMeasure((String) _reroutingMeasure.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // Reached with result false only for an unrecognised element; for example, a child named
        // route gives "No attribute route in class QueriedRerouting".
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class QueriedRerouting");
        return result;
    }
}
