/*
 * Converts NetworkAddress objects, which hold an address type enum and an info string, to and from
 * a binary stream and an XML tree. initialise must run on the shared instance first, since it
 * builds the two attribute marshallers. marshall and unmarshall both handle fplAddressType and
 * then networkAddressInfo, with no parent fields, and the two orders must match. toXml and fromXml
 * pair up by element name rather than by position, with attributeFromXml mapping each child name
 * back to a setter.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.FplAddressType;
import selveria.cfmu.cua.domain.atfcm.NetworkAddress;

public class NetworkAddressMarshaller extends ClassMarshaller
{
  public final static NetworkAddressMarshaller instance = new NetworkAddressMarshaller(NetworkAddress.class, false,
      false);

  public enum Attributes
  {
    fplAddressType,

    networkAddressInfo;
  }

  public AttributeMarshaller<Attributes> _fplAddressType;

  public AttributeMarshaller<Attributes> _networkAddressInfo;

  protected NetworkAddressMarshaller(Class<?> type, boolean abstrct, boolean fnal)
  {
    super(type, abstrct, fnal);
  }

  public void initialise()
  {
    super.initialise();
    // The enum goes through an EnumTypeMarshaller wrapping FplAddressTypeMarshaller, while the
    // info string uses the shared StringTypeMarshaller.
    _fplAddressType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FplAddressTypeMarshaller.instance));
    _networkAddressInfo = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    // Unlike NdrRegUpdMarshaller there is no super call here, so the binary form holds just these
    // two fields.
    NetworkAddress value = NetworkAddress.class.cast(object);
    _fplAddressType.marshall(value.getFplAddressType(), stream, context);
    _networkAddressInfo.marshall(value.getNetworkAddressInfo(), stream, context);
  }

  public NetworkAddress unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NetworkAddress value = new NetworkAddress();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(NetworkAddress value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // Reads in the order marshall wrote: the type first, then the info string.
    value.setFplAddressType((FplAddressType) _fplAddressType.unmarshall(stream, context));
    value.setNetworkAddressInfo((String) _networkAddressInfo.unmarshall(stream, context));
  }

  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
  {
    NetworkAddress value = NetworkAddress.class.cast(object);
    // A null field produces no element. For example, an address with a type set and null info
    // yields a single fplAddressType child, and fromXml then leaves the info unset.
    if (value.getFplAddressType() != null)
    {
      stream.startNode(Attributes.fplAddressType.name());
      _fplAddressType.toXml(value.getFplAddressType(), stream, context);
      stream.endNode();
    }
    if (value.getNetworkAddressInfo() != null)
    {
      stream.startNode(Attributes.networkAddressInfo.name());
      _networkAddressInfo.toXml(value.getNetworkAddressInfo(), stream, context);
      stream.endNode();
    }
  }

  public NetworkAddress fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    NetworkAddress value = new NetworkAddress();
    // Children may come in any order. A repeated name overwrites the earlier value, and an unknown
    // name makes attributeFromXml throw.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(NetworkAddress value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // An unknown name makes valueOf throw, which ends in the error below. An
      // IllegalArgumentException raised while reading a known value is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case fplAddressType:
        value.setFplAddressType((FplAddressType) _fplAddressType.fromXml(stream, context));
        result = true;
        break;
      case networkAddressInfo:
        value.setNetworkAddressInfo((String) _networkAddressInfo.fromXml(stream, context));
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
    // There is no parent fallback here, so any name outside the two enum constants ends in this
    // error.
    if (!result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NetworkAddress");
    }
    return result;
  }
}
