package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.CreateResult;

/**
 * Marshaller for CreateResult. It declares no attributes of its own; all binary and XML content is
 * handled by ResultMarshaller.
 */
public final class CreateResultMarshaller extends ResultMarshaller  
{
  /**
   * The instance member.
   */
  public static final CreateResultMarshaller instance = new CreateResultMarshaller(CreateResult.class, false, true);
  
  /**
   * Enumeration of the attributes of classes marshalled by this class marshaller.
   */
  static public enum Attributes
  {
    /**
     * Attribute status.
     */
    status,
    /**
     * Attribute result.
     */
    result,
    /**
     * Attribute domainError.
     */
    domainError,
    /**
     * Attribute domainInputValidationErrors.
     */
    domainInputValidationErrors,
    /**
     * Attribute domainWarnings.
     */
    domainWarnings
  };
  
  /**
   * Constructor.
   *
   * @param type The class marshalled by this class marshaller.
   * @param isAbstract true iff the class marshalled by this class marshaller is abstract.
   * @param isFinal true iff the class marshalled by this class marshaller is final.
   */
  protected CreateResultMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  
  @Override
  public void initialise()
  {
    super.initialise();
  }
  
  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);
  }

  @Override
  public CreateResult unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // The concrete CreateResult is created here, so the returned object has this type even though
    // the superclass reads every field.
    CreateResult value = new CreateResult();
  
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
  protected void unmarshall(CreateResult value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {   
    super.toXml(o, stream, context);
  }
  
  @Override
  public CreateResult fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    // The concrete CreateResult is created here, while every child element is resolved by the
    // superclass.
    CreateResult value = new CreateResult();
    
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
  protected boolean attributeFromXml(CreateResult value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    
    // result is always false at this point, so every element goes to ResultMarshaller. An unknown
    // name is rejected only after the superclass returns false.
    if (!result)
    {
      result = super.attributeFromXml(value, stream, context);
    }
    
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "CreateResult");
    }
    
    return result;
  }
}
