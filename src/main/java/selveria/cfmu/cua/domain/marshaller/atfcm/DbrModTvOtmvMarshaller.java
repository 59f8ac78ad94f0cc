/*
 * Converts DbrModTvOtmv reply objects to and from a binary stream and XML, adding four fields on
 * top of what ReplyMarshaller handles. initialise must run before anything else, because it builds
 * the per-field AttributeMarshaller objects that marshall, unmarshall, toXml and attributeFromXml
 * all delegate to. Binary output writes the parent's data first and then dayOfTraffic, modStatus,
 * baselineId and tvsWithOTMVs in a fixed order, and unmarshall reads them back in that same order.
 * XML output wraps each non-null field in an element named after its Attributes constant. fromXml
 * maps each child element back through attributeFromXml, which hands names it does not handle to
 * the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.BaselineId;
import selveria.cfmu.cua.domain.atfcm.DbrModTvOtmv;
import selveria.cfmu.cua.domain.atfcm.ModStatus;
import selveria.cfmu.cua.domain.atfcm.TvWithOTMVs;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

/**
 * Marshalling code for class selveria.cfmu.cua.domain.atfcm.DbrModTvOtmv
 * 
 */
public class DbrModTvOtmvMarshaller extends ReplyMarshaller {

    /**
     * Supported instance.
     */
    public static final DbrModTvOtmvMarshaller instance = new DbrModTvOtmvMarshaller(DbrModTvOtmv.class, false, false);


    /**
     * The constant names double as XML element names: toXml writes them with name() and
     * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
     * timeStamp and error have no case in this class's switch and are left to
     * super.attributeFromXml.
     */
    public enum Attributes {
        timeStamp, error, dayOfTraffic, modStatus, baselineId, tvsWithOTMVs
    }

