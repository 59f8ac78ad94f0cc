/*
 * Converts UpdateConfig objects, a period plus a virtual configuration identifier, to and from a
 * binary stream and an XML tree. initialise fetches the type marshallers of PeriodMarshaller and
 * VirtualConfigurationIdMarshaller and wraps each one in an attribute marshaller. The binary path
 * writes and reads period then configId in that order. The XML path maps each non-null field to a
 * child element named after its Attributes constant, and maps such elements back to fields.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.UpdateConfig;
import selveria.cfmu.cua.domain.atfcm.VirtualConfigurationId;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class UpdateConfigMarshaller extends ClassMarshaller
{
    /**
     * Shared singleton; _period and _configId remain null until initialise runs on it.
     */
    public static final UpdateConfigMarshaller instance = new UpdateConfigMarshaller(UpdateConfig.class, false, false);

    /**
     * These names are the XML element names written by toXml and matched by attributeFromXml.
     */
    public enum Attributes
    {
        period, configId
    };

    protected UpdateConfigMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    
    public AttributeMarshaller<Attributes> _period;
    public AttributeMarshaller<Attributes> _configId;
    
    @Override
    public void initialise()
    {
        super.initialise();
        
        _period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
        // Depends on VirtualConfigurationIdMarshaller.instance, from this same package, being able
        // to supply a type marshaller when this line runs.
        _configId = new AttributeMarshaller<Attributes>(VirtualConfigurationIdMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        UpdateConfig value = UpdateConfig.class.cast(o);
        
        // Period is written before configId, and the protected unmarshall reads them in the same
        // order, so changing the order on one side alone puts each value into the other field.
        _period.marshall(value.getPeriod(), stream, context);
        _configId.marshall(value.getConfigId(), stream, context);
    }

    @Override
    public UpdateConfig unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        UpdateConfig value = new UpdateConfig();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(UpdateConfig value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setPeriod(_period.unmarshall(stream, context));
        value.setConfigId(_configId.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        UpdateConfig value = UpdateConfig.class.cast(o);
        // Null fields are left out of the XML rather than written as empty elements.
        if(null != value.getPeriod())
        {
            stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }
        if(null != value.getConfigId())
        {
            stream.startNode(Attributes.configId.name());
            _configId.toXml(value.getConfigId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public UpdateConfig fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        UpdateConfig value = new UpdateConfig();
        // An unknown child name stops the whole read with an exception, while a missing child just
        // leaves that field as a new UpdateConfig holds it.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(UpdateConfig value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name outside the enum; the catch below
            // swallows it only in that case, while attribute is still null, and rethrows one
            // raised by a field's own fromXml.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case period:
                    value.setPeriod(_period.fromXml(stream, context));
                    result = true;
                    break;
                case configId:
                    value.setConfigId(_configId.fromXml(stream, context));
                    result = true;
                    break;
            }    
        }
        catch(IllegalArgumentException t)
        {
            if (attribute != null)
            {
                throw t;
            }
        }
        if(!result)
        {
            // For example, an element named startTime produces "No attribute startTime in class
            // UpdateConfig".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UpdateConfig");
        }
        return result;
    }
}
