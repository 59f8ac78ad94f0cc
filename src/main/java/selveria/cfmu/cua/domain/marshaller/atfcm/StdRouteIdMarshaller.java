/*
 * Encodes a StdRouteId, made of a rerouting route type and a standard route id, either as a fixed
 * binary sequence or as XML child elements named after the Attributes constants. initialise builds
 * one attribute marshaller per field, and marshall, unmarshall, toXml and fromXml all use those
 * fields, so initialise must run first. The binary writer and reader both handle routeType and
 * then standardRouteId. On the XML side, toXml omits null fields and fromXml sends each child
 * element through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ReroutingRouteType;
import selveria.cfmu.cua.domain.atfcm.StandardRouteId;
import selveria.cfmu.cua.domain.atfcm.StdRouteId;

/**
 * Marshaller for StdRouteId class.
 */
public class StdRouteIdMarshaller extends ClassMarshaller {

    /** Singleton instance */
    public static final StdRouteIdMarshaller instance = new StdRouteIdMarshaller(StdRouteId.class, false, false);

    /** Enumeration of attributes */
    public enum Attributes {
        /**
         * These constant names are also the XML element names used by toXml and attributeFromXml,
         * so renaming one changes the XML format.
         */
        routeType
, standardRouteId
    }

    /** Attribute marshaller */
    public AttributeMarshaller<Attributes> _routeType;

    /** Attribute marshaller */
    public AttributeMarshaller<Attributes> _standardRouteId;

    /**
     * Constructor
     *
     * @param type the marshalled type
     * @param isAbstract does the marshalled type an abstract one ?
     * @param isFinal can samples of the marshalled type be of a subtype ?
     */
    protected StdRouteIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // Protected so a subclass can pass another type; the shared instance passes StdRouteId
        // with both flags false.
        super(type, isAbstract, isFinal);
    }

    /** @see ClassMarshaller#initialise */
    @Override
    public void initialise() {
        super.initialise();
        _routeType = new AttributeMarshaller(new EnumTypeMarshaller(ReroutingRouteTypeMarshaller.instance));
        // The nested StandardRouteId is encoded by the type marshaller of its own class
        // marshaller, not field by field here.
        _standardRouteId = new AttributeMarshaller(StandardRouteIdMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        StdRouteId value = StdRouteId.class.cast(o);
        // This call order defines the binary layout, and unmarshall reads in the same order, so a
        // new field must go in the same position in both methods.
        _routeType.marshall(value.getRouteType(), stream, context);
        _standardRouteId.marshall(value.getStandardRouteId(), stream, context);
    }

    @Override
    public StdRouteId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        StdRouteId value = new StdRouteId();
        // Creation is kept separate from filling, so a subclass can create its own instance and
        // reuse the protected fill method.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Fill fields of a previously created instance.
     *
     * @param value instance to unmarshall
     * @param stream stream to read
     * @param context unmarshalling context to use
     */
    protected void unmarshall(StdRouteId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setRouteType((ReroutingRouteType)_routeType.unmarshall(stream, context));
        value.setStandardRouteId((StandardRouteId)_standardRouteId.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        StdRouteId value = StdRouteId.class.cast(o);
        // A null field is left out entirely rather than written as an empty element; on reading,
        // its setter is then never called.
        if (value.getRouteType() != null) {
            stream.startNode(Attributes.routeType.name());
            _routeType.toXml(value.getRouteType(), stream, context);
            stream.endNode();
        }
        if (value.getStandardRouteId() != null) {
            stream.startNode(Attributes.standardRouteId.name());
            _standardRouteId.toXml(value.getStandardRouteId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public StdRouteId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        StdRouteId value = new StdRouteId();
        // Visits every child element in document order, and a repeated element calls its setter
        // once per occurrence.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Fill one attribute
     *
     * @param value previously allocated value
     * @param stream stream to use
     * @param context unmarshalling context to use
     *
     * @return true if attribute has been read
     */
    protected boolean attributeFromXml(StdRouteId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For an unknown element name, valueOf throws IllegalArgumentException while attribute
            // is still null, which lets the catch tell it apart from a failure inside a recognised
            // attribute.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case routeType:
                    value.setRouteType((ReroutingRouteType)_routeType.fromXml(stream, context));
                    result = true;
                    break;
                case standardRouteId:
                    value.setStandardRouteId((StandardRouteId)_standardRouteId.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // Only an exception raised after the name matched is rethrown; an unknown name falls
            // through to the message below. For example, an element named "foo" produces "No
            // attribute foo in class StdRouteId".
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + StdRouteId.class.getSimpleName());
        }
        // Any path that leaves result false throws above, so a normal return is always true.
        return result;
    }

}
