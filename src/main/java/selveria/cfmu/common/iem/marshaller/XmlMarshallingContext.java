package selveria.cfmu.common.iem.marshaller;

/**
 * Context of one XML marshalling.
 */
public class XmlMarshallingContext
{
  public XmlMarshallingContext()
  {
    ClassMarshaller.initialisePending();
  }
}
