package selveria.cfmu.adr.iem.marshaller;

import selveria.cfmu.adr.iem.ADRConfiguration;
import selveria.cfmu.adr.iem.AIXMDatasetsConfiguration;
import selveria.cfmu.adr.iem.castar.CastarConfiguration;
import selveria.cfmu.adr.iem.marshaller.castar.CastarConfigurationMarshaller;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.Map;

/**
 * Marshaller for the specific Java class
 * {@link ADRConfiguration}
 * 
 */
public final class ADRConfigurationMarshaller extends ClassMarshaller
{

  /**
   * The unique instance of this Marshaller
   * <p>
   * This unique instance is not complete until
   * the the method {@link #initialise()} has
   * been invoked.
   */
  public static final ADRConfigurationMarshaller instance = new ADRConfigurationMarshaller(ADRConfiguration.class, false, true);
  

  /**
   * All attribute names
   */
  public enum Attributes
  {
  
    /**
     * These names are the XML node names and the order of the binary fields.
     */
    aixmDatasetsConfiguration, 
    castarConfiguration, 
    cacdRetrieveBulkSizes

  }

  /**
   * isFinal is true to match the final class. The constructor is only reached through the static
   * instance.
   */
  protected ADRConfigurationMarshaller(
      final Class<?> type, 
      final boolean isAbstract, 
      final boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  /**
   * Method invoked to initialise the different marshallers manage by
   * this class
   * <p>
   * All members of this class need to be correctly initialised before
   * this Marshaller becomes usable.
   */
  public void initialise()
  {
    super.initialise();
    
    // The nested configurations are marshalled with the type marshallers of their own class
    // marshallers.
    _aixmDatasetsConfiguration = new AttributeMarshaller<Attributes>(AIXMDatasetsConfigurationMarshaller.instance.getTypeMarshaller());
    _castarConfiguration = new AttributeMarshaller<Attributes>(CastarConfigurationMarshaller.instance.getTypeMarshaller());
    
    // The map has EnvObjectType enum keys and int values, for example an entry that maps one
    // object type to a bulk size of 500.
    MapTypeMarshaller mapTypeMarshaller = new MapTypeMarshaller(new EnumTypeMarshaller(EnvObjectTypeMarshaller.instance), IntTypeMarshaller.instance);
    _cacdRetrieveBulkSizes = new AttributeMarshaller<Attributes>(mapTypeMarshaller);
  }

  public AttributeMarshaller<Attributes> _aixmDatasetsConfiguration;

  public AttributeMarshaller<Attributes> _castarConfiguration;

  /**
   * Bulk sizes per object type for the CACD retrieve requests.
   */
  public AttributeMarshaller<Attributes> _cacdRetrieveBulkSizes;

  /**
   * Method to marshall an Object (that are known to be an instance
   * of the Class handle by this ClassMarshaller) into the given
   * stream.
   * 
   * @param o the object of the Class managed by this Marshaller
   *   to be marshalled.
   * @param stream the stream into which this object will be marshalled
   * @param context the MarshallingContext instance used to store/keep
   *   any objects currently being marshalled
   */
  public void  marshall(final Object o, final BinaryMarshaller<?>  stream, final MarshallingContext context)
  {
    final ADRConfiguration value = ADRConfiguration.class.cast(o);
    
    // There are no presence flags here, unlike NMRequestState, so null handling for all three
    // fields is left to AttributeMarshaller. The write order must match unmarshall.
    _aixmDatasetsConfiguration.marshall(value.getAixmDatasetsConfiguration(), stream, context);
    _castarConfiguration.marshall(value.getCastarConfiguration(), stream, context);
    _cacdRetrieveBulkSizes.marshall(value.getCacdRetrieveBulkSizes(), stream, context);
  }

  /**
   * Method to unmarshall an Object of the type
   * handle by this Marshaller.
   * 
   * @param stream the stream from which this object will be unmarshalled
   * @param context the UnmarshallingContext instance used to store/keep
   *   any objects currently being unmarshalled
   * @return the object of the Class managed by this Marshaller
   *   unmarshalled
   */
  public ADRConfiguration unmarshall(final BinaryUnmarshaller<?>  stream, final UnmarshallingContext context)
  {
    final ADRConfiguration value = new ADRConfiguration();
    
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Method to unmarshall an Object of the type
   * handle by this Marshaller.
   * 
   * @param value the object of the Class managed by this
   *   Marshaller to be unmarshalled.
   * @param stream the stream from which this object will be unmarshalled
   * @param context the UnmarshallingContext instance used to store/keep
   *   any objects currently being unmarshalled
   */
  protected void unmarshall(final ADRConfiguration value, final BinaryUnmarshaller<?>  stream, final UnmarshallingContext context)
  {
    
    // Fields are read in the same order marshall writes them: aixm, castar, then bulk sizes.
    value.setAixmDatasetsConfiguration( (AIXMDatasetsConfiguration)_aixmDatasetsConfiguration.unmarshall(stream, context));
    
    value.setCastarConfiguration( (CastarConfiguration)_castarConfiguration.unmarshall(stream, context));
    
    // This is a raw Map cast, so the key and value types are not checked at this point.
    value.setCacdRetrieveBulkSizes( (Map)_cacdRetrieveBulkSizes.unmarshall(stream, context));
  }

  /**
   * Method to marshall an Object (that are known to be an instance
   * of the Class handle by this ClassMarshaller) into the given
   * stream.
   * 
   * @param o the object of the Class managed by this Marshaller
   *   to be marshalled.
   * @param stream the stream into which this object will be marshalled
   * @param context the MarshallingContext instance used to store/keep
   *   any objects currently being marshalled
   */
  public void  toXml(final Object o, final XmlMarshaller  stream, final XmlMarshallingContext context)
  {
    final ADRConfiguration value = ADRConfiguration.class.cast(o);
    
    // A null field produces no node, and reading the XML back leaves that field as a new
    // ADRConfiguration holds it.
    if(value.getAixmDatasetsConfiguration() != null)
    {
      stream.startNode(Attributes.aixmDatasetsConfiguration.name());
      _aixmDatasetsConfiguration.toXml(value.getAixmDatasetsConfiguration(), stream, context);
      stream.endNode();
    }
    if(value.getCastarConfiguration() != null)
    {
      stream.startNode(Attributes.castarConfiguration.name());
      _castarConfiguration.toXml(value.getCastarConfiguration(), stream, context);
      stream.endNode();
    }
    // The bulk size map is written as a single node; its entries are laid out by
    // MapTypeMarshaller.
    if(value.getCacdRetrieveBulkSizes() != null)
    {
      stream.startNode(Attributes.cacdRetrieveBulkSizes.name());
      _cacdRetrieveBulkSizes.toXml(value.getCacdRetrieveBulkSizes(), stream, context);
      stream.endNode();
    }
  }

  /**
   * Method to unmarshall an Object of the type
   * handle by this Marshaller.
   * 
   * @param stream the stream from which this object will be unmarshalled
   * @param context the UnmarshallingContext instance used to store/keep
   *   any objects currently being unmarshalled
   * @return the object of the Class managed by this Marshaller
   *   unmarshalled
   */
  public ADRConfiguration fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
  {
    final ADRConfiguration value = new ADRConfiguration();
    
    // Children may come in any order, and a repeated node overwrites the earlier value.
    while(stream.hasMoreChildren())
    {
      stream.moveDown();
      {
        attributeFromXml(value, stream, context);
      }
      stream.moveUp();
    }
    return value;
  }

  /**
   * Method that will set the appropriate attribute in the
   * provided value based on what was found on the
   * given stream for that node
   * 
   * @param value the object of the Class managed by this
   *   Marshaller to be unmarshalled.
   * @param stream the stream from which this object will be unmarshalled
   * @param context the UnmarshallingContext instance used to store/keep
   *   any objects currently being unmarshalled
   * @return <code>true</code> if an attribute was found
   *   and set.
   */
  protected boolean attributeFromXml(final ADRConfiguration value, final XmlUnmarshaller  stream, final XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // An unknown node name makes valueOf throw. It is caught here and rethrown below with the
      // node name in the message.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute)
      {
        case aixmDatasetsConfiguration:
          value.setAixmDatasetsConfiguration((AIXMDatasetsConfiguration)_aixmDatasetsConfiguration.fromXml(stream, context));
          result = true;
          break;
        case castarConfiguration:
          value.setCastarConfiguration((CastarConfiguration)_castarConfiguration.fromXml(stream, context));
          result = true;
          break;
        // An IllegalArgumentException raised while decoding the map is passed on to the caller.
        case cacdRetrieveBulkSizes:
          value.setCacdRetrieveBulkSizes((Map)_cacdRetrieveBulkSizes.fromXml(stream, context));
          result = true;
          break;
        default:
          break;
      }
    }
    catch(IllegalArgumentException e)
    {
      if (attribute != null)
      {
        throw e;
      }
      // unknown attribute, reported below
    }
    if(!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ADRConfiguration");
    }
    // Only true can reach this point, because false throws above.
    return result;
  }
}
