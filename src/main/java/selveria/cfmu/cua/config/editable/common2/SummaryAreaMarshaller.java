/*
 * Converts SummaryArea objects to and from a binary stream and XML, adding three Text fields,
 * none, single and plural, to whatever the superclass handles. Both directions run the superclass
 * step first and then this class's fields, so the binary layout is the inherited fields followed
 * by none, single and plural in that fixed order, and reading has to consume them in the same
 * order. XML reading instead walks the child elements one at a time and dispatches on the element
 * name, handing any name it does not own back to the superclass. The attribute marshallers are
 * created only by initialise, which therefore has to run before any conversion.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class SummaryAreaMarshaller extends AbstractComponentMarshaller {
  /**
   * Element names the XML side recognises; id through useCases are valid constants but fall to the
   * default branch of attributeFromXml and so go to the superclass, leaving only none, single and
   * plural decoded here.
   */
  public static enum Attributes {
    id,
    description,
    customisable,
    customisationPath,
    useCases,
    none,
    single,
    plural;
  }

  /**
   * Shared instance built with isAbstract and isFinal both false; its three attribute marshallers
   * stay null until initialise is called on it.
   */
  public static final SummaryAreaMarshaller instance = new SummaryAreaMarshaller(SummaryArea.class,false,false);

  public AttributeMarshaller<Attributes> _none;
  public AttributeMarshaller<Attributes> _single;
  public AttributeMarshaller<Attributes> _plural;

  protected SummaryAreaMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
    super(type,isAbstract,isFinal);
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
   */
  @Override
  public void initialise() {
    super.initialise();
    // All three fields wrap the type marshaller of TextMarshaller.instance, so each Text value is
    // encoded by that marshaller.
    _none = new AttributeMarshaller<Attributes>(TextMarshaller.instance.getTypeMarshaller());
    _single = new AttributeMarshaller<Attributes>(TextMarshaller.instance.getTypeMarshaller());
    _plural = new AttributeMarshaller<Attributes>(TextMarshaller.instance.getTypeMarshaller());
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
   */
  @Override
  public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context) {
    super.marshall(o,stream,context);
    SummaryArea value = SummaryArea.class.cast(o);
    // No tag or presence flag is written; the binary form depends purely on position, so
    // unmarshall has to read the three Text fields back in exactly this order.
    _none.marshall(value.getNone(),stream,context);
    _single.marshall(value.getSingle(),stream,context);
    _plural.marshall(value.getPlural(),stream,context);
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  @Override
  public SummaryArea unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    SummaryArea value = new SummaryArea();
    // Resolves to the protected SummaryArea overload below, because value's static type is
    // SummaryArea.
    unmarshall(value,stream,context);
    return value;
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  protected void unmarshall(SummaryArea value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    // Superclass fields come first to match the order marshall wrote; swapping these steps would
    // misread every field after them.
    super.unmarshall(value,stream,context);
    // The cast holds because _none was built on the Text type marshaller.
    value.setNone((Text)_none.unmarshall(stream,context));
    value.setSingle((Text)_single.unmarshall(stream,context));
    value.setPlural((Text)_plural.unmarshall(stream,context));
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
   */
  @Override
  public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context) {
    super.toXml(o,stream,context);
    SummaryArea value = SummaryArea.class.cast(o);
    // A null field produces no element at all, so on reading it back the field simply stays as the
    // new SummaryArea left it.
    if (value.getNone() != null) {
      stream.startNode(Attributes.none.name());
      _none.toXml(value.getNone(),stream,context);
      stream.endNode();
    }
    if (value.getSingle() != null) {
      stream.startNode(Attributes.single.name());
      _single.toXml(value.getSingle(),stream,context);
      stream.endNode();
    }
    if (value.getPlural() != null) {
      stream.startNode(Attributes.plural.name());
      _plural.toXml(value.getPlural(),stream,context);
      stream.endNode();
    }
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
   */
  @Override
  public SummaryArea fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context) {
    SummaryArea value = new SummaryArea();
    // Inherited attributes need no separate super call here, because attributeFromXml forwards the
    // names it does not own; its boolean result is ignored since a failure throws instead.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#attributeFromXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
   */
  protected boolean attributeFromXml(SummaryArea value,XmlUnmarshaller stream,XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // valueOf throws IllegalArgumentException for a name outside the enum, and the element then
      // goes to the superclass instead. One from the fromXml calls is passed on to the caller.
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case none:
        value.setNone((Text)_none.fromXml(stream,context));
        result = true;
        break;
      case single:
        value.setSingle((Text)_single.fromXml(stream,context));
        result = true;
        break;
      case plural:
        value.setPlural((Text)_plural.fromXml(stream,context));
        result = true;
        break;
      default:
      }
    }
    catch (IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      /* do nothing */
    }
    if (!result) {
      result = super.attributeFromXml(value,stream,context);
    }
    if (!result) {
      // For an element named foo the message reads "No attribute foo in class SummaryArea".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SummaryArea");
    }
    return result;
  }
}
