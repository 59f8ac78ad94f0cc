/*
 * Converts a RunwayDirectionArrayUpdate, which holds one RunwayDirection array, to and from binary
 * and XML. It extends ClassMarshaller directly, and its conversion methods make no superclass
 * calls, so value is the only content in either format. initialise() builds the array attribute
 * marshaller from the RunwayDirectionMarshaller shared instance and must run before marshall,
 * unmarshall, toXml or fromXml, because all of them use _value. In XML the array sits under a
 * single value element, and any other child element is rejected.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ad;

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
import selveria.cfmu.cua.domain.env.ad.RunwayDirection;
import selveria.cfmu.cua.domain.env.update.ad.RunwayDirectionArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.ad.RunwayDirectionMarshaller;

public class RunwayDirectionArrayUpdateMarshaller extends ClassMarshaller
{

  public static final RunwayDirectionArrayUpdateMarshaller instance = new RunwayDirectionArrayUpdateMarshaller(RunwayDirectionArrayUpdate.class,false,false);

  public enum Attributes {
    value
  }

  protected RunwayDirectionArrayUpdateMarshaller( Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }

  public AttributeMarshaller<RunwayDirectionArrayUpdateMarshaller.Attributes> _value;

  public void initialise()
  {
    super.initialise();
    // RunwayDirectionMarshaller's type marshaller converts each array element, and the outer
    // ArrayTypeMarshaller handles the array itself.
    this._value = new AttributeMarshaller<RunwayDirectionArrayUpdateMarshaller.Attributes>(new ArrayTypeMarshaller(RunwayDirectionMarshaller.instance.getTypeMarshaller()));

  }

  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    RunwayDirectionArrayUpdate value = RunwayDirectionArrayUpdate.class.cast(o);
    // This one call produces the whole binary form, so unmarshall needs only the matching single
    // read.
    this._value.marshall(value.getValue(),stream,context);

  }

  public RunwayDirectionArrayUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    RunwayDirectionArrayUpdate value = new RunwayDirectionArrayUpdate();
    this.unmarshall(value,stream,context);
    return value;
  }

  protected void unmarshall(RunwayDirectionArrayUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
  {
    // The cast requires the array marshaller to return a RunwayDirection[]; any other array type
    // would raise ClassCastException.
    value.setValue((RunwayDirection[])this._value.unmarshall(stream,context));

  }


  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    RunwayDirectionArrayUpdate value = RunwayDirectionArrayUpdate.class.cast(o);
    // When value is null nothing is written, and fromXml then returns an object whose value was
    // never set.
    if (value.getValue() != null)
    {
      stream.startNode(Attributes.value.name());
      this._value.toXml(value.getValue(),stream,context);
      stream.endNode();
    }

  }

  public RunwayDirectionArrayUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    RunwayDirectionArrayUpdate value = new RunwayDirectionArrayUpdate();
    while (stream.hasMoreChildren())
    {
      stream.moveDown();
      this.attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(RunwayDirectionArrayUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
  {
    boolean result = false;
    RunwayDirectionArrayUpdateMarshaller.Attributes attribute = null;
    try
    {
      // Only the name value is accepted. For a child named foo, valueOf throws with attribute
      // still null, the exception is swallowed, result stays false, and the check below throws "No
      // attribute foo in class RunwayDirectionArrayUpdate". There is no fallback to a superclass.
      attribute = RunwayDirectionArrayUpdateMarshaller.Attributes.valueOf(stream.getNodeName());
    switch (attribute)
    {
      case value:
      value.setValue((RunwayDirection[])this._value.fromXml(stream,context));
      result = true;
      break;
    }
    }
    // unknown node names are reported below
    catch(IllegalArgumentException e) {
      // A non-null attribute means _value.fromXml raised the exception after the name matched, so
      // it is rethrown.
      if (attribute != null) {
        throw e;
      }
    }
    if (!result)
    {
      throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class RunwayDirectionArrayUpdate");
    }
    return result;
  }


}
