/*
 * Converts LastUpdatePair objects, which hold an old and a current LastUpdate, to and from binary
 * and XML. Both fields are encoded with the type marshaller taken from
 * LastUpdateMarshaller.instance, so the nested values follow that class's own format. initialise
 * must run before the other methods, because the attribute marshallers are assigned there. The
 * binary form is old then current, read back in the same order; XML omits null fields and accepts
 * the two child nodes in either order.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.LastUpdate;
import selveria.cfmu.common.iem.LastUpdatePair;

public final class LastUpdatePairMarshaller extends ClassMarshaller
{
  public enum Attributes
  {
    old,
    current
  }

  public AttributeMarshaller<Attributes> _old;
  public AttributeMarshaller<Attributes> _current;
  public static final LastUpdatePairMarshaller instance = new LastUpdatePairMarshaller(LastUpdatePair.class, false, true);

  protected LastUpdatePairMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();
    // Both attributes use the same nested type marshaller; they differ only in which slot of the
    // pair they fill.
    _old = new AttributeMarshaller(LastUpdateMarshaller.instance.getTypeMarshaller());
    _current = new AttributeMarshaller(LastUpdateMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    LastUpdatePair value = LastUpdatePair.class.cast(o);
    _old.marshall(value.getOld(), stream, context);
    _current.marshall(value.getCurrent(), stream, context);
  }

  public LastUpdatePair unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    LastUpdatePair value = new LastUpdatePair();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(
    LastUpdatePair value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Order matters: the first LastUpdate on the stream is always the old one, matching marshall.
    value.setOld((LastUpdate) _old.unmarshall(stream, context));
    value.setCurrent((LastUpdate) _current.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    LastUpdatePair value = LastUpdatePair.class.cast(o);
    // A null side produces no node, so after an XML round trip that side is never set.
    if (value.getOld() != null)
    {
      stream.startNode(Attributes.old.name());
      _old.toXml(value.getOld(), stream, context);
      stream.endNode();
    }
    if (value.getCurrent() != null)
    {
      stream.startNode(Attributes.current.name());
      _current.toXml(value.getCurrent(), stream, context);
      stream.endNode();
    }
  }

  public LastUpdatePair fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    LastUpdatePair value = new LastUpdatePair();
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(
    LastUpdatePair value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // A name matching neither constant leaves attribute null, so the catch swallows the valueOf
      // exception and the unknown-node error below is thrown instead; errors from reading a known
      // child are rethrown.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case old:
        value.setOld((LastUpdate) _old.fromXml(stream, context));
        result = true;
        break;
      case current:
        value.setCurrent((LastUpdate) _current.fromXml(stream, context));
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
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class LastUpdatePair");
    }
    return result;
  }

}
