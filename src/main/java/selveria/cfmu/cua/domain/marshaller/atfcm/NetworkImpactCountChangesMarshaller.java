/*
 * Converts NetworkImpactCountChanges objects, which hold a before count and an after count, to and
 * from a binary stream and an XML tree. Both counts are ShortFlightRate values handled by the same
 * type marshaller taken from ShortFlightRateMarshaller, so initialise must run before any
 * conversion. In the binary form only position tells the two counts apart, while in XML the
 * element names beforeCount and afterCount do. attributeFromXml maps each child element back to
 * its setter and throws for any other name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.NetworkImpactCountChanges;
import selveria.cfmu.cua.domain.atfcm.ShortFlightRate;

public class NetworkImpactCountChangesMarshaller extends ClassMarshaller
{
  public final static NetworkImpactCountChangesMarshaller instance = new NetworkImpactCountChangesMarshaller(
      NetworkImpactCountChanges.class, false, false);

  public enum Attributes
  {
    beforeCount,

    afterCount;
  }

  public AttributeMarshaller<Attributes> _beforeCount;

  public AttributeMarshaller<Attributes> _afterCount;

  protected NetworkImpactCountChangesMarshaller(Class<?> type, boolean abstrct, boolean fnal)
  {
    super(type, abstrct, fnal);
  }

  public void initialise()
  {
    super.initialise();
    _beforeCount = new AttributeMarshaller<Attributes>(ShortFlightRateMarshaller.instance.getTypeMarshaller());
    _afterCount = new AttributeMarshaller<Attributes>(ShortFlightRateMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    NetworkImpactCountChanges value = NetworkImpactCountChanges.class.cast(object);
    // beforeCount must stay ahead of afterCount. Both use one ShortFlightRate format, so swapping
    // these two lines alone would not fail; it would read each stored before count back as the
    // after count, and the reverse.
    _beforeCount.marshall(value.getBeforeCount(), stream, context);
    _afterCount.marshall(value.getAfterCount(), stream, context);
  }

  public NetworkImpactCountChanges unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NetworkImpactCountChanges value = new NetworkImpactCountChanges();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(NetworkImpactCountChanges value, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context)
  {
    // Read order matches marshall: the first ShortFlightRate in the stream becomes the before
    // count and the second becomes the after count.
    value.setBeforeCount((ShortFlightRate) _beforeCount.unmarshall(stream, context));
    value.setAfterCount((ShortFlightRate) _afterCount.unmarshall(stream, context));
  }

  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
  {
    NetworkImpactCountChanges value = NetworkImpactCountChanges.class.cast(object);
    // A null count writes no element. A value with only afterCount set gives one afterCount child,
    // and fromXml then leaves beforeCount unset.
    if (value.getBeforeCount() != null)
    {
      stream.startNode(Attributes.beforeCount.name());
      _beforeCount.toXml(value.getBeforeCount(), stream, context);
      stream.endNode();
    }
    if (value.getAfterCount() != null)
    {
      stream.startNode(Attributes.afterCount.name());
      _afterCount.toXml(value.getAfterCount(), stream, context);
      stream.endNode();
    }
  }

  public NetworkImpactCountChanges fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    NetworkImpactCountChanges value = new NetworkImpactCountChanges();
    // Child elements are read one at a time and in any order. If a name repeats, the later value
    // wins.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(NetworkImpactCountChanges value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // An unknown name makes valueOf throw. That exception is caught and reported by the error
      // below. Any IllegalArgumentException raised while reading a value is passed on to the
      // caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case beforeCount:
        value.setBeforeCount((ShortFlightRate) _beforeCount.fromXml(stream, context));
        result = true;
        break;
      case afterCount:
        value.setAfterCount((ShortFlightRate) _afterCount.fromXml(stream, context));
        result = true;
        break;
      default:
        break;
      }
    }
    catch (IllegalArgumentException e)
    {
      if (attribute != null)
      {
        throw e;
      }
      /** Do nothing - we will throw */
    }
    // result is false here only for a name outside beforeCount and afterCount, because each
    // matching case sets result before leaving the switch.
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NetworkImpactCountChanges");
    }
    return result;
  }
}
