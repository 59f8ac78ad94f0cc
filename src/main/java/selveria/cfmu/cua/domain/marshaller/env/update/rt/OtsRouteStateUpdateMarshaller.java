/*
 * Converts OtsRouteStateUpdate objects to and from a binary stream and an XML tree, adding two
 * attributes of its own, otsDirection and otsRouteInfo, to whatever the
 * EnvObjectStateUpdateMarshaller superclass handles. The shared instance must have initialise
 * called before use, because that is where the two AttributeMarshaller fields are built from the
 * nested type marshallers of OtsDirectionUpdateMarshaller and OtsRouteInfoArrayUpdateMarshaller.
 * Binary writing and binary reading both handle the superclass part first and then the two
 * attributes in one fixed order. XML reading visits each child element and hands it to
 * attributeFromXml, which resolves the names it knows and passes the rest to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rt;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.OtsDirectionUpdate;
import selveria.cfmu.cua.domain.env.update.rt.OtsRouteInfoArrayUpdate;
import selveria.cfmu.cua.domain.env.update.rt.OtsRouteStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectStateUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.OtsDirectionUpdateMarshaller;

/**
 * Unmarshalling and marshalling implementation for message objects of type 'OtsRouteStateUpdate'
 */
public class OtsRouteStateUpdateMarshaller extends EnvObjectStateUpdateMarshaller
{
  /**
   * The single instance of this marshaller class
   */
  public static final OtsRouteStateUpdateMarshaller instance =
      new OtsRouteStateUpdateMarshaller(OtsRouteStateUpdate.class, false, false);

  /**
   * Enumeration of the attribute names
   */
  public enum Attributes { period, otsDirection, otsRouteInfo }

  /**
   * Constructor
   * @param type - the class that is marshalled by this marshaller
   * @param isAbstract - true if the marshalled class is abstract
   * @param isFinal - true if the marshalled class is final
   */
  protected OtsRouteStateUpdateMarshaller(final Class<?> type,
                                 final boolean isAbstract,
                                 final boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public void initialise(){
    super.initialise();
    // Until this runs both fields are null, so any marshall, unmarshall, toXml or fromXml call
    // that reaches them fails with a NullPointerException on a fresh instance.
    _otsDirection = new AttributeMarshaller(OtsDirectionUpdateMarshaller.instance.getTypeMarshaller());
    _otsRouteInfo = new AttributeMarshaller(OtsRouteInfoArrayUpdateMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(final Object o,
                       BinaryMarshaller<?> stream,
                       MarshallingContext context){
    // The superclass writes its attributes first, and unmarshall reads them back from the same
    // position, so the superclass call must stay at the head of both methods.
    super.marshall(o, stream, context);
    OtsRouteStateUpdate value = OtsRouteStateUpdate.class.cast(o);
   // otsDirection is written before otsRouteInfo, and unmarshall reads them in that same order;
   // changing the order on one side only would misalign the two values.
   _otsDirection.marshall(value.getOtsDirection(), stream, context);
   _otsRouteInfo.marshall(value.getOtsRouteInfo(), stream, context);
  }

  public OtsRouteStateUpdate unmarshall(final BinaryUnmarshaller<?> stream,
                                final UnmarshallingContext context){
    // Creation is split from filling so that the protected overload can be chained: it first calls
    // the superclass overload to fill the inherited fields on this same object.
    OtsRouteStateUpdate value = new OtsRouteStateUpdate();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(final OtsRouteStateUpdate value,
                         final BinaryUnmarshaller<?> stream,
                         final UnmarshallingContext context){
    super.unmarshall(value, stream, context);
   value.setOtsDirection((OtsDirectionUpdate) _otsDirection.unmarshall(stream, context));
   value.setOtsRouteInfo((OtsRouteInfoArrayUpdate) _otsRouteInfo.unmarshall(stream, context));
  }

  public void toXml(final Object o,
                    final XmlMarshaller stream,
                    XmlMarshallingContext context){
    super.toXml(o, stream, context);
    OtsRouteStateUpdate value = OtsRouteStateUpdate.class.cast(o);
    // A null attribute produces no element at all, so after a round trip through fromXml that
    // field stays as a new OtsRouteStateUpdate holds it.
    if(value.getOtsDirection() != null){
      stream.startNode(Attributes.otsDirection.name());
      _otsDirection.toXml(value.getOtsDirection(), stream, context);
      stream.endNode();
    }

    if(value.getOtsRouteInfo() != null){
      stream.startNode(Attributes.otsRouteInfo.name());
      _otsRouteInfo.toXml(value.getOtsRouteInfo(), stream, context);
      stream.endNode();
    }

  }

  public OtsRouteStateUpdate fromXml(final XmlUnmarshaller stream,
                                 final XmlUnmarshallingContext context){
    OtsRouteStateUpdate value = new OtsRouteStateUpdate();
    // Each child element is visited once between moveDown and moveUp. The superclass fromXml is
    // not called, because inherited attributes reach the superclass through attributeFromXml
    // instead. With no children, the object is returned as constructed.
    while(stream.hasMoreChildren()){
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(final OtsRouteStateUpdate value,
                                     final XmlUnmarshaller stream,
                                     final XmlUnmarshallingContext context){
    boolean result = false;
    Attributes attribute = null;
    try{
      // valueOf throws IllegalArgumentException for a name outside the enum. Attribute is still
      // null at that point, so the catch below swallows the exception and the superclass gets a
      // turn. Names that are in the enum but have no case here, such as period, leave result false
      // and also go to the superclass.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute){
      case otsDirection :
        value.setOtsDirection((OtsDirectionUpdate) _otsDirection.fromXml(stream, context));
        result = true;
        break;
      case otsRouteInfo :
        value.setOtsRouteInfo((OtsRouteInfoArrayUpdate) _otsRouteInfo.fromXml(stream, context));
        result = true;
        break;
      }
    }
    catch(IllegalArgumentException e){
      // A non-null attribute means the exception came from a nested fromXml or a setter after the
      // name had matched, so it is rethrown as a real parse failure.
      if (attribute != null) {
        throw e;
      }
      // No enum constant
    }

    if(!result){
      result = super.attributeFromXml(value, stream, context);
    }
    if(!result){
      // For example, a child named foo fails valueOf; if the superclass also refuses it, parsing
      // ends here with No attribute foo in class OtsRouteStateUpdate and the whole fromXml is
      // aborted.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OtsRouteStateUpdate");
    }
    return result;
  }

  /**
   * Typed by this class's Attributes enum but built raw in initialise; null until initialise runs.
   */
  public AttributeMarshaller<Attributes> _otsDirection;
  public AttributeMarshaller<Attributes> _otsRouteInfo;
}
