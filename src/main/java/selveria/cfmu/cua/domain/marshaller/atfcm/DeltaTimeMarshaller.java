/*
 * Converts DeltaTime objects to and from a binary stream and an XML node tree. The binary form is
 * positional: the sign goes first through its attribute marshaller, then a boolean presence flag,
 * then the int value only when the flag is true, and unmarshall reads back in that same order. In
 * XML, each non-null field becomes a child element named after its Attributes constant, and
 * fromXml walks the children and hands each one to attributeFromXml. The attribute marshallers are
 * assigned in initialise, so it must run before any path that uses them.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DeltaTime;
import selveria.cfmu.cua.domain.atfcm.PlusOrMinus;

public class DeltaTimeMarshaller
                extends ClassMarshaller {

  /**
   * Shared instance built for the concrete DeltaTime class, with both base flags false.
   */
  public static final DeltaTimeMarshaller instance = new DeltaTimeMarshaller(DeltaTime.class, false, false);

  protected DeltaTimeMarshaller(
      Class<?> type,
      boolean isAbstract,
      boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Constant names double as XML element names: toXml writes name() and attributeFromXml parses
   * with valueOf, so renaming a constant changes the XML that is written and accepted.
   */
  public enum Attributes {
    plusOrMinus,
    value;
  }

  public AttributeMarshaller<Attributes> _plusOrMinus;
  public AttributeMarshaller<Attributes> _value;

  @Override
  public void initialise() {
    super.initialise();

    _plusOrMinus = new AttributeMarshaller<>(new EnumTypeMarshaller(PlusOrMinusMarshaller.instance));
    _value = new AttributeMarshaller<>(IntTypeMarshaller.instance);
  }

  public void marshall(
      Object o,
      BinaryMarshaller<?> stream,
      MarshallingContext context) {

    DeltaTime m = DeltaTime.class.cast(o);

    {
      // The sign is passed on as is, with no presence flag written here, so how a missing sign is
      // encoded is left to the enum attribute marshaller.
      _plusOrMinus.marshall(m.getPlusOrMinus(), stream, context);
    }

    {
      // Presence comes from isValueNull rather than a null reference, so the value needs its own
      // flag; a DeltaTime with no value writes the sign's encoding followed by a single false flag
      // and nothing more.
      boolean notNull = !m.isValueNull();

      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);

      if (notNull) {
        _value.marshall(m.getValue(), stream, context);
      }
    }
  }

  @Override
  public DeltaTime unmarshall(
      BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {

    DeltaTime v = new DeltaTime();
    unmarshall(v, stream, context);
    return v;
  }

  protected void unmarshall(
      DeltaTime v,
      BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {

    {
      // This must be read first, mirroring marshall; reading the fields out of order would
      // misalign every later read.
      PlusOrMinus m = (PlusOrMinus) _plusOrMinus.unmarshall(stream, context);
      v.setPlusOrMinus(m);
    }

    {
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

      // When the flag is false no int follows and setValue is not called, so the value keeps
      // whatever state new DeltaTime() gave it.
      if (notNull) {
        int m = _value.unmarshallInt(stream, context);
        v.setValue(m);
      }
    }
  }

  public void toXml(
      Object o,
      XmlMarshaller stream,
      XmlMarshallingContext context) {

    DeltaTime m = DeltaTime.class.cast(o);

    {
      if (m.getPlusOrMinus() != null) {
        stream.startNode(Attributes.plusOrMinus.name());
        _plusOrMinus.toXml(m.getPlusOrMinus(), stream, context);
        stream.endNode();
      }
    }

    {
      if (!m.isValueNull()) {
        stream.startNode(Attributes.value.name());
        IntTypeMarshaller.instance.toXml(m.getValue(), false, stream, context);
        stream.endNode();
      }
    }
  }

  @Override
  public DeltaTime fromXml(
      XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {

    DeltaTime v = new DeltaTime();

    // Elements may come in any order because each is dispatched by name; a repeated element calls
    // the setter again, so the last one wins. Each moveDown is paired with moveUp, so the reader
    // is back at the parent before the next hasMoreChildren check.
    while (stream.hasMoreChildren()) {
      stream.moveDown();

      attributeFromXml(v, stream, context);

      stream.moveUp();
    }

    return v;
  }

  protected boolean attributeFromXml(
      DeltaTime v,
      XmlUnmarshaller stream,
      XmlUnmarshallingContext context){
    boolean result = false;

    // valueOf throws IllegalArgumentException for an unknown name. Any IllegalArgumentException
    // raised while reading the value is passed on to the caller.
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {

        case plusOrMinus:
          v.setPlusOrMinus((PlusOrMinus) _plusOrMinus.fromXml(stream, context));
          result = true;
          break;

        case value:
          v.setValue(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException ex) {
      if (attribute != null) {
        throw ex;
      }
      // reported below as an unknown attribute
    }

    // Every constant has a case that sets result, so false here means valueOf rejected the name;
    // the method therefore either returns true or throws.
    if (!result) {
      throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DeltaTime");
    }

    return result;
  }

}
