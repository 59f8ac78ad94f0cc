/*
 * Converts ProcessInfo objects to and from a binary stream and an XML tree, field by field, for
 * distrib and isRelevant. The shared AttributeMarshaller fields are built by initialise, so it
 * must run before any marshall, unmarshall, toXml or fromXml call that reaches them. The binary
 * form has no field names, so marshall and unmarshall must read and write in the same order:
 * distrib first, then a presence flag, then isRelevant only when that flag is true. In XML, each
 * field that is present becomes a child element named after its Attributes constant, and
 * attributeFromXml maps each child back.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.rpl.ProcessInfo;
import selveria.cfmu.cua.domain.flight.rpl.StatusDistrib;

public class ProcessInfoMarshaller extends ClassMarshaller
{
  /**
   * These constant names are the XML element names; toXml writes them and attributeFromXml finds
   * them again through Attributes.valueOf, so renaming a constant changes the XML format.
   */
  public enum Attributes{ distrib, isRelevant }
  public static final ProcessInfoMarshaller instance = new ProcessInfoMarshaller(ProcessInfo.class, false, false);
  /**
   * Null until initialise runs; it wraps the StatusDistrib type marshaller.
   */
  public AttributeMarshaller<Attributes> _distrib;
  public AttributeMarshaller<Attributes> _isRelevant;

  protected ProcessInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
  {
    super(type, isAbstract, isFinal);
  }
  @Override
    public void initialise()
    {
    super.initialise();
// attributes
    _distrib = new AttributeMarshaller<>(StatusDistribMarshaller.instance.getTypeMarshaller());
    _isRelevant = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
    }
  @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
    ProcessInfo value = ProcessInfo.class.cast(o);
    // distrib is written with no presence flag of its own, unlike isRelevant.
    _distrib.marshall(value.getDistrib(), stream, context);
    // isRelevant can be unset, so a boolean flag comes first. For example, an unset isRelevant
    // writes distrib and then false, with nothing after it.
    boolean notNull = ! value.isIsRelevantNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if (notNull) _isRelevant.marshall(value.getIsRelevant(), stream, context);
    }
  @Override
    public ProcessInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
    ProcessInfo value = new ProcessInfo();
    unmarshall(value, stream, context);
    return value;
    }
  /**
   * Fills an existing object in the order marshall wrote it; reading a different order would take
   * the flag bytes as data.
   */
  protected void unmarshall(ProcessInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
    value.setDistrib((StatusDistrib) _distrib.unmarshall(stream, context));
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    // When the flag is false, setIsRelevant is never called and the new object keeps its unset
    // state.
    if (notNull) value.setIsRelevant(_isRelevant.unmarshallBoolean(stream, context));
    }
  @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
    ProcessInfo value = ProcessInfo.class.cast(o);
    // Unset fields produce no element, so a missing child in XML means the field was unset.
    if (value.getDistrib() != null) {stream.startNode(Attributes.distrib.name()); _distrib.toXml(value.getDistrib(), stream, context); stream.endNode();}
    if (! value.isIsRelevantNull()) {stream.startNode(Attributes.isRelevant.name()); BooleanTypeMarshaller.instance.toXml(value.getIsRelevant(), false, stream, context); stream.endNode();}
    }
  @Override
    public ProcessInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
    ProcessInfo value = new ProcessInfo();
    // Each child element is handled once; moveDown and moveUp must stay paired so the reader goes
    // back to the parent before it checks for more children.
    while (stream.hasMoreChildren())
      {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
      }
    return value;
    }
  protected boolean attributeFromXml(ProcessInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
    boolean result = false;
    Attributes attribute = null;
    try
      {
      // valueOf throws IllegalArgumentException for an unknown element name, which leaves
      // attribute null.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute)
        {
        case distrib : value.setDistrib( (StatusDistrib) _distrib.fromXml(stream, context)); result = true; break;
        case isRelevant : value.setIsRelevant( BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); result = true; break;
        }
      }
    catch (IllegalArgumentException e){
      // An exception thrown while a known attribute is being parsed is rethrown as it is; only a
      // failed name lookup falls through to the clearer message below.
      if (attribute != null) {
        throw e;
      }
    }
    // result is false only when the name lookup failed, because both cases set it to true.
    if (! result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ProcessInfo");
    return result;
    }
}
