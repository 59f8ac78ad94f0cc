/*
 * Converts OtsRouteUpdate objects to and from binary and XML form, adding an icaoId string and a
 * states array to the attributes the RouteUpdateMarshaller superclass handles. initialise must run
 * first: it builds the icaoId marshaller on the shared string type marshaller and wraps the
 * OtsRouteStateUpdateMarshaller type marshaller in an ArrayTypeMarshaller, so each element of
 * states is encoded by that class. Binary output is the superclass part, then icaoId, then states,
 * and reading follows the same order. XML reading sends every child element through
 * attributeFromXml, which passes uuid, uid, bid and any other name it has no case for to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rt;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rt.OtsRouteStateUpdate;
import selveria.cfmu.cua.domain.env.update.rt.OtsRouteUpdate;

/**
 * Unmarshalling and marshalling implementation for message objects of type 'OtsRouteUpdate'
 */
public class OtsRouteUpdateMarshaller extends RouteUpdateMarshaller
{
  /**
   * The single instance of this marshaller class
   */
  public static final OtsRouteUpdateMarshaller instance =
      new OtsRouteUpdateMarshaller(OtsRouteUpdate.class, false, false);

  /**
   * Enumeration of the attribute names
   */
  public enum Attributes { uuid, uid, bid, icaoId, states }

  /**
   * Constructor
   * @param type - the class that is marshalled by this marshaller
   * @param isAbstract - true if the marshalled class is abstract
   * @param isFinal - true if the marshalled class is final
   */
  protected OtsRouteUpdateMarshaller(final Class<?> type,
                                 final boolean isAbstract,
                                 final boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public void initialise(){
    super.initialise();
    _icaoId = new AttributeMarshaller(StringTypeMarshaller.instance);
    // A new ArrayTypeMarshaller is created on each call, so calling initialise again replaces both
    // fields with fresh marshallers.
    _states = new AttributeMarshaller(new ArrayTypeMarshaller(OtsRouteStateUpdateMarshaller.instance.getTypeMarshaller()));
  }

  public void marshall(final Object o,
                       BinaryMarshaller<?> stream,
                       MarshallingContext context){
    // unmarshall reads in the same order (superclass, icaoId, states), so any change to the order
    // here must be mirrored there.
    super.marshall(o, stream, context);
    OtsRouteUpdate value = OtsRouteUpdate.class.cast(o);
   _icaoId.marshall(value.getIcaoId(), stream, context);
   _states.marshall(value.getStates(), stream, context);
  }

  public OtsRouteUpdate unmarshall(final BinaryUnmarshaller<?> stream,
                                final UnmarshallingContext context){
    OtsRouteUpdate value = new OtsRouteUpdate();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(final OtsRouteUpdate value,
                         final BinaryUnmarshaller<?> stream,
                         final UnmarshallingContext context){
    super.unmarshall(value, stream, context);
   value.setIcaoId((String) _icaoId.unmarshall(stream, context));
   // The array is cast to OtsRouteStateUpdate[]; a stream that yields a different array type fails
   // the cast with ClassCastException.
   value.setStates((OtsRouteStateUpdate []) _states.unmarshall(stream, context));
  }

  public void toXml(final Object o,
                    final XmlMarshaller stream,
                    XmlMarshallingContext context){
    super.toXml(o, stream, context);
    OtsRouteUpdate value = OtsRouteUpdate.class.cast(o);
    // A null icaoId or states emits no element, so fromXml leaves that field as a new
    // OtsRouteUpdate holds it.
    if(value.getIcaoId() != null){
      stream.startNode(Attributes.icaoId.name());
      _icaoId.toXml(value.getIcaoId(), stream, context);
      stream.endNode();
    }

    if(value.getStates() != null){
      stream.startNode(Attributes.states.name());
      _states.toXml(value.getStates(), stream, context);
      stream.endNode();
    }

  }

  public OtsRouteUpdate fromXml(final XmlUnmarshaller stream,
                                 final XmlUnmarshallingContext context){
    OtsRouteUpdate value = new OtsRouteUpdate();
    while(stream.hasMoreChildren()){
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(final OtsRouteUpdate value,
                                     final XmlUnmarshaller stream,
                                     final XmlUnmarshallingContext context){
    boolean result = false;
    Attributes attribute = null;
    try{
      // For a child named states, valueOf yields states, and the array is read here with result
      // set to true, so the superclass is skipped. For a child named uid, the enum constant exists
      // but has no case, so result stays false and the superclass reads the child.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute){
      case icaoId :
        value.setIcaoId((String) _icaoId.fromXml(stream, context));
        result = true;
        break;
      case states :
        value.setStates((OtsRouteStateUpdate []) _states.fromXml(stream, context));
        result = true;
        break;
      }
    }
    catch(IllegalArgumentException e){
      // Only the failed enum lookup is swallowed; an IllegalArgumentException thrown by a nested
      // fromXml after a match is rethrown.
      if (attribute != null) {
        throw e;
      }
      // No enum constant
    }

    if(!result){
      result = super.attributeFromXml(value, stream, context);
    }
    if(!result){
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OtsRouteUpdate");
    }
    return result;
  }

  public AttributeMarshaller<Attributes> _icaoId;
  public AttributeMarshaller<Attributes> _states;
}
