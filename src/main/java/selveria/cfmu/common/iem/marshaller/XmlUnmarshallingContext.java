package selveria.cfmu.common.iem.marshaller;

/**
 * Context of one XML unmarshalling.
 */
public class XmlUnmarshallingContext
{
  public XmlUnmarshallingContext()
  {
    ClassMarshaller.initialisePending();
  }
}
