/*
 * Converts DbaAircraftPositionReport replies to and from binary and XML, adding a single replyData
 * field to what ReplyMarshaller already handles. initialise creates the replyData attribute
 * marshaller from the shared DbaReplyDataMarshaller. Each method runs the superclass part first,
 * or for XML reading as a fallback, so inherited reply fields are included. The shared instance
 * must be initialised before use, because _replyData is null until then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm.apr;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbaReplyData;
import selveria.cfmu.cua.domain.atfcm.apr.DbaAircraftPositionReport;
import selveria.cfmu.cua.domain.marshaller.atfcm.DbaReplyDataMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.ReplyMarshaller;

public class DbaAircraftPositionReportMarshaller
    extends ReplyMarshaller
{
    /**
     * timeStamp and error have no case in this class's switch, so attributeFromXml hands nodes
     * with those names to the superclass; replyData is the only one decoded here.
     */
    public enum Attributes
    {
        timeStamp,
        error,
        replyData,
    }


    public static final DbaAircraftPositionReportMarshaller instance = new DbaAircraftPositionReportMarshaller(DbaAircraftPositionReport.class, false, false);


    public AttributeMarshaller<Attributes> _replyData;


    protected DbaAircraftPositionReportMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }


    @Override
    public void initialise()
    {
        super.initialise();
        _replyData = new AttributeMarshaller<>(DbaReplyDataMarshaller.instance.getTypeMarshaller());
    }


    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
        DbaAircraftPositionReport v = DbaAircraftPositionReport.class.cast(o);
        // Written after the inherited fields, which is where unmarshall expects to find it.
        _replyData.marshall(v.getReplyData(), stream, context);
    }


    @Override
    public DbaAircraftPositionReport unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Public entry point; the protected overload fills an existing instance so that subclasses
        // can reuse it.
        DbaAircraftPositionReport v = new DbaAircraftPositionReport();
        unmarshall(v, stream, context);
        return v;
    }


    protected void unmarshall(DbaAircraftPositionReport v, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(v, stream, context);
        v.setReplyData((DbaReplyData) _replyData.unmarshall(stream, context));
    }


    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        DbaAircraftPositionReport v = DbaAircraftPositionReport.class.cast(o);
        // A null reply data produces no node at all, and reading such XML leaves replyData unset.
        if (v.getReplyData() != null)
        {
            stream.startNode(Attributes.replyData.name());
            _replyData.toXml(v.getReplyData(), stream, context);
            stream.endNode();
        }
    }


    @Override
    public DbaAircraftPositionReport fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Each child is dispatched by name; inherited nodes such as timeStamp are resolved by the
        // superclass through attributeFromXml.
        DbaAircraftPositionReport v = new DbaAircraftPositionReport();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(v, stream, context);
            stream.moveUp();
        }
        return v;
    }


    protected boolean attributeFromXml(DbaAircraftPositionReport v, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case replyData:
                    v.setReplyData((DbaReplyData) _replyData.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException exception)
        {
            // Only an exception from valueOf leaves attribute null; one thrown while decoding the
            // replyData content is passed on.
            if (attribute != null)
            {
                throw exception;
            }
        }
        // Fallback for unknown names and for timeStamp or error; if the superclass also declines
        // the node, it is reported as invalid below.
        if (!result) result = super.attributeFromXml(v, stream, context);
        if (!result)
        { // not yet found, then it is invalid
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbaAircraftPositionReport");
        }
        return result;
    }


}
