/*
 * Converts PublishedPointItem objects by extending RouteItemValueMarshaller: each method first
 * lets the parent handle the inherited fields, then adds dataAtPoint, publishedPoint and
 * relativePoints. In binary, the parent's values come before these three, and marshall and the
 * protected unmarshall keep that same order. In XML, the parent's child nodes are written first.
 * attributeFromXml tries this class's names first, then the parent's, so one fromXml loop fills
 * both levels. initialise must run first, because it calls the parent's setup and then creates the
 * three attribute marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.DataAtPoint;
import selveria.cfmu.cua.domain.flight.shared.PublishedPoint;
import selveria.cfmu.cua.domain.flight.shared.PublishedPointItem;
import selveria.cfmu.cua.domain.flight.shared.RelativePoint;

public class PublishedPointItemMarshaller extends RouteItemValueMarshaller {
    /**
     * Shared instance bound to PublishedPointItem; the flags are passed through to the parent
     * constructor.
     */
    public static final PublishedPointItemMarshaller instance = new PublishedPointItemMarshaller(PublishedPointItem.class, false, false);

    /**
     * The constant names are the XML node names for this class's own fields. Names not listed here
     * are passed to the parent.
     */
    public static enum Attributes {
        dataAtPoint, publishedPoint, relativePoints;
    }

    public AttributeMarshaller<Attributes> _dataAtPoint;
    public AttributeMarshaller<Attributes> _publishedPoint;
    public AttributeMarshaller<Attributes> _relativePoints;

    protected PublishedPointItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The parent's marshallers are set up first, so inherited fields are ready before these
        // are created.
        super.initialise();
        _dataAtPoint = new AttributeMarshaller<Attributes>(DataAtPointMarshaller.instance.getTypeMarshaller());
        _publishedPoint = new AttributeMarshaller<Attributes>(PublishedPointMarshaller.instance.getTypeMarshaller());
        // RelativePoints is an array, and each element goes through RelativePointMarshaller's type
        // marshaller.
        _relativePoints = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(RelativePointMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object objectToMarshall, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent's fields must go first because the protected unmarshall calls
        // super.unmarshall before reading these three; swapping either order would misalign every
        // value after it.
        super.marshall(objectToMarshall, stream, context);
        PublishedPointItem value = PublishedPointItem.class.cast(objectToMarshall);

        _dataAtPoint.marshall(value.getDataAtPoint(), stream, context);
        _publishedPoint.marshall(value.getPublishedPoint(), stream, context);
        _relativePoints.marshall(value.getRelativePoints(), stream, context);
    }

    @Override
    public PublishedPointItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Builds a PublishedPointItem and hands it to the protected overload, which fills both
        // inherited and own fields on the same object.
        PublishedPointItem value = new PublishedPointItem();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(PublishedPointItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setDataAtPoint((DataAtPoint) _dataAtPoint.unmarshall(stream, context));
        value.setPublishedPoint((PublishedPoint) _publishedPoint.unmarshall(stream, context));
        value.setRelativePoints((RelativePoint[]) _relativePoints.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object objectToMarshall, XmlMarshaller stream, XmlMarshallingContext context) {
        // The parent writes its child nodes before this class adds its own.
        super.toXml(objectToMarshall, stream, context);
        PublishedPointItem value = PublishedPointItem.class.cast(objectToMarshall);

        if (value.getDataAtPoint() != null) {
            stream.startNode(Attributes.dataAtPoint.name());
            _dataAtPoint.toXml(value.getDataAtPoint(), stream, context);
            stream.endNode();
        }
        if (value.getPublishedPoint() != null) {
            stream.startNode(Attributes.publishedPoint.name());
            _publishedPoint.toXml(value.getPublishedPoint(), stream, context);
            stream.endNode();
        }
        if (value.getRelativePoints() != null) {
            stream.startNode(Attributes.relativePoints.name());
            _relativePoints.toXml(value.getRelativePoints(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public PublishedPointItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // super.fromXml is not called; every child, inherited or not, goes through this class's
        // attributeFromXml, which reaches the parent through the fallback.
        PublishedPointItem value = new PublishedPointItem();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(PublishedPointItem value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case dataAtPoint:
                    value.setDataAtPoint((DataAtPoint) _dataAtPoint.fromXml(stream, context));
                    result = true;
                    break;
                case publishedPoint:
                    value.setPublishedPoint((PublishedPoint) _publishedPoint.fromXml(stream, context));
                    result = true;
                    break;
                case relativePoints:
                    value.setRelativePoints((RelativePoint[]) _relativePoints.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }
            // no such attribute
        }
        // The node name is not one of this class's, so the parent's attributeFromXml is asked. The
        // error below fires only if that also reports false.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PublishedPointItem");
        }
        return result;
    }
}
