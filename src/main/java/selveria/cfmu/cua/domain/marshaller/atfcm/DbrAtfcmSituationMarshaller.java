/*
 * Converts DbrAtfcmSituation objects to and from a binary stream and an XML tree, adding a query
 * period, a last-update time and a content element to whatever ReplyMarshaller already handles.
 * initialise builds one AttributeMarshaller per field and must run before any conversion, because
 * those fields stay null until then. Binary writing and reading both run the parent step first and
 * then the three fields in one fixed order. XML reading walks the child elements and sends each,
 * by name, to this class or to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AtfcmSituationAbstract;
import selveria.cfmu.cua.domain.atfcm.DbrAtfcmSituation;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class DbrAtfcmSituationMarshaller extends ReplyMarshaller
{

    /**
     * Shared singleton; its attribute marshallers cannot be used until initialise has been called
     * on it.
     */
    public static final DbrAtfcmSituationMarshaller instance = new DbrAtfcmSituationMarshaller(DbrAtfcmSituation.class,
                                                                                               false,
                                                                                               false);

    /**
     * The names double as XML element names through name() and valueOf. timeStamp and error have
     * no case in attributeFromXml, so those elements reach super.attributeFromXml.
     */
    public enum Attributes {
        timeStamp,
        error,
        queryPeriod,
        lastUpdate,
        content
    }

    public AttributeMarshaller<DbrAtfcmSituationMarshaller.Attributes> _queryPeriod;
    public AttributeMarshaller<DbrAtfcmSituationMarshaller.Attributes> _lastUpdate;
    public AttributeMarshaller<DbrAtfcmSituationMarshaller.Attributes> _content;

    /**
     * Construct an MetaType for DbrAtfcmSituation
     */
    protected DbrAtfcmSituationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // Each field delegates to the type marshaller of its element's own singleton, so the
        // layout of a QueryPeriod, DateTime or AtfcmSituationAbstract is decided there, not here.
        this._queryPeriod = new AttributeMarshaller<DbrAtfcmSituationMarshaller.Attributes>(QueryPeriodMarshaller.instance.getTypeMarshaller());
        this._lastUpdate = new AttributeMarshaller<DbrAtfcmSituationMarshaller.Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        this._content = new AttributeMarshaller<DbrAtfcmSituationMarshaller.Attributes>(AtfcmSituationAbstractMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
        DbrAtfcmSituation value = DbrAtfcmSituation.class.cast(o);
        // Written after the parent's data, in the order query period, last update, content.
        // unmarshall reads in the same order, so reordering either side shifts every later field.
        _queryPeriod.marshall(value.getQueryPeriod(), stream, context);
        _lastUpdate.marshall(value.getLastUpdate(), stream, context);
        _content.marshall(value.getContent(), stream, context);
    }

    @Override
    public DbrAtfcmSituation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        DbrAtfcmSituation value = new DbrAtfcmSituation();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DbrAtfcmSituation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setQueryPeriod((QueryPeriod) _queryPeriod.unmarshall(stream, context));
        value.setLastUpdate((DateTime) _lastUpdate.unmarshall(stream, context));
        // Each cast throws ClassCastException if the stream yields an object of another type for
        // that slot.
        value.setContent((AtfcmSituationAbstract) _content.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        DbrAtfcmSituation value = DbrAtfcmSituation.class.cast(o);
        // A null field produces no element, so fromXml leaves that field as the new object's
        // constructor set it.
        if (value.getQueryPeriod() != null)
        {
            stream.startNode(Attributes.queryPeriod.name());
            _queryPeriod.toXml(value.getQueryPeriod(), stream, context);
            stream.endNode();
        }
        if (value.getLastUpdate() != null)
        {
            stream.startNode(Attributes.lastUpdate.name());
            _lastUpdate.toXml(value.getLastUpdate(), stream, context);
            stream.endNode();
        }
        if (value.getContent() != null)
        {
            stream.startNode(Attributes.content.name());
            _content.toXml(value.getContent(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DbrAtfcmSituation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        DbrAtfcmSituation value = new DbrAtfcmSituation();
        // Each child is entered with moveDown, handled and left with moveUp. The boolean is
        // ignored because attributeFromXml throws rather than return false. Parent fields arrive
        // as ordinary children here.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    protected boolean attributeFromXml(DbrAtfcmSituation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        DbrAtfcmSituationMarshaller.Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name outside the enum, leaving
            // attribute null. For example, queryPeriod is set here, timeStamp matches but falls to
            // default with result false, and foo throws and is caught below.
            attribute = DbrAtfcmSituationMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case queryPeriod:
                    value.setQueryPeriod((QueryPeriod)_queryPeriod.fromXml(stream, context));
                    result = true;
                    break;
                case lastUpdate:
                    value.setLastUpdate((DateTime)_lastUpdate.fromXml(stream, context));
                    result = true;
                    break;
                case content:
                    value.setContent((AtfcmSituationAbstract)_content.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            };
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means the exception arose after the name matched, while reading
            // or setting the value, so it is passed on.
            if (attribute != null)
            {
                throw e;
            }
        }
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // Reached when neither level knows the element: a child named foo gives "No attribute
            // foo in class DbrAtfcmSituation".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrAtfcmSituation");
        }
        return result;
    }

}
