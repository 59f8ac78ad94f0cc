/*
 * Extends the query parameter marshaller to convert RepAllocQueryParameters, adding one unit
 * header field, amcId, on top of whatever the superclass handles. initialise, marshall, the
 * protected unmarshall and toXml each call the superclass first and then deal with amcId, so
 * inherited data always comes before amcId in both formats. When reading XML, a child named amcId
 * is decoded here and any other name is offered to the superclass's attributeFromXml. The node is
 * rejected only if neither class accepts it.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.marshaller.UnitHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.ciam.RepAllocQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

public class RepAllocQueryParametersMarshaller extends QueryParametersMarshaller
{
    public enum Attributes
    {
        referencePeriod,
        amcId
    }

    /**
     * Created at class load with isAbstract and isFinal false; _amcId stays null until initialise
     * runs.
     */
    public static final RepAllocQueryParametersMarshaller instance = new RepAllocQueryParametersMarshaller(RepAllocQueryParameters.class, false, false);

    protected RepAllocQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // Running the superclass setup first ensures the inherited attribute marshallers exist;
        // this class adds only the amcId marshaller, and referencePeriod gets none here.
        super.initialise();

        _amcId = new AttributeMarshaller<Attributes>(UnitHeaderMarshaller.instance.getTypeMarshaller());
    }
    
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Inherited fields are written before amcId; the protected unmarshall reads them in the
        // same order, so the two must stay aligned.
        super.marshall(o, stream, context);
        
        RepAllocQueryParameters value = RepAllocQueryParameters.class.cast(o);
        
        _amcId.marshall(value.getAmcId(), stream, context);
    }

    @Override
    public RepAllocQueryParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Returns the subtype, so the object handed to the protected overload is one that the
        // superclass and this class can both fill.
        RepAllocQueryParameters value = new RepAllocQueryParameters();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(RepAllocQueryParameters value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads the superclass fields first so the stream position matches what marshall wrote,
        // then reads amcId.
        super.unmarshall(value, stream, context);
        
        value.setAmcId((UnitHeader)_amcId.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Superclass nodes are emitted before the amcId node; amcId is omitted when it is null.
        super.toXml(o, stream, context);
        
        RepAllocQueryParameters value = RepAllocQueryParameters.class.cast(o);
        
        if (value.getAmcId() != null)
        {
            stream.startNode(Attributes.amcId.name());
            _amcId.toXml(value.getAmcId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RepAllocQueryParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RepAllocQueryParameters value = new RepAllocQueryParameters();

        // fromXml does not call super.fromXml, because each child is dispatched to this class's
        // attributeFromXml, which falls back to the superclass one node at a time.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(RepAllocQueryParameters value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // A name such as referencePeriod is a valid constant but has no case in the switch, so
            // result stays false and it goes to the superclass below; an unknown name leaves
            // attribute null and the exception is swallowed for the same fallback.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case amcId:
                    value.setAmcId((UnitHeader)_amcId.fromXml(stream, context));
                    result =  true;
                    break;
            }
        }
        catch(IllegalArgumentException exc)
        {
            // A matched name means decoding the amcId content failed, so the exception is rethrown
            // rather than retried in the superclass.
            if (attribute != null)
            {
                throw exc;
            }
            // non enum attribute : go ahead
        }

        // Only nodes this class did not decode are offered to the superclass.
        if (result == false)
            result = super.attributeFromXml(value, stream, context);

        // Reached when neither class accepts the name, for example "No attribute foo in class
        // RepAllocQueryParameters".
        if (result == false)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RepAllocQueryParameters");

        return result;
    }


// Attributes
//-----------------------------------------------------------------------
    public AttributeMarshaller<Attributes> _amcId;
}
