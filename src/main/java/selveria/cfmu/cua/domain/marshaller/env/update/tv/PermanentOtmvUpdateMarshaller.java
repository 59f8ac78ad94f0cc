/*
 * Converts a PermanentOtmvUpdate to and from binary and XML by letting EnvObjectUpdateMarshaller
 * handle the shared fields and then adding an array of PermanentOtmv values. Binary output is the
 * parent's fields followed by the array. The protected unmarshall reads them back in the same
 * order into a freshly created object. XML output appends a value node only when the array is
 * non-null, and fromXml passes each child node to attributeFromXml, which reads value here and
 * defers other names to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.tv;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.tv.PermanentOtmv;
import selveria.cfmu.cua.domain.env.update.tv.PermanentOtmvUpdate;
import selveria.cfmu.cua.domain.marshaller.env.tv.PermanentOtmvMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectUpdateMarshaller;

public class PermanentOtmvUpdateMarshaller extends EnvObjectUpdateMarshaller
{

  /**
   * uuid, uid and bid are listed so valueOf accepts them, but having no case below they are left
   * for the parent's attributeFromXml.
   */
  public enum Attributes {
    uuid,
    uid,
    bid,
    value
  }
  
  public static final PermanentOtmvUpdateMarshaller instance = new PermanentOtmvUpdateMarshaller(PermanentOtmvUpdate.class, false, false);
  public AttributeMarshaller<Attributes> _value;

  protected PermanentOtmvUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    // The element marshaller comes from PermanentOtmvMarshaller.instance, and _value remains null
    // until this runs.
    _value = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(PermanentOtmvMarshaller.instance.getTypeMarshaller()));
  }
  
  @Override
  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {

    super.marshall(object, stream, context);

    PermanentOtmvUpdate o = PermanentOtmvUpdate.class.cast(object);
    _value.marshall(o.getValue(), stream, context);
  }

  @Override
  public PermanentOtmvUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

    PermanentOtmvUpdate o = new PermanentOtmvUpdate();
    unmarshall(o, stream, context);

    return o;
  }

  protected void unmarshall(PermanentOtmvUpdate o, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

    super.unmarshall(o, stream, context);

    o.setValue((PermanentOtmv[])_value.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object object, XmlMarshaller xm, XmlMarshallingContext context) {

    super.toXml(object, xm, context);

    PermanentOtmvUpdate o = PermanentOtmvUpdate.class.cast(object);
    if (o.getValue() != null) {
      xm.startNode(Attributes.value.name());
      _value.toXml(o.getValue(), xm, context);
      xm.endNode();
    }

  }

  @Override
  public PermanentOtmvUpdate fromXml(XmlUnmarshaller xum, XmlUnmarshallingContext context) {

    PermanentOtmvUpdate data = new PermanentOtmvUpdate();

    while (xum.hasMoreChildren()) {
      xum.moveDown();
      attributeFromXml(data, xum, context);
      xum.moveUp();
    }

    return data;
  }

  protected boolean attributeFromXml(PermanentOtmvUpdate data, XmlUnmarshaller xum, XmlUnmarshallingContext context) {

    boolean read = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(xum.getNodeName());
      switch (attribute) {
        case value:
          data.setValue((PermanentOtmv[]) _value.fromXml(xum, context));
          read = true;
          break;
      } 
    }
    catch (IllegalArgumentException e) {
      // A parse failure inside the value case is rethrown because attribute is already set; only
      // an unknown node name is swallowed here.
      if (attribute != null) {
        throw e;
      }
    }
    // Example: a child named uid reaches the parent because read is still false; a child named
    // extra fails valueOf and, if the parent also returns false, ends the read with No attribute
    // extra in class PermanentOtmvUpdate.
    if (!read) {
      read = super.attributeFromXml(data, xum, context);
    }
    if (!read) {
      throw new IllegalArgumentException("No attribute " + xum.getNodeName() + " in class PermanentOtmvUpdate");
    }
    return read;
  }
}
