/*
 * Converts the abstract AbstractDbqFlightGeneral type to and from binary and XML through its one
 * field, delegate, which DbqFlightGeneralMarshaller's type marshaller encodes. As the type is
 * abstract, the public unmarshall and fromXml always throw; only the protected unmarshall overload
 * and attributeFromXml fill an object, and that object must be created by the caller. Calling
 * initialise first is required, since _delegate is null before it.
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
import selveria.cfmu.cua.domain.atfcm.AbstractDbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;

/**
 * ClassMarshaller for class {@link selveria.cfmu.cua.domain.atfcm.AbstractDbqFlightGeneral }.
 */
public class AbstractDbqFlightGeneralMarshaller extends ClassMarshaller 
        { 
    
    /**
     * Attributes used in xml file persistence
     */
    public enum Attributes {
        /**
         * The element name toXml writes, and the string valueOf must match when reading.
         */
        delegate
    }
            
    /** Marshaller instance */
    public static final AbstractDbqFlightGeneralMarshaller instance = 
        new AbstractDbqFlightGeneralMarshaller(AbstractDbqFlightGeneral.class, true, false);


    
    /* Marshallers for attributes */
    public AttributeMarshaller<Attributes> _delegate;


    protected AbstractDbqFlightGeneralMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // Delegates all encoding of the field to DbqFlightGeneralMarshaller's type marshaller, so
        // its format is set there.
        _delegate = new AttributeMarshaller(DbqFlightGeneralMarshaller.instance.getTypeMarshaller());
              }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        

        AbstractDbqFlightGeneral value = AbstractDbqFlightGeneral.class.cast(o);

                // Only the delegate is written; there is no superclass data ahead of it in the
                // stream.
                _delegate.marshall(value.getDelegate(), stream, context);
          }

    @Override
    public AbstractDbqFlightGeneral unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(AbstractDbqFlightGeneral value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads the single value written by marshall; ClassCastException follows if it is not a
        // DbqFlightGeneral.
        value.setDelegate((DbqFlightGeneral) _delegate.unmarshall(stream, context));
  
  
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        

        AbstractDbqFlightGeneral value = AbstractDbqFlightGeneral.class.cast(o);

    
    // A null delegate produces no element, so reading never calls setDelegate for it.
    if (value.getDelegate() != null) {
        stream.startNode(Attributes.delegate.name());
             _delegate.toXml(value.getDelegate(), stream, context);
        stream.endNode();
    }
            }

    @Override
    public AbstractDbqFlightGeneral fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * There is nothing to fall back on. An unrecognised name ends in the throw below.
     */
    protected boolean attributeFromXml(AbstractDbqFlightGeneral value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        // Remains null when valueOf fails, which lets the catch block tell an unrecognised name
        // from an error while reading the delegate.
        Attributes attribute = null;
        try
            {
            
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case delegate: {
                          value.setDelegate((DbqFlightGeneral) _delegate.fromXml(stream, context));
                          result = true;
                    }
            break;
            default: {
            }
            }
         
            
        }
        catch (IllegalArgumentException e)
        {
            // Since the name matched, the exception came from reading or setting the delegate and
            // is rethrown as is.
            if (attribute != null)
            {
                throw e;
            }
        } // the enum doesn't have a member for the value
        
    
        if (!result)
        {
          throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractDbqFlightGeneral");
        }

        return result;
    }

}
