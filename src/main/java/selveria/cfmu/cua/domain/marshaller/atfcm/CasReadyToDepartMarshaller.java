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
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.CasReadyToDepart;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class CasReadyToDepartMarshaller extends CasCommandMarshaller {
    // Attribute enum
    public enum Attributes {
        arcid,
        adep,
        ades,
        eobd,
        eobt,
        iobd,
        iobt,
        /**
         * Only minLineUp has a case in attributeFromXml. The other names are resolved by the base
         * class.
         */
        minLineUp,
    }

    /** Instance of the marshaller */
    public static final CasReadyToDepartMarshaller instance = new CasReadyToDepartMarshaller(CasReadyToDepart.class, false, false);
    /**
     * Assigned in initialise(). That must run before any marshalling, because the binary and XML
     * paths all go through this field.
     */
    public AttributeMarshaller<Attributes> _minLineUp; 
    
    /**
     * Class constructor
     * 
     * @param domainClass The class of domain objects to be marshalled
     * @param isAbstract true if this class is an abstract base class (e.g. cannot be instantiated)
     * @param isFinal true if this class is final
     */
    protected CasReadyToDepartMarshaller(Class<?> domainClass, boolean isAbstract, boolean isFinal)
    {
        super(domainClass, isAbstract, isFinal);
    }    
    
    public void initialise()
    {
        // initialise super class
        super.initialise();
        
        // additional initialisation for current class
        _minLineUp = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object domainObject, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(domainObject, stream, context);
    
        // cast the domain object
        CasReadyToDepart value = CasReadyToDepart.class.cast(domainObject);
        // minLineUp is written right after the base-class fields, with no presence flag in front.
        // unmarshall must read it at exactly this position.
        _minLineUp.marshall(value.getMinLineUp(), stream, context);
    }

    public CasReadyToDepart unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        CasReadyToDepart result = new CasReadyToDepart();
        unmarshall(result, stream, context);
        return result;
    }
    
    protected void unmarshall(CasReadyToDepart domainObject, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(domainObject, stream, context);
        // Read at the same position marshall wrote it: directly after the base-class fields.
        domainObject.setMinLineUp((selveria.cfmu.cua.domain.TimeHHMM) _minLineUp.unmarshall(stream, context));
    }

    // XML marshalling methods ------------------------------------------------------------------

    public void toXml(Object domainObject, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // marshall base class first
        super.toXml(domainObject, stream, context);
                
        // cast the value object
        CasReadyToDepart value = CasReadyToDepart.class.cast(domainObject);
        
        // The element is omitted when minLineUp is null. fromXml then leaves the field as
        // constructed.
        if (value.getMinLineUp() != null)
        {
            stream.startNode(Attributes.minLineUp.name());
            _minLineUp.toXml(value.getMinLineUp(), stream, context);
            stream.endNode();
        }
    }

    public CasReadyToDepart fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // create new instance
        CasReadyToDepart result = new CasReadyToDepart();
        
        // read all child elements
        while (stream.hasMoreChildren())
        {
            // Each moveDown is paired with moveUp, so the cursor is back on the parent before the
            // next child. An unrecognised child throws and ends the read.
            stream.moveDown();
            // set the attribute matching the current node name
            attributeFromXml(result, stream, context);
            stream.moveUp();
        }

        return result;
    }

    /**
     * This method is used to attempt to read an attribute 
     * within a domain object. This method will perform several attempts
     * to read attributes:
     * <ul>
     *     <li>first, it will attempt to read an attribute in the current class
     *     <li>then, it will delegate to the base class to try if there is a match.
     * </ul> 
     * 
     * @param domainObject the domain object for which an attribute has to be read
     * @param stream the stream where the attribute can be read
     * @param context the current unmarshalling context
     * @return true if the current element could be read into an attribute 
     * of the given domain object.
     */
    protected boolean attributeFromXml(CasReadyToDepart domainObject, XmlUnmarshaller stream, 
            XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes currentAttribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for names outside the enum, and that is
            // caught below. Enum names without a case here leave result false as well.
            currentAttribute = Attributes.valueOf(stream.getNodeName());
            switch (currentAttribute)
            {
                case minLineUp:
                    domainObject.setMinLineUp((selveria.cfmu.cua.domain.TimeHHMM) _minLineUp.fromXml(stream, context));
                    result = true;     
                    break;     
            } // switch
        }
        catch (IllegalArgumentException iae)
        {
            if (currentAttribute != null)
            {
                throw iae;
            }
            // catch the illegal argument exception when no enum value match stream.getNodeName()
            // ignore, and attemps to read from base class
        }

        // nothing found: delegate to base class now
        if (!result)
        {
            // The base class is tried only when this class did not consume the node.
            result = super.attributeFromXml(domainObject, stream, context);
        }
        
        if (!result)                                                                                                      
        {
            // Reached only when neither this class nor the base class recognised the element name.
            throw new IllegalArgumentException("No attribute " +stream.getNodeName()+ " in class CasReadyToDepart");
        }
        return result;
    }

}
