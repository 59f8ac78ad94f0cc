/*
 * Converts ICAOPoint objects, a point id string plus an optional non-published point, to and from
 * a binary stream and an XML tree. Unlike the route item marshallers, it writes and reads no
 * superclass fields: the binary form is just pointId followed by nonPublishedPoint. initialise
 * must run before use because it assigns both attribute marshallers. XML elements are written only
 * for non-null attributes and may be read in any order, and an element name outside Attributes is
 * rejected, since there is no superclass fallback.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ICAOPoint;
import selveria.cfmu.cua.domain.flight.shared.NonPublishedPoint;

/**
 * Extends ClassMarshaller directly, so ICAOPoint attributes are the only ones this marshaller
 * reads or writes.
 */
public class ICAOPointMarshaller extends ClassMarshaller
{
    /**
     * The constant names are the XML element names matched in attributeFromXml and written in
     * toXml.
     */
    public static enum Attributes
    {
        pointId,
        nonPublishedPoint;
    }


    // *************************************************************************
    // Class Attributes
    // *************************************************************************
    
    public static final ICAOPointMarshaller instance =
        new ICAOPointMarshaller(ICAOPoint.class, false, false);
    

    // *************************************************************************
    // Attributes
    // *************************************************************************

    public AttributeMarshaller<Attributes> _pointId;
    public AttributeMarshaller<Attributes> _nonPublishedPoint;
    
    
    // *************************************************************************
    // Constructor
    // *************************************************************************

    protected ICAOPointMarshaller(Class<?> type,
                                  boolean isAbstract,
                                  boolean isFinal)
    {
        super(type, isAbstract, isFinal);

        return;
    }


    // *************************************************************************
    // Initalization methods
    // *************************************************************************

    @Override
    public void initialise()
    {
        super.initialise();
        
        // pointId is a plain string handled by StringTypeMarshaller; nonPublishedPoint delegates
        // to NonPublishedPointMarshaller's type marshaller. Both are null until this method runs.
        _pointId =
            new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _nonPublishedPoint =
            new AttributeMarshaller<Attributes>(NonPublishedPointMarshaller.instance.getTypeMarshaller());
        
    }


    // *************************************************************************
    // Binary marshalling methods
    // *************************************************************************

    @Override
    public void marshall(Object object,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context)
    {
        // No superclass call here, so the binary record holds only these two attributes.
        ICAOPoint value = ICAOPoint.class.cast(object);

        // pointId is written before nonPublishedPoint, and unmarshall reads them in that same
        // order.
        _pointId.marshall(value.getPointId(), stream, context);
        _nonPublishedPoint.marshall(value.getNonPublishedPoint(), stream, context);

        return;
    }

    
    @Override
    public ICAOPoint unmarshall(BinaryUnmarshaller<?> stream,
                                UnmarshallingContext context)
    {
        // Allocation and filling are split so the protected overload can fill a subclass's
        // instance.
        ICAOPoint value = new ICAOPoint();

        unmarshall(value, stream, context);

        return value;
    }
        
        
    protected void unmarshall(ICAOPoint value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context)
    {
        // The casts assume each attribute marshaller returns the type it wraps: String for the id
        // and NonPublishedPoint for the other.
        value.setPointId((String)
                         _pointId.unmarshall(stream, context));
        value.setNonPublishedPoint((NonPublishedPoint)
                                   _nonPublishedPoint.unmarshall(stream, context));
        
        return;
    }

    
    // *************************************************************************
    // XML marshalling methods
    // *************************************************************************

    @Override
    public void toXml(Object object,
                      XmlMarshaller stream,
                      XmlMarshallingContext context)
    {
        ICAOPoint value = ICAOPoint.class.cast(object);
        
        // A null attribute produces no element. For example, a point with only an id yields a
        // single pointId child.
        if (value.getPointId() != null)
        {
            stream.startNode(Attributes.pointId.name());
            _pointId.toXml(value.getPointId(), stream, context);
            stream.endNode();
        }
        if (value.getNonPublishedPoint() != null)
        {
            stream.startNode(Attributes.nonPublishedPoint.name());
            _nonPublishedPoint.toXml(value.getNonPublishedPoint(), stream, context);
            stream.endNode();
        }

        return;
    }

      
    @Override
    public ICAOPoint fromXml(XmlUnmarshaller stream,
                             XmlUnmarshallingContext context)
    {
        ICAOPoint value = new ICAOPoint();
        
        // Each child is consumed by attributeFromXml between moveDown and moveUp, so element order
        // is free and a repeated element calls its setter again.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }
    
    
    protected boolean attributeFromXml(ICAOPoint value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context)
    {
        boolean result = false;
  
        // A null value after the catch means valueOf rejected the element name; a non-null value
        // means a known attribute failed while parsing, and that exception is rethrown.
        Attributes attribute = null;
        try
        {
            // The catch covers valueOf on an unknown name, which is reported as "No attribute".
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case pointId:
                    value.setPointId((String)_pointId.fromXml(stream, context));
                    result = true;
                    break;
                case nonPublishedPoint:
                    value.setNonPublishedPoint((NonPublishedPoint)_nonPublishedPoint.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException ex)
        {
            if (attribute != null)
            {
                throw ex;
            }
        }

        // Without a superclass fallback, an unknown name goes straight to this error, which names
        // the element and ICAOPoint.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " +
                                               stream.getNodeName() +
                                               " in class " +
                                               ICAOPoint.class.getSimpleName());
        }        
        
        return result;
    }
}
