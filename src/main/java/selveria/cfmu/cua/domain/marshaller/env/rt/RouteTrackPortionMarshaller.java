/*
 * Extends the track-portion marshaller with one optional int, virtualLength, placed after the
 * parent's fields in both the binary and the XML form. Binary writes the parent's fields through
 * super, then a presence flag and the int when it is set; unmarshall reads the parent's fields
 * first and then the flag. For XML, fromXml walks the child elements and attributeFromXml tries
 * virtualLength itself before passing any other name to the parent's attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.RouteTrackPortion;

public class RouteTrackPortionMarshaller extends AbstractTrackPortionMarshaller {
    public static final RouteTrackPortionMarshaller instance = new RouteTrackPortionMarshaller(RouteTrackPortion.class, false, false);

    /**
     * Also lists the inherited names, but the switch below handles only virtualLength; a name such
     * as firstPoint resolves here, reaches default and is passed on to the parent.
     */
    public enum Attributes {
        firstPoint,
        lastPoint,
        cdrDefinitions,
        length,
        verticalLimits,
        virtualLength
    }
    public AttributeMarshaller<Attributes> _virtualLength;

    protected RouteTrackPortionMarshaller(Class< ?> objClass, boolean isAbstract, boolean isFinal) {
        super(objClass, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();

        // super.initialise() runs first so that the parent's attribute marshallers exist before
        // this one is added.
        _virtualLength = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent fields go first and virtualLength last; the protected unmarshall must read in
        // that same order.
        super.marshall(obj, stream, context);
        RouteTrackPortion routeTrackPortion = RouteTrackPortion.class.cast(obj);

        // A null virtualLength writes only the false flag, and no int follows it.
        boolean notNull = !routeTrackPortion.isVirtualLengthNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
            _virtualLength.marshall(routeTrackPortion.getVirtualLength(), stream, context);
    }

    public RouteTrackPortion unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RouteTrackPortion trackPortion = new RouteTrackPortion();
        unmarshall(trackPortion, stream, context);
        return trackPortion;
    }

    /**
     * super.unmarshall consumes the parent's fields before the flag is read, keeping the stream
     * position aligned with marshall.
     */
    protected void unmarshall(RouteTrackPortion trackPortion, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(trackPortion, stream, context);

        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
            trackPortion.setVirtualLength(_virtualLength.unmarshallInt(stream, context));
    }

    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(obj, stream, context);
        RouteTrackPortion routeTrackPortion = RouteTrackPortion.class.cast(obj);

        // The element is left out when virtualLength is null, which fromXml reads back as unset.
        if (!routeTrackPortion.isVirtualLengthNull()) {
            stream.startNode(Attributes.virtualLength.name());
            IntTypeMarshaller.instance.toXml(routeTrackPortion.getVirtualLength(), false, stream, context);
            stream.endNode();
        }
    }

    public RouteTrackPortion fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RouteTrackPortion trackPortion = new RouteTrackPortion();

        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(trackPortion, stream, context);
            stream.moveUp();
        }

        return trackPortion;
    }

    protected boolean attributeFromXml(RouteTrackPortion trackPortion, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean rc = false;
        Attributes attribute = null;
        try {
            // Tracing names through: "virtualLength" is set here; "length" resolves but hits
            // default, leaving rc false; "foo" makes valueOf throw while attribute is null, which
            // is swallowed. Both of the last two cases go on to the parent.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case virtualLength:
                    trackPortion.setVirtualLength(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    rc = true;
                    break;
                default:
                    ;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        // Inherited elements are handled here; if the parent also returns false, the exception
        // below names the element and this class.
        if (!rc)
            rc = super.attributeFromXml(trackPortion, stream, context);

        if (!rc)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RouteTrackPortion");

        return rc;
    }}
