package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.Colour;

/**
 * Marshaller for Colour. It has four optional components, each stored as a short.
 */
public final class ColourMarshaller extends ClassMarshaller  
{
  /**
   * The instance member.
   */
  public static final ColourMarshaller instance = new ColourMarshaller(Colour.class, false, true);
  
  /**
   * Enumeration of the attributes of classes marshalled by this class marshaller.
   */
  static public enum Attributes
  {
    /**
     * Attribute red.
     */
    red,
    /**
     * Attribute green.
     */
    green,
    /**
     * Attribute blue.
     */
    blue,
    /**
     * Attribute alpha.
     */
    alpha
  };
  
  public AttributeMarshaller<Attributes> _red;
  public AttributeMarshaller<Attributes> _green;
  public AttributeMarshaller<Attributes> _blue;
  public AttributeMarshaller<Attributes> _alpha;
  
  /**
   * Constructor.
   *
   * @param type The class marshalled by this class marshaller.
   * @param isAbstract true iff the class marshalled by this class marshaller is abstract.
   * @param isFinal true iff the class marshalled by this class marshaller is final.
   */
  protected ColourMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  
  @Override
  public void initialise()
  {
    super.initialise();
    _red = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
    _green = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
    _blue = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
    _alpha = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
  }
  
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // The binary layout is a presence flag, followed by the value when present, for red, green,
    // blue and alpha in that order. For example, if only red and alpha are set, the stream holds
    // true, red, false, false, true, alpha.
    final Colour value = Colour.class.cast(o);
    
    // The flag is written even for an absent component, so the reader consumes one boolean per
    // component and stays aligned.
    boolean notNull = !value.isRedNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull)
    {
      _red.marshall(value.getRed(), stream, context);
    }
    
    notNull = !value.isGreenNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull)
    {
      _green.marshall(value.getGreen(), stream, context);
    }
    
    notNull = !value.isBlueNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull)
    {
      _blue.marshall(value.getBlue(), stream, context);
    }
    
    notNull = !value.isAlphaNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull)
    {
      _alpha.marshall(value.getAlpha(), stream, context);
    }
  }

  @Override
  public Colour unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    Colour value = new Colour();
  
    unmarshall(value, stream, context);
    
    return value;
  }
 
  /**
   * Reads the attributes of the given value from the binary stream.
   *
   * @param value the object to fill
   * @param stream the binary stream
   * @param context the unmarshalling context
   */
  protected void unmarshall(Colour value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Must mirror marshall exactly. When a flag is false no short follows, and the setter is not
    // called, so the component stays as a new Colour has it.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull)
    {
      value.setRed(_red.unmarshallShort(stream, context));
    }
    
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull)
    {
      value.setGreen(_green.unmarshallShort(stream, context));
    }
    
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull)
    {
      value.setBlue(_blue.unmarshallShort(stream, context));
    }
    
    notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if (notNull)
    {
      value.setAlpha(_alpha.unmarshallShort(stream, context));
    }
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {   
    final Colour value = Colour.class.cast(o);
  
    // Absent components are omitted from the XML rather than written empty.
    if (!value.isRedNull())
    {
      stream.startNode(Attributes.red.name());
      ShortTypeMarshaller.instance.toXml(value.getRed(), false, stream, context);
      stream.endNode();
    }
    
    if (!value.isGreenNull())
    {
      stream.startNode(Attributes.green.name());
      ShortTypeMarshaller.instance.toXml(value.getGreen(), false, stream, context);
      stream.endNode();
    }
    
    if (!value.isBlueNull())
    {
      stream.startNode(Attributes.blue.name());
      ShortTypeMarshaller.instance.toXml(value.getBlue(), false, stream, context);
      stream.endNode();
    }
    
    if (!value.isAlphaNull())
    {
      stream.startNode(Attributes.alpha.name());
      ShortTypeMarshaller.instance.toXml(value.getAlpha(), false, stream, context);
      stream.endNode();
    }
  }
  
  @Override
  public Colour fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    Colour value = new Colour();
    
    // Each child element is dispatched by name. Order does not matter, and a repeated element
    // overwrites the earlier value.
    while (stream.hasMoreChildren())
    {      
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  /**
   * Reads the attribute at the current node of the XML stream into the given value.
   *
   * @param value the object to fill
   * @param stream the XML stream
   * @param context the unmarshalling context
   * @return true if the attribute was recognised
   */
  protected boolean attributeFromXml(Colour value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    
    Attributes attribute = null;
    try
    {
      // An unknown name makes valueOf throw IllegalArgumentException. The exception is caught so
      // that the check below reports the element name.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
        case red:
          value.setRed(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case green:
          value.setGreen(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case blue:
          value.setBlue(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
        case alpha:
          value.setAlpha(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
      // Unknown attribute name: handled by the check below
    }
    
    // There is no superclass fallback here, so any name other than the four components is
    // rejected.
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "Colour");
    }
    
    return result;
  }
}
