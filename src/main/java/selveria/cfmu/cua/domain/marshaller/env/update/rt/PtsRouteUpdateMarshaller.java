/*
 * Handles PtsRouteUpdate objects by delegating every attribute to the EnRouteUpdateMarshaller
 * superclass, adding nothing of its own to the binary or XML form. What it does add is the
 * concrete type: unmarshall and fromXml create a PtsRouteUpdate, so the superclass fills an object
 * of this class. The Attributes enum lists states and icaoId, but no code here reads or writes
 * them.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rt.PtsRouteUpdate;

/**
 * Unmarshalling and marshalling implementation for message objects of type 'PtsRouteUpdate'
 */
public class PtsRouteUpdateMarshaller extends EnRouteUpdateMarshaller
{
  /**
   * The single instance of this marshaller class
   */
  public static final PtsRouteUpdateMarshaller instance =
      new PtsRouteUpdateMarshaller(PtsRouteUpdate.class, false, false);

  /**
   * Enumeration of the attribute names
   */
  public enum Attributes { uuid, uid, bid, states, icaoId }

  /**
   * Constructor
   * @param type - the class that is marshalled by this marshaller
   * @param isAbstract - true if the marshalled class is abstract
   * @param isFinal - true if the marshalled class is final
   */
  protected PtsRouteUpdateMarshaller(final Class<?> type,
                                 final boolean isAbstract,
                                 final boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public void initialise(){
    super.initialise();
  }

  public void marshall(final Object o,
                       BinaryMarshaller<?> stream,
                       MarshallingContext context){
    super.marshall(o, stream, context);
  }

  public PtsRouteUpdate unmarshall(final BinaryUnmarshaller<?> stream,
                                final UnmarshallingContext context){
    // Creating the object here and filling it through the protected overload lets the inherited
    // unmarshall code populate a PtsRouteUpdate rather than a superclass instance.
    PtsRouteUpdate value = new PtsRouteUpdate();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(final PtsRouteUpdate value,
                         final BinaryUnmarshaller<?> stream,
                         final UnmarshallingContext context){
    super.unmarshall(value, stream, context);
  }

  public void toXml(final Object o,
                    final XmlMarshaller stream,
                    XmlMarshallingContext context){
    super.toXml(o, stream, context);
  }

  public PtsRouteUpdate fromXml(final XmlUnmarshaller stream,
                                 final XmlUnmarshallingContext context){
    PtsRouteUpdate value = new PtsRouteUpdate();
    // Child elements are read one at a time; a child name that the superclass does not accept
    // makes attributeFromXml throw, and the object being built is abandoned.
    while(stream.hasMoreChildren()){
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(final PtsRouteUpdate value,
                                     final XmlUnmarshaller stream,
                                     final XmlUnmarshallingContext context){
    boolean result = false;
    // result is always false at this point, so the superclass is consulted for every child
    // element, and its answer alone decides whether the exception below is thrown.
    if(!result){
      result = super.attributeFromXml(value, stream, context);
    }
    if(!result){
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PtsRouteUpdate");
    }
    return result;
  }

}
