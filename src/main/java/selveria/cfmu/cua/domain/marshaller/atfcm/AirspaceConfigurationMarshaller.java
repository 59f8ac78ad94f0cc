package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.AirspaceConfiguration;

/**
 * Marshaller of {@link AirspaceConfiguration} objects.
 */
public class AirspaceConfigurationMarshaller extends ClassMarshaller 
{
  /**
   * Marshaller's instance.
   */
  public static final AirspaceConfigurationMarshaller instance = new  AirspaceConfigurationMarshaller(AirspaceConfiguration.class, false, false);

  /**
   * Attributes enum.
   */
  public enum Attributes
  {
    /**
     * Constant names are used as XML element names when writing and matched with valueOf when
     * parsing, so renaming one changes the XML format.
     */
    airspaceId,
    configurationId,
  }

  // Marshaller for each attribute.
  public AttributeMarshaller<Attributes> _airspaceId;
  public AttributeMarshaller<Attributes> _configurationId;

  /**
   * Simple constructor.
   */
  protected AirspaceConfigurationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) 
  {
    super(type, isAbstract, isFinal);
  }

  /**
   * Initialisation method.
   */
  public void initialise() 
  {
    // The attribute marshallers are built here, not in the constructor, so they stay null until
    // initialise has run.
    super.initialise();
    _airspaceId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _configurationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  /** 
   * {@inheritDoc}
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
  {
    AirspaceConfiguration value = AirspaceConfiguration.class.cast(o);
    // The binary form carries no field names, so unmarshall must read the fields back in exactly
    // this order.
    _airspaceId.marshall(value.getAirspaceId(), stream, context);
    _configurationId.marshall(value.getConfigurationId(), stream, context);
  }

  /** 
   * {@inheritDoc}
   */
  public AirspaceConfiguration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
  {
    AirspaceConfiguration value = new AirspaceConfiguration();
    unmarshall(value, stream, context);
    return value;
  }

  /** 
   * Unmarshall an instance received from network, into an existing object.
   * @param value in which the state of the object will be set.
   * @param stream stream corresponding to the input.
   * @param context context of the unmarshalling.
   */
  protected void unmarshall(AirspaceConfiguration value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
  {
    // Same order as marshall. Swapping these two reads would silently exchange the two strings.
    value.setAirspaceId((String)_airspaceId.unmarshall(stream, context));
    value.setConfigurationId((String)_configurationId.unmarshall(stream, context));
  }

  /** 
   * {@inheritDoc}
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) 
  {
    AirspaceConfiguration value = AirspaceConfiguration.class.cast(o);
    // A null field writes no element, so after fromXml it keeps the value a new instance starts
    // with.
    if (value.getAirspaceId() != null) 
    {
      stream.startNode(Attributes.airspaceId.name());
      _airspaceId.toXml(value.getAirspaceId(), stream, context);
      stream.endNode();
    }
    if (value.getConfigurationId() != null) 
    {
      stream.startNode(Attributes.configurationId.name());
      _configurationId.toXml(value.getConfigurationId(), stream, context);
      stream.endNode();
    }
  }
  
  /** 
   * {@inheritDoc}
   */
  public AirspaceConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
  {
    AirspaceConfiguration value = new AirspaceConfiguration();
    // Every child must name a known attribute. An unknown one makes attributeFromXml throw and the
    // whole parse fails.
    while (stream.hasMoreChildren()) 
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
		return value;
  }
  
  /** Parse and set an attribute
   * @param value in which the state of the object will be set.
   * @param stream stream corresponding to the input.
   * @param context context of the unmarshalling.
   */
  protected boolean attributeFromXml(AirspaceConfiguration value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // valueOf throws IllegalArgumentException for an unknown name. It is caught so that the
      // error below can report the node name.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case airspaceId:
        value.setAirspaceId((String) _airspaceId.fromXml(stream, context));
        result = true;
        break;
      case configurationId:
        value.setConfigurationId((String) _configurationId.fromXml(stream, context));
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
      // This node is not from this class
    }
    
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirspaceConfiguration");
    }
    
    // This always returns true; an unmatched node throws instead of returning false.
    return result;
  }
}
