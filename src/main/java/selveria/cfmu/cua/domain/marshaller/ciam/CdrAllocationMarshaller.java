/*
 * Adds the CdrAllocation fields on top of the AupStatement marshalling, and is concrete, so it
 * creates CdrAllocation objects itself when reading. Each operation first runs the base class's
 * part and then handles its own fields, so in both the binary stream and the XML the inherited
 * fields come first. For XML input, fromXml walks the child elements, and attributeFromXml handles
 * the CdrAllocation names and hands every other name to the base class's attributeFromXml. As in
 * the base, initialise() must have run before use, and marshall and unmarshall must keep the same
 * field order.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.PointHeader;
import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.airspace.iem.marshaller.AirspaceHeaderMarshaller;
import selveria.cfmu.airspace.iem.marshaller.PointHeaderMarshaller;
import selveria.cfmu.airspace.iem.marshaller.RouteHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.env.CdrCategory;
import selveria.cfmu.cua.domain.marshaller.env.CdrCategoryMarshaller;

/**
 * IEM MarshallerAdapter for class CdrAllocation
 */


@SuppressWarnings("unused")
public class CdrAllocationMarshaller extends AupStatementMarshaller {

    /**
     * Created with isAbstract false, so unmarshall and fromXml build a new CdrAllocation instead
     * of throwing.
     */
    public static final CdrAllocationMarshaller instance = new CdrAllocationMarshaller(CdrAllocation.class, false,
            false);

    /**
     * This enum hides the base class's Attributes. It repeats the seven base names so that valueOf
     * accepts them; those names then reach the default case and are passed on to the base class.
     */
    public enum Attributes {
        endTime,
        startTime,
        firUirIds,
        flRange,
        remark,
        index,
        P3,
        cdrCategory,
        fromPoint,
        toPoint,
        confirmed,
        excludeFromPublication,
        cdr2NotOpened,
        route,
        rsas,
    }

    /**
     * This field and the other seven own field marshallers stay null until initialise() runs.
     */
    public AttributeMarshaller<Attributes> _cdrCategory;

    public AttributeMarshaller<Attributes> _fromPoint;

    public AttributeMarshaller<Attributes> _toPoint;

    public AttributeMarshaller<Attributes> _confirmed;

    public AttributeMarshaller<Attributes> _excludeFromPublication;

    public AttributeMarshaller<Attributes> _cdr2NotOpened;

    public AttributeMarshaller<Attributes> _route;

    public AttributeMarshaller<Attributes> _rsas;

    protected CdrAllocationMarshaller(final Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void initialise() {

        // super.initialise() builds the seven inherited field marshallers that super.marshall,
        // super.unmarshall and super.toXml rely on.
        super.initialise();

        // The category is written through an EnumTypeMarshaller over
        // CdrCategoryMarshaller.instance; rsas, like firUirIds, is an AirspaceHeader array wrapped
        // in an ArrayTypeMarshaller.
        this._cdrCategory = new AttributeMarshaller(
                new EnumTypeMarshaller(CdrCategoryMarshaller.instance));
        this._fromPoint = new AttributeMarshaller(PointHeaderMarshaller.instance.getTypeMarshaller());
        this._toPoint = new AttributeMarshaller(PointHeaderMarshaller.instance.getTypeMarshaller());
        this._confirmed = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        this._excludeFromPublication = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        this._cdr2NotOpened = new AttributeMarshaller(BooleanTypeMarshaller.instance);
        this._route = new AttributeMarshaller(RouteHeaderMarshaller.instance.getTypeMarshaller());
        this._rsas = new AttributeMarshaller(
                new ArrayTypeMarshaller(AirspaceHeaderMarshaller.instance.getTypeMarshaller()));
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void marshall(Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {

        // The base fields go first and this class's fields follow them in the stream, which is the
        // layout unmarshall expects when it calls super.unmarshall first.
        super.marshall(o, stream, context);
        CdrAllocation value = CdrAllocation.class.cast(o);

        _cdrCategory.marshall(value.getCdrCategory(), stream, context);
        _fromPoint.marshall(value.getFromPoint(), stream, context);
        _toPoint.marshall(value.getToPoint(), stream, context);
        {
            // confirmed, excludeFromPublication and cdr2NotOpened each get a presence flag;
            // confirmed set to false writes true and then false, while an unset confirmed writes
            // only false.
            boolean notNull = !value.isConfirmedNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _confirmed.marshall(value.getConfirmed(), stream, context);
            }
        }
        {
            boolean notNull = !value.isExcludeFromPublicationNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _excludeFromPublication.marshall(value.getExcludeFromPublication(), stream, context);
            }
        }
        {
            boolean notNull = !value.isCdr2NotOpenedNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _cdr2NotOpened.marshall(value.getCdr2NotOpened(), stream, context);
            }
        }
        // route and rsas come after the three flagged booleans, and unmarshall reads them in this
        // same position.
        _route.marshall(value.getRoute(), stream, context);
        _rsas.marshall(value.getRsas(), stream, context);
    }

