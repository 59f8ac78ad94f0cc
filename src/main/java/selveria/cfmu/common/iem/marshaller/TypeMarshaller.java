package selveria.cfmu.common.iem.marshaller;

/**
 * Carries one value of a type through the binary and the XML streams. Reference type marshallers
 * carry null themselves: a presence flag in binary, a null="true" attribute in XML.
 */
public abstract class TypeMarshaller
{
  /**
   * The class of the values, a primitive class for the primitive marshallers; arrays are made of it.
   */
  public abstract Class<?> getValueClass();

  public abstract void marshall(Object value, BinaryMarshaller<?> stream, MarshallingContext context);

  public abstract Object unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context);

  public abstract void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context);

  public abstract Object fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context);

  /**
   * Writes the presence flag of a reference value; true when the value follows.
   */
  protected static boolean marshallPresence(Object value, BinaryMarshaller<?> stream)
  {
    stream.writeBoolean(value != null);
    return value != null;
  }

  /**
   * Marks a null reference value on the current XML node; true when a value is to be written.
   */
  protected static boolean toXmlPresence(Object value, XmlMarshaller stream)
  {
    if (value == null)
    {
      stream.addAttribute("null", "true");
    }
    return value != null;
  }

  /**
   * True when the current XML node holds a value, false when it is marked null.
   */
  protected static boolean fromXmlPresence(XmlUnmarshaller stream)
  {
    return !"true".equals(stream.getAttribute("null"));
  }
}
