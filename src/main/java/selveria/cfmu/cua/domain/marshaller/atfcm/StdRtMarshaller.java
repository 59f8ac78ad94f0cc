/*
 * Encodes a StdRt (stdRouteId, varDescription, routeLength, cdrCategory and remark) to and from
 * binary and XML. The nested stdRouteId is handled by the type marshaller of StdRouteIdMarshaller.
 * initialise must run before any encoding because it fills the five attribute marshaller fields.
 * Route length is the one field tested through isRouteLengthNull instead of a null reference. In
 * binary it is preceded by a boolean flag, and in XML it goes through IntTypeMarshaller directly.
 * The binary write and read orders must stay aligned field by field.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CdrCategory;
import selveria.cfmu.cua.domain.atfcm.StdRouteId;
import selveria.cfmu.cua.domain.atfcm.StdRt;

/**
 * Marshaller for StdRt class.
 */
public class StdRtMarshaller extends ClassMarshaller {

    /** Singleton instance */
    public static final StdRtMarshaller instance = new StdRtMarshaller(StdRt.class, false, false);

    /** Enumeration of attributes */
    public enum Attributes {
        /**
         * Declaration order matches both the binary layout and the order in which toXml writes
         * elements, and each name is used as an XML element name.
         */
        stdRouteId
, varDescription
, routeLength
, cdrCategory
, remark
    }

    /** Attribute marshaller */
    public AttributeMarshaller<Attributes> _stdRouteId;

    /** Attribute marshaller */
    public AttributeMarshaller<Attributes> _varDescription;

    /** Attribute marshaller */
    public AttributeMarshaller<Attributes> _routeLength;

    /** Attribute marshaller */
    public AttributeMarshaller<Attributes> _cdrCategory;

    /** Attribute marshaller */
    public AttributeMarshaller<Attributes> _remark;

    /**
     * Constructor
     *
     * @param type the marshalled type
     * @param isAbstract does the marshalled type an abstract one ?
     * @param isFinal can samples of the marshalled type be of a subtype ?
     */
    protected StdRtMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /** @see ClassMarshaller#initialise */
    @Override
    public void initialise() {
        super.initialise();
        _stdRouteId = new AttributeMarshaller(StdRouteIdMarshaller.instance.getTypeMarshaller());
        _varDescription = new AttributeMarshaller(StringTypeMarshaller.instance);
        // Used only on the binary side, by marshall and unmarshallInt; the XML path calls
        // IntTypeMarshaller.instance directly.
        _routeLength = new AttributeMarshaller(IntTypeMarshaller.instance);
        _cdrCategory = new AttributeMarshaller(new EnumTypeMarshaller(CdrCategoryMarshaller.instance));
        _remark = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        StdRt value = StdRt.class.cast(o);
        // The binary layout is stdRouteId, varDescription, presence flag, optional route length,
        // cdrCategory, remark, and unmarshall must consume exactly this sequence.
        _stdRouteId.marshall(value.getStdRouteId(), stream, context);
        _varDescription.marshall(value.getVarDescription(), stream, context);
        // route length is preceded by a presence flag
        boolean notNull = !value.isRouteLengthNull();
        // The flag is written even when false, so the reader always finds it. For example, an
        // unset length writes only false, and cdrCategory follows at once; a length of 250 writes
        // true and then 250.
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _routeLength.marshall(value.getRouteLength(), stream, context);
        }
        _cdrCategory.marshall(value.getCdrCategory(), stream, context);
        _remark.marshall(value.getRemark(), stream, context);
    }

    @Override
    public StdRt unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        StdRt value = new StdRt();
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
    protected void unmarshall(StdRt value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setStdRouteId((StdRouteId)_stdRouteId.unmarshall(stream, context));
        value.setVarDescription((String)_varDescription.unmarshall(stream, context));
        // The flag is read at the same point where marshall wrote it. When it is false,
        // setRouteLength is skipped, so the value keeps the route length state a freshly
        // constructed StdRt starts with.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setRouteLength(_routeLength.unmarshallInt(stream, context));
        }
        value.setCdrCategory((CdrCategory)_cdrCategory.unmarshall(stream, context));
        value.setRemark((String)_remark.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        StdRt value = StdRt.class.cast(o);
        if (value.getStdRouteId() != null) {
            stream.startNode(Attributes.stdRouteId.name());
            _stdRouteId.toXml(value.getStdRouteId(), stream, context);
            stream.endNode();
        }
        if (value.getVarDescription() != null) {
            stream.startNode(Attributes.varDescription.name());
            _varDescription.toXml(value.getVarDescription(), stream, context);
            stream.endNode();
        }
        // Applies the same rule as the binary flag, but an unset length is shown by leaving out
        // the routeLength element rather than by writing a flag.
        if (!value.isRouteLengthNull()) {
            stream.startNode(Attributes.routeLength.name());
            // The false argument is matched by the fromXmlPrimitive call in attributeFromXml, so
            // these two calls must change together.
            IntTypeMarshaller.instance.toXml(value.getRouteLength(), false, stream, context);
            stream.endNode();
        }
        if (value.getCdrCategory() != null) {
            stream.startNode(Attributes.cdrCategory.name());
            _cdrCategory.toXml(value.getCdrCategory(), stream, context);
            stream.endNode();
        }
        if (value.getRemark() != null) {
            stream.startNode(Attributes.remark.name());
            _remark.toXml(value.getRemark(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public StdRt fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        StdRt value = new StdRt();
        // Child elements are dispatched by name, so they may come in any order, and any field
        // without an element keeps its initial state.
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
    protected boolean attributeFromXml(StdRt value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw while attribute is still null, so the
            // catch swallows it and the more specific message below is thrown instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case stdRouteId:
                    value.setStdRouteId((StdRouteId)_stdRouteId.fromXml(stream, context));
                    result = true;
                    break;
                case varDescription:
                    value.setVarDescription((String)_varDescription.fromXml(stream, context));
                    result = true;
                    break;
                case routeLength:
                    // Reads through fromXmlPrimitive with the same false argument that toXml used,
                    // giving the int that setRouteLength takes.
                    value.setRouteLength(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case cdrCategory:
                    value.setCdrCategory((CdrCategory)_cdrCategory.fromXml(stream, context));
                    result = true;
                    break;
                case remark:
                    value.setRemark((String)_remark.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // An IllegalArgumentException raised while decoding a recognised attribute is rethrown
            // unchanged, not replaced by the message below.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            // For example, an element named "length" gives "No attribute length in class StdRt".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + StdRt.class.getSimpleName());
        }
        // Reaching this line means result is true, because a false result always throws above.
        return result;
    }

}
