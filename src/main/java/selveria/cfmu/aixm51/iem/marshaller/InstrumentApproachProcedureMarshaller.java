/*
 * Converts InstrumentApproachProcedure objects to and from binary and XML while adding no
 * attributes of its own. Every method passes straight to FeatureMarshaller, and the only
 * type-specific work is creating an InstrumentApproachProcedure instance before the inherited
 * fields are filled. The class is final, and its singleton is registered as non-abstract and
 * final. XML reading visits each child through attributeFromXml, which accepts a node only if the
 * superclass does.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.InstrumentApproachProcedure;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class InstrumentApproachProcedureMarshaller extends FeatureMarshaller
{
  public static final InstrumentApproachProcedureMarshaller instance = new InstrumentApproachProcedureMarshaller(InstrumentApproachProcedure.class,
                                                                                                                 false,
                                                                                                                 true);

  /**
   * Lists the inherited attribute names; attributeFromXml here does not look nodes up in it and
   * leaves every name to the superclass.
   */
  public enum Attributes
    { gmlIdentifier,
      gmlId,
      lifeTime,
      timeSlices
    }

  protected InstrumentApproachProcedureMarshaller(Class<?> type,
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
  public void marshall(final Object o,
                       BinaryMarshaller<?> stream,
                       MarshallingContext context)
  {
    super.marshall(o,
                   stream,
                   context);
  }

  @Override
  public InstrumentApproachProcedure unmarshall(BinaryUnmarshaller<?> stream,
                                                UnmarshallingContext context)
  {
    // The concrete type is created here so the superclass reader fills an
    // InstrumentApproachProcedure rather than a more general object.
    final InstrumentApproachProcedure value = new InstrumentApproachProcedure();

    unmarshall(value,
               stream,
               context);

    return (value);
  }

  protected void unmarshall(final InstrumentApproachProcedure value,
                            BinaryUnmarshaller<?> stream,
                            UnmarshallingContext context)
  {
    super.unmarshall(value,
                     stream,
                     context);
  }

  @Override
  public void toXml(final Object o,
                    XmlMarshaller stream,
                    XmlMarshallingContext context)
  {
    super.toXml(o,
                stream,
                context);
  }

  @Override
  public InstrumentApproachProcedure fromXml(XmlUnmarshaller stream,
                                             XmlUnmarshallingContext context)
  {
    final InstrumentApproachProcedure value = new InstrumentApproachProcedure();
    // Each child is entered and left in turn, so attributeFromXml always sees one child node and
    // the loop resumes at the procedure level.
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

  protected boolean attributeFromXml(InstrumentApproachProcedure value,
                                     XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context)
  {
    // result starts false, so the superclass is always consulted, and its answer alone decides
    // whether the node is accepted.
    boolean result = false;

    if (result == false)
    {
      result = super.attributeFromXml(value,
                                      stream,
                                      context);
    }

    if (result == false)
    {
      // Thrown when FeatureMarshaller does not recognise the node, so an unknown child aborts
      // fromXml.
      throw (new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class InstrumentApproachProcedure"));
    }

    return (result);
  }
}
