/*
 * Serialises the abstract AbstractDbqCountGeneral type, which carries a single delegate field, to
 * binary and XML through DbqCountGeneralMarshaller's type marshaller. The public unmarshall and
 * fromXml always throw because the type is abstract; filling happens only through the protected
 * unmarshall overload and attributeFromXml, applied to an instance the caller created. initialise
 * must be called before the other methods, because _delegate remains null until it runs.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.AbstractDbqCountGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneral;

/**
 * ClassMarshaller for class {@link selveria.cfmu.cua.domain.atfcm.AbstractDbqCountGeneral }.
 */
public class AbstractDbqCountGeneralMarshaller extends ClassMarshaller 
        { 
    
    /**
     * Attributes used in xml file persistence
     */
    public enum Attributes {
        /**
         * Serves as the XML element name when writing and as the lookup key for valueOf when
         * reading.
         */
        delegate
    }
            
    /** Marshaller instance */
    public static final AbstractDbqCountGeneralMarshaller instance = 
        new AbstractDbqCountGeneralMarshaller(AbstractDbqCountGeneral.class, true, false);


    
    /* Marshallers for attributes */
    public AttributeMarshaller<Attributes> _delegate;


    protected AbstractDbqCountGeneralMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // The delegate's binary and XML forms are whatever DbqCountGeneralMarshaller's type
        // marshaller produces.
        _delegate = new AttributeMarshaller(DbqCountGeneralMarshaller.instance.getTypeMarshaller());
              }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        

        AbstractDbqCountGeneral value = AbstractDbqCountGeneral.class.cast(o);

                // This single value is the whole binary form; no superclass fields are written
                // before it.
                _delegate.marshall(value.getDelegate(), stream, context);
          }

    @Override
    public AbstractDbqCountGeneral unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(AbstractDbqCountGeneral value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads the one value marshall wrote; a result that is not a DbqCountGeneral makes the
        // cast throw ClassCastException.
        value.setDelegate((DbqCountGeneral) _delegate.unmarshall(stream, context));
  
  
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        

        AbstractDbqCountGeneral value = AbstractDbqCountGeneral.class.cast(o);

    
    // Skips the element for a null delegate, so after reading setDelegate has never been called.
    if (value.getDelegate() != null) {
        stream.startNode(Attributes.delegate.name());
             _delegate.toXml(value.getDelegate(), stream, context);
        stream.endNode();
    }
            }

    @Override
    public AbstractDbqCountGeneral fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * No superclass fallback exists here. Any name except delegate leads to the exception below.
     */
    protected boolean attributeFromXml(AbstractDbqCountGeneral value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        // Null after a failed valueOf, which is how the catch block distinguishes an unknown name
        // from a failure inside the delegate case.
        Attributes attribute = null;
        try
            {
            
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case delegate: {
                          value.setDelegate((DbqCountGeneral) _delegate.fromXml(stream, context));
                          result = true;
                    }
            break;
            default: {
            }
            }
         
            
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute shows the name was known, so this exception came from reading
            // the delegate and is passed on.
            if (attribute != null)
            {
                throw e;
            }
        } // the enum doesn't have a member for the value
        
    
        if (!result)
        {
          throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractDbqCountGeneral");
        }

        return result;
    }

}
