/*
 * Converts a RoutingElementDctSegment, a routing element bounded by two EnvObjectHeader
 * references, to and from binary and XML form on top of RoutingElementMarshaller. In binary form
 * the superclass fields come first, then positionedObject1, then positionedObject2, and unmarshall
 * reads them back in that exact order. In XML form each non-null reference becomes its own named
 * child node, and fromXml matches child nodes by name through attributeFromXml, falling back to
 * the superclass for names this class does not handle. initialise has to be called first to build
 * both reference marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.RoutingElementDctSegment;

public class RoutingElementDctSegmentMarshaller extends RoutingElementMarshaller
{
  
  public static enum Attributes {
    /**
     * Only the two positioned objects have a case below; verticalLimits passes valueOf but is read
     * by the superclass.
     */
    verticalLimits, positionedObject1, positionedObject2
  }
  
  /**
   * Creates a marshaller for the given type.
   */
  protected RoutingElementDctSegmentMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  
  /**
   * The instance.
   */
  public static final RoutingElementDctSegmentMarshaller instance = new RoutingElementDctSegmentMarshaller(RoutingElementDctSegment.class, false, false);
  
  ///
  /// Attribute marshalling methods
  ///
  public AttributeMarshaller<Attributes> _positionedObject1;
  public AttributeMarshaller<Attributes> _positionedObject2;
  
  ///
  /// Class
  ///
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void initialise()
  {
    super.initialise();
    
    // Both references share the EnvObjectHeader type marshaller but get separate
    // AttributeMarshaller instances.
    _positionedObject1 = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    _positionedObject2 = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
  }
  
  ///
  /// Marshalling / Unmarshalling
  ///
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(object, stream, context);
    RoutingElementDctSegment value = RoutingElementDctSegment.class.cast(object);
    
    _positionedObject1.marshall(value.getPositionedObject1(), stream, context);
    // The order of these two writes is the binary format; it must match the two reads in the
    // protected unmarshall.
    _positionedObject2.marshall(value.getPositionedObject2(), stream, context);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RoutingElementDctSegment unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Creation happens here, while the protected overload below only fills an existing object.
    RoutingElementDctSegment value = new RoutingElementDctSegment();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(RoutingElementDctSegment value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    
    value.setPositionedObject1((EnvObjectHeader) _positionedObject1.unmarshall(stream, context));
    value.setPositionedObject2((EnvObjectHeader) _positionedObject2.unmarshall(stream, context));
  }
  
  ///
  /// XML marshalling / Unmarshalling
  ///
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(object, stream, context);
    
    RoutingElementDctSegment value = RoutingElementDctSegment.class.cast(object);
    
    // Each reference is optional in XML: a null value emits no node, so an absent node on reading
    // leaves that field as constructed.
    if (value.getPositionedObject1() != null)
    {
      stream.startNode(Attributes.positionedObject1.name());
      _positionedObject1.toXml(value.getPositionedObject1(), stream, context);
      stream.endNode();
    }
    if (value.getPositionedObject2() != null)
    {
      stream.startNode(Attributes.positionedObject2.name());
      _positionedObject2.toXml(value.getPositionedObject2(), stream, context);
      stream.endNode();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RoutingElementDctSegment fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    RoutingElementDctSegment value = new RoutingElementDctSegment();
    // Children are dispatched by name, not position, so positionedObject2 may come before
    // positionedObject1; a name that appears twice overwrites the earlier value.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    
    return value;
  }

  /**
   * Reads an XML attribute from a stream and sets the associate property value in the given object.
   * 
   * @param value the object to fill in.
   * @param stream the stream to read.
   * @param context the unmarshalling context.
   */
  protected boolean attributeFromXml(RoutingElementDctSegment value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;

    try
    {
      attribute = Attributes.valueOf(stream.getNodeName());
      
      switch (attribute)
      {
        case positionedObject1:
          value.setPositionedObject1((EnvObjectHeader) _positionedObject1.fromXml(stream, context));
          result = true;
          break;
        case positionedObject2:
          value.setPositionedObject2((EnvObjectHeader) _positionedObject2.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e)
    {
      // An IllegalArgumentException thrown while reading a recognised node is passed on; only the
      // valueOf failure for an unknown name is swallowed.
      if (attribute != null)
      {
        throw e;
      }
      // catching the exception to avoid to test each value of the enumeration
    }
    
    if (!result)
    {
      // Example: a node named verticalLimits gives a non-null attribute with no matching case, so
      // result stays false and RoutingElementMarshaller reads it.
      result = super.attributeFromXml(value, stream, context);
    }
    
    if (!result)
    {
      // Raised when neither this class nor any superclass claimed the node.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + RoutingElementDctSegment.class.getSimpleName());
    }

    return result;
  }

}
