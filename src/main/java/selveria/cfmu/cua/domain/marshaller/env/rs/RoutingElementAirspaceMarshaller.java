/*
 * Converts a RoutingElementAirspace to and from a binary stream and an XML tree, adding an id on
 * top of what RoutingElementMarshaller handles. Binary writing and reading both handle the
 * superclass fields first and the id last, so the two directions keep the same field order. XML
 * reading walks each child node and passes it to attributeFromXml, which tries this class's node
 * names before handing the node up the chain. initialise must run before any other call, because
 * the id marshaller is only built there.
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
import selveria.cfmu.cua.domain.env.rs.RoutingElementAirspace;

public class RoutingElementAirspaceMarshaller extends RoutingElementMarshaller
{
  
  /**
   * verticalLimits is listed so that valueOf accepts that name, but the switch has no case for it
   * and leaves it to the superclass.
   */
  public static enum Attributes {
    verticalLimits, id
  }
  
  /**
   * Creates a marshaller for the given type.
   */
  protected RoutingElementAirspaceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  
  /**
   * The instance.
   */
  public static final RoutingElementAirspaceMarshaller instance = new RoutingElementAirspaceMarshaller(RoutingElementAirspace.class, false, false);
  
  ///
  /// Attribute marshalling methods
  ///
  public AttributeMarshaller<Attributes> _id;
  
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
    
    // Until this runs, _id is null and every marshalling call below would throw
    // NullPointerException on it.
    _id = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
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
    RoutingElementAirspace value = RoutingElementAirspace.class.cast(object);
    
    _id.marshall(value.getId(), stream, context);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RoutingElementAirspace unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    RoutingElementAirspace value = new RoutingElementAirspace();
    unmarshall(value, stream, context);
    return value;
  }
  
  protected void unmarshall(RoutingElementAirspace value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    
    // Read after the superclass fields to mirror marshall; swapping these steps would misalign
    // every read that follows.
    value.setId((EnvObjectHeader) _id.unmarshall(stream, context));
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
    
    RoutingElementAirspace value = RoutingElementAirspace.class.cast(object);
    
    // A null id writes no node at all, and fromXml then leaves the id as the new object had it.
    if (value.getId() != null)
    {
      stream.startNode(Attributes.id.name());
      _id.toXml(value.getId(), stream, context);
      stream.endNode();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RoutingElementAirspace fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    RoutingElementAirspace value = new RoutingElementAirspace();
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
  protected boolean attributeFromXml(RoutingElementAirspace value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;

    try
    {
      // An unknown name makes valueOf throw while attribute is still null, which is how the catch
      // tells it apart from a failure inside a known node.
      attribute = Attributes.valueOf(stream.getNodeName());
      
      switch (attribute)
      {
        case id:
          value.setId((EnvObjectHeader) _id.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e)
    {
      if (attribute != null)
      {
        throw e;
      }
      // catching the exception to avoid to test each value of the enumeration
    }
    
    if (!result)
    {
      result = super.attributeFromXml(value, stream, context);
    }
    
    if (!result)
    {
      // Reached only when no class in the chain knows the node name, so unexpected XML fails the
      // read instead of being skipped.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + RoutingElementAirspace.class.getSimpleName());
    }

    return result;
  }

}
