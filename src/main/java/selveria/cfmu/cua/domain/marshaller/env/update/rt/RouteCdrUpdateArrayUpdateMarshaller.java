/*
 * Converts RouteCdrUpdateArrayUpdate objects, which hold one array attribute named value, to and
 * from binary and XML form. The class extends ClassMarshaller directly, and none of its marshall,
 * unmarshall, toXml or attributeFromXml methods calls the superclass version, so value is the
 * whole content in either format. initialise must run before use, because it builds the value
 * marshaller by wrapping the RouteCdrUpdateMarshaller type marshaller in an ArrayTypeMarshaller,
 * which then handles each RouteCdrUpdate element.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rt;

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
import selveria.cfmu.cua.domain.env.rt.RouteCdrUpdate;
import selveria.cfmu.cua.domain.env.update.rt.RouteCdrUpdateArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.rt.RouteCdrUpdateMarshaller;

/**
 * Unmarshalling and marshalling implementation for message objects of type 'RouteCdrUpdateArrayUpdate'
 */
public class RouteCdrUpdateArrayUpdateMarshaller extends ClassMarshaller
{
  /**
   * The single instance of this marshaller class
   */
  public static final RouteCdrUpdateArrayUpdateMarshaller instance =
      new RouteCdrUpdateArrayUpdateMarshaller(RouteCdrUpdateArrayUpdate.class, false, false);

  /**
   * Enumeration of the attribute names
   */
  public enum Attributes { value }

  /**
   * Constructor
   * @param type - the class that is marshalled by this marshaller
   * @param isAbstract - true if the marshalled class is abstract
   * @param isFinal - true if the marshalled class is final
   */
  protected RouteCdrUpdateArrayUpdateMarshaller(final Class<?> type,
                                 final boolean isAbstract,
                                 final boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public void initialise(){
    super.initialise();
    _value = new AttributeMarshaller(new ArrayTypeMarshaller(RouteCdrUpdateMarshaller.instance.getTypeMarshaller()));
  }

  public void marshall(final Object o,
                       BinaryMarshaller<?> stream,
                       MarshallingContext context){
    // Only value is written, with no superclass data before it, so the binary form is just the
    // output of the value attribute marshaller.
    RouteCdrUpdateArrayUpdate value = RouteCdrUpdateArrayUpdate.class.cast(o);
   _value.marshall(value.getValue(), stream, context);
  }

  public RouteCdrUpdateArrayUpdate unmarshall(final BinaryUnmarshaller<?> stream,
                                final UnmarshallingContext context){
    RouteCdrUpdateArrayUpdate value = new RouteCdrUpdateArrayUpdate();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(final RouteCdrUpdateArrayUpdate value,
                         final BinaryUnmarshaller<?> stream,
                         final UnmarshallingContext context){
   // The cast expects RouteCdrUpdate[]; the read mirrors marshall, which writes nothing else.
   value.setValue((RouteCdrUpdate []) _value.unmarshall(stream, context));
  }

  public void toXml(final Object o,
                    final XmlMarshaller stream,
                    XmlMarshallingContext context){
    RouteCdrUpdateArrayUpdate value = RouteCdrUpdateArrayUpdate.class.cast(o);
    // A null array writes no value child, so fromXml then leaves the field unset.
    if(value.getValue() != null){
      stream.startNode(Attributes.value.name());
      _value.toXml(value.getValue(), stream, context);
      stream.endNode();
    }

  }

  public RouteCdrUpdateArrayUpdate fromXml(final XmlUnmarshaller stream,
                                 final XmlUnmarshallingContext context){
    RouteCdrUpdateArrayUpdate value = new RouteCdrUpdateArrayUpdate();
    // With no children, fromXml returns a new object whose value was never set.
    while(stream.hasMoreChildren()){
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(final RouteCdrUpdateArrayUpdate value,
                                     final XmlUnmarshaller stream,
                                     final XmlUnmarshallingContext context){
    boolean result = false;
    Attributes attribute = null;
    try{
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute){
      // This label is the enum constant value, not the parameter of the same name; in a switch on
      // an enum, the case labels always name constants of the switched type.
      case value :
        value.setValue((RouteCdrUpdate []) _value.fromXml(stream, context));
        result = true;
        break;
      }
    }
    catch(IllegalArgumentException e){
      if (attribute != null) {
        throw e;
      }
      // No enum constant
    }

    // With no superclass fallback, any child other than value ends here; for example, a child
    // named item gives No attribute item in class RouteCdrUpdateArrayUpdate.
    if(!result){
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RouteCdrUpdateArrayUpdate");
    }
    return result;
  }

  /**
   * Null until initialise runs, then reused for every object this marshaller handles.
   */
  public AttributeMarshaller<Attributes> _value;
}
