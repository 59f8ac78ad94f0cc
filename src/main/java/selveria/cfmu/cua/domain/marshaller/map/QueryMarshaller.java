/*
 * Handles the fields shared by all Query types, the optional labelled and legend booleans, for
 * both binary and XML forms. The instance is created as abstract, so its public unmarshall and
 * fromXml refuse to build objects. Subclass marshallers create their concrete query and call the
 * protected unmarshall and attributeFromXml here to fill these two fields. Binary writing and
 * reading follow the same fixed order: a presence flag for labelled, then its value if present,
 * then the same for legend.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.Query;

public class QueryMarshaller extends ClassMarshaller
{
    /**
     * The true flag marks this marshaller as abstract, which matches the throwing unmarshall and
     * fromXml below.
     */
    public static final QueryMarshaller instance = new QueryMarshaller(Query.class, true,
        false);

    public enum Attributes
    {
        labelled,
        legend,
    }

    /** Definition of attribute marshallers */
    public AttributeMarshaller<Attributes> _labelled;
    public AttributeMarshaller<Attributes> _legend;

    protected QueryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // Both marshallers are only created here, so initialise must run before marshall or
        // unmarshall touches a set field.
        this._labelled = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        this._legend = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    }

    /**
     * Example: labelled set to false and legend unset write the flag true, the value false and
     * then the flag false. The reader consumes exactly these three items.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        Query value = Query.class.cast(o);
        boolean notNull;
        notNull = !value.isLabelledNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            this._labelled.marshall(value.getLabelled(), stream, context);
        }
        notNull = !value.isLegendNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            this._legend.marshall(value.getLegend(), stream, context);
        }
    }

    @Override
    public Query unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // No concrete Query can be created at this level. Subclasses supply the instance and call
        // the protected overload.
        throw new MarshallerException(
            "Unmarshall operation cannot be invoked on an abstract class marshaller");
    }
    
    /**
     * Reads in the same order as marshall: the flag and optional value for labelled, then for
     * legend. A false flag leaves that field unset.
     */
    protected void unmarshall(Query value,
        BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        boolean notNull;
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            value.setLabelled(this._labelled.unmarshallBoolean(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            value.setLegend(this._legend.unmarshallBoolean(stream, context));
        }
    }

    /**
     * Writes labelled before legend, and only for fields that are set. The order matters only for
     * readability, since attributeFromXml matches by name.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        Query value = Query.class.cast(o);
        if (!value.isLabelledNull())
        {
        stream.startNode(Attributes.labelled.name());
        BooleanTypeMarshaller.instance.toXml(value.getLabelled(), false, stream, context);
        stream.endNode();
        }
                if (!value.isLegendNull())
                {
        stream.startNode(Attributes.legend.name());
        BooleanTypeMarshaller.instance.toXml(value.getLegend(), false, stream, context);
        stream.endNode();
                }
        
    }

    @Override
    public Query fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Refused for the same reason as unmarshall. Subclasses loop over children and call
        // attributeFromXml with their own instance.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }
    
    /**
     * Maps an element name to labelled or legend and parses its boolean content. Any other name
     * makes valueOf throw with attribute still null; that exception is swallowed and replaced by
     * the error below.
     */
    protected boolean attributeFromXml(Query value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case labelled: 
                    value.setLabelled(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case legend: 
                    value.setLegend(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        }
        // Ignore exception thrown by valueOf() if not mapped to a value of Attributes
        catch(IllegalArgumentException e)
        {
            // A non-null attribute means the failure happened while parsing a known element's
            // value, so that error is passed on.
            if (attribute != null)
            {
                throw e;
            }
        }
        // This is the end of the chain for names not matched by any subclass, so an unmatched name
        // is reported here as an error rather than returned as false.
        if (! result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Query");
        }
        return result;
    }


}
