/*
 * Converts InstrumentApproachProcedureTimeSlice objects to and from binary and XML by delegating
 * every step to TerminalProcedureMarshaller, adding no attributes. Its own work is to create an
 * InstrumentApproachProcedureTimeSlice before the inherited reader fills it, so the binary layout
 * and the accepted XML children are exactly those of the superclass chain. XML children are read
 * one at a time through attributeFromXml, which accepts a node only when the superclass does.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.InstrumentApproachProcedureTimeSlice;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class InstrumentApproachProcedureTimeSliceMarshaller extends TerminalProcedureMarshaller
{
  /**
   * Shared singleton, non-abstract and final; initialise here only forwards to the superclass.
   */
  public static final InstrumentApproachProcedureTimeSliceMarshaller instance = new InstrumentApproachProcedureTimeSliceMarshaller(InstrumentApproachProcedureTimeSlice.class,
                                                                                                                                   false,
                                                                                                                                   true);

  /**
   * Lists the time slice attribute names from name to synonyms alongside the inherited ones;
   * attributeFromXml in this class does not consult it.
   */
  public enum Attributes
    { interpretation,
      validTime,
      gmlId,
      featureLifetime,
      permDeltaProperties,
      name,
      designator,
      instruction,
      availability,
      airportHeliport,
      connectingPoints,
      synonyms
    }

  protected InstrumentApproachProcedureTimeSliceMarshaller(Class<?> type,
                                                           boolean isAbstract,
                                                           boolean isFinal)
  {
    super(type,
          isAbstract,
          isFinal);
  }

  @Override
  public void initialise()
  {
    super.initialise();
  }

  @Override
  public void marshall(Object o,
                       BinaryMarshaller<?> stream,
                       MarshallingContext context)
  {
    // Writes only what the superclass chain writes, so unmarshall must read with the same chain
    // for the stream to line up.
    super.marshall(o,
                   stream,
                   context);
  }

  @Override
  public InstrumentApproachProcedureTimeSlice unmarshall(BinaryUnmarshaller<?> stream,
                                                         UnmarshallingContext context)
  {
    // The concrete subtype is created here and handed to the protected overload, which lets
    // TerminalProcedureMarshaller populate it.
    final InstrumentApproachProcedureTimeSlice value = new InstrumentApproachProcedureTimeSlice();

    unmarshall(value,
               stream,
               context);

    return (value);
  }

  protected void unmarshall(final InstrumentApproachProcedureTimeSlice value,
                            BinaryUnmarshaller<?> stream,
                            UnmarshallingContext context)
  {
    super.unmarshall(value,
                     stream,
                     context);
  }

  @Override
  public void toXml(Object o,
                    XmlMarshaller stream,
                    XmlMarshallingContext context)
  {
    super.toXml(o,
                stream,
                context);
  }

  @Override
  public InstrumentApproachProcedureTimeSlice fromXml(XmlUnmarshaller stream,
                                                      XmlUnmarshallingContext context)
  {
    final InstrumentApproachProcedureTimeSlice value = new InstrumentApproachProcedureTimeSlice();

    // moveDown and moveUp bracket each child, so the next hasMoreChildren check is made at the
    // time slice's own level.
    while (stream.hasMoreChildren())
    {
      stream.moveDown();

      attributeFromXml(value,
                       stream,
                       context);

      stream.moveUp();
    }

    return (value);
  }

  protected boolean attributeFromXml(InstrumentApproachProcedureTimeSlice value,
                                     XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context)
  {
    boolean result = false;

    // The condition is always true on entry, so the node goes straight to the superclass, whose
    // result decides whether it is accepted.
    if (result == false)
    {
      result = super.attributeFromXml(value,
                                      stream,
                                      context);
    }

    if (result == false)
    {
      // Reached when no class in the chain recognises the node; the message names both the node
      // and this class.
      throw (new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class InstrumentApproachProcedureTimeSlice"));
    }

    return (result);
  }
}
