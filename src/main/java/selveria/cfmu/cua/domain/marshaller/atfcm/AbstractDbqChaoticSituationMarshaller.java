/*
 * Handles binary and XML conversion of the abstract AbstractDbqChaoticSituation type, whose only
 * stored field is delegate, encoded by DbqChaoticSituationMarshaller's type marshaller. Since no
 * abstract object can be built, the public unmarshall and fromXml always throw a
 * MarshallerException; reading works only through the protected unmarshall overload and
 * attributeFromXml on an instance supplied by the caller. _delegate is null until initialise runs,
 * so initialise has to come first.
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
import selveria.cfmu.cua.domain.atfcm.AbstractDbqChaoticSituation;
import selveria.cfmu.cua.domain.atfcm.DbqChaoticSituation;

/**
 * ClassMarshaller for class {@link selveria.cfmu.cua.domain.atfcm.AbstractDbqChaoticSituation }.
 */
public class AbstractDbqChaoticSituationMarshaller extends ClassMarshaller 
        { 
    
    /**
     * Attributes used in xml file persistence
     */
    public enum Attributes {
        /**
         * toXml uses this name for the element, and valueOf maps the element name back to it on
         * reading.
         */
        delegate
    }
            
    /** Marshaller instance */
    public static final AbstractDbqChaoticSituationMarshaller instance = 
        new AbstractDbqChaoticSituationMarshaller(AbstractDbqChaoticSituation.class, true, false);


    
    /* Marshallers for attributes */
    public AttributeMarshaller<Attributes> _delegate;


    protected AbstractDbqChaoticSituationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // Encoding of the delegate is taken entirely from DbqChaoticSituationMarshaller's type
        // marshaller, so that class fixes this one's formats.
        _delegate = new AttributeMarshaller(DbqChaoticSituationMarshaller.instance.getTypeMarshaller());
              }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        

        AbstractDbqChaoticSituation value = AbstractDbqChaoticSituation.class.cast(o);

                // Nothing else is written: the binary form of this type is just the delegate
                // value.
                _delegate.marshall(value.getDelegate(), stream, context);
          }

    @Override
    public AbstractDbqChaoticSituation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(AbstractDbqChaoticSituation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Mirrors marshall by reading one value; the cast throws ClassCastException for anything
        // that is not a DbqChaoticSituation.
        value.setDelegate((DbqChaoticSituation) _delegate.unmarshall(stream, context));
  
  
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        

        AbstractDbqChaoticSituation value = AbstractDbqChaoticSituation.class.cast(o);

    
    // No element is written for a null delegate, and on reading setDelegate is then simply not
    // called.
    if (value.getDelegate() != null) {
        stream.startNode(Attributes.delegate.name());
             _delegate.toXml(value.getDelegate(), stream, context);
        stream.endNode();
    }
            }

    @Override
    public AbstractDbqChaoticSituation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Unlike concrete marshallers, this has no superclass to fall back on. An unknown name reaches
     * the throw below.
     */
    protected boolean attributeFromXml(AbstractDbqChaoticSituation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        // Left null if valueOf throws, so the catch block can tell an unknown element name from an
        // error while reading the delegate.
        Attributes attribute = null;
        try
            {
            
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case delegate: {
                          value.setDelegate((DbqChaoticSituation) _delegate.fromXml(stream, context));
                          result = true;
                    }
            break;
            default: {
            }
            }
         
            
        }
        catch (IllegalArgumentException e)
        {
            // The name was valid, so the exception arose while reading or setting the delegate and
            // must not be hidden.
            if (attribute != null)
            {
                throw e;
            }
        } // the enum doesn't have a member for the value
        
    
        if (!result)
        {
          throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractDbqChaoticSituation");
        }

        return result;
    }

}
