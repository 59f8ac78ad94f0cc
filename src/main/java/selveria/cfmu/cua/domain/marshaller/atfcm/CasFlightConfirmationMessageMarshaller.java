package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CasFlightConfirmationMessage;

/**
 * FlightConfirmationMessage marshaller.
 */
public class CasFlightConfirmationMessageMarshaller extends CasCommandMarshaller {
    // Attribute enum
    public enum Attributes {
        /**
         * Element names known to this marshaller. Only rvr and regul have a case in
         * attributeFromXml. The other names fall through to the base class.
         */
        arcid,
        adep,
        ades,
        eobd,
        eobt,
        iobd,
        iobt,
        rvr,
        regul,
    }

    /** Instance of the marshaller */
    public static final CasFlightConfirmationMessageMarshaller instance = new CasFlightConfirmationMessageMarshaller(CasFlightConfirmationMessage.class, false, false);
    /**
     * Stays null until initialise() runs. Binary marshalling depends on _rvr and _regul, and XML
     * depends on _regul, so initialise() must be called on the instance first.
     */
    public AttributeMarshaller<Attributes> _rvr; 
    public AttributeMarshaller<Attributes> _regul; 
    
    /**
     * Class constructor
     * 
     * @param domainClass The class of domain objects to be marshalled
     * @param isAbstract true if this class is an abstract base class (e.g. cannot be instantiated)
     * @param isFinal true if this class is final
     */
    protected CasFlightConfirmationMessageMarshaller(Class<?> domainClass, boolean isAbstract, boolean isFinal)
    {
        super(domainClass, isAbstract, isFinal);
    }    
    
    public void initialise()
    {
        // initialise super class
        super.initialise();
        
        _rvr = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _regul = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }

    public void marshall(Object domainObject, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Base-class fields are written first. unmarshall reads them back in the same order, so
        // this sequence defines the binary layout.
        super.marshall(domainObject, stream, context);
    
        // cast the domain object
        CasFlightConfirmationMessage value = CasFlightConfirmationMessage.class.cast(domainObject);
        // rvr is preceded by a boolean presence flag. A null rvr writes only false. A set rvr
        // writes true, then the int.
        boolean isNotNull = !value.isRvrNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, context);
        if (isNotNull)
        {
            _rvr.marshall(value.getRvr(), stream, context);
        }
        // regul has no flag of its own. It is always written after the rvr part.
        _regul.marshall(value.getRegul(), stream, context);
        
    }

    public CasFlightConfirmationMessage unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        CasFlightConfirmationMessage result = new CasFlightConfirmationMessage();
        unmarshall(result, stream, context);
        return result;
    }
    
    protected void unmarshall(CasFlightConfirmationMessage domainObject, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(domainObject, stream, context);
        // This must mirror marshall step for step: the flag, then rvr only when the flag is true,
        // then regul. Reading out of order shifts every later field.
        boolean isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (isNotNull)
        {
            // When the flag is false, setRvr is not called, so rvr keeps the state of a freshly
            // constructed message.
            domainObject.setRvr(_rvr.unmarshallInt(stream, context));
        }
        domainObject.setRegul((String[]) _regul.unmarshall(stream, context));
    }

    // XML marshalling methods ------------------------------------------------------------------

    public void toXml(Object domainObject, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // marshall base class first
        super.toXml(domainObject, stream, context);
                
        // cast the value object
        CasFlightConfirmationMessage value = CasFlightConfirmationMessage.class.cast(domainObject);
        
        // An element is written only for a present value. When fromXml reads the output back, a
        // missing element leaves that field as constructed.
        if (!value.isRvrNull())
        {
            stream.startNode(Attributes.rvr.name());
            IntTypeMarshaller.instance.toXml(value.getRvr(), false, stream, context);
            stream.endNode();
        }

        if (value.getRegul() != null)
        {
            stream.startNode(Attributes.regul.name());
            _regul.toXml(value.getRegul(), stream, context);
            stream.endNode();
        }
    }

    public CasFlightConfirmationMessage fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // create new instance
        CasFlightConfirmationMessage result = new CasFlightConfirmationMessage();
        
        // read all child elements
        while (stream.hasMoreChildren())
        {
            // Each moveDown is paired with moveUp, so the cursor is back on the parent before the
            // next child. An unrecognised child throws from attributeFromXml and ends the whole
            // read.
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
    protected boolean attributeFromXml(CasFlightConfirmationMessage domainObject, XmlUnmarshaller stream, 
            XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes currentAttribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for names outside the enum, and that is
            // caught below. Names in the enum without a case here, such as arcid, also leave
            // result false.
            currentAttribute = Attributes.valueOf(stream.getNodeName());
            switch (currentAttribute)
            {
                case rvr:
                    domainObject.setRvr(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;     
                    break;     
                case regul:
                    domainObject.setRegul((String[]) _regul.fromXml(stream, context));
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
            throw new IllegalArgumentException("No attribute " +stream.getNodeName()+ " in class CasFlightConfirmationMessage");
        }
        return result;
    }

}
