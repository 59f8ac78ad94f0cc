package selveria.cfmu.common.iem.marshaller;

/**
 * Context of one marshalling call; making one runs the marshallers' pending initialisation.
 */
public class MarshallingContext
{
  public MarshallingContext()
  {
    ClassMarshaller.initialisePending();
  }
}
