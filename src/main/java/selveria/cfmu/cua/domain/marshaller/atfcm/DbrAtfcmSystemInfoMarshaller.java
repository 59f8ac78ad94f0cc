/*
 * Converts DbrAtfcmSystemInfo objects to and from binary and XML form, handling a day of traffic,
 * a predicted cut-off date-time and a plan-transferred flag on top of the ReplyMarshaller part.
 * initialise must be called before any conversion, since the three attribute marshallers are only
 * created there. marshall and unmarshall each handle the parent part first and then the fields in
 * one matching order. On the XML side null fields are skipped when writing, and when reading each
 * child element is matched by name against this class and then the parent.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.DbrAtfcmSystemInfo;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class DbrAtfcmSystemInfoMarshaller extends ReplyMarshaller
{

    /**
     * Single shared instance, built with isAbstract and isFinal both false; usable only after
     * initialise.
     */
    public static final DbrAtfcmSystemInfoMarshaller instance = new DbrAtfcmSystemInfoMarshaller(DbrAtfcmSystemInfo.class,
                                                                                               false,
                                                                                               false);

    /**
     * timeStamp and error are listed but matched by no case below, so elements with those names
     * are handled by super.attributeFromXml.
     */
    public enum Attributes {
        timeStamp,
        error,
        dayOfTraffic,
        predictCutOffDateTime,
        planTransferred
    }

    public AttributeMarshaller<DbrAtfcmSystemInfoMarshaller.Attributes> _dayOfTraffic;
    public AttributeMarshaller<DbrAtfcmSystemInfoMarshaller.Attributes> _predictCutOffDateTime;
    public AttributeMarshaller<DbrAtfcmSystemInfoMarshaller.Attributes> _planTransferred;

    /**
     * Construct an MetaType for DbrAtfcmSystemInfo
     */
    protected DbrAtfcmSystemInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // dayOfTraffic uses DateMarshaller while predictCutOffDateTime uses DateTimeMarshaller, so
        // the two are encoded as different types even though both hold a time value.
        this._dayOfTraffic = new AttributeMarshaller<DbrAtfcmSystemInfoMarshaller.Attributes>(DateMarshaller.instance.getTypeMarshaller());
        this._predictCutOffDateTime = new AttributeMarshaller<DbrAtfcmSystemInfoMarshaller.Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        // The flag is wrapped in an EnumTypeMarshaller built on StatusYesNoMarshaller.instance
        // itself, not on a getTypeMarshaller() result as the other two fields are.
        this._planTransferred = new AttributeMarshaller<DbrAtfcmSystemInfoMarshaller.Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
        DbrAtfcmSystemInfo value = DbrAtfcmSystemInfo.class.cast(o);
        // The order here, day of traffic, cut-off, plan transferred, after the parent's data, must
        // match unmarshall exactly; a binary stream carries no names to realign a misplaced field.
        _dayOfTraffic.marshall(value.getDayOfTraffic(), stream, context);
        _predictCutOffDateTime.marshall(value.getPredictCutOffDateTime(), stream, context);
        _planTransferred.marshall(value.getPlanTransferred(), stream, context);
    }

    @Override
    public DbrAtfcmSystemInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        DbrAtfcmSystemInfo value = new DbrAtfcmSystemInfo();
        // The protected overload fills an existing object, running the parent's read first so the
        // stream position is right for these fields.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DbrAtfcmSystemInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setDayOfTraffic((Date) _dayOfTraffic.unmarshall(stream, context));
        value.setPredictCutOffDateTime((DateTime) _predictCutOffDateTime.unmarshall(stream, context));
        // A ClassCastException here means the stream held a value of another type in this slot,
        // usually a sign that writer and reader disagree on field order.
        value.setPlanTransferred((StatusYesNo) _planTransferred.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        DbrAtfcmSystemInfo value = DbrAtfcmSystemInfo.class.cast(o);
        // Each element is written only when its getter returns non-null, so a missing element on
        // reading means the field stays as the constructor left it.
        if (value.getDayOfTraffic() != null)
        {
            stream.startNode(Attributes.dayOfTraffic.name());
            _dayOfTraffic.toXml(value.getDayOfTraffic(), stream, context);
            stream.endNode();
        }
        if (value.getPredictCutOffDateTime() != null)
        {
            stream.startNode(Attributes.predictCutOffDateTime.name());
            _predictCutOffDateTime.toXml(value.getPredictCutOffDateTime(), stream, context);
            stream.endNode();
        }
        if (value.getPlanTransferred() != null)
        {
            stream.startNode(Attributes.planTransferred.name());
            _planTransferred.toXml(value.getPlanTransferred(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DbrAtfcmSystemInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        DbrAtfcmSystemInfo value = new DbrAtfcmSystemInfo();
        // Every child element is processed between moveDown and moveUp. The return value of
        // attributeFromXml is unused since an unknown name makes it throw.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    protected boolean attributeFromXml(DbrAtfcmSystemInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        DbrAtfcmSystemInfoMarshaller.Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw and leaves attribute null; the catch then
            // swallows it. A known name without a case, such as error, ends in default with result
            // still false. Either way the parent gets the next try.
            attribute = DbrAtfcmSystemInfoMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case dayOfTraffic:
                    value.setDayOfTraffic((Date)_dayOfTraffic.fromXml(stream, context));
                    result = true;
                    break;
                case predictCutOffDateTime:
                    value.setPredictCutOffDateTime((DateTime)_predictCutOffDateTime.fromXml(stream, context));
                    result = true;
                    break;
                case planTransferred:
                    value.setPlanTransferred((StatusYesNo)_planTransferred.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            };
        }
        catch (IllegalArgumentException e)
        {
            // Once the name has matched, an IllegalArgumentException can only come from reading or
            // setting the value, so it is rethrown instead of being treated as an unknown element.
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
            // For a child named foo that the parent also rejects, the message is "No attribute foo
            // in class DbrAtfcmSystemInfo".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbrAtfcmSystemInfo");
        }
        return result;
    }

}
