/*
 * Writes and reads the single delegate field of the abstract AbstractDbqAoReroute type, encoding
 * it with DbqAoRerouteMarshaller's type marshaller. Because the type is abstract, the public
 * unmarshall and fromXml always throw; values are filled only through the protected unmarshall
 * overload and attributeFromXml, which take an instance created elsewhere. initialise must run
 * first, as _delegate is null until then.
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
import selveria.cfmu.cua.domain.atfcm.AbstractDbqAoReroute;
import selveria.cfmu.cua.domain.atfcm.DbqAoReroute;

/**
 * ClassMarshaller for class {@link selveria.cfmu.cua.domain.atfcm.AbstractDbqAoReroute }.
 */
public class AbstractDbqAoRerouteMarshaller extends ClassMarshaller 
        { 
    
    /**
     * Attributes used in xml file persistence
     */
    public enum Attributes {
        /**
         * Its name is the element written by toXml and the name valueOf looks up on reading.
         */
        delegate
    }
            
    /** Marshaller instance */
    public static final AbstractDbqAoRerouteMarshaller instance = 
        new AbstractDbqAoRerouteMarshaller(AbstractDbqAoReroute.class, true, false);


    
    /* Marshallers for attributes */
    public AttributeMarshaller<Attributes> _delegate;


    protected AbstractDbqAoRerouteMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // The delegate's encoding belongs to DbqAoRerouteMarshaller, so changing that class also
        // changes what this one writes and reads.
        _delegate = new AttributeMarshaller(DbqAoRerouteMarshaller.instance.getTypeMarshaller());
              }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        

        AbstractDbqAoReroute value = AbstractDbqAoReroute.class.cast(o);

                // The entire binary form is this one value, with no superclass data before it.
                _delegate.marshall(value.getDelegate(), stream, context);
          }

    @Override
    public AbstractDbqAoReroute unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(AbstractDbqAoReroute value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads back the single value marshall wrote; the cast throws ClassCastException if it is
        // not a DbqAoReroute.
        value.setDelegate((DbqAoReroute) _delegate.unmarshall(stream, context));
  
  
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        

        AbstractDbqAoReroute value = AbstractDbqAoReroute.class.cast(o);

    
    // A null delegate writes no element, so reading leaves setDelegate uncalled.
    if (value.getDelegate() != null) {
        stream.startNode(Attributes.delegate.name());
             _delegate.toXml(value.getDelegate(), stream, context);
        stream.endNode();
    }
            }

    @Override
    public AbstractDbqAoReroute fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * There is no superclass fallback. Any name other than delegate ends in the exception below.
     */
    protected boolean attributeFromXml(AbstractDbqAoReroute value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        // Stays null when valueOf rejects the name, letting the catch block separate an unknown
        // name from a failure while reading the delegate.
        Attributes attribute = null;
        try
            {
            
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case delegate: {
                          value.setDelegate((DbqAoReroute) _delegate.fromXml(stream, context));
                          result = true;
                    }
            break;
            default: {
            }
            }
         
            
        }
        catch (IllegalArgumentException e)
        {
            // A matched name means the exception came from reading or setting the delegate, so it
            // propagates unchanged.
            if (attribute != null)
            {
                throw e;
            }
        } // the enum doesn't have a member for the value
        
    
        if (!result)
        {
          throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractDbqAoReroute");
        }

        return result;
    }

}
