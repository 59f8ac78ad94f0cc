/*
 * Converts BulkScheduledRun objects to and from a binary stream and an XML tree, extending
 * BulkRunMarshaller with activation time and operator fields. Each write and read delegates to the
 * base first, so the inherited fields come before the two new ones in both the binary stream and
 * the XML output. Unlike the base, its public unmarshall and fromXml build a new BulkScheduledRun
 * and fill it through the protected methods. XML element names are matched here first and then
 * passed to the base.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.rpl.BulkScheduledRun;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class BulkScheduledRunMarshaller extends BulkRunMarshaller
{
    /**
     * Shared singleton, flagged as not abstract since this marshaller creates concrete objects
     * itself.
     */
    public static final BulkScheduledRunMarshaller instance=new BulkScheduledRunMarshaller(BulkScheduledRun.class,false,false);
    /**
     * Lists the inherited names too, so valueOf accepts bulkRunType and baseRunId. The switch in
     * attributeFromXml has no case for them, so they reach the base class with result still false.
     */
    public enum Attributes { bulkRunType,baseRunId,activationTime,operator }
    public AttributeMarshaller<Attributes> _activationTime;
    public AttributeMarshaller<Attributes> _operator;

    protected BulkScheduledRunMarshaller(Class<?> type,boolean isAbstract,boolean isFinal)
    {
        super(type,isAbstract,isFinal);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    public void initialise()
    {
        // Must come first so the base field marshallers exist before these are added; the
        // activation time reuses the type marshaller supplied by DateTimeMarshaller.
        super.initialise();
        _activationTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _operator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * @see selveria.cfmu.cua.domain.marshaller.flight.rpl.BulkRunMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context)
    {
        // Binary order is base fields, then activation time, then operator. The protected
        // unmarshall reads in the same order, and the two must stay in step.
        super.marshall(o,stream,context);
        BulkScheduledRun value=BulkScheduledRun.class.cast(o);
        _activationTime.marshall(value.getActivationTime(),stream,context);
        _operator.marshall(value.getOperator(),stream,context);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    public BulkScheduledRun unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
    {
        // Creates the concrete object the abstract base cannot, then fills inherited and own
        // fields through the protected overload.
        BulkScheduledRun value=new BulkScheduledRun();
        unmarshall(value,stream,context);
        return value;
    }

    /**
     * Sets the fields in the target value object from the binary unmarshaller
     * @param value the target value object
     * @param stream the binary unmarshaller
     * @param context the unmarshalling context
     */
    protected void unmarshall(BulkScheduledRun value,BinaryUnmarshaller<?> stream,UnmarshallingContext context)
    {
        // Base fields were written first, so they must be read first or every later read is
        // shifted.
        super.unmarshall(value,stream,context);
        value.setActivationTime((DateTime)_activationTime.unmarshall(stream,context));
        value.setOperator((String)_operator.unmarshall(stream,context));
    }

    /**
     * @see selveria.cfmu.cua.domain.marshaller.flight.rpl.BulkRunMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context)
    {
        // Base elements are written first; as in the base, null fields produce no element.
        super.toXml(o,stream,context);
        BulkScheduledRun value=BulkScheduledRun.class.cast(o);
        if(value.getActivationTime()!=null)
        {
            stream.startNode(Attributes.activationTime.name());
            _activationTime.toXml(value.getActivationTime(),stream,context);
            stream.endNode();
        }
        if(value.getOperator()!=null)
        {
            stream.startNode(Attributes.operator.name());
            _operator.toXml(value.getOperator(),stream,context);
            stream.endNode();
        }
    }

    /**
     * @see selveria.cfmu.cua.domain.marshaller.flight.rpl.BulkRunMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    public BulkScheduledRun fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
    {
        BulkScheduledRun value=new BulkScheduledRun();
        // Visits each child element in turn; moveDown and moveUp must stay paired so the next
        // hasMoreChildren checks siblings. Children may come in any order, a repeated element
        // overwrites the earlier value, and a missing one leaves its field unset.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Sets the appropriate attribute from xml
     * @param value the target value object
     * @param stream the xml unmarshaller
     * @param context the unmarshalling context
     * @return true if valid attribute
     */
    protected boolean attributeFromXml(BulkScheduledRun value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
    {
        boolean result=false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case activationTime : value.setActivationTime((DateTime)_activationTime.fromXml(stream,context)); result=true; break;
                case operator : value.setOperator((String)_operator.fromXml(stream,context)); result=true; break;
            }
        }
        catch(IllegalArgumentException e)
        {
            // Only an exception from parsing a known field's value arrives with a non-null
            // attribute, and it is rethrown. An unknown name leaves attribute null and is handed
            // to the base below.
            if (attribute != null)
            {
                throw e;
            }
            /* Do nothing */
        }
        // Names not handled above go to the base class, which throws for names it does not know
        // either.
        if(!result)
        {
            result=super.attributeFromXml(value,stream,context);
        }
        if(!result)
        {
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class BulkScheduledRun");
        }
        return result;
    }
}
