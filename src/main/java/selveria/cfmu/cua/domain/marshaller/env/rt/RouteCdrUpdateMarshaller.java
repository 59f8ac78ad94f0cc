/*
 * Serialises RouteCdrUpdate objects to a binary stream and to XML, and reads them back, on top of
 * RoutePortionMarshaller, which handles the first and last route points. Each direction calls the
 * superclass first and then handles applicability, flight-level range, source and type through the
 * four attribute marshallers built in initialise. In binary form the fields carry no tags, so
 * marshall and unmarshall must keep the same order. In XML each non-null field becomes a child
 * element named after its Attributes constant, and fromXml maps child names back one at a time
 * through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.CdrUpdateSourceType;
import selveria.cfmu.cua.domain.env.RouteCdrUpdateType;
import selveria.cfmu.cua.domain.env.rt.RouteCdrUpdate;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.CdrUpdateSourceTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.RouteCdrUpdateTypeMarshaller;

/**
 * Marshaller for class RouteCdrUpdate.
 *
 */
public class RouteCdrUpdateMarshaller extends RoutePortionMarshaller {

    /**
     * Shared instance; its attribute marshallers stay null until initialise has run on it, so
     * marshalling before that fails.
     */
    public static final RouteCdrUpdateMarshaller instance =
                                                             new RouteCdrUpdateMarshaller(RouteCdrUpdate.class, false, false);

    /**
     * Constant names double as XML element names: toXml writes them via name() and
     * attributeFromXml reads them via valueOf, so renaming one changes the XML format. firstPoint
     * and lastPoint are recognised here but are left to RoutePortionMarshaller.
     */
    public enum Attributes {
        /** inherited */ firstPoint,
        /** inherited */ lastPoint,
        applicability,
        flRange,
        source,
        type
    }

    public AttributeMarshaller<Attributes> _applicability;
    public AttributeMarshaller<Attributes> _flRange;
    public AttributeMarshaller<Attributes> _source;
    public AttributeMarshaller<Attributes> _type;

    protected RouteCdrUpdateMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The superclass runs first so the inherited point marshallers exist as well.
        super.initialise();
        _applicability = new AttributeMarshaller<>(PeriodMarshaller.instance.getTypeMarshaller());
        _flRange = new AttributeMarshaller<>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
        // Source and type are enums, so their marshallers are wrapped in EnumTypeMarshaller rather
        // than used directly.
        _source = new AttributeMarshaller<>(new EnumTypeMarshaller(CdrUpdateSourceTypeMarshaller.instance));
        _type = new AttributeMarshaller<>(new EnumTypeMarshaller(RouteCdrUpdateTypeMarshaller.instance));
    }

    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Superclass fields come first, so the stream holds firstPoint, lastPoint, applicability,
        // flRange, source, type in that order, and unmarshall must read them the same way.
        super.marshall(obj, stream, context);
        RouteCdrUpdate object = RouteCdrUpdate.class.cast(obj);

        _applicability.marshall(object.getApplicability(), stream, context);
        _flRange.marshall(object.getFlRange(), stream, context);
        _source.marshall(object.getSource(), stream, context);
        _type.marshall(object.getType(), stream, context);
    }

    @Override
    public RouteCdrUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates the object here and fills it through the protected overload, which a subclass
        // can call with an instance of its own type.
        RouteCdrUpdate object = new RouteCdrUpdate();
        unmarshall(object, stream, context);
        return object;
    }

    protected void unmarshall(RouteCdrUpdate object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Same order as marshall: the inherited points are read into this object before the four
        // own fields.
        super.unmarshall(object, stream, context);

        object.setApplicability((Period) _applicability.unmarshall(stream, context));
        object.setFlRange((AltitudeRange) _flRange.unmarshall(stream, context));
        object.setSource((CdrUpdateSourceType) _source.unmarshall(stream, context));
        object.setType((RouteCdrUpdateType) _type.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(obj, stream, context);
        RouteCdrUpdate object = RouteCdrUpdate.class.cast(obj);

        // Null fields write no element at all, so on reading an absent element simply leaves its
        // setter uncalled.
        if (object.getApplicability() != null) {
            stream.startNode(Attributes.applicability.name());
            _applicability.toXml(object.getApplicability(), stream, context);
            stream.endNode();
        }
        if (object.getFlRange() != null) {
            stream.startNode(Attributes.flRange.name());
            _flRange.toXml(object.getFlRange(), stream, context);
            stream.endNode();
        }
        if (object.getSource() != null) {
            stream.startNode(Attributes.source.name());
            _source.toXml(object.getSource(), stream, context);
            stream.endNode();
        }
        if (object.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(object.getType(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RouteCdrUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RouteCdrUpdate object = new RouteCdrUpdate();

        // Each child element is handled with the reader moved down into it and back up afterwards,
        // so attributeFromXml sees one element at a time; an unrecognised name ends the whole read
        // with an exception.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(object, stream, context);
            stream.moveUp();
        }

        return object;
    }

    protected boolean attributeFromXml(RouteCdrUpdate object, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean found = false;

        Attributes attr = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is no constant here; attr
            // then stays null and the catch swallows it, whereas the same exception from a field
            // reader, thrown after attr is set, is rethrown.
            attr = Attributes.valueOf(stream.getNodeName());

            switch(attr){

                case applicability:
                    object.setApplicability((Period) _applicability.fromXml(stream, context));
                    found = true;
                    break;

                case flRange:
                    object.setFlRange((AltitudeRange) _flRange.fromXml(stream, context));
                    found = true;
                    break;

                case source:
                    object.setSource((CdrUpdateSourceType) _source.fromXml(stream, context));
                    found = true;
                    break;

                case type:
                    object.setType((RouteCdrUpdateType) _type.fromXml(stream, context));
                    found = true;
                    break;
                    
                // firstPoint and lastPoint match a constant but land here, leaving found false so
                // the superclass handles them.
                default:
            }
        } catch (IllegalArgumentException e) {
            if (attr != null) {
                throw e;
            }
            // unknown node name, left to the superclass below
        }

        if (!found) {
            // RoutePortionMarshaller sets the inherited points on this same object; for a name it
            // does not know either, it throws its own exception naming RoutePortion.
            found = super.attributeFromXml(object, stream, context);
        }

        if (!found) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RouteCdrUpdate");
        }

        return found;
    }
}
