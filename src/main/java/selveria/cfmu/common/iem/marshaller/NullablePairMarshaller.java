/*
 * Converts NullablePair objects to and from binary and XML, where each of the two values goes
 * through a dynamic type marshaller rather than a fixed one. Each slot gets its own
 * DynamicTypeMarshaller, created in initialise, which must therefore be called before the other
 * methods. The binary order is first then second. XML writes a node only for non-null values and
 * reads the nodes in any order through attributeFromXml.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.NullablePair;

public final class NullablePairMarshaller extends ClassMarshaller
{
  public enum Attributes
  {
    first,
    second
  }

  public AttributeMarshaller<Attributes> _first;
  public AttributeMarshaller<Attributes> _second;
  public static final NullablePairMarshaller instance = new NullablePairMarshaller(NullablePair.class, false, true);

  protected NullablePairMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();
    _first = new AttributeMarshaller(new DynamicTypeMarshaller());
    _second = new AttributeMarshaller(new DynamicTypeMarshaller());
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    NullablePair value = NullablePair.class.cast(o);
    _first.marshall(value.getFirst(), stream, context);
    _second.marshall(value.getSecond(), stream, context);
  }

  public NullablePair unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NullablePair value = new NullablePair();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(
    NullablePair value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // The unmarshalled values go to the setters without a cast, so the pair receives whatever
    // object the dynamic marshaller decodes.
    value.setFirst(_first.unmarshall(stream, context));
    value.setSecond(_second.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    NullablePair value = NullablePair.class.cast(o);
    // A null value writes no node, so in XML a missing node and a null value look the same.
    if (value.getFirst() != null)
    {
      stream.startNode(Attributes.first.name());
      _first.toXml(value.getFirst(), stream, context);
      stream.endNode();
    }
    if (value.getSecond() != null)
    {
      stream.startNode(Attributes.second.name());
      _second.toXml(value.getSecond(), stream, context);
      stream.endNode();
    }
  }

  public NullablePair fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    NullablePair value = new NullablePair();
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(
    NullablePair value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // Only the node names first and second are accepted; any other name leaves attribute null,
      // the valueOf exception is swallowed, and a new IllegalArgumentException naming the node and
      // NullablePair is thrown.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case first:
        value.setFirst(_first.fromXml(stream, context));
        result = true;
        break;
      case second:
        value.setSecond(_second.fromXml(stream, context));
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
    }
    if (! result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NullablePair");
    }
    return result;
  }

}
