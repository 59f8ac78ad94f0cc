/*
 * Converts NetworkImpactCountsChanges objects, which hold a single array of
 * NetworkImpactCountsChangesPerTV items, to and from a binary stream and an XML tree. The array is
 * handled by an ArrayTypeMarshaller wrapping the type marshaller of
 * NetworkImpactCountsChangesPerTVMarshaller. That marshaller is built in initialise, which must
 * run before any conversion. The binary form is just that array. The XML form is a changesPerTV
 * element, written only when the array is non-null and read back through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.atfcm.NetworkImpactCountsChanges;
import selveria.cfmu.cua.domain.atfcm.NetworkImpactCountsChangesPerTV;

public class NetworkImpactCountsChangesMarshaller extends ClassMarshaller
{
  public final static NetworkImpactCountsChangesMarshaller instance = new NetworkImpactCountsChangesMarshaller(
      NetworkImpactCountsChanges.class, false, false);

  public enum Attributes
  {
    changesPerTV;
  }

  /**
   * Holds the array marshaller and stays null until initialise runs.
   */
  public AttributeMarshaller<Attributes> _changesPerTV;

  protected NetworkImpactCountsChangesMarshaller(Class<?> type, boolean abstrct, boolean fnal)
  {
    super(type, abstrct, fnal);
  }

  public void initialise()
  {
    super.initialise();
    // Each array element is delegated to NetworkImpactCountsChangesPerTVMarshaller, so a change to
    // that class's format changes this array's form too.
    _changesPerTV = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
        NetworkImpactCountsChangesPerTVMarshaller.instance.getTypeMarshaller()));
  }

  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    NetworkImpactCountsChanges value = NetworkImpactCountsChanges.class.cast(object);
    // This is the only field in the binary form. There is no super call and no other attribute, so
    // unmarshall reads exactly this one value back.
    _changesPerTV.marshall(value.getChangesPerTV(), stream, context);
  }

  public NetworkImpactCountsChanges unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    NetworkImpactCountsChanges value = new NetworkImpactCountsChanges();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(NetworkImpactCountsChanges value, BinaryUnmarshaller<?> stream,
      UnmarshallingContext context)
  {
    value.setChangesPerTV((NetworkImpactCountsChangesPerTV[]) (NetworkImpactCountsChangesPerTV[]) _changesPerTV
        .unmarshall(stream, context));
  }

  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
  {
    NetworkImpactCountsChanges value = NetworkImpactCountsChanges.class.cast(object);
    // A null array writes no element, so the XML of such a value has no children and fromXml
    // returns a new object with the array unset.
    if (value.getChangesPerTV() != null)
    {
      stream.startNode(Attributes.changesPerTV.name());
      _changesPerTV.toXml(value.getChangesPerTV(), stream, context);
      stream.endNode();
    }
  }

  public NetworkImpactCountsChanges fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    NetworkImpactCountsChanges value = new NetworkImpactCountsChanges();
    // An empty element skips the loop entirely. If there are two changesPerTV children, only the
    // second array is kept.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(NetworkImpactCountsChanges value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context)
  {
    boolean result = false;
    Attributes attribute = null;
    try
    {
      // An unknown name makes valueOf throw. That exception is caught and reported by the error
      // below. Any IllegalArgumentException raised while reading the array is passed on to the
      // caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
      {
      case changesPerTV:
        value.setChangesPerTV((NetworkImpactCountsChangesPerTV[]) (NetworkImpactCountsChangesPerTV[]) _changesPerTV
            .fromXml(stream, context));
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
    if (!result)
    {
      // Any child name other than changesPerTV ends here, because the enum has that one constant
      // and there is no parent to try.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName()
          + " in class NetworkImpactCountsChanges");
    }
    return result;
  }
}
