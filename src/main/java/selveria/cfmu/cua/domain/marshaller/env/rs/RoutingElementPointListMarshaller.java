/*
 * Converts a RoutingElementPointList, which holds a route reference and two point references, all
 * EnvObjectHeader values, to and from binary and XML form on top of RoutingElementMarshaller. The
 * binary layout is the superclass fields followed by routeId, positionedObject1 and
 * positionedObject2, and the protected unmarshall reads them in that same order after letting the
 * superclass read its part. XML output writes one child node per non-null reference, and fromXml
 * feeds each child node to attributeFromXml, which resolves the node by name in this class or up
 * the superclass chain. initialise must be called before use.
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
import selveria.cfmu.cua.domain.env.rs.RoutingElementPointList;

public class RoutingElementPointListMarshaller extends RoutingElementMarshaller
{
  
  public static enum Attributes {
    /**
     * The three reference names have cases below; verticalLimits is accepted by valueOf but left
     * to the superclass.
     */
    verticalLimits, routeId, positionedObject1, positionedObject2
  }
  
  /**
   * Creates a marshaller for the given type.
   */
  protected RoutingElementPointListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  
  /**
   * The instance.
   */
  public static final RoutingElementPointListMarshaller instance = new RoutingElementPointListMarshaller(RoutingElementPointList.class, false, false);
  
  ///
  /// Attribute marshalling methods
  ///
  public AttributeMarshaller<Attributes> _routeId;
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
    
    // All three fields use the EnvObjectHeader type marshaller, each wrapped in its own
    // AttributeMarshaller.
    _routeId = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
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
    RoutingElementPointList value = RoutingElementPointList.class.cast(object);
    
    // Write order is routeId, then positionedObject1, then positionedObject2; changing it without
    // changing the protected unmarshall would swap the values on reading.
    _routeId.marshall(value.getRouteId(), stream, context);
    _positionedObject1.marshall(value.getPositionedObject1(), stream, context);
    _positionedObject2.marshall(value.getPositionedObject2(), stream, context);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RoutingElementPointList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // The public entry creates the object, and the protected overload below fills it so the
    // reading steps sit in one place.
    RoutingElementPointList value = new RoutingElementPointList();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(RoutingElementPointList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    
    // Reads continue from where RoutingElementMarshaller stopped, in the same sequence marshall
    // used.
    value.setRouteId((EnvObjectHeader) _routeId.unmarshall(stream, context));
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
    
    RoutingElementPointList value = RoutingElementPointList.class.cast(object);
    
    // Any null reference is skipped entirely, so a list with only routeId set produces a single
    // child node under the superclass nodes.
    if (value.getRouteId() != null)
    {
      stream.startNode(Attributes.routeId.name());
      _routeId.toXml(value.getRouteId(), stream, context);
      stream.endNode();
    }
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
  public RoutingElementPointList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    RoutingElementPointList value = new RoutingElementPointList();
    // Children are matched by name, so their order in the XML does not matter; a duplicated name
    // overwrites the value read earlier.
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
  protected boolean attributeFromXml(RoutingElementPointList value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;

    try
    {
      // Example: a node named positionedObject2 resolves here, hits its case and sets result to
      // true, so the superclass is never asked.
      attribute = Attributes.valueOf(stream.getNodeName());
      
      switch (attribute)
      {
        case routeId:
          value.setRouteId((EnvObjectHeader) _routeId.fromXml(stream, context));
          result = true;
          break;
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
      // A non-null attribute means the name was recognised, so the exception came from reading the
      // node and is rethrown rather than hidden.
      if (attribute != null)
      {
        throw e;
      }
      // catching the exception to avoid to test each value of the enumeration
    }
    
    if (!result)
    {
      // Example: a node named foo makes valueOf throw with attribute still null; the exception is
      // swallowed and the node goes to RoutingElementMarshaller and, failing that, further up the
      // chain.
      result = super.attributeFromXml(value, stream, context);
    }
    
    if (!result)
    {
      // If no class claimed foo either, the read stops with "No attribute foo in class
      // RoutingElementPointList".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + RoutingElementPointList.class.getSimpleName());
    }

    return result;
  }

}
