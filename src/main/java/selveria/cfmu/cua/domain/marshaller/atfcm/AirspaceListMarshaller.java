package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.AirspaceList;

/**
 * Marshaller of {@link AirspaceList} objects.
 */
public class AirspaceListMarshaller extends ClassMarshaller 
{
  /**
   * Marshaller's instance.
   */
  public static final AirspaceListMarshaller instance = new  AirspaceListMarshaller(AirspaceList.class, false, false);

  /**
   * Attributes enum.
   */
  public enum Attributes
  {
    /**
     * The constant name is also the XML element name for the array, matched by valueOf when
     * parsing.
     */
    airspaces,
  }

  // Marshaller for each attribute.
  public AttributeMarshaller<Attributes> _airspaces;

  /**
   * Simple constructor.
   */
  protected AirspaceListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) 
  {
    super(type, isAbstract, isFinal);
  }

  /**
   * Initialisation method.
   */
  public void initialise() 
  {
    super.initialise();
    // The attribute holds a String array, which is why the value read back is cast to String[].
    _airspaces = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
  }

  /** 
   * {@inheritDoc}
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
  {
    AirspaceList value = AirspaceList.class.cast(o);
    // This is the only field in the binary form, so unmarshall reads just this one value.
    _airspaces.marshall(value.getAirspaces(), stream, context);
  }

  /** 
   * {@inheritDoc}
   */
  public AirspaceList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
  {
    AirspaceList value = new AirspaceList();
    unmarshall(value, stream, context);
    return value;
  }

  /** 
   * Unmarshall an instance received from network, into an existing object.
   * @param value in which the state of the object will be set.
   * @param stream stream corresponding to the input.
   * @param context context of the unmarshalling.
   */
  protected void unmarshall(AirspaceList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
  {
    value.setAirspaces((String[])_airspaces.unmarshall(stream, context));
  }

  /** 
   * {@inheritDoc}
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) 
  {
    AirspaceList value = AirspaceList.class.cast(o);
    // A null array writes no element, so fromXml leaves the new list's airspaces at their initial
    // value. An empty array still gets an element.
    if (value.getAirspaces() != null) 
    {
      stream.startNode(Attributes.airspaces.name());
      _airspaces.toXml(value.getAirspaces(), stream, context);
      stream.endNode();
    }
  }
  
  /** 
   * {@inheritDoc}
   */
  public AirspaceList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
  {
    AirspaceList value = new AirspaceList();
    // Any child other than airspaces makes attributeFromXml throw, which aborts the parse.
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
  protected boolean attributeFromXml(AirspaceList value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // An unknown name makes valueOf throw. The exception is swallowed so the error below reports
      // the node name instead.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case airspaces:
        value.setAirspaces((String[]) _airspaces.fromXml(stream, context));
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
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AirspaceList");
    }
    
    // This is always true here; failure is signalled by the exception above.
    return result;
  }
}