    @Override
    public CdrAllocation unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

        // A fresh object is filled in place, so any flagged field whose presence flag reads false
        // keeps its initial unset state.
        CdrAllocation value = new CdrAllocation();
        unmarshall(value, stream, context);
        return value;
    }

    @SuppressWarnings({"unchecked"})
    protected void unmarshall(CdrAllocation value, final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {

        // The inherited fields are read first, mirroring the write order in marshall.
        super.unmarshall(value, stream, context);
        value.setCdrCategory((CdrCategory) _cdrCategory.unmarshall(stream, context));
        value.setFromPoint((PointHeader) _fromPoint.unmarshall(stream, context));
        value.setToPoint((PointHeader) _toPoint.unmarshall(stream, context));
        {
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setConfirmed(_confirmed.unmarshallBoolean(stream, context));
            }
        }
        {
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setExcludeFromPublication(_excludeFromPublication.unmarshallBoolean(stream, context));
            }
        }
        {
            boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setCdr2NotOpened(_cdr2NotOpened.unmarshallBoolean(stream, context));
            }
        }
        value.setRoute((RouteHeader) _route.unmarshall(stream, context));
        value.setRsas((AirspaceHeader[]) _rsas.unmarshall(stream, context));
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        // Element order in the XML does not matter on reading, because fromXml dispatches each
        // child by its name.
        super.toXml(o, stream, context);
        CdrAllocation value = CdrAllocation.class.cast(o);


        if (value.getCdrCategory() != null) {
            stream.startNode(Attributes.cdrCategory.name());
            _cdrCategory.toXml(value.getCdrCategory(), stream, context);
            stream.endNode();
        }

        if (value.getFromPoint() != null) {
            stream.startNode(Attributes.fromPoint.name());
            _fromPoint.toXml(value.getFromPoint(), stream, context);
            stream.endNode();
        }

        if (value.getToPoint() != null) {
            stream.startNode(Attributes.toPoint.name());
            _toPoint.toXml(value.getToPoint(), stream, context);
            stream.endNode();
        }

        if (!value.isConfirmedNull()) {
            stream.startNode(Attributes.confirmed.name());
            BooleanTypeMarshaller.instance.toXml(value.getConfirmed(), false, stream, context);
            stream.endNode();
        }

        if (!value.isExcludeFromPublicationNull()) {
            stream.startNode(Attributes.excludeFromPublication.name());
            BooleanTypeMarshaller.instance.toXml(value.getExcludeFromPublication(), false, stream, context);
            stream.endNode();
        }

        if (!value.isCdr2NotOpenedNull()) {
            stream.startNode(Attributes.cdr2NotOpened.name());
            BooleanTypeMarshaller.instance.toXml(value.getCdr2NotOpened(), false, stream, context);
            stream.endNode();
        }

        if (value.getRoute() != null) {
            stream.startNode(Attributes.route.name());
            _route.toXml(value.getRoute(), stream, context);
            stream.endNode();
        }

        if (value.getRsas() != null) {
            stream.startNode(Attributes.rsas.name());
            _rsas.toXml(value.getRsas(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public CdrAllocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        CdrAllocation value = new CdrAllocation();

        // Children may come in any order, and a repeated element overwrites the earlier value. If
        // attributeFromXml throws, moveUp is skipped and the exception leaves fromXml.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    @SuppressWarnings({"unchecked"})
    protected boolean attributeFromXml(CdrAllocation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            // Only the eight own fields have cases here; the seven inherited names fall to default
            // with result still false.
            switch (attribute) {
                case cdrCategory:
                    value.setCdrCategory((CdrCategory) _cdrCategory.fromXml(stream, context));
                    result = true;
                    break;
                case fromPoint:
                    value.setFromPoint((PointHeader) _fromPoint.fromXml(stream, context));
                    result = true;
                    break;
                case toPoint:
                    value.setToPoint((PointHeader) _toPoint.fromXml(stream, context));
                    result = true;
                    break;
                case confirmed:
                    value.setConfirmed(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case excludeFromPublication:
                    value.setExcludeFromPublication(
                            BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case cdr2NotOpened:
                    value.setCdr2NotOpened(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case route:
                    value.setRoute((RouteHeader) _route.fromXml(stream, context));
                    result = true;
                    break;
                case rsas:
                    value.setRsas((AirspaceHeader[]) _rsas.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // As in the base class, a failure while reading a recognised field is rethrown, and
            // only an unrecognised name is swallowed here.
            if (attribute != null) {
                throw e;
            }
        }

        if (!result) {
            // For element remark, valueOf succeeds, the default case leaves result false, and the
            // base class sets the remark. For an unknown element such as foo, valueOf fails here
            // with attribute null, the base's valueOf fails too, and the base throws its own "No
            // attribute foo in class AupStatement" exception.
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CdrAllocation");
        }
        return result;
    }
}
