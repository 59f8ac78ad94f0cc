/*
 * Converts the Point union, which holds one of three alternatives selected by a PointType
 * discriminant, to and from binary and XML. In binary the discriminant is written first through
 * PointTypeMarshaller, followed only by the chosen alternative, so a reader learns from the
 * discriminant which marshaller to apply next. In XML the union is a single child element named
 * after the chosen constant, and reading picks the alternative from that name alone. initialise
 * must run before any conversion, because the four marshaller fields are null until then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm.fsa;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.GeoPointLatLong;
import selveria.cfmu.cua.domain.atfcm.fsa.Point;
import selveria.cfmu.cua.domain.atfcm.fsa.PointType;
import selveria.cfmu.cua.domain.atfcm.fsa.RefPoint;
import selveria.cfmu.cua.domain.marshaller.atfcm.GeoPointLatLongMarshaller;

/**
 Marshaller for union selveria.cfmu.cua.domain.atfcm.fsa.Point
 */
public final class PointMarshaller extends UnionMarshaller {

    /**
     * Singleton
     */
    public static final PointMarshaller instance = new PointMarshaller(Point.class);

    /**
     * Marshaller for discriminant
     */
    public EnumTypeMarshaller _discriminant;

    /**
     * There is one choice marshaller per alternative, and each is used only when the discriminant
     * names it.
     */
    public ChoiceMarshaller<PointType> _publishedPoint;

    public ChoiceMarshaller<PointType> _geoPoint;

    public ChoiceMarshaller<PointType> _refPoint;

    protected PointMarshaller(Class<?> type) {
        super(type);
    }

    protected void initialise() {
        // Published points are plain strings. Geo and reference points reuse the type marshallers
        // of GeoPointLatLongMarshaller and RefPointMarshaller.
        _discriminant = new EnumTypeMarshaller(PointTypeMarshaller.instance);
        _publishedPoint = new ChoiceMarshaller(StringTypeMarshaller.instance);
        _geoPoint = new ChoiceMarshaller(GeoPointLatLongMarshaller.instance.getTypeMarshaller());
        _refPoint = new ChoiceMarshaller(RefPointMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        Point value = Point.class.cast(o);
        PointType discriminant = value.getDiscriminant();
        // A missing discriminant is rejected before anything is written, so the stream never holds
        // an alternative without its selector.
        if (discriminant == null) {
            throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.atfcm.fsa.PointType is not set in union Point");
        }
        _discriminant.marshall(discriminant, stream, context);
        // A constant with no case here writes only the discriminant, and unmarshall then reads
        // nothing more for it.
        switch (discriminant) {
            case publishedPoint:
                _publishedPoint.marshall(value.getPublishedPoint(), stream, context);
                break;

            case geoPoint:
                _geoPoint.marshall(value.getGeoPoint(), stream, context);
                break;

            case refPoint:
                _refPoint.marshall(value.getRefPoint(), stream, context);
                break;

        }
    }

    @Override
    public Point unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        Point value = new Point();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(Point value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The discriminant decides which single alternative follows, and a null one is refused
        // with the same exception marshall uses.
        PointType discriminant = (PointType) _discriminant.unmarshall(stream, context);
        if (discriminant == null) {
            throw new MarshallerException("Discriminator selveria.cfmu.cua.domain.atfcm.fsa.PointType is not set in union Point");
        }
        switch (discriminant) {
            case publishedPoint:
                value.setPublishedPoint((String) _publishedPoint.unmarshall(stream, context));
                break;

            case geoPoint:
                value.setGeoPoint((GeoPointLatLong) _geoPoint.unmarshall(stream, context));
                break;

            case refPoint:
                value.setRefPoint((RefPoint) _refPoint.unmarshall(stream, context));
                break;

        }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        Point value = Point.class.cast(o);

        // The discriminant must be set here, because switching on a null enum throws
        // NullPointerException.
        switch (value.getDiscriminant()) {
            case publishedPoint:
                stream.startNode(PointType.publishedPoint.name());
                _publishedPoint.toXml(value.getPublishedPoint(), stream, context);
                stream.endNode();
                break;

            case geoPoint:
                stream.startNode(PointType.geoPoint.name());
                _geoPoint.toXml(value.getGeoPoint(), stream, context);
                stream.endNode();
                break;

            case refPoint:
                stream.startNode(PointType.refPoint.name());
                _refPoint.toXml(value.getRefPoint(), stream, context);
                stream.endNode();
                break;

        }
    }

    /**
     * Moves down into a child element, reads it as the chosen alternative and moves back up. No
     * further child is read by this method.
     */
    public Point fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Point value = new Point();
        stream.moveDown();
        choiceFromXml(value, stream, context);
        stream.moveUp();
        return value;
    }

    protected boolean choiceFromXml(Point value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // valueOf throws IllegalArgumentException for a name that is not a PointType constant,
        // before the switch is reached. For example, a child named publishedPoint selects the
        // string alternative.
        PointType choice = PointType.valueOf(stream.getNodeName());
        switch (choice) {
            case publishedPoint:
                value.setPublishedPoint((String) _publishedPoint.fromXml(stream, context));
                result = true;
                break;

            case geoPoint:
                value.setGeoPoint((GeoPointLatLong) _geoPoint.fromXml(stream, context));
                result = true;
                break;

            case refPoint:
                value.setRefPoint((RefPoint) _refPoint.fromXml(stream, context));
                result = true;
                break;

        }
        // Reached only when the name is a PointType constant with no case above.
        if (!result) {
            throw new IllegalArgumentException("No choice " + stream.getNodeName() + " in union Point");
        }
        return result;
    }
}
