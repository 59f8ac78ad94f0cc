/*
 * Converts DepartureProcedureId1 objects, a pair of strings, to and from a binary stream and an
 * XML node tree. Both strings go to the binary stream through their attribute marshallers with no
 * presence flag written here, aerodrome id first, and unmarshall reads them back in that order. In
 * XML, each non-null string becomes a child element named after its Attributes constant, and
 * fromXml dispatches each child by name through attributeFromXml. Every path uses the attribute
 * marshallers created in initialise, so it must run first.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DepartureProcedureId1;

public class DepartureProcedureId1Marshaller
                extends ClassMarshaller {

  /**
   * Shared instance for the concrete DepartureProcedureId1 class, with both base flags false.
   */
  public static final DepartureProcedureId1Marshaller instance = new DepartureProcedureId1Marshaller(DepartureProcedureId1.class, false, false);

  protected DepartureProcedureId1Marshaller(
      Class<?> type,
      boolean isAbstract,
      boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Constant names are the XML element names; renaming one changes what toXml writes and what
   * attributeFromXml accepts.
   */
  public enum Attributes {
    aerodromeId,
    departureProcedureId;
  }

  public AttributeMarshaller<Attributes> _aerodromeId;
  public AttributeMarshaller<Attributes> _departureProcedureId;

  @Override
  public void initialise() {
    super.initialise();

    _aerodromeId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
    _departureProcedureId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
  }

  public void marshall(
      Object o,
      BinaryMarshaller<?> stream,
      MarshallingContext context) {

    DepartureProcedureId1 m = DepartureProcedureId1.class.cast(o);

    {
      // The string is passed on as is, so how a null value is encoded is up to the string
      // attribute marshaller; the order of these two blocks fixes the binary layout.
      _aerodromeId.marshall(m.getAerodromeId(), stream, context);
    }

    {
      _departureProcedureId.marshall(m.getDepartureProcedureId(), stream, context);
    }
  }

  @Override
  public DepartureProcedureId1 unmarshall(
      BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {

    DepartureProcedureId1 v = new DepartureProcedureId1();
    unmarshall(v, stream, context);
    return v;
  }

  /**
   * Fills an object supplied by the caller, so this reading order can be applied to an instance
   * created elsewhere.
   */
  protected void unmarshall(
      DepartureProcedureId1 v,
      BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {

    {
      // Reads in the same order that marshall wrote, and the cast expects the string marshaller to
      // return a String.
      String m = (String) _aerodromeId.unmarshall(stream, context);
      v.setAerodromeId(m);
    }

    {
      String m = (String) _departureProcedureId.unmarshall(stream, context);
      v.setDepartureProcedureId(m);
    }
  }

  public void toXml(
      Object o,
      XmlMarshaller stream,
      XmlMarshallingContext context) {

    DepartureProcedureId1 m = DepartureProcedureId1.class.cast(o);

    {
      // A null string is left out of the XML entirely; when reading, the field then stays as new
      // DepartureProcedureId1() left it.
      if (m.getAerodromeId() != null) {
        stream.startNode(Attributes.aerodromeId.name());
        _aerodromeId.toXml(m.getAerodromeId(), stream, context);
        stream.endNode();
      }
    }

    {
      if (m.getDepartureProcedureId() != null) {
        stream.startNode(Attributes.departureProcedureId.name());
        _departureProcedureId.toXml(m.getDepartureProcedureId(), stream, context);
        stream.endNode();
      }
    }
  }

  @Override
  public DepartureProcedureId1 fromXml(
      XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {

    DepartureProcedureId1 v = new DepartureProcedureId1();

    // Children may appear in any order, and a repeated element overwrites the earlier value.
    // moveDown and moveUp stay paired, so the reader is back on the parent before each check.
    while (stream.hasMoreChildren()) {
      stream.moveDown();

      attributeFromXml(v, stream, context);

      stream.moveUp();
    }

    return v;
  }

  protected boolean attributeFromXml(
      DepartureProcedureId1 v,
      XmlUnmarshaller stream,
      XmlUnmarshallingContext context){
    boolean result = false;

    // valueOf throws IllegalArgumentException for an unknown element name. Any
    // IllegalArgumentException from reading a value is passed on to the caller.
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {

        case aerodromeId:
          v.setAerodromeId((String) _aerodromeId.fromXml(stream, context));
          result = true;
          break;

        case departureProcedureId:
          v.setDepartureProcedureId((String) _departureProcedureId.fromXml(stream, context));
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

    // Both constants have cases that set result, so false here means valueOf rejected the name;
    // the method therefore either returns true or throws.
    if (!result) {
      throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class DepartureProcedureId1");
    }

    return result;
  }

}
