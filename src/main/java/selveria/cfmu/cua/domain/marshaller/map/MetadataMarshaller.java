/*
 * Handles the id and validityPeriod attributes of Metadata, and the marshaller itself is flagged
 * abstract. Writing works on any Metadata: marshall emits id and then validityPeriod in binary,
 * and toXml emits a node for each non-null one. Reading cannot create a Metadata here, so the
 * public unmarshall and fromXml throw MarshallerException. Instead, the protected unmarshall and
 * attributeFromXml fill an object created by the caller, reading id and validityPeriod in the
 * order marshall writes them.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.map.Metadata;
import selveria.cfmu.cua.domain.map.MetadataId;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class MetadataMarshaller
    extends ClassMarshaller
{
    public enum Attributes
    {
        id,
        validityPeriod
    }

    /**
     * Flagged abstract, which matches the two reading entry points below that refuse to create an
     * instance.
     */
    public static final MetadataMarshaller instance = new MetadataMarshaller(Metadata.class, true, false);

    protected MetadataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();

        // id nests the full MetadataId encoding, and validityPeriod the encoding supplied by
        // PeriodMarshaller.
        _id = 
            new AttributeMarshaller<Attributes>(MetadataIdMarshaller.instance.getTypeMarshaller());
        
        _validityPeriod = 
            new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> os, MarshallingContext mc)
    {
        Metadata pojo = Metadata.class.cast(o);
        // Written as id and then validityPeriod, the same order the protected unmarshall reads.
        _id.marshall(pojo.getId(), os, mc);
        _validityPeriod.marshall(pojo.getValidityPeriod(), os, mc);
    }

    @Override
    public Metadata unmarshall(BinaryUnmarshaller<?> is, UnmarshallingContext uc)
    {
        // There is no object to fill here, so reading must go through code that creates the
        // Metadata instance and can then call the protected overload.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(Metadata pojo, BinaryUnmarshaller<?> is, UnmarshallingContext uc)
    {
        // Casts expect MetadataId and Period, the types marshall wrote at these positions.
        pojo.setId((MetadataId)_id.unmarshall(is, uc));
        pojo.setValidityPeriod((Period)_validityPeriod.unmarshall(is, uc));
    }

    @Override
    public void toXml(Object o, XmlMarshaller os, XmlMarshallingContext mc)
    {
        Metadata pojo = Metadata.class.cast(o);

        // Absent fields are skipped, not written as empty nodes.
        if(pojo.getId() != null)
        {
            os.startNode(Attributes.id.name());
            _id.toXml(pojo.getId(), os, mc);
            os.endNode();
        }

        if(pojo.getValidityPeriod() != null)
        {
            os.startNode(Attributes.validityPeriod.name());
            _validityPeriod.toXml(pojo.getValidityPeriod(), os, mc);
            os.endNode();
        }

    }

    @Override
     public Metadata fromXml(XmlUnmarshaller is, XmlUnmarshallingContext uc)
    {
        // Child nodes can only be applied through attributeFromXml to an object made elsewhere.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Handles one child node. Any name other than id or validityPeriod throws, so only true is
     * ever returned.
     */
    protected boolean attributeFromXml(Metadata pojo, XmlUnmarshaller is, XmlUnmarshallingContext uc)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(is.getNodeName());
            switch(attribute)
            {
            case id:
                {
                    pojo.setId((MetadataId)_id.fromXml(is, uc));
                    result = true;
                    break;
                }
            case validityPeriod:
                {
                    pojo.setValidityPeriod((Period)_validityPeriod.fromXml(is, uc));
                    result = true;
                    break;
                }

            }
        }
        catch(IllegalArgumentException ex)
        {
            // A node named foo leaves attribute null, so the valueOf failure is swallowed and
            // reported below as "No attribute foo in class Metadata". A failure while reading id
            // or validityPeriod is rethrown.
            if (attribute != null)
            {
                throw ex;
            }
        }

        if(result == false)
        {
            throw new IllegalArgumentException("No attribute " + is.getNodeName() + " in class Metadata");
        }

        return result;
    }

    /**
     * Assigned in initialise and null before it.
     */
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _validityPeriod;
}
