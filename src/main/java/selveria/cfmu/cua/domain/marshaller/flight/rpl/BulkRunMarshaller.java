/*
 * Converts BulkRun objects to and from a binary stream and an XML tree, and serves as the base for
 * marshallers of BulkRun subclasses such as BulkScheduledRunMarshaller. initialise builds one
 * attribute marshaller per field. marshall and toXml write the fields, and the protected
 * unmarshall and attributeFromXml read them back. A subclass writes its own fields after these and
 * reads them after calling up here. The public unmarshall and fromXml throw, so a BulkRun is only
 * filled through a subclass that creates the concrete object.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.BulkRun;
import selveria.cfmu.cua.domain.flight.rpl.BulkRunType;

public class BulkRunMarshaller extends ClassMarshaller
{
    /**
     * Shared singleton, given true for the abstract flag, which matches the public unmarshall and
     * fromXml refusing to build a BulkRun themselves.
     */
    public static final BulkRunMarshaller instance=new BulkRunMarshaller(BulkRun.class,true,false);
    /**
     * Constant names double as XML element names: toXml writes them with name() and
     * attributeFromXml maps elements back with valueOf, so renaming a constant changes the XML
     * format.
     */
    public enum Attributes { bulkRunType,baseRunId }
    public AttributeMarshaller<Attributes> _bulkRunType;
    public AttributeMarshaller<Attributes> _baseRunId;

    /**
     * Protected so subclass marshallers can pass their own target type and flags.
     */
    protected BulkRunMarshaller(Class<?> type,boolean isAbstract,boolean isFinal)
    {
        super(type,isAbstract,isFinal);
    }

    /**
     * @see ClassMarshaller#initialise()
     */
    @Override
    public void initialise()
    {
        // Both fields stay null until this runs, so it must be called before any marshalling or
        // XML call. super.initialise() goes first so the base setup is done before the field
        // marshallers are built.
        super.initialise();
        _bulkRunType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(BulkRunTypeMarshaller.instance));
        _baseRunId = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, MarshallingContext)
     */
    public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context)
    {
        BulkRun value=BulkRun.class.cast(o);
        _bulkRunType.marshall(value.getBulkRunType(),stream,context);
        // Binary layout is the type, then a boolean presence flag, then the int only when present.
        // A base run id of 7 gives [type][true][7], and an absent one gives [type][false]. The
        // protected unmarshall reads in exactly this order, so the two must change together.
        boolean notNull=!value.isBaseRunIdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull,stream,context);
        if(notNull)
        {
            _baseRunId.marshall(value.getBaseRunId(),stream,context);
        }
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, UnmarshallingContext)
     */
    public BulkRun unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context)
    {
        // No BulkRun is created here; subclasses create the concrete object and fill the inherited
        // fields through the protected overload below.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Sets the fields in the target value object from the binary unmarshaller
     * @param value the target value object
     * @param stream the binary unmarshaller
     * @param context the unmarshalling context
     */
    protected void unmarshall(BulkRun value,BinaryUnmarshaller<?> stream,UnmarshallingContext context)
    {
        value.setBulkRunType((BulkRunType)_bulkRunType.unmarshall(stream,context));
        // When the flag is false nothing more is read and setBaseRunId is not called, so the
        // target keeps whatever base run id it was created with.
        boolean notNull=BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
        if(notNull)
        {
            value.setBaseRunId(_baseRunId.unmarshallInt(stream,context));
        }
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, XmlMarshallingContext)
     */
    public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context)
    {
        BulkRun value=BulkRun.class.cast(o);
        // Elements are emitted only for present values, so an absent field yields no element and
        // stays unset when read back.
        if(value.getBulkRunType()!=null)
        {
            stream.startNode(Attributes.bulkRunType.name());
            _bulkRunType.toXml(value.getBulkRunType(),stream,context);
            stream.endNode();
        }
        if(!value.isBaseRunIdNull())
        {
            stream.startNode(Attributes.baseRunId.name());
            IntTypeMarshaller.instance.toXml(value.getBaseRunId(),false,stream,context);
            stream.endNode();
        }
    }

    /**
     * @see selveria.cfmu.common.iem.marshaller.ObjectMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, XmlUnmarshallingContext)
     */
    public BulkRun fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context)
    {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Sets the appropriate attribute from xml
     * @param value the target value object
     * @param stream the xml unmarshaller
     * @param context the unmarshalling context
     * @return true if valid attribute
     */
    protected boolean attributeFromXml(BulkRun value,XmlUnmarshaller stream,XmlUnmarshallingContext context)
    {
        // Returns true or throws; it never returns false. An unknown name makes valueOf throw,
        // which is caught here and surfaces as the "No attribute" error below.
        boolean result=false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case bulkRunType : value.setBulkRunType((BulkRunType)_bulkRunType.fromXml(stream,context)); result=true; break;
                case baseRunId : value.setBaseRunId(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream,context)); result=true; break;
            }
        }
        catch(IllegalArgumentException e)
        {
            // A non-null attribute means the name was known and the exception came from parsing
            // that field's value, so it is rethrown unchanged instead of being reported as an
            // unknown attribute.
            if (attribute != null)
            {
                throw e;
            }
            /* Do nothing */
        }
        if(!result)
        {
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class BulkRun");
        }
        return result;
    }
}
