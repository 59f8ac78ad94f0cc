package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CasSipWantedMessage;

/**
 * Marshaller for a message with no fields of its own. Its binary and XML forms are exactly those
 * of the base class, and every element name is resolved there.
 */
public class CasSipWantedMessageMarshaller extends CasCommandMarshaller {
    // Attribute enum
    public enum Attributes {
        /**
         * None of these names has a case in this class. attributeFromXml hands every node straight
         * to the base class.
         */
        arcid,
        adep,
        ades,
        eobd,
        eobt,
        iobd,
        iobt,
    }

    /** Instance of the marshaller */
    public static final CasSipWantedMessageMarshaller instance = new CasSipWantedMessageMarshaller(CasSipWantedMessage.class, false, false);
    
    /**
     * Class constructor
     * 
     * @param domainClass The class of domain objects to be marshalled
     * @param isAbstract true if this class is an abstract base class (e.g. cannot be instantiated)
     * @param isFinal true if this class is final
     */
    protected CasSipWantedMessageMarshaller(Class<?> domainClass, boolean isAbstract, boolean isFinal)
    {
        super(domainClass, isAbstract, isFinal);
    }    
    
    public void initialise()
    {
        // initialise super class
        super.initialise();
    }

    public void marshall(Object domainObject, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The binary layout is only the base-class fields. unmarshall reads exactly those and
        // nothing more.
        super.marshall(domainObject, stream, context);
    }

    public CasSipWantedMessage unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        CasSipWantedMessage result = new CasSipWantedMessage();
        unmarshall(result, stream, context);
        return result;
    }
    
    protected void unmarshall(CasSipWantedMessage domainObject, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(domainObject, stream, context);
    }

    // XML marshalling methods ------------------------------------------------------------------

    public void toXml(Object domainObject, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // marshall base class first
        super.toXml(domainObject, stream, context);
    }

    public CasSipWantedMessage fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // create new instance
        CasSipWantedMessage result = new CasSipWantedMessage();
        
        // read all child elements
        while (stream.hasMoreChildren())
        {
            // Each child is read between moveDown and moveUp, so the cursor returns to the parent.
            // A name the base class does not know throws and aborts the read.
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
    protected boolean attributeFromXml(CasSipWantedMessage domainObject, XmlUnmarshaller stream, 
            XmlUnmarshallingContext context)
    {
        // result starts false, so the delegation below always runs. The method either returns true
        // or throws.
        boolean result = false;

        // nothing found: delegate to base class now
        if (!result)
        {
            result = super.attributeFromXml(domainObject, stream, context);
        }
        
        if (!result)                                                                                                      
        {
            // Reached when the base class does not recognise the element name.
            throw new IllegalArgumentException("No attribute " +stream.getNodeName()+ " in class CasSipWantedMessage");
        }
        return result;
    }

}
