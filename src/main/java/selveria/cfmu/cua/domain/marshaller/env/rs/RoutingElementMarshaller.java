/*
 * Provides the shared binary and XML handling of the verticalLimits AltitudeRange for the
 * RoutingElement family, on top of LocationElementMarshaller. Its own instance is registered as
 * abstract, so the public unmarshall and fromXml only throw MarshallerException. Concrete
 * subclasses create the object themselves and call the protected unmarshall and attributeFromXml
 * to fill in the fields kept here. marshall and toXml do work at this level and are extended by
 * subclasses that append their own fields afterwards.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.rs.RoutingElement;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;

public class RoutingElementMarshaller extends LocationElementMarshaller
{
  
  public static enum Attributes {
    verticalLimits
  }
  
  /**
   * Creates a marshaller for the given type.
   */
  protected RoutingElementMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  
  /**
   * The instance.
   */
  public static final RoutingElementMarshaller instance = new RoutingElementMarshaller(RoutingElement.class, true, false);
  
  ///
  /// Attribute marshalling methods
  ///
  public AttributeMarshaller<Attributes> _verticalLimits;
  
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
    
    // Must run before any marshalling; subclasses call it through super.initialise() before
    // building their own attribute marshallers.
    _verticalLimits = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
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
    RoutingElement value = RoutingElement.class.cast(object);
    
    // verticalLimits is written after the LocationElementMarshaller fields and before any subclass
    // field, the same position the protected unmarshall reads it from.
    _verticalLimits.marshall(value.getVerticalLimits(), stream, context);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RoutingElement unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // No object can be created for the abstract type; subclasses instead call the protected
    // overload with an instance they have already built.
    throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
  }
  
  protected void unmarshall(RoutingElement value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
    
    // Depends on the superclass read having consumed exactly its own fields, so the stream
    // position lines up with verticalLimits.
    value.setVerticalLimits((AltitudeRange) _verticalLimits.unmarshall(stream, context));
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
    
    RoutingElement value = RoutingElement.class.cast(object);
    
    // A null range emits no node, so on reading an absent verticalLimits node leaves the field as
    // the object was constructed.
    if (value.getVerticalLimits() != null)
    {
      stream.startNode(Attributes.verticalLimits.name());
      _verticalLimits.toXml(value.getVerticalLimits(), stream, context);
      stream.endNode();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RoutingElement fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // XML reading for this family is driven by each subclass's fromXml loop, which reaches this
    // level only through attributeFromXml.
    throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
  }

  /**
   * Reads an XML attribute from a stream and sets the associate property value in the given object.
   * 
   * @param value the object to fill in.
   * @param stream the stream to read.
   * @param context the unmarshalling context.
   */
  protected boolean attributeFromXml(RoutingElement value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;

    try
    {
      // For a name outside the enum, valueOf throws and attribute remains null; the catch swallows
      // only that case.
      attribute = Attributes.valueOf(stream.getNodeName());
      
      switch (attribute)
      {
        case verticalLimits:
          value.setVerticalLimits((AltitudeRange) _verticalLimits.fromXml(stream, context));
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
      // Delegation continues to LocationElementMarshaller, so a name is tried from the most
      // specific class down to the most general.
      result = super.attributeFromXml(value, stream, context);
    }
    
    if (!result)
    {
      // When called from a subclass this message names RoutingElement rather than the subclass,
      // because the chain gives up at this level first.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + RoutingElement.class.getSimpleName());
    }

    return result;
  }

}