    /**
     * Per-field marshallers that stay null until initialise runs, so any marshalling call made
     * before initialise dereferences null.
     */
    public AttributeMarshaller<Attributes> _dayOfTraffic;
    public AttributeMarshaller<Attributes> _modStatus;
    public AttributeMarshaller<Attributes> _baselineId;
    public AttributeMarshaller<Attributes> _tvsWithOTMVs;
    /**
     * Protected constructor.
     * 
     * @param type supported type
     * @param isAbstract true if type is abstract
     * @param isFinal true if type is final
     */
    protected DbrModTvOtmvMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    } // DbrModTvOtmvMarshaller()

    /**
     * Initialise the marshaller.
     */
    public void initialise() {
        // The parent is initialised before this class creates its own field marshallers.
        super.initialise();
        _dayOfTraffic = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        // ModStatus is handled by wrapping its marshaller in EnumTypeMarshaller, whereas the other
        // fields use the marshaller returned by getTypeMarshaller.
        _modStatus = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ModStatusMarshaller.instance));
        _baselineId = new AttributeMarshaller<Attributes>(BaselineIdMarshaller.instance.getTypeMarshaller());
        // The field holds an array, so the element type marshaller is wrapped in
        // ArrayTypeMarshaller, and unmarshall later casts the result to TvWithOTMVs[].
        _tvsWithOTMVs = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TvWithOTMVsMarshaller.instance.getTypeMarshaller()));
    } // initialise()

    /**
     * {@inheritDoc}
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The binary format carries no field names, so the parent's fields come first and the four
        // fields follow in exactly this order. unmarshall must read them in the same order, or
        // every later value is misread.
        super.marshall(o, stream, context);
        final DbrModTvOtmv value = DbrModTvOtmv.class.cast(o);
        _dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
        _modStatus.marshall(value.getModStatus(), stream, context);
        _baselineId.marshall(value.getBaselineId(), stream, context);
        _tvsWithOTMVs.marshall(value.getTvsWithOTMVs(), stream, context);
    } // marshall()

    /**
     * {@inheritDoc}
     */
    public DbrModTvOtmv unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Creating the object and filling it are split so that the protected overload can fill an
        // object that already exists.
        final DbrModTvOtmv value = new DbrModTvOtmv();
        unmarshall(value, stream, context);
        return value;
    } // unmarshall()

    /**
     * Unmarshall the attributes of an object.
     * 
     * @param value object to be unmarshalled in
     * @param stream input data stream
     * @param context unmarshalling context
     */
    protected void unmarshall(final DbrModTvOtmv value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // The reads mirror marshall: the parent's fields first, then the four fields in the order
        // they were written.
        super.unmarshall(value, stream, context);
        value.setDayOfTraffic((Date)_dayOfTraffic.unmarshall(stream, context));
        value.setModStatus((ModStatus)_modStatus.unmarshall(stream, context));
        value.setBaselineId((BaselineId)_baselineId.unmarshall(stream, context));
        value.setTvsWithOTMVs((TvWithOTMVs[])_tvsWithOTMVs.unmarshall(stream, context));
    } // unmarshall()

    /**
     * {@inheritDoc}
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final DbrModTvOtmv value = DbrModTvOtmv.class.cast(o);
        // A null field produces no element at all, so after a round trip through fromXml it keeps
        // whatever value a new DbrModTvOtmv starts with.
        if (value.getDayOfTraffic() != null) {
            stream.startNode(Attributes.dayOfTraffic.name());
            _dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
            stream.endNode();
        }
        if (value.getModStatus() != null) {
            stream.startNode(Attributes.modStatus.name());
            _modStatus.toXml(value.getModStatus(), stream, context);
            stream.endNode();
        }
        if (value.getBaselineId() != null) {
            stream.startNode(Attributes.baselineId.name());
            _baselineId.toXml(value.getBaselineId(), stream, context);
            stream.endNode();
        }
        if (value.getTvsWithOTMVs() != null) {
            stream.startNode(Attributes.tvsWithOTMVs.name());
            _tvsWithOTMVs.toXml(value.getTvsWithOTMVs(), stream, context);
            stream.endNode();
        }
    } // toXml()

    /**
     * {@inheritDoc}
     */
    public DbrModTvOtmv fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final DbrModTvOtmv value = new DbrModTvOtmv();
        // Child elements are visited in document order, and moveDown and moveUp bracket each call
        // so the cursor is back on this element before the next hasMoreChildren check. If a name
        // appears twice, its setter is called twice and the later value wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    } // fromXml()

    /**
     * Unmarshall an XML attribute.
     * 
     * @param value output object to be set with the attribute
     * @param stream input XML stream
     * @param context unmarshalling context
     * @return true if attribute unmarshalled
     */
    protected boolean attributeFromXml(final DbrModTvOtmv value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not a constant and leaves
            // attribute null, so the catch swallows it and the parent gets a chance to handle the
            // element.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case dayOfTraffic:
                value.setDayOfTraffic((Date)_dayOfTraffic.fromXml(stream, context));
                result = true;
                break;
            case modStatus:
                value.setModStatus((ModStatus)_modStatus.fromXml(stream, context));
                result = true;
                break;
            case baselineId:
                value.setBaselineId((BaselineId)_baselineId.fromXml(stream, context));
                result = true;
                break;
            case tvsWithOTMVs:
                value.setTvsWithOTMVs((TvWithOTMVs[])_tvsWithOTMVs.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means the name was recognised, so the exception came from
            // reading or setting the value. It is propagated rather than treated as an unknown
            // name.
            if (attribute != null) {
                throw e;
            }
        }
        // This is reached for unknown names and for timeStamp and error. For example, an element
        // named error goes to the default branch, result stays false, and the parent is asked to
        // handle it.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Neither this class nor the parent accepted the element, so fromXml stops with this
            // exception instead of skipping the element.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + DbrModTvOtmv.class.getSimpleName());
        }
        return result;
    } // attributeFromXml()

} // class DbrModTvOtmvMarshaller
