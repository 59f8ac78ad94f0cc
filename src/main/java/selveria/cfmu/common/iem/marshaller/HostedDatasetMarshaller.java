/*
 * Reads and writes HostedDataset objects in binary and XML form by passing each step to the
 * DatasetMarshaller superclass. The only work done here on the read side is creating the
 * HostedDataset instance that the inherited code then fills. The XML reader visits each child node
 * in turn and hands it to attributeFromXml, which fails on any node the superclass does not claim.
 */
package selveria.cfmu.common.iem.marshaller;

import selveria.cfmu.common.iem.HostedDataset;

public final class HostedDatasetMarshaller extends DatasetMarshaller
{
  public enum Attributes
  {
    type,
    name,
    description,
    availabilityTime,
    period,
    simulationStarted,
    externalSimul,
    vncId,
    creatorAnu,
    creatorUserId,
    routingContext
  }

  /**
   * Single shared instance, passed to the superclass as non-abstract and final.
   */
  public static final HostedDatasetMarshaller instance = new HostedDatasetMarshaller(HostedDataset.class, false, true);

  protected HostedDatasetMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public void initialise()
  {
    super.initialise();
  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
  {
    super.marshall(o, stream, context);
  }

  public HostedDataset unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // A new object is built here because the superclass unmarshall fills an instance it is given
    // rather than creating one.
    HostedDataset value = new HostedDataset();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(HostedDataset value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    super.unmarshall(value, stream, context);
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
  {
    super.toXml(o, stream, context);
  }

  public HostedDataset fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    HostedDataset value = new HostedDataset();
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(HostedDataset value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    if (! result)
    {
      // Recognising node names is left entirely to the superclass; if it returns false, the check
      // below ends the whole read with an IllegalArgumentException naming the node.
      result = super.attributeFromXml(value, stream, context);
    }
    if (! result)
    {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HostedDataset");
    }
    return result;
  }

}
