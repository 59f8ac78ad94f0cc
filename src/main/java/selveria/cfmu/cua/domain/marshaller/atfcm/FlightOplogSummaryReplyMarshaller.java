/*
 * Extends the reply marshaller with a summaryFields string array for FlightOplogSummaryReply.
 * Every operation calls the parent first for the inherited attributes and then handles
 * summaryFields, so in the binary stream the summary array comes after the correspondent field.
 * Unlike its parent, this marshaller is concrete and creates the reply objects itself before
 * filling them.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.FlightOplogSummaryReply;

public class FlightOplogSummaryReplyMarshaller extends FlightOplogReplyMarshaller
{
    public static final FlightOplogSummaryReplyMarshaller instance = new FlightOplogSummaryReplyMarshaller(FlightOplogSummaryReply.class, false, false);

    public AttributeMarshaller<Attributes> _summaryFields;

    /**
     * Declares its own Attributes, which hides the parent's enum within this class. It repeats the
     * inherited names so that valueOf accepts them here before they are handed to the parent.
     */
    public enum Attributes {oplogId, tactId, ifpsId, timeStamp, oplogEntry, tolEventKind, correspondent, summaryFields}

    protected FlightOplogSummaryReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {super(type,isAbstract,isFinal);}
    /**
     * super.initialise() builds the seven inherited attribute marshallers before the array
     * marshaller for summaryFields is added.
     */
    public void initialise()
    {
        super.initialise();
        _summaryFields = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }

    @SuppressWarnings({"RawUseOfParameterizedType"})
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Parent fields go first, and unmarshall reads them back in the same place, so swapping
        // these two steps would break the stream layout.
        super.marshall(o, stream, context);
        FlightOplogSummaryReply value = FlightOplogSummaryReply.class.cast(o);
        _summaryFields.marshall(value.getSummaryFields(), stream, context);
    }

    /**
     * Creates the summary reply and fills it through the protected overload, which reads the
     * inherited fields before summaryFields.
     */
    public FlightOplogSummaryReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        FlightOplogSummaryReply value = new FlightOplogSummaryReply();
        unmarshall(value, stream, context);
        return value;
    }

    @SuppressWarnings({"RawUseOfParameterizedType"})
    protected void unmarshall(FlightOplogSummaryReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setSummaryFields((String[]) _summaryFields.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        FlightOplogSummaryReply value = FlightOplogSummaryReply.class.cast(o);
        if (value.getSummaryFields() != null)
        {
            stream.startNode(Attributes.summaryFields.name());
            _summaryFields.toXml(value.getSummaryFields(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Children may appear in any order, since each is dispatched by name. A repeated node
     * overwrites the earlier value.
     */
    public FlightOplogSummaryReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        FlightOplogSummaryReply value = new FlightOplogSummaryReply();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FlightOplogSummaryReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            // Inherited names parse here but match no case, which leaves result false so that the
            // parent's attributeFromXml reads them.
            switch (attribute)
            {
                case summaryFields:
                    value.setSummaryFields((String[]) _summaryFields.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
        }
        // inherited attributes are handled by the parent marshaller
        if (!result) result = super.attributeFromXml(value, stream, context);
        // For an unknown name the parent throws first, with a message naming FlightOplogReply.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightOplogSummaryReply");
        return result;
    }


}
