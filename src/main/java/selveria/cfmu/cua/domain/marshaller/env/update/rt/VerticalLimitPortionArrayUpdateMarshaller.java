/*
 * Converts a VerticalLimitPortionArrayUpdate to and from binary and XML, carrying only its array
 * of VerticalLimitPortion values. It extends ClassMarshaller directly, and its marshall,
 * unmarshall, toXml and attributeFromXml never call a parent, so the binary form is just the array
 * and the XML form is at most one value node.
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
import selveria.cfmu.cua.domain.env.rt.VerticalLimitPortion;
import selveria.cfmu.cua.domain.env.update.rt.VerticalLimitPortionArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.rt.VerticalLimitPortionMarshaller;

public class VerticalLimitPortionArrayUpdateMarshaller extends ClassMarshaller
{
  public enum Attributes {
    value
  }
  
  public static final VerticalLimitPortionArrayUpdateMarshaller instance = new VerticalLimitPortionArrayUpdateMarshaller(VerticalLimitPortionArrayUpdate.class, false, false);
  
  public AttributeMarshaller<Attributes> _value;

  protected VerticalLimitPortionArrayUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }
  
  @Override
  public void initialise() {
    super.initialise();
    // Array elements are handled by the type marshaller taken from
    // VerticalLimitPortionMarshaller.instance at this point, so that instance must already exist
    // when initialise runs; _value is null until then.
    _value = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(VerticalLimitPortionMarshaller.instance.getTypeMarshaller()));
  }

  public void marshall(Object object, BinaryMarshaller<?> bm, MarshallingContext context) {
    VerticalLimitPortionArrayUpdate o = VerticalLimitPortionArrayUpdate.class.cast(object);
    _value.marshall(o.getValue(), bm, context);
  }

  @Override
  public VerticalLimitPortionArrayUpdate unmarshall(BinaryUnmarshaller<?> bum, UnmarshallingContext context) {
    VerticalLimitPortionArrayUpdate o = new VerticalLimitPortionArrayUpdate();
    unmarshall(o, bum, context);
    return o;
  }

  /**
   * Reading consumes exactly what marshall wrote, the single array, so any added field has to be
   * written and read in the same order in both methods.
   */
  protected void unmarshall(VerticalLimitPortionArrayUpdate o, BinaryUnmarshaller<?> bum, UnmarshallingContext context) {
    o.setValue((VerticalLimitPortion[]) _value.unmarshall(bum, context));
  }

  public void toXml(Object object, XmlMarshaller xm, XmlMarshallingContext context) {

    VerticalLimitPortionArrayUpdate o = VerticalLimitPortionArrayUpdate.class.cast(object);
    // A null array writes no node, so fromXml then returns an object on which setValue was never
    // called.
    if (o.getValue() != null) {
      xm.startNode(Attributes.value.name());
      _value.toXml(o.getValue(), xm, context);
      xm.endNode();
    }

  }

  @Override
  public VerticalLimitPortionArrayUpdate fromXml(XmlUnmarshaller xum, XmlUnmarshallingContext context) {

    VerticalLimitPortionArrayUpdate data = new VerticalLimitPortionArrayUpdate();

    while (xum.hasMoreChildren()) {
      xum.moveDown();
      attributeFromXml(data, xum, context);
      xum.moveUp();
    }

    return data;
  }

  /**
   * With no parent fallback, every child name other than value is rejected: a name like limit
   * fails valueOf, the catch swallows it with attribute still null, read stays false, and the
   * IllegalArgumentException names the node and this class.
   */
  protected boolean attributeFromXml(VerticalLimitPortionArrayUpdate data, XmlUnmarshaller xum, XmlUnmarshallingContext context) {

    boolean read = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(xum.getNodeName());
      switch (attribute) {
        case value:
          data.setValue((VerticalLimitPortion[]) _value.fromXml(xum, context));
          read = true;
          break;
      } 
    }
    catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
    }
    if (!read) {
      throw new IllegalArgumentException("No attribute " + xum.getNodeName() + " in class VerticalLimitPortionArrayUpdate");
    }
    return read;
  }
}
