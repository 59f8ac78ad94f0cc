/*
 * Converts DbrMonitoringVolId reply objects to and from a binary stream and XML, adding
 * queryPeriod, two int step values and monitoredTVs to the data ReplyMarshaller handles.
 * initialise builds the per-field marshallers the other methods rely on, so it must run first. The
 * two int fields can be absent, as tracked by isTvLoadStepNull and isRegDelayStepNull. In binary
 * form each one is preceded by a boolean presence flag, and in XML its element is written only
 * when it is present. marshall and unmarshall must walk the fields in the same order, since the
 * binary stream carries no field names.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.DbrMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.MonitoredTVList;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;

/**
 * Marshalling code for class selveria.cfmu.cua.domain.atfcm.DbrMonitoringVolId
 * 
 */
public class DbrMonitoringVolIdMarshaller extends ReplyMarshaller {

    /**
     * Supported instance.
     */
    public static final DbrMonitoringVolIdMarshaller instance = new DbrMonitoringVolIdMarshaller(DbrMonitoringVolId.class, false, false);


    /**
     * The constant names are the XML element names, written with name() and matched with valueOf,
     * so renaming a constant changes the XML format. timeStamp and error have no case in the
     * switch and fall through to super.attributeFromXml.
     */
    public enum Attributes {
        timeStamp, error, queryPeriod, tvLoadStep, regDelayStep, monitoredTVs
    }

    /**
     * These fields are null until initialise assigns them, so calling marshall or unmarshall
     * before initialise dereferences null.
     */
    public AttributeMarshaller<Attributes> _queryPeriod;
    public AttributeMarshaller<Attributes> _tvLoadStep;
    public AttributeMarshaller<Attributes> _regDelayStep;
    public AttributeMarshaller<Attributes> _monitoredTVs;
    /**
     * Protected constructor.
     * 
     * @param type supported type
     * @param isAbstract true if type is abstract
     * @param isFinal true if type is final
     */
    protected DbrMonitoringVolIdMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    } // DbrMonitoringVolIdMarshaller()

    /**
     * Initialise the marshaller.
     */
    public void initialise() {
        super.initialise();
        _queryPeriod = new AttributeMarshaller<Attributes>(QueryPeriodMarshaller.instance.getTypeMarshaller());
        // Both step fields wrap the same IntTypeMarshaller instance. toXml and attributeFromXml
        // call IntTypeMarshaller.instance directly instead of going through these wrappers.
        _tvLoadStep = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _regDelayStep = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _monitoredTVs = new AttributeMarshaller<Attributes>(MonitoredTVListMarshaller.instance.getTypeMarshaller());
    } // initialise()

    /**
     * {@inheritDoc}
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The parent's fields are written first, then the fields of this class in a fixed order
        // that unmarshall replays exactly.
        super.marshall(o, stream, context);
        final DbrMonitoringVolId value = DbrMonitoringVolId.class.cast(o);
        _queryPeriod.marshall(value.getQueryPeriod(), stream, context);
        {
            // An int cannot carry null, so presence is written as a separate boolean flag before
            // the value. For example, if tvLoadStep is absent and regDelayStep is 5, the stream
            // gets false with no int for tvLoadStep, then true followed by 5.
            final boolean notNull = !value.isTvLoadStepNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _tvLoadStep.marshall(value.getTvLoadStep(), stream, context);
            }
        }
        {
            // The flag is written even when the value is absent, so the reader always knows
            // whether an int follows. Dropping it would shift every later field.
            final boolean notNull = !value.isRegDelayStepNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
            if (notNull) {
                _regDelayStep.marshall(value.getRegDelayStep(), stream, context);
            }
        }
        _monitoredTVs.marshall(value.getMonitoredTVs(), stream, context);
    } // marshall()

    /**
     * {@inheritDoc}
     */
    public DbrMonitoringVolId unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final DbrMonitoringVolId value = new DbrMonitoringVolId();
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
    protected void unmarshall(final DbrMonitoringVolId value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setQueryPeriod((QueryPeriod)_queryPeriod.unmarshall(stream, context));
        {
            // The flag read here decides whether an int follows. When it is false the setter is
            // not called, so the field keeps the state a new DbrMonitoringVolId starts with.
            final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                // unmarshallInt returns the value directly, so no cast is needed, unlike the
                // object-typed fields.
                value.setTvLoadStep(_tvLoadStep.unmarshallInt(stream, context));
            }
        }
        {
            final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
            if (notNull) {
                value.setRegDelayStep(_regDelayStep.unmarshallInt(stream, context));
            }
        }
        // monitoredTVs is read last because marshall writes it last.
        value.setMonitoredTVs((MonitoredTVList)_monitoredTVs.unmarshall(stream, context));
    } // unmarshall()

    /**
     * {@inheritDoc}
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final DbrMonitoringVolId value = DbrMonitoringVolId.class.cast(o);
        if (value.getQueryPeriod() != null) {
            stream.startNode(Attributes.queryPeriod.name());
            _queryPeriod.toXml(value.getQueryPeriod(), stream, context);
            stream.endNode();
        }
        // Presence is tested with isTvLoadStepNull, the same test marshall uses, so an absent
        // value produces no element.
        if (!value.isTvLoadStepNull()) {
            stream.startNode(Attributes.tvLoadStep.name());
            IntTypeMarshaller.instance.toXml(value.getTvLoadStep(), false, stream, context);
            stream.endNode();
        }
        if (!value.isRegDelayStepNull()) {
            stream.startNode(Attributes.regDelayStep.name());
            IntTypeMarshaller.instance.toXml(value.getRegDelayStep(), false, stream, context);
            stream.endNode();
        }
        if (value.getMonitoredTVs() != null) {
            stream.startNode(Attributes.monitoredTVs.name());
            _monitoredTVs.toXml(value.getMonitoredTVs(), stream, context);
            stream.endNode();
        }
    } // toXml()

    /**
     * {@inheritDoc}
     */
    public DbrMonitoringVolId fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final DbrMonitoringVolId value = new DbrMonitoringVolId();
        // The loop dispatches each child element in document order. The moveDown and moveUp pair
        // keeps the cursor on this element between iterations, and a repeated name calls its
        // setter again with the later value.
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
    protected boolean attributeFromXml(final DbrMonitoringVolId value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unrecognised name makes valueOf throw while attribute is still null. The catch
            // below then ignores it so that the parent can try the element.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case queryPeriod:
                value.setQueryPeriod((QueryPeriod)_queryPeriod.fromXml(stream, context));
                result = true;
                break;
            case tvLoadStep:
                // The text is parsed with IntTypeMarshaller directly, with the same false argument
                // that toXml passes when writing. Calling the setter also gives the field a value,
                // so it is no longer absent.
                value.setTvLoadStep(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case regDelayStep:
                value.setRegDelayStep(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case monitoredTVs:
                value.setMonitoredTVs((MonitoredTVList)_monitoredTVs.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }
        }
        catch (IllegalArgumentException e) {
            // attribute is set only after valueOf succeeds, so an exception at this point came
            // from parsing a recognised field and is rethrown.
            if (attribute != null) {
                throw e;
            }
        }
        // This runs when the name was unknown or named timeStamp or error, which this switch
        // leaves to the parent.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // An element accepted by neither class aborts fromXml instead of being dropped
            // silently.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + DbrMonitoringVolId.class.getSimpleName());
        }
        return result;
    } // attributeFromXml()

} // class DbrMonitoringVolIdMarshaller
