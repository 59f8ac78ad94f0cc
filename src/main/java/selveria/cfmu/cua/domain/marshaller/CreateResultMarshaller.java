/*
 * Converts CreateResult objects to and from a binary stream and an XML tree, adding a
 * backend-invalid-input string and a fresh Reply on top of what ResultMarshaller handles. The
 * binary path writes the parent's part first and then the two attributes in a fixed order, and
 * reading consumes them in that same order. The XML path writes one element per non-null attribute
 * and reads child elements one at a time, passing names it does not handle to the parent.
 * initialise must run before any conversion, because it creates the attribute marshallers.
 */
package selveria.cfmu.cua.domain.marshaller;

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
import selveria.cfmu.cua.domain.CreateResult;

public class CreateResultMarshaller
  extends ResultMarshaller {

  public static final CreateResultMarshaller instance
    = new CreateResultMarshaller(CreateResult.class,false,false);

  protected CreateResultMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type,isAbstract,isFinal);
  }

  /**
   * Both fields stay null until initialise runs, so a conversion started earlier fails with a
   * NullPointerException.
   */
  public AttributeMarshaller<Attributes> _backendInvalidInput;
  public AttributeMarshaller<Attributes> _freshObject;

  public void initialise()  {
    super.initialise();
    _backendInvalidInput = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // The Reply attribute reuses the type marshaller of ReplyMarshaller's shared instance, taken
    // at the moment initialise runs.
    _freshObject = new AttributeMarshaller<Attributes>(selveria.cfmu.cua.domain.marshaller.ReplyMarshaller.instance.getTypeMarshaller());
  }

  public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context) {
    super.marshall(o,stream,context);
    CreateResult value = CreateResult.class.cast(o);
    // unmarshall reads the parent's data, then backendInvalidInput, then freshObject, so changing
    // this order breaks the reading of data written before the change.
    _backendInvalidInput.marshall(value.getBackendInvalidInput(),stream,context);
    _freshObject.marshall(value.getFreshObject(),stream,context);
  }

  public CreateResult unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    CreateResult value = new CreateResult();
    // Creating the object and filling it are split so that a subclass can fill one object with
    // both the parent's and its own attributes.
    unmarshall(value,stream,context);
    return value;
  }

  protected void unmarshall(CreateResult value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    super.unmarshall(value,stream,context);
    value.setBackendInvalidInput((java.lang.String)_backendInvalidInput.unmarshall(stream, context));
    value.setFreshObject((selveria.cfmu.cua.domain.Reply)_freshObject.unmarshall(stream, context));
  }

 public enum Attributes {
    status,
    backendInvalidInput,
    freshObject,
    ;
  }

  public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context) {
    super.toXml(o,stream,context);
    CreateResult value = CreateResult.class.cast(o);
    // A null attribute produces no element, so fromXml leaves that field as the CreateResult
    // constructor set it.
    if (value.getBackendInvalidInput() != null) {
      stream.startNode(Attributes.backendInvalidInput.name());
      _backendInvalidInput.toXml(value.getBackendInvalidInput(),stream,context);
      stream.endNode();
    }
    if (value.getFreshObject() != null) {
      stream.startNode(Attributes.freshObject.name());
      _freshObject.toXml(value.getFreshObject(),stream,context);
      stream.endNode();
    }
  }

  public CreateResult fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    CreateResult value = new CreateResult();
    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(CreateResult value,XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // For a name outside the enum, valueOf throws while attribute is still null, so the
      // exception is swallowed and the parent is asked.
      attribute = Attributes.valueOf(stream.getNodeName());
      // status is in the enum but has no case here, so result stays false and the element goes to
      // the parent's attributeFromXml.
      switch(attribute) {
        case backendInvalidInput:
          value.setBackendInvalidInput((java.lang.String)_backendInvalidInput.fromXml(stream, context));
          result = true;
          break;
        case freshObject:
          value.setFreshObject((selveria.cfmu.cua.domain.Reply)_freshObject.fromXml(stream, context));
          result = true;
          break;
      }
    } catch(IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // ignore
    }
    if (!result) {
      result = super.attributeFromXml(value,stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class CreateResult");
    }
    return result;
  }

}
